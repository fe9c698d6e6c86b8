/*
 * Caches screen metrics and app details for the process in one singleton. init must run first: it
 * stores the Application, which isLongScreen and getApplication read, then derives pixel and dp
 * sizes, the wide-screen flag, the status bar height and a cleaned device serial into private
 * fields that the getters return. Screen height comes from resolveScreenHeight, which uses the
 * real display size on long screens and the display-metrics height otherwise. The long-screen
 * answer and each orientation's real size are computed once and then reused. compareVersion checks
 * a dotted version against the app's own version name.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.location.LocationManager
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import kotlin.math.max
import kotlin.math.min

/**
 * The object holds the Application, which lives as long as the process, rather than an Activity.
 */
@SuppressLint("StaticFieldLeak")
object AppActivityStack {
    private val TAG: String = AppActivityStack::class.java.simpleName
    /**
     * Set by init or setApplication; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Application

    /**
     * Real display size per orientation: slot 0 for portrait and slot 1 for any other orientation.
     * Each slot is filled on first use and then reused.
     */
    val cachedRealSizes = arrayOfNulls<Point>(2)

    private var screenWidthPx = 0

    private var screenHeightPx = 0

    private var screenWidthDp = 0

    private var screenHeightDp = 0

    private var densityDpi = 0

    private var density = 0F
    private var statusBarHeight = 0

    var deviceName: String? = null

    var isWideScreen = false

    /**
     * Together with longScreen, this caches the isLongScreen result; once it is true, later calls
     * return longScreen without touching the display.
     */
    @Volatile
    private var longScreenChecked = false
    @Volatile
    private var longScreen = false
    fun getDisplayHeight(context: Context?): Int {
        return context?.resources?.displayMetrics?.heightPixels ?: 0
    }

    fun getRealHeight(context: Context?): Int {
        return if (Build.VERSION.SDK_INT < 17) {
            getDisplayHeight(context)
        } else {
            // Falls back to the Application's orientation when no context is given.
            val orientation =
                context?.resources?.configuration?.orientation ?: mContext.resources.configuration.orientation
            val index = if (orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1
            if (cachedRealSizes[index] == null) {
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    ?: return getDisplayHeight(context)
                val display = wm.defaultDisplay
                val screenSize = Point()
                display.getRealSize(screenSize)
                cachedRealSizes[index] = screenSize
            }
            cachedRealSizes[index]!!.y
        }
    }

    fun resolveScreenHeight(context: Context?): Int {
        return if (isLongScreen()) {
            getRealHeight(context)
        } else {
            getDisplayHeight(context)
        }
    }

    fun isLongScreen(): Boolean {
        if (longScreenChecked) {
            return longScreen
        }
        // Marked checked before computing, so every later call reuses this result, including the
        // early return below API 21.
        longScreenChecked = true
        longScreen = false
        if (Build.VERSION.SDK_INT < 21) {
            return longScreen
        }
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return longScreen
        val dis = wm.defaultDisplay
        val screenSize = Point()
        dis.getRealSize(screenSize)
        var shortSide = 0f
        var longSide = 0f
        val point = screenSize.x
        val point2 = screenSize.y
        if (point < point2) {
            shortSide = point.toFloat()
            longSide = point2.toFloat()
        } else {
            shortSide = point2.toFloat()
            longSide = point.toFloat()
        }
        // Ratio of long side to short side: 1080x2340 gives 2.17 and counts as long; 1080x1920
        // gives 1.78 and does not.
        val longHDRate = longSide / shortSide
        if (longHDRate >= 1.97f) {
            longScreen = true
        }
        return longScreen
    }

    /**
     * Returns 1 when the given version is newer than the app's version name, -1 when it is older,
     * and 0 when equal, null or empty. The shorter list is padded with "0", so "1.2.10" against
     * "1.2" compares 10 with 0 and returns 1. Every part must parse as an Int.
     */
    fun compareVersion(version: String?): Int {
        val myVersion = getVersionName(getApplication())
        if (version == null) return 0
        if (version.isEmpty()) return 0
        val localVersionArray: MutableList<String> = version.split(".").toMutableList()
        val controlVersionArray: MutableList<String> = myVersion.split(".").toMutableList()

        val maxLength = max(localVersionArray.size, controlVersionArray.size)
        while (localVersionArray.size < maxLength) {
            localVersionArray.add("0");
        }
        while (controlVersionArray.size < maxLength) {
            controlVersionArray.add("0");
        }
        for (i in 0 until maxLength) {
            val localVersionCode = localVersionArray[i].toInt()
            val controlVersionCode = controlVersionArray[i].toInt()
            if (localVersionCode > controlVersionCode) return 1
            if (localVersionCode < controlVersionCode) return -1
        }
        return 0
    }

    /**
     * Screen height minus status bar height; both are 0 until init runs.
     */
    fun getUsableHeightPx(): Int {
        return screenHeightPx - statusBarHeight
    }

    /**
     * The result is based on DeviceInfo's cached serial, and init stores it in deviceName.
     */
    fun getDeviceModel(): String {
        // 去掉冒号、括号、空格和引号
        return DeviceInfo.getCachedSerial().replace("[:{} \\[\\]\"']*".toRegex(), "")
    }

    /**
     * Returns "" when the package lookup fails. Otherwise it returns the version name with every
     * "debug" removed, so "2.3.1debug" becomes "2.3.1".
     */
    fun getVersionName(context: Context): String {
        var versionCode = ""
        try {
            val mPackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = mPackageInfo.versionName
        } catch (e: Exception) {
            Logger2.error("VersionInfo", e)
        }
        if (versionCode.isEmpty()) {
            return "";
        }else{
            return versionCode.replace("debug", "")
        }
    }

    /**
     * Code part of a channel id such as "Tencent-A3" ("A3"); an id without "-" is returned whole.
     */
    fun channelCode(channelId: String): String = channelId.substringAfterLast("-")

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE ?: ""
    }

