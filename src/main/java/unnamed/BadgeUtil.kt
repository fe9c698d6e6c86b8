/*
 * Sets the app's launcher icon badge count, choosing the method from Build.MANUFACTURER.
 * updateBadge is the entry point: it gets the package name and launcher activity name, then hands
 * them to one of three routes. setHuaweiBadge and setHonorBadge call a content provider,
 * setVivoBadge sends a broadcast, and setXiaomiBadge posts a notification that carries the count;
 * the PHONE_AS_OPPO branch and unknown brands only log. The notification route first cancels every
 * notification the app has posted, so badge updates share one NotificationManager state with the
 * app's other notifications. updateBadge catches any Exception from these routes and logs it
 * through Logger2.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import java.lang.reflect.InvocationTargetException
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.payfea.R

object BadgeUtil {
    /**
     * 需要设置图标角标的手机品牌
     */
    // 华为
    private const val PHONE_AS_HUAWEI = "huawei"
    // 小米
    private const val PHONE_AS_XIAOMI = "xiaomi"
    // OPPO
    private const val PHONE_AS_OPPO = "oppo"
    // VIVO
    private const val PHONE_AS_VIVO = "vivo"
    // 荣耀
    private const val PHONE_AS_HONOR = "honor"

    /**
     * vivo设置角标对应的 action
     */
    private const val VIVO_BADGE_ACTION = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"

    /**
     * Matches versions such as "12" or "4.1.2": a run of digits followed by any number of
     * ".digits" groups.
     */
    @JvmField
    val VERSION_PATTERN = "\\d+(\\.\\d+)*".toRegex()

    /**
     * 设置应用角标
     * @param context Context
     * @param badgeNum Int
     */
    fun updateBadge(context: Context, badgeNum: Int) {
        try {
            val packageName = context.packageName // 获取当前应用包名
            // This is null when no launcher activity belongs to this package; the content-provider
            // and broadcast routes then log a warning and skip.
            val className = context.getLauncherActivityName() // 获取启动Activity名

            // The brand match ignores case and surrounding spaces, so " Xiaomi " becomes "xiaomi";
            // any brand not listed falls to else and changes nothing.
            when (Build.MANUFACTURER.trim().lowercase()) {
                PHONE_AS_HUAWEI -> {
                    // 华为手机
                    setHuaweiBadge(context, packageName, className, badgeNum)
                }
                PHONE_AS_XIAOMI -> {
                    // 小米手机
                    val isEnable = areNotificationsEnabled(context)
                    // isEnable is a non-null Boolean, so this is a plain false check; below API 26
                    // areNotificationsEnabled returns true and the branch continues.
                    if (isEnable == false) {
                        Logger2.error("badgeNum 小米-角标权限未开启，无法显示", tag = "BadgeUtil")
                        return
                    }
                    // Clears every notification this app has posted, not only badge notifications,
                    // before the new count is posted.
                    cancelAllNotifications(context)
                    setXiaomiBadge(context, badgeNum)

                }
                PHONE_AS_OPPO -> {
                    // OPPO手机
                    Logger2.debug("badgeNum OPPO 暂不支持角标设置", tag = "BadgeUtil")
                }
                PHONE_AS_VIVO -> {
                    // VIVO手机
                    setVivoBadge(context, packageName, className, badgeNum )
                }
                PHONE_AS_HONOR -> {
                    // 荣耀手机
                    setHonorBadge(context, packageName, className, badgeNum)
                }
                else -> {
                    // 通用设置桌面角标
                    Logger2.debug("badgeNum 通用设置桌面角标：applyCount=== 桌面角标：badgeNum=${badgeNum}", tag = "BadgeUtil")
                }
            }
        } catch (e: Exception) {
            // Only Exception subclasses are caught here; an Error thrown inside a branch still
            // propagates.
            Logger2.error("badgeNum 桌面角标：error===${e.message}", tag = "BadgeUtil")
        }
    }

    /**
     * 取消所有待消失通知
     * @param context Context
     */
    fun cancelAllNotifications(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    /**
     * 唯一通知id
     */
    fun generateNotificationId(): Int {
        // toInt keeps only the low 32 bits of the nanosecond clock, so the id can be negative, and
        // two ids differ only when those low bits differ.
        return System.nanoTime().toInt()
    }

    /**
     * 获取launcher默认第一页的建行名
     * @return String?
     */
    fun Context.getLauncherActivityName(): String? {
        // Queries every MAIN/LAUNCHER activity on the device and returns the fully qualified class
        // name of the first one whose package is this app's.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER) // 通过 CATEGORY_LAUNCHER 区分 [launcher]
        }

        try {
            val resolveInfos = this.packageManager.queryIntentActivities(intent, 0)
            for (info in resolveInfos) {
                if (info.activityInfo.packageName == this.packageName) {
                    return info.activityInfo.name // 返回启动Activity名[完整包名路径]
                }
            }
        } catch (e: Exception) {
        }
        // Reached both when the query throws and when no launcher activity belongs to this
        // package.
        return null
    }

    /**
     * 兼容 Android 版本创建 PendingIntent
     *
     * @param context Context
     * @return PendingIntent
     */
    fun createLaunchPendingIntent(context: Context): PendingIntent {
        // Opens MainActivity in a fresh task and clears any existing back stack when the
        // notification is tapped.
        val intent = Intent(context, MainActivity::class.java).apply {
            // 新建TASK并清空已有的Activity栈
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // A fixed request code with FLAG_UPDATE_CURRENT makes every call map to the same
        // PendingIntent, which is updated in place.
        val requestCode = 0 // 唯一请求码
        // FLAG_IMMUTABLE exists only from API 23 (M), which is why the version is checked; older
        // releases get FLAG_UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE: 不可变
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    /**
     * Uses reflection to read the public static FLAG_RECEIVER_INCLUDE_BACKGROUND field of the
     * named class. It returns 0 for a null or empty name and on any failure, so the caller can
     * pass the result straight to addFlags.
     */
    fun getReceiverIncludeBackgroundFlag(className: String?): Int {
        if (className.isNullOrEmpty()) {
            return 0
        }

        try {
            val intentClass = Class.forName(className)
            val field = intentClass.getField("FLAG_RECEIVER_INCLUDE_BACKGROUND")
            // For a static field the object argument of get is ignored; the as Int cast throws
            // ClassCastException, caught below, if the value is not an Int.
            return field.get(intentClass) as Int // 反射读取常量值
        } catch (e: ClassNotFoundException) {
            Logger2.error("badgeNum Vivo(Funtouch OS) 类未找到：${e.message}", tag = "BadgeUtil")
        } catch (e: NoSuchFieldException) {
            Logger2.error("badgeNum Vivo(Funtouch OS) 字段未找到：${e.message}", tag = "BadgeUtil")
        } catch (e: IllegalAccessException) {
            Logger2.error("badgeNum Vivo(Funtouch OS) 字段访问异常：${e.message}", tag = "BadgeUtil")
        } catch (e: ClassCastException) {
            Logger2.error("badgeNum Vivo(Funtouch OS) 类型转换异常：${e.message}", tag = "BadgeUtil")
        } catch (e: Exception) {
            // 兜底所有其他异常
            Logger2.error("badgeNum Vivo(Funtouch OS) 反射取Intent常量失败异常：${e.message}", tag = "BadgeUtil")
        }
        return 0 // addFlags(0)是无害的，不影响功能
    }

    /**
     * 检查Notification通知权限是否开启
     * @param context Context
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        // Below API 26 (O) the system is not asked, and the method returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(NotificationManager::class.java)
            nm.areNotificationsEnabled()
        } else {
            true
        }
    }

    /**
     * Honor(荣耀)
     * @param context Context
     * @param packageName String
     * @param className String?
     * @param badgeNum Int
     */
    fun setHonorBadge(context: Context, packageName: String?, className: String?, badgeNum: Int) {
        // When this is called from updateBadge, a null className means getLauncherActivityName
        // returned null.
        if (packageName.isNullOrEmpty() || className.isNullOrEmpty()) {
            Logger2.warn("badgeNum 荣耀桌面角标：packageName 或 className 为空", tag = "BadgeUtil")
            return
        }

        val authority = "content://com.hihonor.android.launcher.settings/badge/"
        if (authority.isEmpty()) {
            Logger2.warn("badgeNum 荣耀桌面角标：HONOR_CALL_URI 未定义或为空", tag = "BadgeUtil")
            return
        }

        // Uses the same three keys as setHuaweiBadge; the two differ in the provider URI and in
        // the negative-count check, which this method does not make.
        val bundle = Bundle().apply {
            putString("package", packageName)
            putString("class", className)
            putInt("badgenumber", badgeNum)
        }

        try {
            val callUri = Uri.parse(authority)
            // Calls the method change_badge on the provider at this URI; the returned Bundle is
            // ignored.
            context.contentResolver.call(callUri,"change_badge", null, bundle)
            Logger2.debug("badgeNum 荣耀桌面角标：$badgeNum", tag = "BadgeUtil")
        } catch (e: Exception) {
            Logger2.error("badgeNum 荣耀桌面角标：error===${e.message}", tag = "BadgeUtil")
            e.printStackTrace()
            Logger2.error("badgeNum 荣耀桌面角标：exception===${Unit}", tag = "BadgeUtil")
        }
    }

    /**
     * 华为手机Huawei
     * @param context Context
     * @param packageName String
     * @param className String
     * @param badgeNum Int
     */
    fun setHuaweiBadge(context: Context, packageName: String?, className: String?,badgeNum: Int) {
        if (packageName.isNullOrEmpty() || className.isNullOrEmpty()) {
            Logger2.warn(message = "badgeNum 华为桌面角标：packageName 或 className 为空", tag = "BadgeUtil")
            return
        }

        // Negative counts are rejected, while zero is sent unchanged.
        if (badgeNum < 0) {
            Logger2.warn(message = "badgeNum 华为桌面角标：badgeNum 不能为负数: $badgeNum", tag = "BadgeUtil")
            return
        }

        //组装Bundle
        val bundle = Bundle().apply {
            putString("package", packageName)
            putString("class", className)
            putInt("badgenumber", badgeNum)
        }

        try {
            val uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
            context.contentResolver.call(uri, "change_badge", null, bundle)
            Logger2.debug("badgeNum 华为桌面角标：$badgeNum", tag = "BadgeUtil")
        } catch (e: Exception) {
            // 异常处理
            Logger2.error("badgeNum 华为桌面角标：error===${e.message}", throwable = e, tag = "BadgeUtil")
        } catch (e: Throwable) {
            // 兜底所有异常
            Logger2.error("badgeNum 华为桌面角标：unexpected error===${e.message}", throwable = e, tag = "BadgeUtil")
        }
    }

    /**
     * VIVO手机
     * @param context Context
     * @param packageName String
     * @param className String
     * @param badgeNumber Int 角标RawCount
     */
    fun setVivoBadge(context: Context, packageName: String?, className: String?, badgeNumber: Int) {
        // Passes all arguments unchanged to the broadcast-based setVivoFunTouchBadge.
        setVivoFunTouchBadge(context, packageName, className, badgeNumber)
    }

    /**
     * VIVO - Funtouch OS
     * 基于系统广播的角标设置方式
     * @param context Context
     * @param packageName String
     * @param className String
     * @param badgeNumber Int 角标数
     */
    fun setVivoFunTouchBadge(context: Context, packageName: String?, className: String?, badgeNumber: Int) {
        try {
            if (packageName.isNullOrEmpty() || className.isNullOrEmpty()) {
                Logger2.warn(message = "packageName or className is null or empty", tag = "BadgeUtil")
                return
            }

            // The intent names no target component, so it is delivered to receivers registered for
            // VIVO_BADGE_ACTION, with package, class and count as extras.
            val badgeIntent = Intent().apply {
                action = VIVO_BADGE_ACTION
                putExtra("packageName", packageName)
                putExtra("className", className)
                putExtra("notificationNum", badgeNumber)

                try {
                    // Passes the name "android.content.Intent" so the helper reads
                    // Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND by reflection; a result of 0 leaves
                    // the flags unchanged.
                    addFlags(getReceiverIncludeBackgroundFlag(Intent::class.java.canonicalName))
                } catch (e: Exception) {
                    Logger2.warn(message = "Failed to add flags: ${e.message}", tag = "BadgeUtil")
                }
            }

            context.sendBroadcast(badgeIntent)
            Logger2.debug("badgeNum Vivo(Funtouch OS)桌面角标：$badgeNumber", tag = "BadgeUtil")
        } catch (e: Exception) {
            // 异常处理 - 记录错误但不影响应用运行
            Logger2.error("setVIVOFunTouchOSBadgeNum failed: ${e.message}", tag = "BadgeUtil")
        }
    }

    /**
     * 小米手机
     * @param context Context
     * @param badgeNum Int
     */
    fun setXiaomiBadge(context: Context, badgeNum: Int) {
        // From API 26 the count goes out through a notification on a channel; older releases use
        // the reflective legacy route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setXiaomiChannelBadge(context, badgeNum)
        } else {
            setXiaomiLegacyBadge(context, badgeNum)
        }
    }

    /**
     * Android 8.0 以下
     * @param context Context
     * @param badgeNum Int
     */
    fun setXiaomiLegacyBadge(context: Context, badgeNum: Int) {
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification.Builder(Context) is the constructor without a channel, which fits this
            // method's use below API 26.
            val builder = Notification.Builder(context)
                .setContentTitle("")
                .setSmallIcon(R.mipmap.ic_launcher)
            
            val notification = builder.build()
            
            // 使用反射设置小米角标
            val field = notification.javaClass.getDeclaredField("extraNotification")
            field.isAccessible = true
            // extraNotification is not a field of the standard Notification class, so where it is
            // absent getDeclaredField throws NoSuchFieldException, which is caught below.
            val extraNotification = field.get(notification)
            
            // The method is looked up with a primitive int parameter, which is why
            // Int::class.javaPrimitiveType is used instead of the boxed Integer class.
            extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                .invoke(extraNotification, badgeNum)

            // The fixed id 0 makes each call replace the previous legacy badge notification
            // instead of adding another.
            manager.notify(0, notification)
            Logger2.debug("badgeNum 低版本 小米桌面角标：$badgeNum", tag = "BadgeUtil")
        } catch (e: NoSuchFieldException) {
            Logger2.error("badgeNum 低版本小米角标反射失败：字段不存在", tag = "BadgeUtil")
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            Logger2.error("badgeNum 低版本小米角标调用失败", tag = "BadgeUtil")
            e.printStackTrace()
        } catch (e: Exception) {
            Logger2.error("badgeNum 低版本小米角标异常：${e.message}", tag = "BadgeUtil")
            e.printStackTrace()
        }
    }

    /**
     * Android 8.0 及以上
     * @param context Context
     * @param badgeNum Int
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setXiaomiChannelBadge(context: Context, badgeNum: Int) {
        val manager = context.getSystemService(NotificationManager::class.java)

        // The channel is created on the first call and found by id on later calls.
        var channel = manager.getNotificationChannel("channelId_notify")
        if (channel == null) {
            channel = NotificationChannel(
                "channelId_notify", // 通道ID
                "新消息通知", // 通道名称
                NotificationManager.IMPORTANCE_DEFAULT // 重要等级
            )
            manager.createNotificationChannel(channel) // 注册通道
            Logger2.debug("badgeNum 通知Channel未创建，执行创建", tag = "BadgeUtil")
        }
        channel.setShowBadge(true)

        // A count of zero or below takes the else branch, which cancels all of the app's
        // notifications so that no count is shown.
        if (badgeNum > 0) {
            val pendingIntent = createLaunchPendingIntent(context)

            val builder = Notification.Builder(context, "channelId_notify")
                .setContentTitle("消息中心")
                .setContentText("您有${badgeNum}条未读消息")
                .setSmallIcon(R.mipmap.ic_launcher)
                // 关键设置
                .setNumber(badgeNum) // 角标数字
                .setContentIntent(pendingIntent) // 用户点击后的行为
                .setAutoCancel(true) // 点击后自动消失

            val notification = builder.build()
            // 每次使用新的通知Id
            val notificationId = generateNotificationId()
            // Each call uses a fresh id and so posts a new notification; the
            // cancelAllNotifications call in updateBadge has already removed the earlier ones.
            manager.notify(notificationId, notification)
            Logger2.debug("badgeNum $notificationId 小米通知栏更新：$badgeNum", tag = "BadgeUtil")
        } else {
            // 清除通知，达到清除角标目的
            Logger2.debug("badgeNum 小米通知栏方案：$badgeNum", tag = "BadgeUtil")
            manager.cancelAll()
        }
    }
}
