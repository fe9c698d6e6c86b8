package lvcc.chargepile.cloud.main;

/**
 * Holds layout resource ids used for inflation. The values rise in name order and there are gaps
 * between some of them, so no id can be computed from a neighbour by adding one. Always refer to
 * the named constant.
 */
public final class R$layout {
    public static final int activity_act_message_list = 2131427356;
    public static final int activity_ad_splash = 2131427357;
    public static final int activity_adv_search = 2131427358;
    public static final int activity_agreement_history_layout = 2131427359;
    public static final int activity_all_app = 2131427360;
    public static final int activity_bill_message_list = 2131427361;
    public static final int activity_charge_message_list = 2131427363;
    public static final int activity_charge_web_layout = 2131427364;
    public static final int activity_confirm_scan_login = 2131427366;
    public static final int activity_device_input = 2131427368;
    /**
     * This id is distinct from activity_device_input. Inflating one does not use the other's
     * layout, even though the names are alike.
     */
    public static final int activity_device_input_copy = 2131427369;
    public static final int activity_forgot_pwd = 2131427371;
    public static final int activity_guide = 2131427372;
    public static final int activity_home_default_business = 2131427373;
    public static final int activity_image_preview = 2131427374;
    public static final int activity_invoice_notice_list = 2131427376;
    public static final int activity_login = 2131427377;
    public static final int activity_main = 2131427378;
    public static final int activity_message_act_detail = 2131427379;
    public static final int activity_message_center = 2131427380;
    public static final int activity_message_center_setting = 2131427381;
    public static final int activity_modify_pwd = 2131427383;
    public static final int activity_modify_user_name = 2131427384;
    public static final int activity_more_information = 2131427385;
    public static final int activity_order_message_list = 2131427386;
    public static final int activity_personal_ad_management = 2131427387;
    public static final int activity_personal_info_collect_detail = 2131427388;
    public static final int activity_personal_info_collect_list = 2131427389;
    public static final int activity_reset_pwd = 2131427391;
    public static final int activity_sdk_share_list = 2131427392;
    public static final int activity_setting = 2131427393;
    public static final int activity_switch_account_setting = 2131427394;
    public static final int activity_sys_message_list = 2131427395;
    public static final int activity_system_permission_manager = 2131427396;
    public static final int activity_wash_adv_search = 2131427397;
    public static final int activity_wash_all_app = 2131427398;
    /**
     * The wash_* layouts sit beside the non-wash ones with their own ids, such as
     * activity_wash_main next to activity_main. Choosing a screen means choosing the matching id.
     */
    public static final int activity_wash_main = 2131427399;
    public static final int adapter_agreement_history_item = 2131427400;
    public static final int adapter_community_info = 2131427402;
    public static final int adapter_home_to_do_item = 2131427404;
    public static final int adapter_me_user_manage = 2131427406;
    public static final int adapter_select_area_item = 2131427407;
    public static final int adapter_switch_account_item = 2131427408;
    public static final int adapter_system_permission_info = 2131427409;
    public static final int adapter_wash_site_info = 2131427410;
    public static final int bill_no_more_view = 2131427412;
    public static final int community_no_more_view = 2131427413;
    public static final int constraint_home_tab_view = 2131427414;
    public static final int dialog_bill_upgrade_tip = 2131427433;
    public static final int dialog_car_device_port_list = 2131427434;
    public static final int dialog_content_detail_bottom = 2131427437;
    public static final int dialog_fragment_phone_manger = 2131427445;
    public static final int dialog_fragment_share = 2131427446;
    public static final int dialog_port_usage_rate = 2131427454;
    public static final int dialog_qualification_improve = 2131427456;
    public static final int dialog_qualification_info = 2131427457;
    public static final int dialog_scenario_record_bottom = 2131427461;
    public static final int dialog_select_community_area = 2131427462;
    public static final int dialog_select_qualification = 2131427464;
    public static final int dialog_time_filter_bottom = 2131427466;
    public static final int dialog_type_promotional = 2131427467;
    public static final int dialog_verification_code = 2131427471;
    public static final int fragment_bill = 2131427476;
    public static final int fragment_bill_account = 2131427477;
    public static final int fragment_bill_main_account = 2131427478;
    public static final int fragment_community = 2131427479;
    public static final int fragment_home = 2131427480;
    public static final int fragment_me = 2131427481;
    public static final int fragment_operate = 2131427482;
    public static final int fragment_operate_center = 2131427483;
    public static final int fragment_operate_data = 2131427484;
    public static final int fragment_wash_bills = 2131427485;
    public static final int fragment_wash_home = 2131427486;
    public static final int fragment_wash_mine = 2131427487;
    public static final int fragment_wash_site = 2131427488;
    /**
     * Use this name as it stands. Its meaning is not given here.
     */
    public static final int fragment_zhongxin_bill = 2131427489;
    public static final int item_adv_search_recommend = 2131427494;
    public static final int item_adv_search_view = 2131427495;
    public static final int item_all_app_view = 2131427496;
    public static final int item_bill_account_page_view = 2131427498;
    public static final int item_bill_main_account_earnings = 2131427499;
    public static final int item_car_port_info = 2131427500;
    public static final int item_collect_detail_content = 2131427502;
    public static final int item_community_data_view = 2131427503;
    public static final int item_community_type_view = 2131427504;
    public static final int item_guide = 2131427506;
    public static final int item_home_app_list = 2131427507;
    public static final int item_home_data_view = 2131427508;
    public static final int item_home_more_information = 2131427509;
    public static final int item_home_operate_list = 2131427510;
    public static final int item_home_operation_information = 2131427511;
    public static final int item_home_question_list = 2131427512;
    public static final int item_invoice_notice_list = 2131427513;
    public static final int item_message_abnormal_charging_view = 2131427514;
    public static final int item_message_act_view = 2131427515;
    public static final int item_message_bill_view = 2131427516;
    public static final int item_message_center = 2131427517;
    public static final int item_message_charge = 2131427518;
    public static final int item_message_device_offline_view = 2131427519;
    public static final int item_message_list = 2131427520;
    public static final int item_message_order_view = 2131427521;
    public static final int item_message_sys_release_list = 2131427522;
    public static final int item_message_to_do_view = 2131427523;
    public static final int item_operate_center_ad = 2131427525;
    public static final int item_operate_center_app_list = 2131427526;
    public static final int item_operate_center_manager_list = 2131427527;
    public static final int item_personal_info_collect_child = 2131427528;
    public static final int item_personal_info_collect_desc = 2131427529;
    public static final int item_personal_info_collect_footer = 2131427530;
    public static final int item_personal_info_collect_group = 2131427531;
    public static final int item_personal_info_collect_scenario = 2131427532;
    public static final int item_public_bill_account_detail = 2131427534;
    public static final int item_select_qualification = 2131427535;
    public static final int item_setting_menu = 2131427536;
    public static final int item_wash_message_order_view = 2131427537;
    public static final int layout_bill_list_header = 2131427539;
    /**
     * The _for_main variants have different ids from the base headers. Each caller must pick the
     * variant intended for its own screen.
     */
    public static final int layout_bill_list_header_for_main = 2131427540;
    public static final int layout_bill_union_list_header = 2131427541;
    public static final int layout_bill_union_pay_service = 2131427542;
    public static final int layout_bill_union_pay_service_for_main = 2131427543;
    public static final int layout_bill_wechat_list_header = 2131427544;
    public static final int layout_bill_wechat_service = 2131427545;
    public static final int layout_bill_wechat_service_for_main = 2131427546;
    public static final int layout_custom_popup_tip = 2131427547;
    public static final int layout_switch_account_add = 2131427550;
    public static final int layout_wash_home_top_data_view = 2131427552;
    public static final int layout_zhongxin_bill_service = 2131427553;
    public static final int new_user_guide_view = 2131427602;
    public static final int view_data_all_load = 2131427654;
    public static final int view_device_offline_business_tab = 2131427655;
    public static final int view_home_to_do_item = 2131427657;
    public static final int view_no_data = 2131427658;
    public static final int view_order_business_tab = 2131427659;

    /**
     * The class is never meant to be instantiated.
     */
    private R$layout() {
    }
}
