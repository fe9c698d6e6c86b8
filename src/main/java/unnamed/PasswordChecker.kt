/*
 * Stateless top-level helpers: they start dial, browser and app-settings intents, strip HTML to
 * text, pack and unpack a two-key message JSON, find a process name by pid, and check strings and
 * passwords. stripHtml depends on the four pattern strings at the end.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Null or empty numbers do nothing. The NEW_TASK flag is required because the intent starts from
 * the application context rather than an activity.
 */
fun dial(phone : String?){
    if (phone.isNullOrEmpty()){
        return
    }
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phone")
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    AppConfig.getApplication().startActivity(intent)
}
/**
 * Order matters: whole script and style blocks go first, or their contents would survive as text
 * once the tags were removed. Flag 2 is Pattern.CASE_INSENSITIVE. The last pattern deletes all
 * whitespace, so "<p>a b</p>" becomes "ab".
 */
fun stripHtml(htmlStr: String): String {
    val scriptPattern: Pattern = Pattern.compile(scriptRegex, 2) // (Case in-sensitive)
    val m: Matcher = scriptPattern.matcher(htmlStr)
    val delScript = m.replaceAll("") // Filter script tag

    val stylePattern: Pattern = Pattern.compile(styleRegex, 2)
    val ms: Matcher = stylePattern.matcher(delScript)
    val delStyle = ms.replaceAll("") // Filter style tag

    val htmlPattern: Pattern = Pattern.compile(tagRegex, 2)
    val mh: Matcher = htmlPattern.matcher(delStyle)
    val delHtml = mh.replaceAll("") // Filter html tag

    val spacePattern: Pattern = Pattern.compile(whitespaceRegex, 2)
    val ms2: Matcher = spacePattern.matcher(delHtml)
    val delSpace = ms2.replaceAll("")
    return delSpace.trim()
}

fun parseMessageMap(title: String?): HashMap<String, String>? {
    if (title.isNullOrEmpty()) {
        return null
    }
    // The substring test is loose: "id" also matches inside other words. Text without both
    // substrings returns null without parsing.
    if (title.contains("messageType") && title.contains("id")){
        return getGson(true).fromJson(title, object : TypeToken<HashMap<String, String>>() {}.type)
    }
    return null
}

fun buildMessageJson(type : String,id : String):String{
    val map = HashMap<String, String>()
    map["messageType"] = type
    map["id"] = id
    return map.toJsonString()
}

fun getProcessName(cxt: Context?, pid: Int): String? {
    val am = cxt?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningApps: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses ?: return null
    // Returns the name of the first entry whose pid matches; it returns null if the list is
    // unavailable or nothing matches.
    for (procInfo in runningApps) {
        if (procInfo.pid == pid) {
            return procInfo.processName
        }
    }
    return null
}

/**
 * Rejects null, the empty string and the literal text "null".
 */
fun isUsable(s: String?): Boolean {
    return s != null && s != "" && s != "null" && s != "null"
}


fun isValidPassword(pwd: String): Boolean {
    // Needs 8 to 20 characters, and each lookahead rules out one missing class: a symbol, an
    // uppercase letter, a digit and a lowercase letter. "Abcdef1!" passes; "Abcdefg1" fails
    // because it has no symbol.
    return """^(?![A-Za-z0-9]+$)(?![a-z0-9\W]+$)(?![A-Za-z\W]+$)(?![A-Z0-9\W]+$)[a-zA-Z0-9\W]{8,20}$""".toRegex().matches(pwd)
}

fun openUrl(context: Context?, url: String) {
    if (context == null) return
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Starting the intent can fail, for example when no app handles the URL; the user then gets a
    // toast.
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        "Open Intent Failed with Intent: $intent"
        ToastUtil.show("无法打开网页，请检查URL是否正确")
    }
}

fun openAppSettings(activity: FragmentActivity) {
    // Opens this app's own details page in system settings.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.parse("package:${activity.packageName}")
    }
    activity.startActivity(intent)
}

val scriptRegex = "<script[^>]*?>[\\s\\S]*?<\\/script>"

val styleRegex = "<style[^>]*?>[\\s\\S]*?<\\/style>"

val tagRegex = "<[^>]+>"

val whitespaceRegex = "\\s*|\t|\r|\n"
