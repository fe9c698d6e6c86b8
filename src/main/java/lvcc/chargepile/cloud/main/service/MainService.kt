/*
 * Implements the main module's service behind an ARouter path. It reports whether the main screen
 * is running, switches or opens tabs, opens the login, message and photo preview screens, and ends
 * the session on logout. The main activity class is resolved from the top context through
 * ActivityClassFinder, and ActivityStack tells whether that activity is already alive. When it is,
 * a tab switch is posted on LiveDataBus as a tab code; otherwise a new Intent carries the tab
 * index.
 */
package lvcc.chargepile.cloud.main.service

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.service.IMainService
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.photoview.ImagePreviewActivity
import lvcc.chargepile.cloud.main.ui.LoginActivity
import lvcc.chargepile.cloud.main.ui.wash.WashMainActivity
import unnamed.ActivityClassFinder
import unnamed.ActivityStack
import unnamed.ContextProvider
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.LoginManager
import lvcc.chargepile.payfea.PushHelper
import unnamed.SessionManager
import unnamed.MainTab
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/service/home")
class MainService : IMainService {
    override fun isLoggedIn(): Boolean {
        val context = ContextProvider.getTopContext()

        val mainClass = ActivityClassFinder
            .forContext(context)
            .getActivityClass()

        // Login state is inferred only from whether an activity of the resolved main class is on
        // the stack, not from LoginManager.
        return ActivityStack.hasActivity(mainClass)
    }

    /**
     * Maps tab indexes 1 to 4 onto their MainTab codes; 0, negative numbers and anything above 4
     * fall back to the home tab, so 7 gives TAB_HOME.
     */
    private fun Int.toTabRoute(): String =
        when (this) {
            1 -> MainTab.TAB_OPERATE.code
            2 -> MainTab.TAB_BILL.code
            3 -> MainTab.TAB_COMMUNITY.code
            4 -> MainTab.TAB_ME.code
            else -> MainTab.TAB_HOME.code
        }

    override fun openTab(
        tabIndex: Int,
        context: Context,
        finishSelf: Boolean,
        forceOpenNew: Boolean
    ) {
        // The class is resolved from the top context, while the launch itself uses the caller's
        // context.
        val startContext = ContextProvider.getTopContext()

        val clazz = ActivityClassFinder
            .forContext(startContext)
            .getActivityClass()

        if (forceOpenNew) {
            startNewActivity(context, clazz, tabIndex)
        } else if (ActivityStack.hasActivity(clazz) && clazz != WashMainActivity::class.java) {
            LiveDataBus
                .get()
                .with(EventKey.TAB_MENU_SWITCH.key)
                .setValue(tabIndex.toTabRoute())
        } else {
            startNewActivity(context, clazz, tabIndex)
        }

        // Finishes the calling screen when the given context is an activity.
        if (finishSelf) {
            (context as? Activity)?.finish()
        }
    }

    private fun startNewActivity(
        context: Context,
        clazz: Class<*>,
        tabIndex: Int
    ) {
        val intent = Intent(context, clazz)
        intent.putExtra("intent_param_int", tabIndex)

        // Index 0 also adds the home business flag, so a fresh openTab(0, ...) launch carries both
        // extras.
        if (tabIndex == 0) {
            intent.putExtra("home_business_open_home", true)
        }

        context.startActivity(intent)
    }

    override fun navigateToPage(messageId: String) {
        ARouter.getInstance()
            .build("/message/activity/device_check_remind")
            .withString("messageId", messageId)
            .navigation()
    }

    override fun init(context: Context?) {

    }

    override fun onLogout(context: Context) {
        // The push alias is read from LoginManager's phone and user id before logout() is called
        // on LoginManager.
        SessionManager.clearSession(context, 0)

        PushHelper.unbindAlias(context,
            LoginManager.getLoginPhone() + LoginManager.getUserId2(),
            "lvyy_chargepile_push")

        LoginManager.logout()

        toLogin(context)
        ActivityStack.finishActivity(LoginActivity::class.java)

        //取消所有的通知
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels every notification this app has posted.
        manager.cancelAll()
    }

    override fun openLoginForTask(context: Context) {
        ARouter.getInstance()
            .build("/login/service/login")
            .withBoolean("intent_param_boolean", true)
            .navigation()
    }

    override fun toLogin(context: Context, closeSelf: Boolean, redirectUrl: String?) {
        ARouter.getInstance()
            .build("/login/service/login")
            .withInt("intent_param_int", if (closeSelf) 1 else 0)
            .withString("intent_param_string", redirectUrl ?: "")
            .navigation()

        ActivityStack.finishActivity(LoginActivity::class.java)
    }

    override fun openPhotoPreview(
        activity: Activity,
        startPosition: Int?,
        photoUrls: ArrayList<String>
    ) {
        val intent = Intent(activity, ImagePreviewActivity::class.java)
            .apply {
                // A null startPosition is stored as a null Serializable extra, and the URL list
                // also travels as a Serializable ArrayList.
                putExtra("index", startPosition)
                putExtra("photos", photoUrls)
            }
        activity.startActivity(intent)
        // The fade animations replace the default transition for the activity just started.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
