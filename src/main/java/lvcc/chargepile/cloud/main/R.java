package lvcc.chargepile.cloud.main;

public final class R {

    public static final class styleable {
        public static final int ConstraintHomeTabView_defaultTabIndex;
        public static final int[] ConstraintHomeTabView = {2130903328};

        private styleable() {
        }

        static {
            ConstraintHomeTabView_defaultTabIndex = 0;
        }
    }

    public static final class string {
        public static final int act_message_detail = 2131755035;
        public static final int act_message_title = 2131755036;
        public static final int activity_message = 2131755038;
        public static final int after_sale_management = 2131755043;
        public static final int agree = 2131755044;
        public static final int agree_continue = 2131755047;
        public static final int all_app_text = 2131755053;
        public static final int all_app_wash_wallet_withdrawal;
        public static final int app_exit_one_more_press;
        public static final int app_protocol_text = 2131755058;
        public static final int app_protocol_tip_text = 2131755059;
        public static final int bill_charging_card_bonus_used;
        public static final int bill_charging_card_income;
        public static final int bill_charging_card_power;
        public static final int bill_charging_card_recharge_used;
        public static final int bill_charging_card_refund;
        public static final int bill_manager = 2131755077;
        public static final int bill_message_title = 2131755078;
        public static final int bill_other_charge_order_power;
        public static final int bill_recharge_revenue;
        public static final int bill_settlement_order_power;
        public static final int bill_third_platform_income;
        public static final int bill_title = 2131755083;
        public static final int bill_wash_card_income;
        public static final int bill_wash_card_refund;
        public static final int bill_wash_income;
        public static final int cancel;
        public static final int channel_wallet;
        public static final int channel_wallet2;
        public static final int channel_wallet_recharge = 2131755105;
        public static final int charge_amount;
        public static final int community_add_community = 2131755118;
        public static final int community_add_community_title = 2131755119;
        public static final int community_daily_settlement;
        public static final int community_device_management = 2131755121;
        public static final int community_device_offline_device;
        public static final int community_device_online_device;
        public static final int community_device_total_device;
        public static final int community_monthly_settlement;
        public static final int community_port_idle_num;
        public static final int community_port_num;
        public static final int community_port_occupancy_num;
        public static final int community_search = 2131755129;
        public static final int community_seasonal_settlement;
        public static final int company_info;
        public static final int confirm;
        public static final int confirm_submit_tip;
        public static final int confirm_tx;
        public static final int current_version;
        public static final int custom_scan;
        public static final int data;
        public static final int data_not_refresh;
        public static final int date_month = 2131755141;
        public static final int date_text = 2131755142;
        public static final int device_input_buy_sub_title;
        public static final int device_input_buy_tip = 2131755153;
        public static final int device_input_jump = 2131755154;
        public static final int device_input_no_device = 2131755155;
        public static final int device_input_sub_title;
        public static final int device_input_tip = 2131755157;
        public static final int device_manager;
        public static final int device_offline_tab_car_wash = 2131755159;
        public static final int device_offline_tab_charging = 2131755160;
        public static final int dialog_policy_title;
        public static final int disagree = 2131755163;
        public static final int empty_msg;
        public static final int estate;
        public static final int extended_tips1 = 2131755172;
        public static final int extended_tips2 = 2131755173;
        public static final int extended_warranty = 2131755174;
        public static final int finance_bill_list = 2131755177;
        public static final int finance_title = 2131755178;
        public static final int finance_yesterday_title = 2131755179;
        public static final int financial_order_title = 2131755180;
        public static final int forgot_pwd;
        public static final int forgot_pwd_tip;
        public static final int gaode_open_day_deduct;
        public static final int gaode_renew_due_soon_msg;
        public static final int gaode_renew_due_soon_title;
        public static final int gaode_renew_expired_msg;
        public static final int gaode_renew_expired_title;
        public static final int gaode_renew_now;
        public static final int get_user_info_msg = 2131755190;
        public static final int go_live_map = 2131755192;
        public static final int go_pay_service_free;
        public static final int go_payment;
        public static final int go_recharge;
        public static final int guide_finish_step = 2131755197;
        public static final int guide_more_question = 2131755198;
        public static final int guide_radio_remind = 2131755199;
        public static final int guide_webapp_chargeorder;
        public static final int guide_webapp_chargeorder_desc;
        public static final int guide_webapp_devicelist;
        public static final int guide_webapp_devicelist_desc;
        public static final int guide_webapp_payaccountinfo;
        public static final int guide_webapp_payaccountinfo_desc;
        public static final int guide_webapp_standard;
        public static final int guide_webapp_standard_desc;
        public static final int handwritten_signature = 2131755208;
        public static final int helper_center = 2131755209;
        public static final int home_default_business_api_pending = 2131755220;
        public static final int home_default_business_app_preview = 2131755221;
        public static final int home_default_business_charge;
        public static final int home_default_business_failure;
        public static final int home_default_business_management_preview = 2131755224;
        public static final int home_default_business_preview_pending = 2131755225;
        public static final int home_default_business_same = 2131755226;
        public static final int home_default_business_submit = 2131755227;
        public static final int home_default_business_submitting = 2131755228;
        public static final int home_default_business_success;
        public static final int home_default_business_title = 2131755230;
        public static final int home_default_business_unsupported;
        public static final int home_default_business_wash;
        public static final int home_fleet_data_include;
        public static final int home_search_default;
        public static final int input_name_hint;
        public static final int input_pwd;
        public static final int input_pwd_again_hint;
        public static final int input_pwd_error;
        public static final int input_pwd_hint = 2131755240;
        public static final int input_pwd_new_error;
        public static final int input_pwd_new_hint;
        public static final int input_pwd_new_short_hint;
        public static final int input_pwd_old_short_hint;
        public static final int input_verify_dialog_msg;
        public static final int input_verify_hint;
        public static final int invoice_service;
        public static final int invoicing_home;
        public static final int kind_reminder;
        public static final int login;
        public static final int login_agree_text;
        public static final int login_code_count_time;
        public static final int login_out = 2131755265;
        public static final int login_phone_error_hint;
        public static final int login_phone_hint;
        public static final int login_success;
        public static final int login_text_reset_code;
        public static final int login_username_hint = 2131755270;
        public static final int main_account_amount;
        public static final int main_account_amount_content;
        public static final int main_account_amount_content_wash_and_charge;
        public static final int market_activities = 2131755277;
        public static final int me_battery_swapping_service = 2131755298;
        public static final int me_edit_info_data = 2131755299;
        public static final int me_menu_ai_opeator_helper;
        public static final int me_menu_battery_management;
        public static final int me_menu_battery_replacement_record;
        public static final int me_menu_battery_swapping_activity;
        public static final int me_menu_battery_swapping_users;
        public static final int me_menu_branch_management;
        public static final int me_menu_car_charging_discounts = 2131755306;
        public static final int me_menu_car_motorcade_manager;
        public static final int me_menu_charge_operate_manual;
        public static final int me_menu_charging_black_white_list;
        public static final int me_menu_charging_parameters;
        public static final int me_menu_complaints;
        public static final int me_menu_computer_login;
        public static final int me_menu_data_statistics;
        public static final int me_menu_deposit_management;
        public static final int me_menu_deposit_records;
        public static final int me_menu_electric_card_binding;
        public static final int me_menu_electricity_users;
        public static final int me_menu_feed_back;
        public static final int me_menu_free_charging_activity;
        public static final int me_menu_frequently_asked_question = 2131755320;
        public static final int me_menu_help_center;
        public static final int me_menu_open_invoice;
        public static final int me_menu_package_management;
        public static final int me_menu_power_change_record;
        public static final int me_menu_qualification_info;
        public static final int me_menu_roles;
        public static final int me_menu_service_free_pay;
        public static final int me_menu_service_promotions;
        public static final int me_menu_system_user;
        public static final int me_menu_user_evaluation;
        public static final int me_menu_user_list;
        public static final int me_menu_user_wallet_refund;
        public static final int me_menu_virtual_recharge;
        public static final int me_menu_wheel_charging_discounts = 2131755334;
        public static final int me_my_coupon_promotions;
        public static final int me_system_management = 2131755336;
        public static final int me_user_manager = 2131755337;
        public static final int menu_refund_top_up;
        public static final int message_center_activity_notice = 2131755339;
        public static final int message_center_confirm_message_read;
        public static final int message_center_message_data_tip = 2131755341;
        public static final int message_center_message_detail = 2131755342;
        public static final int message_center_no_notification;
        public static final int message_center_one_click_read;
        public static final int message_center_setting_go_open = 2131755345;
        public static final int message_center_setting_message_reminder = 2131755346;
        public static final int message_center_setting_message_reminder_tip = 2131755347;
        public static final int message_center_setting_no_disturbance_at_night = 2131755348;
        public static final int message_center_setting_no_disturbance_at_night_tip = 2131755349;
        public static final int message_center_setting_other_message_reminders = 2131755350;
        public static final int message_center_setting_other_message_reminders_tip = 2131755351;
        public static final int message_center_setting_permission_tip = 2131755352;
        public static final int message_center_setting_title;
        public static final int message_center_system_notice;
        public static final int message_center_title;
        public static final int message_empty_string;
        public static final int middle_line = 2131755358;
        public static final int modify_pwd;
        public static final int modify_pwd_tip;
        public static final int new_pwd_hint;
        public static final int no_data = 2131755401;
        public static final int no_more_data = 2131755402;
        public static final int old_pwd_hint;
        public static final int one_key_login;
        public static final int operate_center;
        public static final int operation_management = 2131755412;
        public static final int order_count = 2131755413;
        public static final int order_message_title = 2131755414;
        public static final int order_total = 2131755415;
        public static final int pay_date;
        public static final int personal_info_collect_content = 2131755422;
        public static final int personal_info_collect_count_format;
        public static final int personal_info_collect_desc;
        public static final int personal_info_collect_detail = 2131755425;
        public static final int personal_info_collect_detail_title;
        public static final int personal_info_collect_dialog_title_bank = 2131755427;
        public static final int personal_info_collect_dialog_title_phone = 2131755428;
        public static final int personal_info_collect_dialog_title_vehicle = 2131755429;
        public static final int personal_info_collect_purpose = 2131755430;
        public static final int personal_info_collect_time_filter_month = 2131755431;
        public static final int personal_info_collect_time_filter_quarter = 2131755432;
        public static final int personal_info_collect_usage_scenario = 2131755433;
        public static final int personal_info_time_filter_tip = 2131755434;
        public static final int personal_information_List;
        public static final int personal_information_permission;
        public static final int phone_input_at_least_one;
        public static final int phone_input_error_format;
        public static final int phone_submit_result;
        public static final int phone_verify;
        public static final int platform;
        public static final int platform_order_count;
        public static final int platform_power_count;
        public static final int platform_settlement_earnings;
        public static final int power_count = 2131755454;
        public static final int privacy_policy;
        public static final int privacy_policy_title = 2131755456;
        public static final int proxy_amount;
        public static final int proxy_amount_content;
        public static final int proxy_income = 2131755460;
        public static final int qualification_info_content;
        public static final int question_list = 2131755464;
        public static final int quit_app = 2131755465;
        public static final int receive_account;
        public static final int refund_expenditure = 2131755468;
        public static final int reset_pwd;
        public static final int reset_pwd_tip;
        public static final int return_amount;
        public static final int return_amount_content;
        public static final int scan_login_account_lock_tip;
        public static final int scan_login_close = 2131755479;
        public static final int scan_login_computer = 2131755480;
        public static final int scan_login_computer_cancel = 2131755481;
        public static final int scan_login_computer_confirm = 2131755482;
        public static final int scan_login_confirm = 2131755483;
        public static final int scan_login_fail;
        public static final int scan_login_fail_tip = 2131755485;
        public static final int scan_login_success;
        public static final int scan_login_tip;
        public static final int sdk_share_list;
        public static final int sdk_share_msg = 2131755489;
        public static final int select_company_info;
        public static final int select_month_year;
        public static final int select_year;
        public static final int self_billing;
        public static final int self_service_repair;
        public static final int service_Agreement;
        public static final int service_Agreement_title = 2131755512;
        public static final int service_free_message;
        public static final int service_free_notice_msg;
        public static final int service_free_notice_title;
        public static final int service_offer;
        public static final int setting_about_us;
        public static final int setting_account_and_security;
        public static final int setting_confirm_exit;
        public static final int setting_modify_administrator_account;
        public static final int setting_modify_service_phone;
        public static final int setting_privacy_policy;
        public static final int setting_text;
        public static final int setting_user_agreement;
        public static final int settlement_earnings = 2131755526;
        public static final int splash_time = 2131755527;
        public static final int sre_search = 2131755528;
        public static final int str_all_search = 2131755555;
        public static final int str_click_to_view = 2131755559;
        public static final int str_dialog_port_usage_btn = 2131755564;
        public static final int str_dialog_port_usage_calculation_rules = 2131755565;
        public static final int str_dialog_port_usage_calculation_rules_content = 2131755566;
        public static final int str_dialog_port_usage_free = 2131755567;
        public static final int str_dialog_port_usage_title = 2131755568;
        public static final int str_dialog_port_usage_total = 2131755569;
        public static final int str_dialog_port_usage_used = 2131755570;
        public static final int str_dialog_select_area_title = 2131755571;
        public static final int str_menu_home_default_business;
        public static final int str_menu_phone_manage;
        public static final int str_menu_regulatory_platform;
        public static final int str_more = 2131755588;
        public static final int str_notice = 2131755590;
        public static final int str_port_usage_rate = 2131755595;
        public static final int str_search_no_result = 2131755600;
        public static final int submit = 2131755610;
        public static final int tab_bill_text = 2131755613;
        public static final int tab_community_text = 2131755614;
        public static final int tab_home_text = 2131755615;
        public static final int tab_me_text = 2131755616;
        public static final int tab_operate_text = 2131755617;
        public static final int tab_title_statistical_center;
        public static final int tab_title_third_platform_settlement;
        public static final int tab_title_user_balance_charge;
        public static final int tab_wash_site = 2131755621;
        public static final int title_message_device_check_remind;
        public static final int to_auth;
        public static final int total_amount = 2131755624;
        public static final int user_id;
        public static final int venue_insurance_manage = 2131755678;
        public static final int verify_check;
        public static final int webapp_WorkManager;
        public static final int webapp_bankpaymentrecord;
        public static final int webapp_channel_wallet;
        public static final int webapp_chargeorder;
        public static final int webapp_deferredpremium = 2131755684;
        public static final int webapp_device_list;
        public static final int webapp_devicefeestatistics;
        public static final int webapp_devicelist;
        public static final int webapp_feerecharge;
        public static final int webapp_financebusinessdata;
        public static final int webapp_payaccountinfo;
        public static final int webapp_standard;
        public static final int webapp_union_withdrawal;

