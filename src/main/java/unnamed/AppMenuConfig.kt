package unnamed

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.main.R

/**
 * As a Kotlin object, each list below exists once per process and is shared by all callers. The
 * titles in the fixed lists are resolved through ResourceUtils only once, when the object is first
 * touched, so they keep the language in effect at that moment.
 */
object AppMenuConfig {
    /**
     * Starts as CHARGING on every process start. setBusiness changes it, and getBusiness returns
     * only this field, never the stored copy.
     */
    private var currentBusiness: BusinessType = BusinessType.CHARGING

    /** 汽车服务费优惠活动 */
    fun isCarServiceFeePromotionEnabled() = LoginManager.hasPermission(WEBAPP_CAR_SERVICE_FEE_PROMOTION)

    /** 电单车服务费优惠活动 */
    fun isBikeServiceFeePromotionEnabled() = LoginManager.hasPermission(WEBAPP_BIKE_SERVICE_FEE_PROMOTION)

    /**
     * Appends permission-dependent entries to the shared activityMenus list. getActivityMenus
     * calls it on each request, so the title checks are what keep repeated calls from adding
     * copies.
     */
    fun addServicePromotionEntries() {
        // The check matches on the localized title, so a change of locale between calls can add
        // the entries a second time. The coupon entry is also checked by its own title below.
        if (activityMenus.firstOrNull { it.appName == ResourceUtils.getStringById(R.string.me_menu_service_promotions) } != null) return

        // One promotions entry stands for both the car and bike promotions, so either permission
        // is enough. It carries empty path and permission strings, so filterByPermission keeps it
        // in both of its branches.
        val needAdd = isCarServiceFeePromotionEnabled() || isBikeServiceFeePromotionEnabled()
        if (needAdd) {
            activityMenus.add(AppInfoEntity(ResourceUtils.getStringById(R.string.me_menu_service_promotions), lvcc.chargepile.cloud.common.R.mipmap.icon_commutation, "", "", interfaceCode = ""))
        }
        // The coupon entry depends only on its own permission and title, not on needAdd, so it can
        // be added even when the promotions entry is not.
        if (isCouponActivityEnabled() && activityMenus.none { it.appName == ResourceUtils.getStringById(R.string.me_my_coupon_promotions) }) {
            // 我的优惠券活动
            activityMenus.add(AppInfoEntity(ResourceUtils.getStringById(R.string.me_my_coupon_promotions), lvcc.chargepile.cloud.common.R.mipmap.my_coupon_activity_icon, "/#/pages/couponActivity/CouponActivity", "", interfaceCode = ""))
        }
    }

    /**
     * Adds the fleet entry at most once: it is skipped when an entry with the same title already
     * exists, or when LoginManager lacks the big_customer_charge demand. Its permission key
     * bigCustomerFleet is what filterByPermission later looks up.
     */
    fun addBigCustomerFleetEntry() {
        if (activityMenus.any { it.appName == ResourceUtils.getStringById(R.string.me_menu_car_motorcade_manager) }) return
        if (!LoginManager.hasDemandNid("big_customer_charge")) return
        activityMenus.add(AppInfoEntity(ResourceUtils.getStringById(R.string.me_menu_car_motorcade_manager), R.mipmap.ic_motorcade_manager, "/#/pages/carServiceFeePromotion/bigCustomerCharge/list", "bigCustomerFleet", interfaceCode = ""))
    }

    /**
     * Returns a new list, and menuList itself is left unchanged. Any entry already titled as
     * qualification info is dropped first, so a repeated call never stacks two. An entry is then
     * appended only when qualification.show is true, and a null qualification just yields the
     * filtered list. Example: show=true with remind=null gives an entry without a red dot.
     */
    fun withQualificationEntry(menuList: List<AppInfoEntity>, qualification: CompanyQualificationEntity?): List<AppInfoEntity> {
        val list = menuList.filterNot { it.appName == ResourceUtils.getStringById(R.string.me_menu_qualification_info) }.toMutableList()
        if (qualification?.show == true) {
            list.add(createQualificationInfoEntry(qualification.remind ?: false))
        }
        return list
    }

    /**
     * Builds a fresh entry on each call. Its title is the same resource that
     * withQualificationEntry matches on to remove an older copy, so the two must keep using the
     * same string.
     */
    fun createQualificationInfoEntry(isShowRedDot: Boolean): AppInfoEntity = AppInfoEntity(
        ResourceUtils.getStringById(R.string.me_menu_qualification_info),
        R.mipmap.me_qualification_icon,
        "/#/pages/qualificationInfo/qualificationInfo",
        "",
        interfaceCode = "",
        isShowRedDot = isShowRedDot
    )

