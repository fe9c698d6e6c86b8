/*
 * Does nothing when the package has no launch intent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Process

/**
 * 重启应用：清空任务栈后重新打开启动页，再结束当前进程。
 */
object AppRestarter {

    fun restart(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
        // The process is killed right after startActivity returns, so no code after restart runs.
        Process.killProcess(Process.myPid())
    }
}
