/*
 * Updates the launcher icon badge and posts push notifications that carry a badge count.
 * sendNotificationBadgeCount picks a path by device manufacturer. On the matching one, it builds a
 * high-importance channel notification, routes its click to NotificationClickReceiver and sets the
 * count by reflection. Everywhere else, it calls badgeNum instead, which sends a badge-update
 * broadcast and also applies the count through ShortcutBadger. The object holds two shared
 * counters, requestCode and notificationId, that every matching call increments.
 */
package lvcc.chargepile.cloud.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import com.umeng.message.entity.UMessage
import lvcc.chargepile.cloud.R
import me.leolin.shortcutbadger.ShortcutBadger
import lvcc.chargepile.payfea.NotificationClickReceiver
import unnamed.Logger2

/**
 * 角标工具
 */
object BadgeUtil {
	private const val TAG = "BadgeUtil"
	private val channelId = "115952"
	
	//设置角标
	fun badgeNum(context: Context, badgeNum: Int) {
		// Any failure is caught and only logged, so no badge is set. This includes a launcher
		// activity that getLauncherClassName cannot resolve.
		try {
			val packageName:String = context.getPackageName()
			val activityName:String = getLauncherClassName(context)
			val intent:Intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
			intent.putExtra("badge_count", badgeNum)
			intent.putExtra("badge_count_package_name", packageName)
			intent.putExtra("badge_count_class_name", activityName)
			context.sendBroadcast(intent)
//			进行快启角标适配
			ShortcutBadger.applyCount(context, badgeNum)
		Logger2.log("badgeNum 桌面角标：applyCount=== " + "桌面角标：badgeNum=" + badgeNum, tag = TAG)
		} catch (e: Exception) {
			Logger2.log("badgeNum 桌面角标：error===" + e.message, tag = TAG)
		}
	}

	/**
	 * Returns the class name of the activity resolved for a MAIN intent in the LAUNCHER category.
	 * The !! throws if nothing resolves.
	 */
	private fun getLauncherClassName(context: Context):String {
		var packageManager: PackageManager = context.getPackageManager()
		var intent: Intent = Intent("android.intent.action.MAIN")
		intent.addCategory("android.intent.category.LAUNCHER")
		var info: ResolveInfo =
			packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!
		return info.activityInfo.name
	}

	/**
	 * Both counters live as long as the process and are never reset. notificationId starts at 11,
	 * so the first posted notification gets id 12.
	 */
	var requestCode = 0;
	var notificationId = 11;

	fun sendNotificationBadgeCount(context: Context, msg: UMessage) {
		try {
			val badgeCount:Int
			// A non-positive badge value from the message, such as -1, becomes 0.
			if (msg.badgeSet > 0) {
				badgeCount = msg.badgeSet
			} else {
				badgeCount = 0 ;
			}
			Logger2.debug("Build.MANUFACTURER===" + Build.MANUFACTURER, tag = TAG)
			/**
			 * 因为消息可能是连续收到的所以要保证notificationId是唯一的
			 */
			notificationId = notificationId + 1
			Logger2.debug("badgeCount======" + badgeCount + " notificationId=" + notificationId, tag = TAG)
			if (Build.MANUFACTURER == "Xiaomi") {
				val notificationManager:NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
				val title = msg.title;
				val content = msg.content
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					// Channels exist only from API 26. Creating a channel that already exists with
					// the same id does no harm, so this runs on every message.
					val notificationChannel = NotificationChannel(channelId,"lvcc.chargepile", NotificationManager.IMPORTANCE_HIGH)
					notificationChannel.setShowBadge(true)
					notificationManager.createNotificationChannel(notificationChannel)
				}

				val notification = NotificationCompat.Builder(context, channelId)
					.setContentTitle(title)
					.setContentText(content)
					.setWhen(System.currentTimeMillis())
					.setSmallIcon(R.mipmap.ic_launcher)
					.setAutoCancel(true)
					.setChannelId(channelId)
					.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
					.build()
				val intent = Intent(context, NotificationClickReceiver::class.java)
				// Only the extra named data is forwarded, converted to a string. If the message
				// has no such extra, the receiver gets an empty value.
				intent.putExtra("data",if(msg.extra!=null && msg.extra.containsKey("data")) msg.extra["data"].toString() else "")
				// Each call uses a new request code. Otherwise FLAG_UPDATE_CURRENT would overwrite
				// the data extra of an earlier notification that has not been clicked yet.
				val pendingIntent = PendingIntent.getBroadcast(context, requestCode , intent, PendingIntent.FLAG_UPDATE_CURRENT)
				requestCode ++
				notification.contentIntent = pendingIntent
				// The count is set through a field and method looked up by name. If either is
				// missing, the exception is printed and the notification is still posted without a
				// count.
				try {
					val field = notification.javaClass.getDeclaredField(
						"extraNotification"
					)
					val extraNotification = field[notification]
					val method =
						extraNotification.javaClass.getDeclaredMethod(
							"setMessageCount",
							Integer.TYPE
						)
					method.invoke(extraNotification, badgeCount)
				} catch (e: Exception) {
					e.printStackTrace()
				}

				notificationManager.notify(notificationId, notification)
			} else {
				// On other manufacturers no notification is posted here, only a launcher badge
				// update.
				badgeNum(context, 5);

			}
		} catch (e:java.lang.Exception) {
			Logger2.log("sendNotificationBadgeCount error===" + e.message, tag = TAG);
		}

	}

}