        private string() {
        }

        static {
            all_app_wash_wallet_withdrawal = 2131755054;
            app_exit_one_more_press = 2131755056;
            bill_charging_card_bonus_used = 2131755072;
            bill_charging_card_income = 2131755073;
            bill_charging_card_power = 2131755074;
            bill_charging_card_recharge_used = 2131755075;
            bill_charging_card_refund = 2131755076;
            bill_other_charge_order_power = 2131755079;
            bill_recharge_revenue = 2131755080;
            bill_settlement_order_power = 2131755081;
            bill_third_platform_income = 2131755082;
            bill_wash_card_income = 2131755084;
            bill_wash_card_refund = 2131755085;
            bill_wash_income = 2131755086;
            cancel = 2131755094;
            channel_wallet = 2131755103;
            channel_wallet2 = 2131755104;
            charge_amount = 2131755109;
            community_daily_settlement = 2131755120;
            community_device_offline_device = 2131755122;
            community_device_online_device = 2131755123;
            community_device_total_device = 2131755124;
            community_monthly_settlement = 2131755125;
            community_port_idle_num = 2131755126;
            community_port_num = 2131755127;
            community_port_occupancy_num = 2131755128;
            community_seasonal_settlement = 2131755130;
            company_info = 2131755131;
            confirm = 2131755134;
            confirm_submit_tip = 2131755135;
            confirm_tx = 2131755136;
            current_version = 2131755137;
            custom_scan = 2131755138;
            data = 2131755139;
            data_not_refresh = 2131755140;
            device_input_buy_sub_title = 2131755152;
            device_input_sub_title = 2131755156;
            device_manager = 2131755158;
            dialog_policy_title = 2131755161;
            empty_msg = 2131755165;
            estate = 2131755170;
            forgot_pwd = 2131755181;
            forgot_pwd_tip = 2131755182;
            gaode_open_day_deduct = 2131755184;
            gaode_renew_due_soon_msg = 2131755185;
            gaode_renew_due_soon_title = 2131755186;
            gaode_renew_expired_msg = 2131755187;
            gaode_renew_expired_title = 2131755188;
            gaode_renew_now = 2131755189;
            go_pay_service_free = 2131755194;
            go_payment = 2131755195;
            go_recharge = 2131755196;
            guide_webapp_chargeorder = 2131755200;
            guide_webapp_chargeorder_desc = 2131755201;
            guide_webapp_devicelist = 2131755202;
            guide_webapp_devicelist_desc = 2131755203;
            guide_webapp_payaccountinfo = 2131755204;
            guide_webapp_payaccountinfo_desc = 2131755205;
            guide_webapp_standard = 2131755206;
            guide_webapp_standard_desc = 2131755207;
            home_default_business_charge = 2131755222;
            home_default_business_failure = 2131755223;
            home_default_business_success = 2131755229;
            home_default_business_unsupported = 2131755231;
            home_default_business_wash = 2131755232;
            home_fleet_data_include = 2131755233;
            home_search_default = 2131755234;
            input_name_hint = 2131755236;
            input_pwd = 2131755237;
            input_pwd_again_hint = 2131755238;
            input_pwd_error = 2131755239;
            input_pwd_new_error = 2131755241;
            input_pwd_new_hint = 2131755242;
            input_pwd_new_short_hint = 2131755243;
            input_pwd_old_short_hint = 2131755244;
            input_verify_dialog_msg = 2131755245;
            input_verify_hint = 2131755246;
            invoice_service = 2131755249;
            invoicing_home = 2131755254;
            kind_reminder = 2131755256;
            login = 2131755262;
            login_agree_text = 2131755263;
            login_code_count_time = 2131755264;
            login_phone_error_hint = 2131755266;
            login_phone_hint = 2131755267;
            login_success = 2131755268;
            login_text_reset_code = 2131755269;
            main_account_amount = 2131755271;
            main_account_amount_content = 2131755272;
            main_account_amount_content_wash_and_charge = 2131755273;
            me_menu_ai_opeator_helper = 2131755300;
            me_menu_battery_management = 2131755301;
            me_menu_battery_replacement_record = 2131755302;
            me_menu_battery_swapping_activity = 2131755303;
            me_menu_battery_swapping_users = 2131755304;
            me_menu_branch_management = 2131755305;
            me_menu_car_motorcade_manager = 2131755307;
            me_menu_charge_operate_manual = 2131755308;
            me_menu_charging_black_white_list = 2131755309;
            me_menu_charging_parameters = 2131755310;
            me_menu_complaints = 2131755311;
            me_menu_computer_login = 2131755312;
            me_menu_data_statistics = 2131755313;
            me_menu_deposit_management = 2131755314;
            me_menu_deposit_records = 2131755315;
            me_menu_electric_card_binding = 2131755316;
            me_menu_electricity_users = 2131755317;
            me_menu_feed_back = 2131755318;
            me_menu_free_charging_activity = 2131755319;
            me_menu_help_center = 2131755321;
            me_menu_open_invoice = 2131755322;
            me_menu_package_management = 2131755323;
            me_menu_power_change_record = 2131755324;
            me_menu_qualification_info = 2131755325;
            me_menu_roles = 2131755326;
            me_menu_service_free_pay = 2131755327;
            me_menu_service_promotions = 2131755328;
            me_menu_system_user = 2131755329;
            me_menu_user_evaluation = 2131755330;
            me_menu_user_list = 2131755331;
            me_menu_user_wallet_refund = 2131755332;
            me_menu_virtual_recharge = 2131755333;
            me_my_coupon_promotions = 2131755335;
            menu_refund_top_up = 2131755338;
            message_center_confirm_message_read = 2131755340;
            message_center_no_notification = 2131755343;
            message_center_one_click_read = 2131755344;
            message_center_setting_title = 2131755353;
            message_center_system_notice = 2131755354;
            message_center_title = 2131755355;
            message_empty_string = 2131755357;
            modify_pwd = 2131755359;
            modify_pwd_tip = 2131755360;
            new_pwd_hint = 2131755400;
            old_pwd_hint = 2131755406;
            one_key_login = 2131755407;
            operate_center = 2131755411;
            pay_date = 2131755421;
            personal_info_collect_count_format = 2131755423;
            personal_info_collect_desc = 2131755424;
            personal_info_collect_detail_title = 2131755426;
            personal_information_List = 2131755435;
            personal_information_permission = 2131755436;
            phone_input_at_least_one = 2131755437;
            phone_input_error_format = 2131755438;
            phone_submit_result = 2131755439;
            phone_verify = 2131755440;
            platform = 2131755450;
            platform_order_count = 2131755451;
            platform_power_count = 2131755452;
            platform_settlement_earnings = 2131755453;
            privacy_policy = 2131755455;
            proxy_amount = 2131755458;
            proxy_amount_content = 2131755459;
            qualification_info_content = 2131755463;
            receive_account = 2131755467;
            reset_pwd = 2131755470;
            reset_pwd_tip = 2131755471;
            return_amount = 2131755472;
            return_amount_content = 2131755473;
            scan_login_account_lock_tip = 2131755478;
            scan_login_fail = 2131755484;
            scan_login_success = 2131755486;
            scan_login_tip = 2131755487;
            sdk_share_list = 2131755488;
            select_company_info = 2131755493;
            select_month_year = 2131755494;
            select_year = 2131755495;
            self_billing = 2131755509;
            self_service_repair = 2131755510;
            service_Agreement = 2131755511;
            service_free_message = 2131755514;
            service_free_notice_msg = 2131755515;
            service_free_notice_title = 2131755516;
            service_offer = 2131755517;
            setting_about_us = 2131755518;
            setting_account_and_security = 2131755519;
            setting_confirm_exit = 2131755520;
            setting_modify_administrator_account = 2131755521;
            setting_modify_service_phone = 2131755522;
            setting_privacy_policy = 2131755523;
            setting_text = 2131755524;
            setting_user_agreement = 2131755525;
            str_menu_home_default_business = 2131755577;
            str_menu_phone_manage = 2131755579;
            str_menu_regulatory_platform = 2131755580;
            tab_title_statistical_center = 2131755618;
            tab_title_third_platform_settlement = 2131755619;
            tab_title_user_balance_charge = 2131755620;
            title_message_device_check_remind = 2131755622;
            to_auth = 2131755623;
            user_id = 2131755676;
            verify_check = 2131755679;
            webapp_WorkManager = 2131755680;
            webapp_bankpaymentrecord = 2131755681;
            webapp_channel_wallet = 2131755682;
            webapp_chargeorder = 2131755683;
            webapp_device_list = 2131755685;
            webapp_devicefeestatistics = 2131755686;
            webapp_devicelist = 2131755687;
            webapp_feerecharge = 2131755688;
            webapp_financebusinessdata = 2131755689;
            webapp_payaccountinfo = 2131755690;
            webapp_standard = 2131755691;
            webapp_union_withdrawal = 2131755692;
        }
    }

