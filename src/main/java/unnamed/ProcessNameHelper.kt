/*
 * Finds and caches the current process's name so callers can tell whether they run in the app's
 * main process. getProcessName first returns the cached companion value. If there is none, it
 * scans ActivityManager's running processes for its own pid, and only if that fails does it read
 * the process's cmdline file. isMainProcess then compares the result with the package name.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref

class ProcessNameHelper private constructor() {
    companion object {
        val instance: ProcessNameHelper = ProcessNameHelper()

        var processName: String? = null
    }

    fun getProcessName(context: Context): String? {
        // An empty string counts as not cached, so a lookup that stored an empty or null name is
        // retried on the next call.
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        // Any exception thrown here is printed and falls through to the file read rather than
        // propagating.
        try {
            //通过ActivityManager获取当前进程名
            val pid = Process.myPid()
            val actvityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (procInfo in actvityManager.runningAppProcesses) {
                if (procInfo.pid == pid) {
                    processName = procInfo.processName
                    //成功获取则返回
                    return processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //通过ActivityManager获取失败,尝试读文件去获取
        processName = readCmdlineProcessName()
        return processName
    }

    /**
     * 获取当前app进程名 通过/proc/{pid}/cmdline获取
     */
    fun readCmdlineProcessName(): String? {
        var name : String
        var cmdlineReader: BufferedReader? = null
        try {
            cmdlineReader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"
                )
            )
            val c = Ref.IntRef()
            val processName = StringBuilder()
            // Reads one char at a time until read returns 0 or -1; cmdline separates arguments
            // with NUL bytes, so this stops after the first argument, the process name.
            while (cmdlineReader.read().also { c.element = it }>0) {
                processName.append(c.element.toChar())
            }
            name = processName.toString()
        } catch (throwable: Throwable) {
            // Any failure while opening or reading yields null; the finally block still closes the
            // reader.
            return null
        } finally {
            try {
                //关闭流
                if (cmdlineReader != null) {
                    cmdlineReader.close()
                }
            } catch (exception: Exception) {
            }
        }
        return name
    }

    fun isMainProcess(context: Context): Boolean {
        val processName = getProcessName(context)
        return if (processName != null) {
            // A colon marks a secondary process such as "pkg:remote"; otherwise the name must
            // equal the package name exactly.
            if (processName.contains(":")) {
                false
            } else processName == context.packageName
        } else false
    }
}
