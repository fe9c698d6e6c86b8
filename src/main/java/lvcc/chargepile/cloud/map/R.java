package lvcc.chargepile.cloud.map;

public final class R {

    public static final class string {
      private string() {}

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

    public static final class style {
      private style() {}

      /**
       * Resource IDs for the light and dark bubble text styles and the cluster icon text style.
       */
      public static final int Bubble_TextAppearance_Dark = 0x7f1100ed;

      public static final int Bubble_TextAppearance_Light = 0x7f1100ee;

      public static final int ClusterIcon_TextAppearance = 0x7f1100f3;
    }
}