    private R() {
    }

    public static final class style {
        public static final int ActivityAnimation = 2131820544;
        public static final int CustomBottomNavigationView = 2131820788;
        public static final int PreviewPicStyle;
        public static final int TextAppearance_BottomNavigationView_Bold = 2131820934;
        public static final int TranslateActivityTheme = 2131821106;
        public static final int home_border_width = 2131821328;
        public static final int item_message_order_desc_style = 2131821329;
        public static final int item_message_order_linear_style = 2131821330;
        public static final int item_message_order_title_style = 2131821331;
        public static final int operate_center_border = 2131821336;

        private style() {
        }

        static {
            PreviewPicStyle = 2131820829;
        }
    }

    /**
     * Holds int ids for animation resources, one constant per resource. Values are static final
     * compile-time constants, so Java copies them into any class that reads them. If a value changes,
     * every reader must be recompiled, or it keeps the old number.
     */
    public static final class anim {
        public static final int dchlib_anim_alpha_out_long_time = 2130772005;
        public static final int dchlib_anim_empty = 2130772006;
        public static final int fade_in = 2130772040;
        public static final int fade_out = 2130772041;
        public static final int slide_down = 2130772063;
        public static final int slide_in_left = 2130772064;
        public static final int slide_in_right = 2130772065;
        public static final int slide_out_left = 2130772066;
        public static final int slide_out_right = 2130772067;

