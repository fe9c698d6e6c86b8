package lvcc.chargepile.cloud.main;

/**
 * Holds the integer IDs of the mipmap image resources in this package, one static final int per
 * resource name; code passes these IDs to Android resource lookups rather than using file paths.
 */
public final class R$mipmap {
    /**
     * The IDs share the high bits that mark the package and the resource type, and the low bits
     * count entries within the mipmap type; for example 2131558400 is the first entry here and
     * 2131558401 the next.
     */
    public static final int abnormal_charging = 2131558400;
    public static final int activity_msg_icon = 2131558401;
    public static final int ai_operate_helper_icon = 2131558402;
    /**
     * The numbers are not contiguous, which follows from entries that exist in the resource table
     * but have no field in this class; 2131558402 is followed by 2131558405, so two entry slots
     * between them are not named here.
     */
    public static final int bg_guide_1 = 2131558405;
    public static final int bg_guide_2 = 2131558406;
    public static final int bg_guide_3 = 2131558407;
    public static final int bg_guide_4 = 2131558408;
    public static final int bg_guide_5 = 2131558409;
    public static final int bg_popup_tip = 2131558411;
    public static final int bg_popup_tip_center = 2131558412;
    public static final int bg_popup_tip_left = 2131558413;
    public static final int bg_popup_tip_right = 2131558414;
    public static final int bill_arrow_right = 2131558418;
    public static final int bill_arrow_right_black = 2131558419;
    public static final int bill_date_icon = 2131558420;
    public static final int bill_main_account_cursor = 2131558421;
    public static final int bill_main_account_money = 2131558422;
    public static final int bill_main_account_top_bg = 2131558423;
    public static final int bill_message_icon = 2131558424;
    public static final int bill_top_bg = 2131558425;
    public static final int car_wash_coupon_icon = 2131558428;
    public static final int car_wash_free_icon = 2131558429;
    public static final int channel_wallet_icon = 2131558431;
    public static final int charge_operate_manual_icon = 2131558434;
    public static final int charging_standard_icon = 2131558435;
    public static final int close_dialog_iv = 2131558438;
    public static final int close_icon = 2131558439;
    public static final int community_car_type_icon = 2131558440;
    public static final int community_two_wheel_type_icon = 2131558442;
    public static final int device_input_arrow_right = 2131558444;
    public static final int device_input_bg = 2131558445;
    public static final int device_input_buy_icon = 2131558446;
    public static final int device_input_go = 2131558447;
    public static final int device_input_icon = 2131558448;
    public static final int device_input_smart_bg = 2131558449;
    public static final int device_list_icon = 2131558450;
    public static final int device_offline_icon = 2131558452;
    public static final int dialog_qualification_info_arrow_right = 2131558456;
    public static final int dialog_qualification_info_close = 2131558457;
    public static final int dialog_qualification_info_down = 2131558458;
    public static final int equipment_entry_icon = 2131558462;
    public static final int equipment_insurance_icon = 2131558463;
    public static final int gray_arrow_left = 2131558464;
    public static final int gray_arrow_right = 2131558465;
    public static final int guide_checked = 2131558466;
    public static final int guide_un_checked = 2131558468;
    public static final int guide_view_xin = 2131558469;
    public static final int guide_view_xin_transparent = 2131558470;
    public static final int home_app_more_icon = 2131558471;
    public static final int home_customer_service = 2131558472;
    public static final int home_data_bg = 2131558473;
    public static final int home_default_charge_app = 2131558474;
    public static final int home_default_charge_management = 2131558475;
    public static final int home_default_wash_app = 2131558476;
    public static final int home_default_wash_management = 2131558477;
    public static final int home_dialog_close = 2131558478;
    public static final int home_float_close = 2131558479;
    public static final int home_header_bg = 2131558480;
    public static final int home_more_icon = 2131558481;
    public static final int home_purchase_equipment = 2131558482;
    public static final int home_search_icon = 2131558483;
    public static final int home_tab_user_balance_charge = 2131558484;
    public static final int ic_bill_item_expand = 2131558485;
    public static final int ic_bill_no_data = 2131558486;
    public static final int ic_bill_total_right = 2131558487;
    public static final int ic_data_statistics = 2131558488;
    public static final int ic_history_bill = 2131558492;
    public static final int ic_home_charge_card = 2131558494;
    public static final int ic_home_qa = 2131558495;
    public static final int ic_home_today_more = 2131558496;
    public static final int ic_home_today_tag = 2131558497;
    public static final int ic_home_yesterday_loading = 2131558498;
    public static final int ic_home_yesterday_tag = 2131558499;
    public static final int ic_home_yesterday_tag_new = 2131558500;
    public static final int ic_message_check_device_remind = 2131558505;
    public static final int ic_motorcade_manager = 2131558506;
    public static final int ic_navigation = 2131558507;
    public static final int ic_new_bill = 2131558508;
    public static final int ic_next = 2131558509;
    /**
     * The suffix is part of the resource name as it stands and is kept exactly, because the field
     * name must match the resource name the build produced.
     */
    public static final int ic_next_909399 = 2131558510;
    public static final int ic_to_do_msg_icon = 2131558519;
    public static final int ic_union_pay_income_tip = 2131558520;
    public static final int ic_verification_code_close = 2131558521;
    public static final int ic_verification_code_refresh = 2131558522;
    public static final int ic_wallet_withdrwal = 2131558523;
    public static final int icon_add_btn_left = 2131558526;
    public static final int icon_black_arrow_drop_down = 2131558531;
    public static final int icon_charge_message = 2131558532;
    public static final int icon_charge_order_title = 2131558533;
    public static final int icon_gray_arrow_drop_down = 2131558539;
    public static final int icon_guide_next = 2131558540;
    public static final int icon_home_yesterday_more = 2131558542;
    public static final int icon_no_data_img = 2131558546;
    public static final int icon_notice_list_tip = 2131558547;
    public static final int icon_plot_title = 2131558548;
    public static final int icon_plot_title_1 = 2131558549;
    public static final int icon_port_use_tip = 2131558550;
    public static final int icon_scan_login = 2131558554;
    public static final int icon_wash_car_share_entrance = 2131558558;
    public static final int icon_white_arrow_drop_down = 2131558560;
    public static final int icon_yesterday_switch_old = 2131558561;
    public static final int invoice_icon = 2131558562;
    public static final int invoice_notice_icon = 2131558563;
    /**
     * This name is kept as it stands, since the field name has to match the resource name exactly.
     */
    public static final int invoice_notice_list_ti = 2131558564;
    public static final int invoice_service_icon = 2131558565;
    public static final int item_message_abnormal_charging = 2131558566;
    public static final int item_message_act_arrow_right = 2131558567;
    public static final int item_message_act_icon = 2131558568;
    public static final int item_message_bill_arrow_right = 2131558569;
    public static final int item_message_bill_icon = 2131558570;
    public static final int item_message_device_offline = 2131558571;
    public static final int item_message_to_do_icon = 2131558572;
    public static final int item_order_msg_icon = 2131558573;
    public static final int login_checked = 2131558576;
    public static final int login_eye = 2131558577;
    public static final int login_input_clear = 2131558579;
    public static final int login_lock = 2131558580;
    public static final int login_phone = 2131558581;
    public static final int login_phone_bg = 2131558582;
    public static final int login_pwd_bg = 2131558583;
    public static final int login_uncheck = 2131558584;
    public static final int login_verify = 2131558585;
    public static final int main_account_item_time = 2131558586;
    public static final int me_avatar = 2131558587;
    public static final int me_battery_management_icon = 2131558588;
    public static final int me_bg_top = 2131558589;
    public static final int me_bind_electric_card_icon = 2131558590;
    public static final int me_black_white_list_icon = 2131558591;
    public static final int me_charge_parameter_icon = 2131558592;
    public static final int me_commutation_activity_icon = 2131558593;
    public static final int me_commutator_icon = 2131558594;
    public static final int me_computer_login_icon = 2131558595;
    public static final int me_deposit_management_icon = 2131558596;
    public static final int me_deposit_records_icon = 2131558597;
    public static final int me_free_activity_icon = 2131558598;
    public static final int me_ic_setting = 2131558599;
    public static final int me_package_management_icon = 2131558600;
    public static final int me_power_change_record_icon = 2131558601;
    public static final int me_q_a_icon = 2131558602;
    public static final int me_qualification_arrow_right = 2131558603;
    public static final int me_qualification_icon = 2131558604;
    public static final int me_qualification_tip = 2131558605;
    public static final int me_roles_icon = 2131558607;
    public static final int me_service_free_pay = 2131558608;
    public static final int me_site_management_icon = 2131558609;
    public static final int me_system_user_icon = 2131558610;
    public static final int me_user_electric_card_icon = 2131558611;
    public static final int me_user_feedback_icon = 2131558612;
    public static final int me_user_list_icon = 2131558613;
    public static final int me_virtual_recharge_icon = 2131558614;
    public static final int message_center_close = 2131558615;
    public static final int message_icon = 2131558616;
    public static final int message_list_arrow_right = 2131558617;
    public static final int modify_username_icon = 2131558618;
    public static final int msg_icon = 2131558621;
    public static final int no_more_left = 2131558623;
    public static final int on_line_map_icon = 2131558626;
    public static final int one_read = 2131558627;
    public static final int operating_data_icon = 2131558628;
    public static final int order_message_icon = 2131558629;
    public static final int order_record_icon = 2131558630;
    public static final int payment_record_icon = 2131558632;
    public static final int power_change_record_icon = 2131558634;
    public static final int question_icon = 2131558635;
    public static final int receivables_account_icon = 2131558636;
    public static final int repair_quote_list_icon = 2131558637;
    public static final int repair_self_icon = 2131558638;
    public static final int scan_login_fail = 2131558640;
    public static final int search_no_data_img = 2131558641;
    public static final int search_result_icon = 2131558642;
    public static final int self_billing_icon = 2131558643;
    public static final int service_charge_icon = 2131558644;
    public static final int service_charge_recharge_icon = 2131558645;
    public static final int set_icon = 2131558646;
    public static final int site_insurance_icon = 2131558647;
    /**
     * The splash images run 2131558648 to 2131558652 with no gaps, but that is only true of this
     * build, and code should still refer to each one by its field name.
     */
    public static final int splash_ad_img1 = 2131558648;
    public static final int splash_ad_img2 = 2131558649;
    public static final int splash_ad_img3 = 2131558650;
    public static final int splash_ad_img4 = 2131558651;
    public static final int splash_ad_img5 = 2131558652;
    public static final int sys_release_icon = 2131558654;
    public static final int system_msg_icon = 2131558655;
    public static final int tab_bill_normal = 2131558656;
    public static final int tab_bill_press = 2131558657;
    public static final int tab_community_normal = 2131558658;
    public static final int tab_community_press = 2131558659;
    public static final int tab_home_normal = 2131558660;
    public static final int tab_home_press = 2131558661;
    public static final int tab_me_normal = 2131558662;
    public static final int tab_me_press = 2131558663;
    public static final int tab_operate_normal = 2131558664;
    public static final int tab_operate_press = 2131558665;
    public static final int user_me_menu_complaints = 2131558666;
    public static final int user_wallet_refund = 2131558668;
    public static final int venue_insurance_manage_icon = 2131558669;
    public static final int wallet_withdrawal_icon = 2131558670;
    /**
     * This name is kept as it stands, since renaming the field without renaming the resource would
     * break code that refers to it.
     */
    public static final int wash_home_yeesterday_settlement_data = 2131558671;
    public static final int white_arrow_left = 2131558674;
    public static final int white_arrow_right = 2131558675;
    public static final int work_order_icon = 2131558679;

    /**
     * The private constructor stops anyone from creating an instance; the class is only a holder
     * for the constants and has no state.
     */
    private R$mipmap() {
    }
}