    /**
     * Builds a fresh entry with the caller's red-dot flag. Its key WebApp_ServiceFeePay means
     * filterByPermission keeps it only when that key has a non-null value in the permission map.
     */
    fun createServiceFreePayEntry(isShowRedDot: Boolean): AppInfoEntity = AppInfoEntity(
        ResourceUtils.getStringById(R.string.me_menu_service_free_pay),
        R.mipmap.me_service_free_pay,
        "/#/pages/serviceFee/serviceFeeDebts",
        "WebApp_ServiceFeePay",
        interfaceCode = "",
        isShowRedDot = isShowRedDot
    )

    /**
     * Fills each blank argument from a default. A null or empty appName takes the resource title,
     * and a null or empty appPath takes a fixed default address. With an image URL such as
     * "a.png", appIcon becomes 0 and appIconUrl carries "a.png". Without one, the bundled icon is
     * used and appIconUrl is empty. dialogContent always uses the resource title, whatever appName
     * is.
     */
    fun createAiHelperEntry(appName: String?, appImageUrl: String?, appPath: String?): AppInfoEntity = AppInfoEntity(
        appName = appName.takeIf { !it.isNullOrEmpty() } ?: ResourceUtils.getStringById(R.string.me_menu_ai_opeator_helper),
        appIcon = if (appImageUrl.isNullOrEmpty()) R.mipmap.ai_operate_helper_icon else 0,
        appPath = appPath.takeIf { !it.isNullOrEmpty() } ?: "https://aiagent.vendor.example/#/",
        permission = "",
        interfaceCode = "",
        extraType = 2,
        appIconUrl = if (appImageUrl.isNullOrEmpty()) "" else appImageUrl,
        dialogContent = ResourceUtils.getStringById(R.string.me_menu_ai_opeator_helper)
    )

    /**
     * Permission keys passed to LoginManager.hasPermission by the two promotion checks at the top.
     */
    private const val WEBAPP_BIKE_SERVICE_FEE_PROMOTION = "BikeServiceFeePromotion"
    private const val WEBAPP_CAR_SERVICE_FEE_PROMOTION = "CarServiceFeePromotion"

    /** 优惠券活动 */
    private const val WEBAPP_COUPON_ACTIVITY = "webapp_my_coupon_activity"

    /**
     * Gates the coupon entry in addServicePromotionEntries, independently of the two promotion
     * checks.
     */
    fun isCouponActivityEnabled() = LoginManager.hasPermission(WEBAPP_COUPON_ACTIVITY)

    /** 洗车 */
    private const val WEBAPP_CAR_WASH_PACKAGE_SETTING = "webapp_Car_Washer_Package_Setting"
    private const val WEBAPP_CAR_WASH_REFERRAL_ACTIVITY = "webapp_car_washer_referral_activity"


    /**
     * Decides whether the package entry in getCarWashPackageMenus opens PackageSetting or falls
     * back to PackageUser.
     */
    fun isCarWashPackageSettingEnabled(): Boolean {
        return LoginManager.hasPermission(WEBAPP_CAR_WASH_PACKAGE_SETTING)
    }

    /**
     * Decides whether the share entry in getCarWashPackageMenus opens ReferralActivity or falls
     * back to InvitationRecord.
     */
    fun isCarWashReferralActivityEnabled(): Boolean {
        return LoginManager.hasPermission(WEBAPP_CAR_WASH_REFERRAL_ACTIVITY)
    }

    /**
     * Builds a new entry on each call. Its empty permission string means filterByPermission keeps
     * it whatever the permission map holds.
     */
    fun createRegulatoryPlatformEntry(): AppInfoEntity = AppInfoEntity(
        ResourceUtils.getStringById(R.string.str_menu_regulatory_platform),
        lvcc.chargepile.cloud.common.R.mipmap.me_regulatory_platform,
        "/#/pages/platform/PlatformList", "", interfaceCode = "", extraType = 2
    )