        /**
         * The private constructor stops instantiation. The class exists only to hold its constants.
         */
        private anim() {
        }
    }

    /**
     * Holds the id of a single attribute resource. Code can pass this id to look the attribute up on a
     * styled view.
     */
    public static final class attr {
        public static final int defaultTabIndex = 2130903328;

        /**
         * The class is never meant to be instantiated.
         */
        private attr() {
        }
    }

    /**
     * Holds color resource ids. Most names carry a hex code, but a constant's value is a resource id,
     * not a color. It has to be resolved through the app's resources before use; passing it straight
     * to a paint or text-color setter gives the wrong color.
     */
    public static final class color {
        public static final int color_151C26 = 2131034188;
        public static final int color_30BF62 = 2131034192;
        public static final int color_3499ff = 2131034194;
        public static final int color_3c9cff = 2131034195;
        public static final int color_515A66 = 2131034198;
        public static final int color_909193 = 2131034203;
        public static final int color_909499 = 2131034205;
        public static final int color_EDEDED = 2131034215;
        public static final int color_F7F8FA = 2131034218;
        public static final int color_FF3B30 = 2131034219;
        public static final int color_beebcd = 2131034225;
        public static final int color_cff1f3_alpha_80 = 2131034226;
        /**
         * This constant and color_EDEDED differ only in letter case, yet they are separate names with
         * separate ids. Java identifiers are case-sensitive, so the two cannot be swapped by mistake
         * without changing which resource is used.
         */
        public static final int color_ededed = 2131034231;
        public static final int color_ff303133 = 2131034239;
        public static final int color_ff30bf62 = 2131034240;
        public static final int color_ff3131 = 2131034241;
        public static final int color_ff4040 = 2131034242;
        public static final int login_bg_shadow_color = 2131034307;
        public static final int login_edit_tx_color = 2131034308;
        public static final int login_edit_tx_hide_color = 2131034309;
        public static final int login_send_code_normal = 2131034310;
        public static final int login_title_normal = 2131034311;
        public static final int login_title_press = 2131034312;
        public static final int main_tab_color_normal = 2131034313;
        public static final int main_tab_color_press = 2131034314;
        /**
         * The name suggests a state selector rather than a flat color. If so, it should be resolved as
         * a state list, not as one color.
         */
        public static final int nav_color_selector = 2131034400;
        public static final int text_color_515a66 = 2131034459;
        public static final int text_color_62676C = 2131034463;
        public static final int text_color_FF151C26 = 2131034482;
        public static final int text_color_tint_909399 = 2131034511;
        public static final int theme_color = 2131034516;

        /**
         * The class is never meant to be instantiated.
         */
        private color() {
        }
    }

    /**
     * Holds drawable resource ids. Within this class the values rise in the same order as the names
     * are sorted. Each value is unique here, so any two constants can be told apart by value, for
     * example in a switch.
     */
    public static final class drawable {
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
        private drawable() {
        }
    }

