/*
 * Lists the home-screen business modules, tying each BusinessType to a display name, the Activity
 * that opens it and optional preview images for the app and management views.
 */
package unnamed

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.wash.WashMainActivity

/**
 * 首页业务模块
 */
enum class HomeModule(
    val business: BusinessType,                        // 业务类型（充电桩、洗车等）
    @StringRes val nameRes: Int,                       // 本地化名称
    val activityClass: Class<out Activity>,          // 独立应用Activity
    @DrawableRes val appPreviewRes: Int?,         // 应用页预览图
    @DrawableRes val managementPreviewRes: Int?  // 管理端预览图
) {
    CHARGE(
        business = BusinessType.CHARGING,
        nameRes = R.string.home_default_business_charge,
        activityClass = MainActivity::class.java,
        appPreviewRes = R.mipmap.home_default_charge_app,
        managementPreviewRes = R.mipmap.home_default_charge_management
    ),

    WASH(
        business = BusinessType.CAR_WASH,
        nameRes = R.string.home_default_business_wash,
        activityClass = WashMainActivity::class.java,
        appPreviewRes = R.mipmap.home_default_wash_app,
        managementPreviewRes = R.mipmap.home_default_wash_management
    );

    companion object {
        /**
         * Returns the first entry, in declaration order, whose business matches. first throws
         * NoSuchElementException when no entry matches, so only types that have an entry can be
         * passed.
         */
        fun fromBusiness(business: BusinessType) = values().first { it.business == business }
    }
}
