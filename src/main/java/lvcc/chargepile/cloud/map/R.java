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

    public static final class id {
      private id() {}

      /**
       * The view ids of the map module's layouts, as its binding classes look them up; a name that
       * another hand R has keeps that R's value.
       */
      public static final int cl_content = 0x7f081b00;
      public static final int fl_car_map_replace_view = 0x7f081b01;
      public static final int fl_map_replace_view = 0x7f081b02;
      public static final int frameLayout = 0x7f081b03;
      public static final int imageview1 = 0x7f081b04;
      public static final int iv_bg = 0x7f081b05;
      public static final int iv_center_location = 0x7f081b06;
      public static final int iv_location = 0x7f081b07;
      public static final int iv_two_wheel_hint_bg = 0x7f081b08;
      public static final int iv_zoom_high = 0x7f081b09;
      public static final int iv_zoom_low = 0x7f081b0a;
      public static final int linear_auth = 0x7f081b0b;
      public static final int linear_fast_charge = 0x7f081b0c;
      public static final int linear_not_use_tag = 0x7f081b0d;
      public static final int linear_search = 0x7f081b0e;
      public static final int linear_slow_charge = 0x7f081b0f;
      public static final int linear_stop_car_rule = 0x7f081b10;
      public static final int linear_zoom = 0x7f081b11;
      public static final int mMapView = 0x7f081b12;
      public static final int searchLine = 0x7f081b13;
      public static final int tabLayout = 0x7f0803aa;
      public static final int titleBar = 0x7f0803d7;
      public static final int tv_charge_distance = 0x7f081b14;
      public static final int tv_charge_idle_count = 0x7f081b15;
      public static final int tv_charge_state = 0x7f081b16;
      public static final int tv_charge_station_name = 0x7f081b17;
      public static final int tv_charge_total_count = 0x7f081b18;
      public static final int tv_electric = 0x7f081b19;
      public static final int tv_fast_all_count = 0x7f081b1a;
      public static final int tv_fast_charge_count = 0x7f081b1b;
      public static final int tv_freeparking = 0x7f081b1c;
      public static final int tv_item_address = 0x7f081b1d;
      public static final int tv_item_name = 0x7f080487;
      public static final int tv_money_tag = 0x7f081b1e;
      public static final int tv_near_list_view = 0x7f081b1f;
      public static final int tv_price = 0x7f081b20;
      public static final int tv_price_unit = 0x7f081b21;
      public static final int tv_search_station = 0x7f081b22;
      public static final int tv_select_city = 0x7f081b23;
      public static final int tv_single_price = 0x7f081b24;
      public static final int tv_slow_all_count = 0x7f081b25;
      public static final int tv_slow_charge_count = 0x7f081b26;
      public static final int tv_station_tag = 0x7f081b27;
      public static final int tv_station_tag_1 = 0x7f081b28;
      public static final int view_line = 0x7f081b29;
    }

    public static final class layout {
      private layout() {}

      public static final int activity_lvcc_map = 0x7f0b1b00;
      public static final int include_res_marker_item = 0x7f0b1b01;
      public static final int item_near_car_charge = 0x7f0b1b02;
      public static final int map_near_charge_pile_item = 0x7f0b1b03;
      public static final int zoom_controls_in_out = 0x7f0b1b04;
    }

    public static final class mipmap {
      private mipmap() {}

      public static final int bg_car_map_marker_select = 0x7f0d1b00;
      public static final int ic_charge_cabinet = 0x7f0d1b01;
      public static final int ic_location_marker_1 = 0x7f0d1b02;
    }
}