    /**
     * Returns a new list that keeps regularAppList's order, and the input is not modified. With an
     * empty permission map, only entries whose permission is an empty string survive. Otherwise,
     * entries pass when their permission is empty, or when one of their keys maps to a non-null
     * value.
     */
    fun filterByPermission(regularAppList: List<AppInfoEntity>): List<AppInfoEntity> {
        val list = mutableListOf<AppInfoEntity>()
        val permissionMap = LoginManager.getPermissionMap()
        // An empty map admits only open entries. An entry whose permission is null fails the check
        // below, because a null-safe isEmpty compared with true yields false.
        if (permissionMap.isEmpty()) {
            regularAppList.onEach {
                if (it.permission?.isEmpty() == true) {
                    list.add(it)
                }
            }
        } else {
            regularAppList.onEach {
                if (it.permission?.isEmpty() == true) {
                    list.add(it)
                } else if (it.permission?.contains(",") == true) {
                    val arr = it.permission?.split(",") ?: listOf()
                    if (arr.any { key -> permissionMap[key] != null }) {
                        list.add(it)
                    }
                } else {
                    // A single key is looked up as it is, and a null permission reaches this
                    // branch and is looked up as the empty string.
                    if (permissionMap[it.permission ?: ""] != null) {
                        list.add(it)
                    }
                }
            }
        }
        return list

    }

    fun getBusiness(): BusinessType = currentBusiness

    fun setBusiness(business: BusinessType) {
        currentBusiness = business
        // Also writes the type's value under "currentBusiness" in KeyValueStore, while getBusiness
        // keeps reading only the in-memory field.
        KeyValueStore.put("currentBusiness", business.value)
    }