    /**
     * Each constant is a view ID that layouts and code use with findViewById or view binding. These
     * IDs belong to the lvcc.chargepile.cloud.main package, so code must refer to them by name and
     * never copy the literal number into another module. All values share the high bits 0x7F08. For
     * example, 2131230720 is 0x7F080000, so LinearLayoutToOpen, at 2131230727, is 0x7F080007. Two
     * names with different spelling, such as title_bar and titleBar, are separate IDs and cannot be
     * used in place of each other.
     */
    public static final class id {
        /**
         * The values are not contiguous: 2131230727 is followed by 2131230775. No ID can be worked out
         * by adding an offset to another one. Look each one up by name.
         */
        public static final int LinearLayoutToOpen = 2131230727;
        public static final int accountNoTx = 2131230775;
        public static final int actImageView = 2131230776;
        public static final int advFrameLayout = 2131230798;
        public static final int advImageView = 2131230799;
        public static final int advRecyclerView = 2131230800;
        public static final int afterSaleManagementLinearLayout = 2131230801;
        public static final int afterSaleManagementRecyclerView = 2131230802;
        /**
         * Names follow the layout files they come from, including mixed prefixes such as cl_, ll_, tv_
         * and camelCase. Renaming a field breaks every layout or class that uses the old name.
         */
        public static final int allAppTitleBar = 2131230807;
        public static final int amountTx = 2131230809;
        public static final int amountTypeTx = 2131230810;
        public static final int appListRecyclerView = 2131230814;
        public static final int autoTopSearchTips = 2131230822;
        public static final int autoVerticalTextView = 2131230823;
        public static final int banner_home_sign_board = 2131230826;
        public static final int batteryServiceLinearlayout = 2131230830;
        public static final int billManagerLinearLayout = 2131230833;
        public static final int billManagerRecyclerView = 2131230834;
        public static final int bottomNavigation = 2131230838;
        public static final int bottom_holder_view = 2131230839;
        public static final int btn_dialog_confirm = 2131230852;
        public static final int btn_next = 2131230854;
        public static final int btn_submit = 2131230856;
        public static final int business_group = 2131230858;
        public static final int card_car_type = 2131230865;
        public static final int card_charge = 2131230866;
        public static final int card_charge_card_use_detail = 2131230867;
        public static final int card_charge_card_use_root = 2131230868;
        public static final int card_charge_income = 2131230869;
        public static final int card_collection_revenue = 2131230870;
        public static final int card_item_exit_login = 2131230871;
        public static final int card_item_icon = 2131230872;
        public static final int card_item_switch_account = 2131230873;
        public static final int card_main_revenue = 2131230874;
        public static final int card_menu_operations_management = 2131230875;
        public static final int card_mix_header_detail = 2131230876;
        public static final int card_power_consumption_detail = 2131230877;
        public static final int card_power_consumption_root = 2131230878;
        public static final int card_refund_expenditure = 2131230879;
        public static final int card_wash = 2131230880;
        public static final int card_wash_income = 2131230881;
        public static final int card_wheel_type = 2131230882;
        public static final int checkImageView = 2131230895;
        public static final int clHeader = 2131230907;
        public static final int clMessage_search = 2131230908;
        public static final int clMessage_top = 2131230909;
        public static final int cl_bottom_menu = 2131230910;
        public static final int cl_buy_card_count = 2131230911;
        public static final int cl_card_charging_volume = 2131230912;
        public static final int cl_card_settlement_earnings = 2131230913;
        public static final int cl_charge_card_use_root = 2131230914;
        public static final int cl_data_root = 2131230915;
        public static final int cl_data_yesterday_new = 2131230916;
        public static final int cl_data_yesterday_old = 2131230917;
        public static final int cl_guide_finish_view = 2131230918;
        public static final int cl_guide_root_view = 2131230919;
        public static final int cl_guide_step_view = 2131230920;
        public static final int cl_home_card_layout = 2131230921;
        public static final int cl_home_data_today = 2131230922;
        public static final int cl_home_data_yesterday = 2131230923;
        public static final int cl_home_root = 2131230924;
        public static final int cl_loading_root = 2131230925;
        public static final int cl_pop_root = 2131230926;
        public static final int cl_power_consumption_root = 2131230927;
        public static final int cl_select_state_root = 2131230928;
        public static final int cl_splash_view = 2131230929;
        public static final int cl_top_tab = 2131230930;
        public static final int cl_total_amount_root = 2131230931;
        public static final int cl_union_pay_sift_root = 2131230932;
        public static final int communityNameTx = 2131230944;
        public static final int community_banner = 2131230945;
        public static final int community_top_lay = 2131230946;
        public static final int containerBillNew = 2131230951;
        public static final int containerFragment = 2131230952;
        public static final int contentTx = 2131230955;
        public static final int cv_content = 2131230964;
        public static final int dataRecyclerView = 2131230968;
        public static final int dateTx = 2131230969;
        public static final int deviceInputTitleTx = 2131230984;
        public static final int deviceManagerLinearLayout = 2131230985;
        public static final int deviceManagerRecyclerView = 2131230986;
        public static final int deviceNameTx = 2131230987;
        public static final int deviceOfflineBusinessTab = 2131230988;
        public static final int deviceOfflineTabContainer = 2131230989;
        public static final int device_input_buy_place = 2131230990;
        public static final int emptyLinearLayout = 2131231014;
        public static final int empty_view = 2131231015;
        public static final int estateLinearLayout = 2131231022;
        public static final int estateTitleTx = 2131231023;
        public static final int estateTypeImg = 2131231024;
        public static final int et_code_input = 2131231034;
        public static final int et_community_search = 2131231035;
        /**
         * The five et_phone_item_N IDs have consecutive values (2131231037 to 2131231041), but code
         * that walks them should still list the names, because the numbering is not guaranteed to stay
         * in that order.
         */
        public static final int et_phone_item_1 = 2131231037;
        public static final int et_phone_item_2 = 2131231038;
        public static final int et_phone_item_3 = 2131231039;
        public static final int et_phone_item_4 = 2131231040;
        public static final int et_phone_item_5 = 2131231041;
        public static final int et_site_search = 2131231042;
        public static final int financeLinearLayout = 2131231052;
        public static final int financialOrderLinearLayout = 2131231053;
        public static final int financialPowerLinearLayout = 2131231054;
        public static final int fl_bottom_logo = 2131231058;
        public static final int fl_code_show_root = 2131231059;
        public static final int fl_history_protocol_bottom = 2131231061;
        public static final int fl_show_data_root = 2131231062;
        public static final int fl_status_root = 2131231063;
        public static final int fl_tab_menu = 2131231064;
        public static final int fl_wash_main_container = 2131231065;
        public static final int fmtBuyDevice = 2131231072;
        public static final int fmtBuyDeviceImg = 2131231073;
        public static final int fmtFloatService = 2131231074;
        public static final int forgotHintTx = 2131231076;
        public static final int forgotPwdTx = 2131231077;
        public static final int forgotTx = 2131231078;
        public static final int getCodeTx = 2131231080;
        public static final int guide_view = 2131231090;
        public static final int headerLinearLayout = 2131231092;
        public static final int homeDataLinearLayout = 2131231097;
        public static final int homeRefreshView = 2131231098;
        public static final int img_ai_service_close = 2131231108;
        public static final int img_ai_service_enter = 2131231109;
        public static final int img_arrow = 2131231110;
        public static final int img_avatar = 2131231111;
        public static final int img_bg = 2131231112;
        public static final int img_bill_item_expand = 2131231113;
        public static final int img_charge_card_use_expand = 2131231114;
        public static final int img_charge_card_use_title_tip = 2131231115;
        public static final int img_data_yesterday_change = 2131231117;
        public static final int img_device_input = 2131231118;
        public static final int img_device_total = 2131231119;
        public static final int img_dialog_close = 2131231120;
        public static final int img_home_header_bg = 2131231121;
        public static final int img_home_today_more = 2131231122;
        public static final int img_home_today_tag = 2131231123;
        public static final int img_home_yesterday_loading = 2131231124;
        public static final int img_home_yesterday_tag = 2131231125;
        public static final int img_item_go_next = 2131231126;
        public static final int img_item_icon = 2131231127;
        public static final int img_next = 2131231128;
        public static final int img_order_count_qa = 2131231129;
        public static final int img_power_consumption_expand = 2131231130;
        public static final int img_power_consumption_qa = 2131231131;
        public static final int img_power_consumption_title_tip = 2131231132;
        public static final int img_select_state = 2131231133;
        public static final int img_setting = 2131231134;
        public static final int img_toggle_state = 2131231135;
        public static final int img_total_order_qa = 2131231136;
        public static final int img_total_title_tip = 2131231137;
        public static final int img_verify_code_view = 2131231138;
        public static final int inTimeTx = 2131231142;
        public static final int itemImg = 2131231148;
        public static final int itemImg2 = 2131231149;
        public static final int itemLine = 2131231150;
        public static final int ivAppIcon = 2131231156;
        public static final int ivBack = 2131231157;
        public static final int ivBuyDeviceClose = 2131231158;
        public static final int ivClose = 2131231160;
        public static final int ivCloseOpenSet = 2131231162;
        public static final int ivContentImage = 2131231163;
        public static final int ivImage = 2131231164;
        public static final int ivItemIcon = 2131231165;
        public static final int ivOneKeyRead = 2131231167;
        public static final int ivOperateCenterManager = 2131231168;
        public static final int ivOperateIcon = 2131231169;
        public static final int ivQuestionIcon = 2131231170;
        public static final int ivSet = 2131231171;
        public static final int iv_app_icon = 2131231172;
        public static final int iv_app_preview = 2131231173;
        public static final int iv_arrow_left = 2131231174;
        public static final int iv_arrow_right = 2131231175;
        public static final int iv_bill_switch = 2131231177;
        public static final int iv_close = 2131231180;
        public static final int iv_loading_img = 2131231185;
        public static final int iv_management_preview = 2131231186;
        /**
         * The fields are listed by name, not by value. iv_preview_c1 (2131231190) appears before
         * iv_pop_close (2131231189), so a search that assumes values rise down the file would miss
         * entries.
         */
        public static final int iv_preview_c1 = 2131231190;
        public static final int iv_pop_close = 2131231189;
        public static final int iv_radio = 2131231192;
        public static final int iv_right_arrow = 2131231194;
        public static final int layout_home_top_data = 2131231201;
        public static final int layout_union_pay_service = 2131231202;
        public static final int layout_wechat_bill_header = 2131231203;
        public static final int layout_wechat_service = 2131231204;
        public static final int levelTx = 2131231207;
        public static final int line = 2131231208;
        public static final int lineTx = 2131231211;
        public static final int linearLayoutItem = 2131231214;
        public static final int linearLayoutTitleItem = 2131231215;
        public static final int llItems = 2131231224;
        public static final int llOptions = 2131231225;
        public static final int llRecords = 2131231226;
        public static final int llScenarioContainer = 2131231227;
        public static final int llTodayTotalOrder = 2131231228;
        public static final int ll_btn_root = 2131231231;
        public static final int ll_charge_card_use_root = 2131231233;
        public static final int ll_charge_soc = 2131231236;
        public static final int ll_charge_status = 2131231237;
        public static final int ll_code_show_root = 2131231239;
        public static final int ll_code_view_root = 2131231240;
        public static final int ll_company_qualification_type = 2131231241;
        public static final int ll_count = 2131231242;
        public static final int ll_data_root = 2131231243;
        public static final int ll_data_view_root = 2131231244;
        public static final int ll_detail_header = 2131231245;
        public static final int ll_detail_list = 2131231246;
        public static final int ll_detail_tab = 2131231247;
        public static final int ll_device_qty_root = 2131231248;
        public static final int ll_dot_root = 2131231249;
        public static final int ll_go_buy_device = 2131231252;
        public static final int ll_go_common_qualification = 2131231253;
        public static final int ll_go_company_qualification = 2131231254;
        public static final int ll_go_income = 2131231256;
        public static final int ll_group_root = 2131231257;
        public static final int ll_guide_radio = 2131231258;
        public static final int ll_guide_view = 2131231259;
        public static final int ll_header_mix_show = 2131231260;
        public static final int ll_home_data_yesterday = 2131231261;
        public static final int ll_item_container = 2131231262;
        public static final int ll_item_detail = 2131231263;
        public static final int ll_item_root = 2131231264;
        public static final int ll_item_top = 2131231265;
        public static final int ll_layout_root = 2131231266;
        public static final int ll_mix_data_root = 2131231267;
        public static final int ll_name_view = 2131231268;
        /**
         * ll_phone_item_1 to _5 pair with et_phone_item_1 to _5 and tv_delete_item_1 to _5 by their
         * suffix number. The numeric values are not linked to each other, so any pairing has to come
         * from the names.
         */
        public static final int ll_phone_item_1 = 2131231271;
        public static final int ll_phone_item_2 = 2131231272;
        public static final int ll_phone_item_3 = 2131231273;
        public static final int ll_phone_item_4 = 2131231274;
        public static final int ll_phone_item_5 = 2131231275;
        public static final int ll_phone_list = 2131231276;
        public static final int ll_port_total_show_view = 2131231277;
        public static final int ll_power_consumption_root = 2131231278;
        public static final int ll_qualification_nickname_view = 2131231279;
        public static final int ll_root = 2131231281;
        public static final int ll_sift_year_month = 2131231282;
        public static final int ll_site_top_device_view = 2131231283;
        public static final int ll_site_top_lay = 2131231284;
        public static final int ll_switch_day = 2131231285;
        public static final int ll_tab_menu_root = 2131231286;
        public static final int ll_tip_login = 2131231287;
        public static final int ll_tip_notice_state = 2131231288;
        public static final int ll_title_root = 2131231289;
        public static final int ll_today_data_root = 2131231290;
        public static final int ll_today_order_count = 2131231291;
        public static final int ll_today_power_consumption = 2131231292;
        public static final int ll_toggle = 2131231293;
        public static final int ll_total_income = 2131231294;
        public static final int ll_total_income_root = 2131231295;
        public static final int ll_total_title = 2131231296;
        public static final int ll_wash_device_offline = 2131231297;
        public static final int ll_wash_device_online = 2131231298;
        public static final int ll_wash_device_total = 2131231299;
        public static final int loginAgreeTx = 2131231300;
        public static final int loginInputFrame = 2131231301;
        public static final int loginPhoneCursorTx = 2131231302;
        public static final int loginPhoneTitleTx = 2131231303;
        public static final int loginPwdCursorTx = 2131231304;
        public static final int loginPwdTitleTx = 2131231305;
        public static final int loginTx = 2131231306;
        public static final int mProgressBar = 2131231308;
        public static final int mRecyclerView = 2131231309;
        public static final int mRefreshView = 2131231310;
        public static final int mWebView = 2131231311;
        public static final int mainContainer = 2131231313;
        public static final int marketActivityLinearLayout = 2131231315;
        public static final int marketActivityRecyclerView = 2131231316;
        public static final int menu_wash_bill = 2131231339;
        public static final int menu_wash_home = 2131231340;
        public static final int menu_wash_mine = 2131231341;
        public static final int menu_wash_site = 2131231342;
        public static final int messageActDetailTitle = 2131231344;
        public static final int messageImageView = 2131231345;
        public static final int messageTitleTx = 2131231346;
        public static final int monthTx = 2131231353;
        public static final int navigation_bill = 2131231396;
        public static final int navigation_community = 2131231397;
        public static final int navigation_home = 2131231399;
        public static final int navigation_me = 2131231400;
        public static final int navigation_operate = 2131231401;
        public static final int newPwdLayout = 2131231403;
        public static final int nickNameLinearLayout = 2131231405;
        public static final int noMoreDataTx = 2131231406;
        public static final int noticeLinearLayout = 2131231410;
        public static final int noticeLookTx = 2131231411;
        public static final int noticeTextView = 2131231412;
        public static final int oldPwdEx = 2131231419;
        public static final int operateAppListRecyclerView = 2131231423;
        public static final int operateBanner = 2131231424;
        public static final int operateCenterAppIcon = 2131231425;
        public static final int operateCenterManagerRecyclerView = 2131231426;
        public static final int operateCenterNoticeLinearLayout = 2131231427;
        public static final int operateManagerLinearLayout = 2131231428;
        public static final int operateManagerRecyclerView = 2131231429;
        public static final int operateNoticeLookTx = 2131231430;
        public static final int operateRootView = 2131231431;
        public static final int operateViewPager = 2131231432;
        public static final int orderBusinessTab = 2131231437;
        public static final int orderCountTx = 2131231438;
        public static final int orderNoTx = 2131231439;
        public static final int orderTitleTx = 2131231440;
        public static final int payDateTitleTx = 2131231453;
        public static final int payDateTx = 2131231454;
        public static final int payStatusContentTx = 2131231455;
        public static final int phoneEx = 2131231459;
        public static final int phoneLinearLayout = 2131231460;
        public static final int phoneLoginVerifyLayout = 2131231461;
        public static final int phoneVerifyEx = 2131231462;
        public static final int powerCountTx = 2131231466;
        public static final int progressBar = 2131231469;
        public static final int protocolLayout = 2131231474;
        public static final int pwdAgainEx = 2131231475;
        public static final int pwdAgainLayout = 2131231476;
        public static final int pwdEx = 2131231477;
        public static final int pwdHintTx = 2131231478;
        public static final int pwdLayout = 2131231479;
        public static final int pwdVerifyEx = 2131231480;
        public static final int pwdVerifyImageView = 2131231481;
        public static final int pwdVerifyLayout = 2131231482;
        public static final int radio_charge = 2131231484;
        public static final int radio_wash = 2131231485;
        public static final int recommendLinearLayout = 2131231487;
        public static final int recommendRecyclerView = 2131231488;
        public static final int refreshLay = 2131231491;
        public static final int refresh_car_port = 2131231492;
        public static final int refresh_layout = 2131231493;
        public static final int resultRecyclerView = 2131231495;
        public static final int rl_common_plates_view = 2131231503;
        public static final int rl_device_offline = 2131231504;
        public static final int rl_device_online = 2131231505;
        public static final int rl_device_total = 2131231506;
        public static final int rl_loading_root = 2131231507;
        public static final int rl_no_data = 2131231508;
        public static final int rl_port_usage_root = 2131231509;
        public static final int rl_root = 2131231510;
        public static final int rl_top_total_detail = 2131231512;
        public static final int rl_total_of_devices = 2131231513;
        public static final int rmbId = 2131231514;
        public static final int rootView = 2131231517;
        public static final int rv_account_list = 2131231524;
        public static final int rv_battery_service = 2131231525;
        public static final int rv_car_device_list = 2131231526;
        public static final int rv_charge_card_use_detail = 2131231527;
        public static final int rv_charge_income_detail = 2131231528;
        public static final int rv_community_list = 2131231529;
        public static final int rv_data_first = 2131231530;
        public static final int rv_data_second = 2131231531;
        public static final int rv_data_third = 2131231532;
        public static final int rv_history_list = 2131231534;
        public static final int rv_item_list_view = 2131231536;
        public static final int rv_menu = 2131231538;
        public static final int rv_mix_top_charge_detail = 2131231539;
        public static final int rv_mix_top_wash_detail = 2131231540;
        public static final int rv_personal_info_collect = 2131231541;
        public static final int rv_power_consumption_detail = 2131231542;
        public static final int rv_site_list = 2131231543;
        public static final int rv_system_management = 2131231544;
        public static final int rv_system_permission = 2131231545;
        public static final int rv_to_do_list = 2131231546;
        public static final int rv_user_manage = 2131231548;
        public static final int rv_wash_income_detail = 2131231549;
        public static final int sc_message_reminder = 2131231553;
        public static final int sc_no_disturbance_at_night = 2131231554;
        public static final int sc_other_message_reminders = 2131231555;
        public static final int scrollView = 2131231571;
        public static final int scroll_info = 2131231573;
        public static final int searchEx = 2131231575;
        public static final int searchLayoutBg = 2131231576;
        public static final int searchLinearLayout = 2131231577;
        public static final int searchTx = 2131231578;
        public static final int signTx = 2131231598;
        public static final int siteNameTx = 2131231600;
        public static final int subTitleTx = 2131231643;
        public static final int submitTx = 2131231645;
        public static final int svContent = 2131231648;
        public static final int switch_ad_personalization = 2131231649;
        public static final int systemManagementLinearLayout = 2131231650;
        public static final int tabCarWash = 2131231651;
        public static final int tabCarWashIndicator = 2131231652;
        public static final int tabCarWashText = 2131231653;
        public static final int tabCharging = 2131231654;
        public static final int tabChargingIndicator = 2131231655;
        public static final int tabChargingText = 2131231656;
        public static final int tabContainer = 2131231657;
        public static final int tabLayout = 2131231658;
        public static final int timeLinearLayout = 2131231698;
        public static final int title = 2131231702;
        public static final int titleBar = 2131231703;
        public static final int titleConstraintLayout = 2131231704;
        public static final int titleInputTx = 2131231706;
        public static final int titleOperateTx = 2131231707;
        public static final int titleTx = 2131231708;
        public static final int title_bar = 2131231709;
        public static final int totalAmountTx = 2131231722;
        public static final int totalTitleTx = 2131231723;
        public static final int totalTx = 2131231724;
        public static final int tvAppName = 2131231746;
        public static final int tvContentDetail = 2131231747;
        public static final int tvContentText = 2131231748;
        public static final int tvDesc = 2131231752;
        public static final int tvName = 2131231757;
        public static final int tvNoData = 2131231758;
        public static final int tvNumber = 2131231759;
        public static final int tvOperateName = 2131231760;
        public static final int tvPurpose = 2131231761;
        public static final int tvQuestionName = 2131231762;
        public static final int tvScenarioCount = 2131231763;
        public static final int tvScenarioName = 2131231764;
        public static final int tvTime = 2131231765;
        public static final int tvTimeFilter = 2131231766;
        public static final int tvTitle = 2131231767;
        public static final int tv_account_recharge = 2131231768;
        public static final int tv_account_use_tip = 2131231769;
        public static final int tv_account_use_title = 2131231770;
        public static final int tv_add_new_community = 2131231771;
        public static final int tv_add_new_site = 2131231772;
        public static final int tv_area_name = 2131231778;
        public static final int tv_buy_card_count = 2131231783;
        public static final int tv_calculation_rules_str = 2131231784;
        public static final int tv_calculation_rules_title = 2131231785;
        public static final int tv_cancel = 2131231786;
        public static final int tv_car_device_sub_title = 2131231787;
        public static final int tv_car_device_title = 2131231788;
        public static final int tv_card_charging_volume = 2131231789;
        public static final int tv_card_settlement_earnings = 2131231790;
        public static final int tv_charge_amount = 2131231791;
        public static final int tv_charge_card_amount = 2131231792;
        public static final int tv_charge_card_refund = 2131231793;
        public static final int tv_charge_card_refund_value_new = 2131231796;
        public static final int tv_charge_card_total_use = 2131231797;
        public static final int tv_charge_card_use_title = 2131231798;
        public static final int tv_charge_card_use_total = 2131231799;
        public static final int tv_charge_platform_amount = 2131231802;
        public static final int tv_charge_settlement_value_new = 2131231805;
        public static final int tv_charge_status_name = 2131231806;
        public static final int tv_close = 2131231807;
        /**
         * tv_code_show1 to tv_code_show6 run from 2131231808 to 2131231813, six slots. The numbers in
         * these names start at 1, not 0.
         */
        public static final int tv_code_show1 = 2131231808;
        public static final int tv_code_show2 = 2131231809;
        public static final int tv_code_show3 = 2131231810;
        public static final int tv_code_show4 = 2131231811;
        public static final int tv_code_show5 = 2131231812;
        public static final int tv_code_show6 = 2131231813;
        public static final int tv_collect_title = 2131231814;
        public static final int tv_collection_revenue_tip = 2131231815;
        public static final int tv_collection_revenue_title = 2131231816;
        public static final int tv_collection_revenue_value = 2131231817;
        public static final int tv_confirm = 2131231818;
        public static final int tv_count = 2131231820;
        public static final int tv_data_empty = 2131231821;
        public static final int tv_delete_item_1 = 2131231822;
        public static final int tv_delete_item_2 = 2131231823;
        public static final int tv_delete_item_3 = 2131231824;
        public static final int tv_delete_item_4 = 2131231825;
        public static final int tv_delete_item_5 = 2131231826;
        public static final int tv_desc = 2131231827;
        public static final int tv_device_offline_qty = 2131231828;
        public static final int tv_device_offline_qty_ti = 2131231829;
        public static final int tv_device_online_qty = 2131231830;
        public static final int tv_device_online_qty_ti = 2131231831;
        public static final int tv_device_total_qty = 2131231832;
        public static final int tv_device_total_qty_ti = 2131231833;
        public static final int tv_dialog_add = 2131231834;
        public static final int tv_dialog_confirm = 2131231835;
        public static final int tv_dialog_desc = 2131231836;
        public static final int tv_dialog_title = 2131231842;
        public static final int tv_edit_status = 2131231845;
        public static final int tv_estate_address = 2131231847;
        public static final int tv_estate_title = 2131231848;
        public static final int tv_field_1 = 2131231849;
        public static final int tv_field_2 = 2131231850;
        public static final int tv_field_3 = 2131231851;
        public static final int tv_foot_text = 2131231854;
        public static final int tv_go_handle = 2131231856;
        public static final int tv_go_open_notifications = 2131231857;
        public static final int tv_group_name = 2131231858;
        public static final int tv_guide_desc = 2131231859;
        public static final int tv_guide_finish_desc = 2131231860;
        public static final int tv_guide_finish_step = 2131231861;
        public static final int tv_guide_name = 2131231862;
        public static final int tv_guide_next_step = 2131231863;
        public static final int tv_header_title = 2131231864;
        public static final int tv_header_value = 2131231865;
        public static final int tv_history_title = 2131231866;
        public static final int tv_home_settlement_earnings_title = 2131231867;
        public static final int tv_home_settlement_earnings_value_new = 2131231868;
        public static final int tv_home_tag_today = 2131231869;
        public static final int tv_home_tag_yesterday = 2131231870;
        public static final int tv_home_today_total_price = 2131231871;
        public static final int tv_input_error_tip = 2131231875;
        public static final int tv_input_tip = 2131231876;
        public static final int tv_item_count = 2131231877;
        public static final int tv_item_more = 2131231878;
        public static final int tv_item_name = 2131231879;
        public static final int tv_item_title = 2131231880;
        public static final int tv_item_user_name = 2131231881;
        public static final int tv_item_user_phone = 2131231882;
        public static final int tv_jump = 2131231883;
        public static final int tv_list_title = 2131231885;
        public static final int tv_list_value = 2131231886;
        public static final int tv_login_fail = 2131231887;
        public static final int tv_look_history = 2131231889;
        public static final int tv_main_revenue_tip = 2131231890;
        public static final int tv_main_revenue_title = 2131231891;
        public static final int tv_main_revenue_value = 2131231892;
        public static final int tv_max_power = 2131231893;
        public static final int tv_max_power_title = 2131231894;
        public static final int tv_me_title = 2131231895;
        public static final int tv_menu_name = 2131231896;
        public static final int tv_message_first = 2131231898;
        public static final int tv_message_second = 2131231899;
        public static final int tv_message_tip = 2131231900;
        public static final int tv_msg_context = 2131231902;
        public static final int tv_msg_title = 2131231903;
        public static final int tv_name = 2131231904;
        public static final int tv_nickname = 2131231906;
        public static final int tv_no_tab_show = 2131231908;
        public static final int tv_no_warn = 2131231909;
        public static final int tv_other_amount = 2131231914;
        public static final int tv_other_settlement_value_new = 2131231917;
        public static final int tv_permission_status = 2131231919;
        public static final int tv_permission_sub_title = 2131231920;
        public static final int tv_permission_title = 2131231921;
        public static final int tv_pop_title = 2131231923;
        public static final int tv_port_fast_or_slow = 2131231924;
        public static final int tv_port_free = 2131231925;
        public static final int tv_port_name = 2131231926;
        public static final int tv_port_occupy = 2131231927;
        public static final int tv_port_total = 2131231928;
        public static final int tv_port_usage_rate = 2131231929;
        public static final int tv_power_consumption_title = 2131231930;
        public static final int tv_power_consumption_total = 2131231931;
        public static final int tv_power_consumption_value = 2131231932;
        public static final int tv_preview_pending = 2131231934;
        public static final int tv_qualification_content = 2131231935;
        public static final int tv_qualification_improve_content = 2131231936;
        public static final int tv_qualification_type_nickname = 2131231937;
        public static final int tv_qualification_type_nickname_permission = 2131231938;
        public static final int tv_quick_free_count = 2131231939;
        public static final int tv_quick_total_count = 2131231940;
        public static final int tv_real_power = 2131231941;
        public static final int tv_recharge_amount = 2131231942;
        public static final int tv_red_dot = 2131231943;
        public static final int tv_refund_expenditure_tip = 2131231944;
        public static final int tv_refund_expenditure_title = 2131231945;
        public static final int tv_refund_expenditure_value = 2131231946;
        public static final int tv_remain_charging_time = 2131231947;
        public static final int tv_result_first = 2131231948;
        public static final int tv_result_second = 2131231949;
        public static final int tv_result_third = 2131231950;
        public static final int tv_select_qualification = 2131231954;
        public static final int tv_service_union_pay = 2131231955;
        public static final int tv_service_wechat = 2131231956;
        public static final int tv_settlement_earnings = 2131231957;
        public static final int tv_settlement_type = 2131231958;
        public static final int tv_share_link = 2131231959;
        public static final int tv_share_wechat_friends = 2131231960;
        public static final int tv_share_wechat_moments = 2131231961;
        public static final int tv_show_empty_message = 2131231962;
        public static final int tv_sift_filter = 2131231963;
        public static final int tv_sign = 2131231964;
        public static final int tv_skip = 2131231967;
        public static final int tv_slow_free_count = 2131231968;
        public static final int tv_slow_total_count = 2131231969;
        public static final int tv_soc_count = 2131231970;
        public static final int tv_sub_title = 2131231971;
        public static final int tv_submit = 2131231972;
        public static final int tv_tab_charge = 2131231973;
        public static final int tv_tab_wash = 2131231974;
        public static final int tv_tip = 2131231976;
        public static final int tv_title = 2131231977;
        public static final int tv_to_do_dot_size = 2131231978;
        public static final int tv_to_do_more = 2131231979;
        public static final int tv_to_do_msg = 2131231980;
        public static final int tv_to_do_title = 2131231981;
        public static final int tv_to_do_type = 2131231982;
        public static final int tv_today_fleet_total_order_count = 2131231983;
        public static final int tv_today_fleet_total_power_consumption = 2131231984;
        public static final int tv_today_fleet_total_price = 2131231985;
        public static final int tv_today_order_count = 2131231986;
        public static final int tv_today_order_count_desc = 2131231987;
        public static final int tv_today_power_consumption = 2131231988;
        public static final int tv_today_power_consumption_desc = 2131231989;
        public static final int tv_today_total_price = 2131231990;
        public static final int tv_total_revenue_title = 2131231991;
        public static final int tv_union_header_charge_amount = 2131231992;
        public static final int tv_union_header_wash_amount = 2131231993;
        public static final int tv_union_pay_month_tip = 2131231994;
        public static final int tv_version = 2131231997;
        public static final int tv_wash_amount = 2131231998;
        public static final int tv_wash_card = 2131231999;
        public static final int tv_wash_card_amount = 2131232000;
        public static final int tv_wash_card_refund = 2131232001;
        public static final int tv_wash_offline_devices = 2131232002;
        public static final int tv_wash_online_devices = 2131232003;
        public static final int tv_wash_recharge = 2131232004;
        public static final int tv_wash_total_devices = 2131232005;
        public static final int tv_yesterday_change_old = 2131232006;
        public static final int tv_yesterday_order_num = 2131232007;
        public static final int tv_yesterday_settlement_earnings = 2131232008;
        public static final int txActualElectricQuantityTotal = 2131232009;
        public static final int txAppName = 2131232010;
        public static final int txCount = 2131232011;
        public static final int txDesc = 2131232012;
        public static final int txEarnings = 2131232013;
        public static final int txMessageCenterCount = 2131232014;
        public static final int txMessageCountSearch = 2131232015;
        public static final int txMessageCountTop = 2131232016;
        public static final int txModifyTips = 2131232017;
        public static final int txOrderNumbers = 2131232018;
        public static final int txTime = 2131232019;
        public static final int txTitle = 2131232020;
        public static final int typeFilterLay = 2131232022;
        public static final int typeNameTx = 2131232023;
        public static final int typeRecyclerView = 2131232024;
        public static final int userManagerLinearlayout = 2131232057;
        public static final int userNameEx = 2131232058;
        public static final int userNameLayout = 2131232059;
        public static final int userTx = 2131232060;
        public static final int v_alpha = 2131232061;
        public static final int v_bar = 2131232062;
        public static final int v_bottom_line = 2131232064;
        public static final int v_bottom_shadow = 2131232065;
        public static final int v_divider = 2131232067;
        public static final int v_home_line_new = 2131232068;
        public static final int v_indicator_collection_revenue = 2131232069;
        public static final int v_indicator_main_revenue = 2131232070;
        public static final int v_indicator_refund_expenditure = 2131232071;
        public static final int v_item_divider = 2131232072;
        public static final int v_item_line = 2131232073;
        public static final int v_line = 2131232074;
        public static final int v_line_card_card_count = 2131232075;
        public static final int v_line_card_income = 2131232076;
        public static final int v_line_card_power = 2131232077;
        public static final int v_line_today_order_count = 2131232078;
        public static final int v_line_today_power_consumption = 2131232079;
        public static final int v_line_today_total_order = 2131232080;
        public static final int v_line_yesterday_finance = 2131232081;
        public static final int v_line_yesterday_order = 2131232082;
        public static final int v_line_yesterday_power = 2131232083;
        public static final int v_progress_indicator = 2131232084;
        public static final int v_sift_occupancy = 2131232085;
        public static final int v_tab_menu_indicator = 2131232086;
        public static final int v_tab_slider = 2131232087;
        public static final int v_union_pay_year_indicator = 2131232088;
        public static final int v_wechat_pay_year_indicator = 2131232089;
        public static final int verifyEx = 2131232090;
        public static final int viewPager = 2131232094;
        public static final int view_holder = 2131232095;
        public static final int view_to_do_list = 2131232098;
        public static final int vp_guide = 2131232104;
        public static final int yearTx = 2131232115;
        public static final int arrowImageView = 2131235840;
        public static final int chargeAmountTx = 2131235841;
        public static final int chargeTotalTx = 2131235842;
        public static final int itemLinearLayout = 2131235843;
        public static final int itemTopLinearLayout = 2131235844;
        public static final int otherTotalTx = 2131235845;
        public static final int rechargeAmountTx = 2131235846;
        public static final int rechargeTotalTx = 2131235847;
        public static final int totalAllTx = 2131235848;

