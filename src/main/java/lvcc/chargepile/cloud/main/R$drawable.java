package lvcc.chargepile.cloud.main;

/**
 * Holds drawable resource ids. Within this class the values rise in the same order as the names
 * are sorted. Each value is unique here, so any two constants can be told apart by value, for
 * example in a switch.
 */
public final class R$drawable {
    public static final int adv_search_btn_bg = 2131165276;
    public static final int adv_search_ex_bg = 2131165277;
    public static final int app_count_red_bg = 2131165286;
    public static final int bg_bill_union_pay_header_tip = 2131165289;
    public static final int bg_button_enable_confirm = 2131165291;
    public static final int bg_color_2db25c_corners_8 = 2131165295;
    public static final int bg_color_ffffff_corners_100 = 2131165296;
    public static final int bg_ff5310_radius_4dp = 2131165301;
    public static final int bg_home_to_do_item_msg_type = 2131165302;
    public static final int bg_home_yesterday_change = 2131165303;
    public static final int bg_skip_btn = 2131165306;
    public static final int bg_union_pay_income_tip = 2131165307;
    public static final int bg_white_bottom_corner_10 = 2131165309;
    public static final int bg_white_top_corner_10 = 2131165312;
    public static final int bill_date_bg = 2131165314;
    public static final int bill_main_account_top_bg = 2131165315;
    public static final int bill_recycler_bg = 2131165316;
    public static final int bill_search_type_bg = 2131165317;
    public static final int bill_select_type_bg = 2131165318;
    public static final int bill_year_month_type_bg = 2131165319;
    public static final int community_round_gray_bg = 2131165335;
    public static final int community_round_green_bg = 2131165336;
    public static final int community_round_green_btn_bg = 2131165337;
    public static final int community_round_white_bg = 2131165338;
    public static final int community_settlement_type_day = 2131165339;
    public static final int community_settlement_type_month = 2131165340;
    public static final int community_settlement_type_quarter = 2131165341;
    public static final int corner_bg_30bf62_radius_20dp = 2131165343;
    public static final int corner_bg_c2c5cb_radius_20dp = 2131165353;
    public static final int corner_bg_f3f4f5_radius_8dp = 2131165354;
    public static final int corner_bg_f5f7fa_radius_8dp = 2131165355;
    public static final int corner_bg_white_radius_16dp = 2131165359;
    public static final int corner_bg_white_radius_6dp = 2131165360;
    public static final int device_input_item_bg = 2131165368;
    public static final int device_input_round_gray_bg = 2131165369;
    public static final int dialog_app_protocol_btn_normal = 2131165370;
    public static final int dialog_app_protocol_btn_press = 2131165371;
    /**
     * The selector, _normal and _press entries are three distinct ids. Setting a view's background
     * to the selector id gives pressed-state feedback; setting it to either plain state id fixes
     * the look to that state.
     */
    public static final int dialog_app_protocol_btn_selector = 2131165372;
    public static final int dialog_qualification_info_btn_bg = 2131165393;
    public static final int dialog_qualification_info_gray_bg = 2131165394;
    public static final int dialog_select_qualification_bg = 2131165395;
    public static final int guide_dot_selected = 2131165409;
    public static final int guide_dot_unselected = 2131165410;
    public static final int guide_screen_step_bg = 2131165411;
    public static final int home_border_bg = 2131165414;
    public static final int home_click_check = 2131165415;
    public static final int home_message_bg = 2131165416;
    public static final int home_notice_tx_bg = 2131165417;
    public static final int home_search_alpha_bg = 2131165418;
    public static final int home_search_bg = 2131165419;
    public static final int ic_back = 2131165420;
    public static final int item_community_type_bg = 2131165454;
    public static final int item_community_type_selected = 2131165455;
    public static final int item_invoice_notice_bg = 2131165456;
    public static final int item_invoice_notice_read_flag = 2131165457;
    public static final int item_message_act_bg = 2131165458;
    public static final int item_message_bill_bg = 2131165459;
    public static final int item_message_bill_dashed_line = 2131165460;
    public static final int item_message_center_count_bg = 2131165461;
    public static final int item_message_list_bg = 2131165462;
    public static final int item_message_order_bg = 2131165463;
    public static final int login_btn_bg = 2131165467;
    public static final int login_center_bg = 2131165468;
    public static final int login_cursor_bg = 2131165469;
    public static final int login_edittext_bg = 2131165470;
    public static final int login_out_btn_bg = 2131165471;
    public static final int me_edit_information_bg = 2131165485;
    public static final int me_list_card_round_white_bg = 2131165486;
    public static final int me_user_bg = 2131165487;
    public static final int message_center_open_set_bg = 2131165488;
    public static final int message_center_rv_bg = 2131165489;
    public static final int message_center_to_open_bg = 2131165490;
    public static final int message_center_white_to_open_bg = 2131165491;
    public static final int message_list_charge_msg_icon = 2131165492;
    public static final int message_list_msg_icon = 2131165493;
    public static final int modify_submit_bg = 2131165494;
    public static final int modify_user_name_ex_bg = 2131165495;
    /**
     * The navigation_*_selector ids belong to bottom-navigation items. Each one is separate, so
     * adding or removing a tab means adding or removing its own constant.
     */
    public static final int navigation_bill_selector = 2131165506;
    public static final int navigation_community_selector = 2131165507;
    public static final int navigation_home_selector = 2131165509;
    public static final int navigation_me_selector = 2131165510;
    public static final int navigation_operate_selector = 2131165511;
    public static final int online_btn_bg = 2131165528;
    public static final int operate_center_adv_bg = 2131165529;
    public static final int operate_center_item_bg = 2131165530;
    public static final int operate_center_manager_user_count_bg = 2131165531;
    public static final int radius_100dp_color_cff1f3_alpha_80 = 2131165534;
    public static final int shape_order_tab_indicator = 2131165569;
    public static final int shape_tab_indicator = 2131165570;
    public static final int shape_time_filter_dialog_bg = 2131165571;
    public static final int switch_common_thumb = 2131165580;
    public static final int switch_common_track = 2131165581;
    /**
     * The _selected and _unselected track ids are separate from switch_common_track. Code that
     * switches tracks by state has to name the specific variant it wants.
     */
    public static final int switch_common_track_selected = 2131165582;
    public static final int switch_common_track_unselected = 2131165583;
    public static final int tab_indicator = 2131165584;
    public static final int web_progress_style = 2131165625;

    /**
     * The class is never meant to be instantiated.
     */
    private R$drawable() {
    }
}