    /**
     * Shared charging device entries. The fourth argument is the permission key that
     * filterByPermission reads, and interfaceCode is passed by name because the parameters in
     * between are left at their defaults.
     */
    private val deviceMenus: MutableList<AppInfoEntity> = mutableListOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_devicelist),
            R.mipmap.equipment_entry_icon,
            "/#/pages/quickEntryDevice/QuickEntryDevice",
            "webapp_DeviceList",
            interfaceCode = "001C07"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_standard),
            R.mipmap.charging_standard_icon,
            "/#/pages/consumptionNorms/ConsumptionNorms",
            "webapp_Standard",
            interfaceCode = "001C08"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_device_list),
            R.mipmap.device_list_icon,
            "/#/pages/deviceList/DeviceList",
            "webapp_deviceView",
            interfaceCode = "001C04"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_WorkManager),
            R.mipmap.work_order_icon,
            "/#/pages/workOrder/MyMission",
            "webapp_WorkManager",
            interfaceCode = "001C09"
        )
    )

    /**
     * Without the webapp_Device permission, a new empty list is returned on each call. With it,
     * callers get the shared list itself, so changes they make persist for later callers.
     */
    fun getDeviceMenus(): MutableList<AppInfoEntity> {
        if (LoginManager.hasPermission("webapp_Device")) {
            return deviceMenus
        }
        return mutableListOf()
    }

    /**
     * The first entry lists three permission keys, so filterByPermission keeps it when any one of
     * them is granted. The invoice-service entry has an empty path, and the last entry leaves
     * interfaceCode at the AppInfoEntity default.
     */
    private val financeMenus: MutableList<AppInfoEntity> = mutableListOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_payaccountinfo),
            R.mipmap.receivables_account_icon,
            "/#/pages/settlementCollectionAccount/SettlementCollectionAccount",
            "webapp_PayAccountInfo,webapp_UnionPay_PayAccountInfo,Baorong_PayAccountInfo_List",
            interfaceCode = "001C14"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_financebusinessdata),
            R.mipmap.operating_data_icon,
            "/#/pages/businessData/BusinessData",
            "webapp_financeBusinessData",
            interfaceCode = "001C10"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_union_withdrawal),
            R.mipmap.wallet_withdrawal_icon,
            "/#/pages/moneyCash/CashAccount",
            "webapp_wallet_withdrawal",
            interfaceCode = ""
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_channel_wallet),
            R.mipmap.channel_wallet_icon,
            "/#/pages/channelWallet/ChannelWallet",
            "webapp_Channel_wallet",
            interfaceCode = "001C13"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_chargeorder),
            R.mipmap.order_record_icon,
            "/#/pages/order/OrderRecord",
            "webapp_ChargeOrder",
            interfaceCode = "001C12"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_bankpaymentrecord),
            R.mipmap.payment_record_icon,
            "/#/pages/bankPaymentRecord/BankPaymentRecord",
            "webapp_BankPaymentRecord",
            interfaceCode = "001C11"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_devicefeestatistics),
            R.mipmap.service_charge_icon,
            "/#/pages/serviceFee/ServiceFee",
            "webapp_deviceFeeStatistics",
            interfaceCode = "001C15"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_feerecharge),
            R.mipmap.service_charge_recharge_icon,
            "/#/pages/serviceFeeRecharge/ServiceFeeRecharge",
            "webapp_feeRecharge",
            interfaceCode = "001C16"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.invoicing_home),
            R.mipmap.invoice_icon,
            "/#/pages/invoice/Invoice",
            "Invoicing_Home",
            interfaceCode = "001C17"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.invoice_service),
            R.mipmap.invoice_service_icon,
            "",
            "InvoiceService_Entry",
            interfaceCode = ""
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.menu_refund_top_up),
            R.mipmap.home_tab_user_balance_charge,
            "/#/pages/rechargeTheReceivingAccount/rechargeTheReceivingAccount",
            "settlement_recharge",
            interfaceCode = ""
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.tab_title_third_platform_settlement),
            lvcc.chargepile.cloud.common.R.mipmap.icon_third_platform_settlement,
            "/#/pages/thirdOrder/ThirdOrderList",
            "ThreePartiesSettlement"
        )

    )

    fun getFinanceMenusCopy(): MutableList<AppInfoEntity> {
        return financeMenus
    }

    /**
     * These paths prepend AppConfig.getBaseH5Url() when the object is initialized, unlike the
     * relative paths elsewhere, so they keep the base URL in effect at that moment.
     */
    private val repairMenus: MutableList<AppInfoEntity> = mutableListOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.self_service_repair),
            R.mipmap.repair_self_icon,
            AppConfig.getBaseH5Url() + "/#/pages/repairManagement/repairSelf", "Self_Service_Warranty",
            interfaceCode = "1001C0005"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.service_offer),
            R.mipmap.repair_quote_list_icon,
            AppConfig.getBaseH5Url() + "/#/pages/repairManagement/repairQuoteList", "Repair_Offer",
            interfaceCode = "1001C0006"
        ),
    )

    fun getRepairMenusCopy(): MutableList<AppInfoEntity> {
        return repairMenus
    }

    /**
     * Begins with the free-charging entry only. addServicePromotionEntries and
     * addBigCustomerFleetEntry append to it, and nothing in this object ever removes an entry.
     */
    private val activityMenus: MutableList<AppInfoEntity> = mutableListOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_free_charging_activity),
            R.mipmap.me_free_activity_icon,
            "/#/pages/freeEvents/FreeEvents",
            "webapp_my_FreeTry",
            interfaceCode = "1007C0002"
        ),
    )

    /**
     * Runs both adders before returning, so the list reflects the permissions at this call. An
     * entry added earlier stays even if its permission is later missing. The returned list is the
     * shared field itself.
     */
    fun getActivityMenus(): MutableList<AppInfoEntity> {
        addServicePromotionEntries()
        // 大客户车队管理
        addBigCustomerFleetEntry()
        return activityMenus
    }

    /**
     * The replacement-record and swapping-activity entries share the key webapp_batterySwitch, so
     * filterByPermission keeps or drops them together. The data-statistics entry has no interface
     * code.
     */
    private val batteryMenus: MutableList<AppInfoEntity> = mutableListOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_battery_management),
            R.mipmap.me_battery_management_icon,
            "/#/pages/networkmgt/Networkmgt", "webapp_OutletsBattery",
            interfaceCode = "004C13"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_package_management),
            R.mipmap.me_package_management_icon,
            "/#/pages/setMealManage/SetMealManage",
            "webapp_switchCabSetMeal",
            interfaceCode = "004C14"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_branch_management),
            R.mipmap.me_site_management_icon,
            "/#/pages/outlets/Outlets",
            "webapp_businessOutlets",
            interfaceCode = "004C15"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_battery_swapping_users),
            R.mipmap.me_commutator_icon,
            "/#/pages/exchangeUser/ExchangeUser",
            "webapp_batterySwitchUsers",
            interfaceCode = "004C16"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_deposit_management),
            R.mipmap.me_deposit_management_icon,
            "/#/pages/depositManagement/DepositManagement",
            "webapp_deposit",
            interfaceCode = "004C17"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_battery_replacement_record),
            R.mipmap.me_power_change_record_icon,
            "/#/pages/exchangeRecord/ExchangeRecord",
            "webapp_batterySwitch",
            interfaceCode = "004C18"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_battery_swapping_activity),
            R.mipmap.me_commutation_activity_icon,
            "/#/pages/exchangeActivity/ExchangeActivity",
            "webapp_batterySwitch",
            interfaceCode = "004C19"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_data_statistics),
            R.mipmap.ic_data_statistics,
            "/#/pages/exchangeActivity/ExchangeStatistics",
            "webapp_switchCab_aggregation",
            interfaceCode = ""
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_deposit_records),
            R.mipmap.me_deposit_records_icon,
            "/#/pages/batteryStorageRecord/BatteryStorageRecord",
            "BatteryStorageRecord_Manager",
            interfaceCode = "004C20"
        )

    )

    fun getBatteryMenus(): MutableList<AppInfoEntity> {
        return batteryMenus
    }


    /**
     * The computer-login entry's path is a string resource rather than a page path, and its
     * permission is empty, so filterByPermission always keeps it.
     */
    private val systemUserMenus: MutableList<AppInfoEntity> = mutableListOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_system_user),
            R.mipmap.me_system_user_icon,
            "/#/pages/systemUsers/SystemUsers", "webapp_SystemUser",
            interfaceCode = "004C03"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_roles),
            R.mipmap.me_roles_icon,
            "/#/pages/rolePermissions/RolePermissions",
            "webapp_RoleManager",
            interfaceCode = "004C08"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_computer_login),
            R.mipmap.me_computer_login_icon,
            ResourceUtils.getStringById(R.string.custom_scan),
            "",
            interfaceCode = "004C09"
        )
    )


    /**
     * Hands out the shared list, so changes made by a caller persist for later callers.
     */
    fun getSystemUserMenus(): MutableList<AppInfoEntity> {
        return systemUserMenus
    }

    /**
     * Base user entries, copied by getUserMenus before any additions or sorting, so that method
     * never changes this list. The last two entries set extraType 1.
     */
    private val userMenus: MutableList<AppInfoEntity> = mutableListOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_user_list),
            R.mipmap.me_user_list_icon,
            "/#/pages/userQuery/UserQuery", "webapp_UserManager",
            interfaceCode = "004C01"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_electricity_users),
            R.mipmap.me_user_electric_card_icon,
            "/#/pages/electricCardList/ElectricCardList",
            "webapp_Electric_UserManager",
            interfaceCode = "004C02"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_feed_back),
            R.mipmap.me_user_feedback_icon,
            "/#/pages/userFeedback/UserFeedback",
            "webapp_Feedback",
            interfaceCode = "004C10"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_charging_black_white_list),
            R.mipmap.me_black_white_list_icon,
            "/#/pages/whiteBlackList/WhiteBlackList",
            "BlackWhite",
            interfaceCode = "004C04"
        ),

        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_electric_card_binding),
            R.mipmap.me_bind_electric_card_icon,
            "/#/pages/electricCard/ElectricCard",
            "webapp_UserSearch",
            interfaceCode = "004C07"
        ),

        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_virtual_recharge),
            R.mipmap.me_virtual_recharge_icon,
            "/#/pages/virtualRechargeOrder/VirtualRechargeOrder",
            "webapp_UserManager_VirtualRecharge",
            interfaceCode = "004C05"
        ),

        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_charging_parameters),
            R.mipmap.me_charge_parameter_icon,
            "/#/pages/ParameterSetting/ParameterSetting",
            "webapp_my_ChargeConfig",
            interfaceCode = "004C06"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_power_change_record),
            R.mipmap.power_change_record_icon,
            "/#/pages/monthCardLog/MonthCardLogList",
            "webapp_Electricity_Card_Controls_Logs",
            interfaceCode = "1007C0000"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_user_wallet_refund),
            R.mipmap.user_wallet_refund,
            "/#/pages/balanceRefund/BalanceRefund",
            "Balance_Refund",
            interfaceCode = "1007C0001"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_complaints),
            R.mipmap.user_me_menu_complaints,
            "/#/pages/complaintFeedback/complaintFeedback",
            "webapp_ComplaintFeedback",
            interfaceCode = "",
            extraType = 1
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_user_evaluation),
            lvcc.chargepile.cloud.common.R.mipmap.user_me_menu_evaluation,
            "/#/pages/userEvaluation/list",
            "webapp_my_UserEvaluation",
            interfaceCode = "",
            extraType = 1
        )
    )

    /**
     * Builds a new list on each call from userMenus, adds the two help entries when the owner id
     * is "0", and then sorts the result by the sort field.
     */
    fun getUserMenus(): MutableList<AppInfoEntity> {
        val list = mutableListOf<AppInfoEntity>()
        list.addAll(userMenus)
        Logger2.log("ownerId======" + LoginManager.getOwnerId())
        // Only an owner id exactly equal to "0" gets the help-center and manual entries, and any
        // other value, including null, gets neither.
        if (LoginManager.getOwnerId() == "0") {
            // The help-center address is chosen by AppConfig.isTestEnv at each call, while the
            // manual entry below uses the same address in every environment.
            list.add(
                AppInfoEntity(
                    ResourceUtils.getStringById(R.string.me_menu_help_center),
                    R.mipmap.me_q_a_icon,
                    if (AppConfig.isTestEnv()) "https://prehelp.vendor.example/index.php"
                    else "https://bihelp.vendor.example/index.php",
                    "",
                    interfaceCode = "004C11",
                )
            )
            list.add(
                AppInfoEntity(
                    ResourceUtils.getStringById(R.string.me_menu_charge_operate_manual),
                    R.mipmap.charge_operate_manual_icon,
                    "https://bihelp.vendor.example/index.php/wenjianxiazai",
                    "",
                    interfaceCode = ""
                )
            )
        }
        // 按 sort 升序排列
        if (list.size > 1) {
            // MutableList.sortWith is stable, so entries with equal sort values keep their
            // insertion order. A list of zero or one entry is left as it is.
            list.sortWith(AppSortComparator())
        }
        return list
    }

    /**
     * Returns the "param" query value, or null when the uri is null or has no such parameter. The
     * tag only labels the log line.
     */
    fun getParamFromUri(uri: Uri?, tag: String?): String? {
        if (uri != null) {
            val param = uri.getQueryParameter("param")
            Logger2.log(
                " $tag smsLinkUrl " +
                        "Scheme: ${uri.scheme}, " +
                        "Host: ${uri.host}, " +
                        "Path: ${uri.path}"
            )
            return param
        }
        return null
    }

    /**
     * 检查并处理短信链接跳转
     * @param activity 当前Activity实例
     * @return 是否已处理了短信链接（true表示已跳转）
     */
    fun handleSmsLinkIntent(activity: FragmentActivity, tag: String? = null): Boolean {
        Logger2.log("smsLinkUrl检查 ${activity::class.java.simpleName} ")

        // 统一获取URI参数
        val data = activity.intent.data
        // Only a link with scheme lvcc and host details is read, and any other intent data leaves
        // intentParam null.
        val intentParam = if (data?.scheme == "lvcc" && data.host == "details") {
            getParamFromUri(data, "${tag ?: ""}-onNewIntent")
        } else {
            null
        }
        // Everything that follows depends on what isUsable accepts, including for a
        // null param.
        if (isUsable(intentParam)) {
            val loginManager = LoginManager
            // A logged-in user goes straight to the H5 page. In this branch the current activity
            // is not finished.
            if (loginManager.isLoggedIn()) {
                // 已登录，直接跳转到 H5 WebView
                WebServiceProvider.openH5Url(url = intentParam, isSmsLink = true)
                Logger2.log("${tag ?: ""} smsLinkUrl  跳转到指定的H5页面")
            } else {
                // 未登录：保留参数直达登录页
                if (loginManager.isGuideShown() && loginManager.isPrivacyAccepted()) {
                    // 直接展示登录页并携带参数
                    MainServiceProvider.handleLoginExpired(activity, paramString = intentParam)
                    // The activity is finished after handing off to the login flow with the param,
                    // so back navigation does not return to it.
                    activity.finish()
                    Logger2.log("${tag ?: ""} smsLinkUrl  跳转到登录页面")
                } else {
                    // 转启动页，并把参数传递下去
                    val startSplashUriString = "lvcc.chargepile.app://splash?param=$intentParam"
                    // When the guide or privacy step is not yet complete, the param is appended
                    // unchanged to a splash URI, so the splash screen can pass it on.
                    val startSplashIntent = Intent(Intent.ACTION_VIEW, Uri.parse(startSplashUriString))
                    // Restricting the intent to this app's package means only this app's own
                    // activities can resolve the splash link.
                    startSplashIntent.setPackage(activity.packageName)
                    activity.startActivity(startSplashIntent)
                    activity.finish()
                    Logger2.log("${tag ?: ""}  smsLinkUrl 未同意协议  跳转到启动页面")
                }
            }
            // Returns true in each of the three routes taken above, telling the caller that
            // navigation has already started.
            return true
        }

        // When no usable param is found, nothing is started and the activity is left running.
        return false
    }
    // ================== 车管洗车 ==================

    fun getCarWashUserMenus(): List<AppInfoEntity> {
        // Builds a fresh list on each call without filtering by permission, and the entries rely
        // on AppInfoEntity defaults for the other fields. The user-list path contains no "?", so
        // takeIf yields null and the result is "/#/pages/userQuery/UserQuery?isCarWash=1".
        val list = mutableListOf<AppInfoEntity>()

        // 用户列表
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_user_list),
            R.mipmap.me_user_list_icon,
            "/#/pages/userQuery/UserQuery".takeIf { it.contains("?") }?.let { "$it&isCarWash=1" }
                ?: "/#/pages/userQuery/UserQuery?isCarWash=1", "webapp_UserManager"
        ).let(list::add)

        // 黑白名单
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_wash_car_black_white),
            R.mipmap.me_black_white_list_icon,
            "/#/pages/carWashWhiteBlackList/WhiteBlackList",
            "webapp_car_washer_my_blackWhite"
        ).let(list::add)

        // 绑定电卡
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_electric_card_binding),
            R.mipmap.me_bind_electric_card_icon,
            "/#/pages/carWashElectricCard/ElectricCard", "webapp_UserSearch"
        ).let(list::add)

        // 开发票
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_open_invoice),
            lvcc.chargepile.cloud.common.R.mipmap.wash_ic_open_invoice,
            "/#/pages/carWashInvoice/CarWashInvoice",
            "webapp_car_washer_invoice"
        ).let(list::add)

        // 虚拟充值
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_virtual_recharge),
            lvcc.chargepile.cloud.common.R.mipmap.wash_me_virtual_recharge_icon,
            "/#/pages/virtualRechargeOrder/VirtualRechargeOrder",
            "webapp_UserManager_VirtualRecharge",
            interfaceCode = "",
        ).let(list::add)

        return list
    }

    /**
     * Returns four new car-wash device entries on each call, each keyed by its own car-washer
     * permission.
     */
    fun getCarWashDeviceMenus(): List<AppInfoEntity> {
        val list = mutableListOf<AppInfoEntity>()

        // 洗车机器录入
        val appMenuKey = "webapp_car_washer_device_enter"
        // appMenuKey is passed as the permission key of the machine-entry entry.
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_wash_device_input),
            lvcc.chargepile.cloud.common.R.mipmap.car_wash_machine_registration,
            "/#/pages/carWashQuickEntryDevice/QuickEntryDevice",
            appMenuKey
        ).let(list::add)

        // 设备列表
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.device_manager),
            lvcc.chargepile.cloud.common.R.mipmap.device_manage_icon,
            "/#/pages/carWashDeviceList/DeviceList",
            "webapp_car_washer_device"
        ).let(list::add)

        // 收费设置
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_charge_settings),
            R.mipmap.charging_standard_icon,
            "/#/pages/carWashConsumptionNorms/CarWashConsumptionNorms",
            "webapp_car_washer_priceStandard"
        ).let(list::add)

        // 工单管理
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_work_order),
            R.mipmap.work_order_icon,
            "/#/pages/workOrder/CarWashWorkOrderAll",
            "webapp_car_washer_workOrder"
        ).let(list::add)

        return list
    }

    /**
     * The collection-account and service-fee-recharge paths contain no "?", so each gains
     * "?isCarWash=1". The collection-account entry lists two permission keys, where the charging
     * version lists three.
     */
    fun getCarWashFinanceMenus(): List<AppInfoEntity> {
        val list = mutableListOf<AppInfoEntity>()

        //收款账户信息
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_payaccountinfo),
            R.mipmap.receivables_account_icon,
            "/#/pages/settlementCollectionAccount/SettlementCollectionAccount".takeIf { it.contains("?") }?.let { "$it&isCarWash=1" }
                ?: "/#/pages/settlementCollectionAccount/SettlementCollectionAccount?isCarWash=1",
            "webapp_PayAccountInfo,Baorong_PayAccountInfo_List"
        ).let(list::add)

        //订单管理
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_order_manger),
            R.mipmap.order_record_icon,
            "/#/pages/order/CarWashOrderRecord",
            "webapp_car_washer_order"
        ).let(list::add)

        //渠道钱包
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_channel_wallet),
            R.mipmap.channel_wallet_icon,
            "/#/pages/channelWallet/ChannelWallet",
            "webapp_Channel_wallet"
        ).let(list::add)

        //钱包提现
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.all_app_wash_wallet_withdrawal),
            R.mipmap.ic_wallet_withdrwal,
            "/#/pages/moneyCash/CashAccount",
            "webapp_car_washer_wallet_withdrawal"
        ).let(list::add)

        //开发票
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.invoicing_home),
            R.mipmap.invoice_icon,
            "/#/pages/invoice/Invoice",
            "Invoicing_Home"
        ).let(list::add)

        //服务费统计
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_devicefeestatistics),
            R.mipmap.service_charge_icon,
            "/#/pages/carWashServiceFee/ServiceFee",
            "webapp_car_washer_serviceFee"
        ).let(list::add)

        //服务费充值
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_feerecharge),
            R.mipmap.service_charge_recharge_icon,
            "/#/pages/serviceFeeRecharge/ServiceFeeRecharge".takeIf { it.contains("?") }?.let { "$it&isCarWash=1" }
                ?: "/#/pages/serviceFeeRecharge/ServiceFeeRecharge?isCarWash=1",
            "webapp_car_washer_serviceFeeRecharge"
        ).let(list::add)

        //银行支付记录
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.webapp_bankpaymentrecord),
            R.mipmap.payment_record_icon,
            "/#/pages/bankPaymentRecord/BankPaymentRecord",
            "webapp_BankPaymentRecord"
        ).let(list::add)

        // 统计中心
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.tab_title_statistical_center),
            lvcc.chargepile.cloud.common.R.mipmap.icon_statistical_center,
            "/#/pages/carWashStatisticCenter/StatisticCenter",
            "webapp_car_washer_statistic_center"
        ).let(list::add)

        return list
    }

    /**
     * The package and share paths are chosen at call time from the car-wash permission checks
     * above, so the entries can differ between calls.
     */
    fun getCarWashPackageMenus(): List<AppInfoEntity> {
        val list = mutableListOf<AppInfoEntity>()

        //套餐管理
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_wash_package),
            lvcc.chargepile.cloud.common.R.mipmap.ic_wash_package_me_icon,
            "/#/pages/carWashPackage/PackageSetting".takeIf { isCarWashPackageSettingEnabled() }
                ?: "/#/pages/carWashPackage/PackageUser",
            "webapp_Car_Washer_Package",
        ).let(list::add)

        // 免费活动
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_wash_car_free),
            R.mipmap.car_wash_free_icon,
            "/#/pages/carWashFreeEvents/FreeEvents",
            "webapp_car_washer_my_freeTry",
        ).let(list::add)

        // 优惠券
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_wash_car_coupon),
            R.mipmap.car_wash_coupon_icon,
            "/#/pages/carWashCoupon/CarWashCoupon",
            "webapp_car_washer_coupon",
        ).let(list::add)

        // 洗车分享
        AppInfoEntity(
            ResourceUtils.getStringById(lvcc.chargepile.cloud.common.R.string.str_menu_wash_share),
            R.mipmap.icon_wash_car_share_entrance,
            "/#/pages/referralActivity/ReferralActivity".takeIf { isCarWashReferralActivityEnabled() }
                ?: "/#/pages/referralActivity/InvitationRecord",
            "webapp_car_washer_referral",
        ).let(list::add)

        return list

    }

    /**
     * A fresh two-entry list that uses the same pages and keys as systemUserMenus but no interface
     * codes.
     */
    fun getCarWashSystemUserMenus(): List<AppInfoEntity> {
        val list = mutableListOf<AppInfoEntity>()

        // 系统用户
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_system_user),
            R.mipmap.me_system_user_icon,
            "/#/pages/systemUsers/SystemUsers",
            "webapp_SystemUser"
        ).let(list::add)

        // 角色
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.me_menu_roles),
            R.mipmap.me_roles_icon,
            "/#/pages/rolePermissions/RolePermissions",
            "webapp_RoleManager"
        ).let(list::add)

        return list
    }

    /**
     * Returns a new, empty ArrayList on each call.
     */
    fun getEmptyMenus(): List<AppInfoEntity> = ArrayList()

}
