/*
 * Wraps runtime permission requests for the camera, location, storage and file groups in a
 * two-step flow. If PermissionUtils reports that the group is already held, the callback gets true
 * at once; otherwise a ConfirmDialog explains the need, and only its confirm button starts the
 * system request through RxPermissions. Each group has small (View) -> Unit listener classes:
 * cancel reports false, and confirm subscribes to requestEachCombined and passes the single
 * combined Permission to a per-group result handler. The handlers report denial differently:
 * camera passes false, file posts a cancel event on LiveDataBus, and location and storage stay
 * silent. Permanent denial opens the app's details settings page, while the notification and GPS
 * helpers only prompt and then open system settings screens.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import lvcc.chargepile.cloud.common.R

/**
 * ### 权限工具类
 */
object PermissionHelper {
    
    /**
     * 检查相机权限,如果没有权限弹出授权提示框,点击确定后,回调
     */
    fun requestCameraPermission(
        activity: FragmentActivity,
        message: String? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        
        //1. 检查是否有权限
        if (PermissionUtils.hasPermissions(activity, *PermissionGroups.cameraPermissions())) {
            // When the permission is already held, the callback runs synchronously before this
            // method returns and no dialog is built, so callers must handle a result that arrives
            // during the call itself.
            callback?.invoke(true)
            return
        }

        //2. 弹出提示框
        val stringMessage = if(message.isNullOrEmpty()) ResourceUtils.getStringById(R.string.str_permissions_camera_tip) else message
        ConfirmDialog(activity).apply {

            setMessage(stringMessage)
            setTitle(ResourceUtils.getStringById(R.string.dialog_tips_title))
            setCancelText(ResourceUtils.getStringById(R.string.not_yet))
            setConfirmText(ResourceUtils.getStringById(R.string.go_open))
            // A new listener object is built for each click and invoked at once with the dialog's
            // message view; every listener in this object ignores that view argument.
            setOnConfirmListener { CameraPermissionListener(activity, callback)(it.messageView) }
            // Cancel reports false without ever showing the system permission dialog.
            setOnCancelListener { CameraRefuseListener(callback)(messageView) }
            show()
        }
    }

    class CameraRefuseListener(private val callback: ((Boolean) -> Unit)?) : (View) -> Unit {
        override fun invoke(v: View) {
            callback?.invoke(false)
        }
    }