    fun getApplication(): Application {
        return mContext
    }

    fun getScreenHeightDp(): Int {
        return screenHeightDp
    }

    fun getScreenHeightPx(): Int {
        return screenHeightPx
    }

    fun getScreenWidthDp(): Int {
        return screenWidthDp
    }

    fun getScreenWidthPx(): Int {
        return screenWidthPx
    }

    fun getStatusBarHeight(): Int {
        return statusBarHeight
    }

    fun init(application: Application) {
        // Must come first, because resolveScreenHeight calls isLongScreen, which reads the stored
        // Application.
        setApplication(application)
        screenHeightPx = resolveScreenHeight(getApplication())
        // Width is the shorter display side, so it does not depend on the current orientation.
        screenWidthPx = min(
            getApplication().resources.displayMetrics.heightPixels,
            getApplication().resources.displayMetrics.widthPixels
        )
        // True when height over width exceeds 16/9 (about 1.78); 2340 by 1080 gives 2.17, so it
        // counts as wide.
        isWideScreen = (screenHeightPx * 1.0 / screenWidthPx) > 16 / 9.0
        densityDpi = getApplication().resources.displayMetrics.densityDpi
        density = getApplication().resources.displayMetrics.density
        // Dp values are truncated: 2340 px at density 2.75 is 850.9, stored as 850.
        screenHeightDp = (screenHeightPx / density).toInt()
        screenWidthDp = (screenWidthPx / density).toInt()
        // Status bar height is read from the platform's status_bar_height dimension resource.
        val resourceId: Int = application.resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = application.resources.getDimensionPixelSize(resourceId)
        deviceName = getDeviceModel()
    }

    /**
     * Only the GPS provider is checked; other location providers do not count.
     */
    fun isGpsEnabled(activity: FragmentActivity): Boolean {
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun setApplication(application: Application) {
        this.mContext = application
    }

    override fun toString(): String {
        return "PhoneInfoManager{" + "mScreenWidthPx=" + screenWidthPx + ", mScreenHeightPx=" + screenHeightPx + ", mScreenWidthDp=" + screenWidthDp + ", mScreenHeightDp=" + screenHeightDp + ", mDensityDpi=" + densityDpi + ", mDensity=" + density + ", mStatusBarHeight=" + statusBarHeight + '}'
    }
}
