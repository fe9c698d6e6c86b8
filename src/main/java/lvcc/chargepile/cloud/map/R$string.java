package lvcc.chargepile.cloud.map;

public final class R$string {
  private R$string() {}

  /**
   * Each constant is a resource ID for a string shown by the map module.
   */
  public static final int free_parking = 0x7f1000af;

  public static final int home_car_stop_unit = 0x7f1000d2;

  public static final int home_car_stop_unit1 = 0x7f1000d3;

  public static final int not_open_outside = 0x7f10018b;

  public static final int open_all_day_business = 0x7f100190;

  public static final int open_outside = 0x7f100191;
}