    class CameraPermissionListener(
        private val activity: FragmentActivity,
        private val callback: ((Boolean) -> Unit)?
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            // requestEachCombined merges the group into one Permission. It is granted only if
            // every permission in the group was granted, and shouldShowRequestPermissionRationale
            // is true if any denied one can still be asked again.
            RxPermissions(activity)
                    .requestEachCombined(*PermissionGroups.cameraPermissions())
                    .subscribe { permission ->
                        onCameraPermissionResult(callback, activity, permission)
                    }
        }
    }

    private fun onCameraPermissionResult(
        callback: ((Boolean) -> Unit)?,
        activity: FragmentActivity,
        permission: Permission
    ) {
        // The order of checks matters: granted wins first, then the still-askable denial, and the
        // else branch is the denial where the system will no longer show its dialog, so settings
        // is the only way left to grant.
        when {
            permission.granted -> {
                callback?.invoke(true)
            }
            permission.shouldShowRequestPermissionRationale -> {
                callback?.invoke(false)
            }
            else -> {
                // The callback gets false before the settings screen is launched, so the caller's
                // handling of false starts before the app leaves the foreground.
                callback?.invoke(false)
                activity.openAppDetails()
            }
        }
    }

    /**
     * 检查位置权限,如果没有权限弹出授权提示框,点击确定后,回调
     */
    fun requestLocationPermission(
        activity: FragmentActivity,
        message: String?,
        callback: ((Boolean) -> Unit)?
    ){
        //1. 检查是否有权限
        if (PermissionUtils.hasPermissions(activity, *PermissionGroups.locationPermissions())) {
            callback?.invoke(true)
            return
        }
        //2. 弹出提示框
        val locationMessage = if(message.isNullOrEmpty()) ResourceUtils.getStringById(R.string.str_permissions_location_tip) else message
        ConfirmDialog(activity).apply {
            setTitle(ResourceUtils.getStringById(R.string.dialog_tips_title))
            setMessage(locationMessage)
            setCancelText(ResourceUtils.getStringById(R.string.refuse_btn))
            setConfirmText(ResourceUtils.getStringById(R.string.agree_btn))
            // Refusing here reports false, but a denial in the system dialog after confirming
            // reports nothing (see onLocationPermissionResult).
            setOnCancelListener { LocationRefuseListener(callback)(messageView) }
            setOnConfirmListener { LocationAgreeListener(activity, callback)(it.messageView) }
            show()
        }
    }

    class LocationRefuseListener(private val callback: ((Boolean) -> Unit)?) : (View) -> Unit {
        override fun invoke(view: View) {
            callback?.invoke(false)
        }
    }

    class LocationAgreeListener(
        private val activity: FragmentActivity,
        private val callback: ((Boolean) -> Unit)?
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            RxPermissions(activity)
                    .requestEachCombined(*PermissionGroups.locationPermissions())
                    .subscribe { permission ->
                        onLocationPermissionResult(callback, activity, permission)
                    }
        }
    }

    private fun onLocationPermissionResult(
        callback: ((Boolean) -> Unit)?,
        activity: FragmentActivity,
        permission: Permission
    ) {
        // Unlike the camera handler, neither denial branch calls the callback, so only success is
        // ever reported after the user confirms.
        when {
            permission.granted -> {
                callback?.invoke(true)
            }
            permission.shouldShowRequestPermissionRationale -> {
                //用户拒绝但未选择不再提示,不做处理
            }
            else -> {
                activity.openAppDetails()
            }
        }
    }

    /**
     * Used by showGpsTip's confirm button. It opens the system location source settings screen,
     * which is not the app's permission page.
     */
    class LocationSettingsListener(private val activity: FragmentActivity) : (View) -> Unit {
        override fun invoke(v: View) {
            val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
            activity.startActivity(intent)
        }
    }

    /**
     * 检查存储权限,如果没有权限弹出授权提示框,点击确定后,回调
     */
    fun requestStoragePermission(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {

        //1. 检查是否有权限
        if (PermissionUtils.hasPermissions(activity, *PermissionGroups.storagePermissions())) {
            callback?.invoke(true)
            return
        }

        //2. 弹出提示框
        val message = ResourceUtils.getStringById(R.string.str_permissions_file_read_write)
        // Uses the same read/write message string as requestFilePermission but reports denial
        // differently; see onStoragePermissionResult.
        ConfirmDialog(activity).apply {
            setTitle(ResourceUtils.getStringById(R.string.dialog_tips_title))
            setMessage(message)
            setCancelText(ResourceUtils.getStringById(R.string.refuse_btn))
            setConfirmText(ResourceUtils.getStringById(R.string.agree_btn))
            setOnCancelListener { StorageRefuseListener(callback)(messageView) }
            setOnConfirmListener { StorageAgreeListener(activity, callback)(it.messageView) }
            show()
        }
    }

    class StorageRefuseListener(private val callback: ((Boolean) -> Unit)?) : (View) -> Unit {
        override fun invoke(view: View) {
            callback?.invoke(false)
        }
    }

    class StorageAgreeListener(
        private val activity: FragmentActivity,
        private val callback: ((Boolean) -> Unit)?
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            RxPermissions(activity)
                    .requestEachCombined(*PermissionGroups.storagePermissions())
                    .subscribe { permission ->
                        onStoragePermissionResult(callback, activity, permission)
                    }
        }
    }

    /**
     * 提示开启通知权限,点击后打开通知设置界面
     */
    fun requestNotificationPermission(context: FragmentActivity) {

        // On API 24 and above the explanation dialog is shown first; below that, the settings
        // screen opens at once with no prompt. No cancel listener is set on this dialog.
        if (Build.VERSION.SDK_INT >= 24) {
            ConfirmDialog(context).apply {
                setTitle("温馨提示")
                setMessage("需要获取您的通知权限,请确认授权，否则无法获取通知")
                setCancelText("暂不开启")
                setConfirmText("去开启")
                setOnConfirmListener { NotificationSettingsListener(context)(it.messageView) }
                show()
            }
        } else {
            openNotificationSettings(context)
        }
    }

    class NotificationSettingsListener(private val activity: FragmentActivity) :
        (View) -> Unit {
        override fun invoke(view: View) {
            openNotificationSettings(activity)
        }
    }

    /**
     * 判断是否开启推送
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Reads the app-level notification switch through NotificationManagerCompat;
        // requestNotificationPermission does not consult it, so callers decide whether to prompt.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()

    }

    /**
     * @param context 上下文
     * 打开通知设置界面
     */
    private fun openNotificationSettings(context: Context) {
        // API 26 and above has a per-app notification screen selected by the package extra. Older
        // versions fall back to the general app details page addressed by a package URI, e.g.
        // package name a.b gives package:a.b.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent
        } else {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:" + context.packageName)
            intent
        }
        // Both callers pass a FragmentActivity, which lets startActivity run without
        // FLAG_ACTIVITY_NEW_TASK; a plain application Context here would need that flag.
        context.startActivity(intent)
    }

    /**
     * 检查文件读取权限,如果没有权限弹出授权提示框,点击确定后,回调
     */
    fun requestFilePermission(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {

        //1. 检查是否有权限
        if (PermissionUtils.hasPermissions(activity, *PermissionGroups.filePermissions())) {
            callback?.invoke(true)
            return
        }

        //2. 弹出提示框
        val message = ResourceUtils.getStringById(R.string.str_permissions_file_read_write)

        ConfirmDialog(activity).apply {
            setMessage(message)
            setTitle(ResourceUtils.getStringById(R.string.dialog_tips_title))
            setCancelText(ResourceUtils.getStringById(R.string.not_yet))
            setConfirmText(ResourceUtils.getStringById(R.string.go_open))
            setOnConfirmListener { FileAgreeListener(activity, callback)(it.messageView) }
            setOnCancelListener { FileRefuseListener(callback)(messageView) }
            show()
        }
    }

    class FileRefuseListener(private val callback: ((Boolean) -> Unit)?) : (View) -> Unit {
        override fun invoke(v: View) {
            // Posts the file-chooser cancel value on the WEB_DATA_BUS channel before the callback,
            // so observers of that channel learn of the refusal even when callback is null.
            LiveDataBus.instance.with(EventKey.WEB_DATA_BUS.value).value = EventKey.WEB_VIEW_FILE_CHOOSER_CANCEL.value
            callback?.invoke(false)
        }
    }

    class FileAgreeListener(
        private val activity: FragmentActivity,
        private val callback: ((Boolean) -> Unit)?
    ) : (View) -> Unit {
        override fun invoke(v: View) {

            RxPermissions(activity).requestEachCombined(*PermissionGroups.filePermissions())
                    .subscribe { permission ->
                        onFilePermissionResult(callback, activity, permission)
                    }
        }
    }

    private fun onFilePermissionResult(
        callback: ((Boolean) -> Unit)?,
        activity: FragmentActivity,
        permission: Permission
    ) {
        // On success only the callback runs. Both denial branches skip the callback and post the
        // file-chooser cancel event instead; in the permanent-denial case this happens after the
        // settings screen is opened.
        when {
            permission.granted -> {
                callback?.invoke(true)
            }
            permission.shouldShowRequestPermissionRationale -> {
                LiveDataBus.instance.with(EventKey.WEB_DATA_BUS.value).value = EventKey.WEB_VIEW_FILE_CHOOSER_CANCEL.value
            }
            else -> {
                activity.openAppDetails()
                LiveDataBus.instance.with(EventKey.WEB_DATA_BUS.value).value = EventKey.WEB_VIEW_FILE_CHOOSER_CANCEL.value
            }
        }
    }

    private fun onStoragePermissionResult(
        callback: ((Boolean) -> Unit)?,
        activity: FragmentActivity,
        permission: Permission
    ) {
        when {
            permission.granted -> {
                callback?.invoke(true)
            }

            permission.shouldShowRequestPermissionRationale -> {
                //用户拒绝但未选择不再提示,不做处理
            }
            else -> {
                activity.openAppDetails()
                //这里说明用户设置了拒绝,并且选择不再提示,那么会打开权限设置界面
            }
        }
    }

    /**
     * Shared by all four result handlers for permanent denial. It builds package:<this activity's
     * package name> so the details page opens for this app.
     */
    private fun FragmentActivity.openAppDetails() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + packageName)
        startActivity(intent)
    }

    /**
     * Confirm opens location source settings through LocationSettingsListener; no cancel listener
     * is set. checkLocationService calls this when GPS is off.
     */
    fun showGpsTip(activity: FragmentActivity) {
        ConfirmDialog(activity).apply {
            setTitle(ResourceUtils.getStringById(R.string.dialog_tips_title))
            setMessage(ResourceUtils.getStringById(R.string.location_gps_tips))
            setCancelText(ResourceUtils.getStringById(R.string.not_yet))
            setConfirmText(ResourceUtils.getStringById(R.string.go_open))
            setOnConfirmListener { LocationSettingsListener(activity)(it.messageView) }
            show()
        }
    }

    /**
     * Whether the location service (GPS) is on; when it is off the user is asked to turn it on
     * (showGpsTip) and [onDisabled] runs.
     */
    fun checkLocationService(activity: FragmentActivity, onDisabled: () -> Unit): Boolean {
        if (AppActivityStack.isGpsEnabled(activity)) {
            return true
        }
        // The tip is shown first, then onDisabled runs, and false is returned last.
        showGpsTip(activity)
        onDisabled()
        return false
    }
}