        /**
         * The private constructor stops instances being created. The class exists only to hold these
         * static constants.
         */
        private id() {
        }
    }

    /**
     * Holds layout resource ids used for inflation. The values rise in name order and there are gaps
     * between some of them, so no id can be computed from a neighbour by adding one. Always refer to
     * the named constant.
     */
    public static final class layout {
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
        public static final int item_bill_main_account_proxy_total = 2131432448;
        public static final int item_bill_main_account_total = 2131432449;
        public static final int item_bill_month_only_total = 2131432450;
        public static final int item_bill_month_view = 2131432451;
        public static final int item_bill_year_view = 2131432452;

        /**
         * The class is never meant to be instantiated.
         */
        private layout() {
        }
    }

    /**
     * Holds the ids of the two navigation menus. Each must be inflated into a view that expects a menu
     * resource.
     */
    public static final class menu {
        public static final int main_navigation = 2131492864;
        public static final int main_wash_navigation_menu = 2131492865;

        /**
         * The class is never meant to be instantiated.
         */
        private menu() {
        }
    }

    /**
     * Holds the integer IDs of the mipmap image resources in this package, one static final int per
     * resource name; code passes these IDs to Android resource lookups rather than using file paths.
     */
    public static final class mipmap {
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
        private mipmap() {
        }
    }
}
