/*
 * Application entry that, on process start, wires lifecycle tracking, runs a fixed list of startup
 * tasks, then sets up WebView storage and its cache. Activity create and destroy callbacks keep
 * ActivityStack in step with activities that are not yet destroyed, while the front/back monitor
 * only logs transitions. Startup tasks go onto one runner from TaskRunner.builder, which is given
 * the application before build() is called, and start() and dispatch() come only after all twelve
 * tasks are added. Debug builds also read and then reset the environment switch.
 */
package lvcc.chargepile

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import androidx.multidex.MultiDexApplication

import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.EnvSwitchServiceProvider

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

import unnamed.ActivityStack
import unnamed.AppConfig
import lvcc.chargepile.AppFrontBackCallback
import unnamed.AppFrontBackMonitor
import unnamed.Logger2
import unnamed.BaseInitTask
import unnamed.ConfigTask
import unnamed.LogInitTask
import unnamed.MmkvInitTask
import unnamed.MapInitTask
import unnamed.ProcessInitTask
import unnamed.AdInitTask
import unnamed.PushInitTask
import unnamed.ServiceInitTask
import unnamed.SmartRefreshInitializer
import unnamed.StartupTaskRunner
import unnamed.TaskRunner
import unnamed.ToastUtil
import unnamed.X5InitTask

class BaseApp : MultiDexApplication() {

    /**
     *  应用程序前后台状态监听
     */
    private fun appFrontBackRegister() {
        // 应用程序前后台状态变化监听
        AppFrontBackMonitor.register(this, (object :
            AppFrontBackCallback {
            override fun onAppFront(activity: Activity?) {
                Logger2.debug("onFront");
            }

            override fun onAppBack(activity: Activity?) {
                Logger2.debug("onBack");
            }
        }));
    }

    /**
     * Only create and destroy are handled, so stopped or paused activities stay in ActivityStack
     * until they are destroyed.
     */
    private fun registerActivityLifecycle() {
        this.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStack.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityStack.removeActivity(activity)
            }

        })
    }

    override fun onCreate() {
        super.onCreate()
        // 注册应用生命周期监听
        appFrontBackRegister()
        // 注册 Activity 生命周期回调
        registerActivityLifecycle()
        ToastUtil.helper.init(this)
        // 创建启动任务调度器，注册并执行启动任务
        TaskRunner.builder.init(this)
        // Tasks are added in the order below; X5InitTask is the only one queued through addAsync
        // instead of add.
        val runner = TaskRunner.builder.build()

        runner.add(ConfigTask(this))
        runner.add(MmkvInitTask())
        runner.add(ProcessInitTask())
        runner.add(LogInitTask())
        runner.add(StartupTaskRunner())
        runner.add(ServiceInitTask())
        runner.add(MapInitTask())
        runner.add(AdInitTask())
        runner.addAsync(X5InitTask())
        runner.add(PushInitTask())
        runner.add(SmartRefreshInitializer())
        runner.add(BaseInitTask())
        runner.start()
        runner.dispatch()

        if (AppConfig.isDebug()) {
            // The returned environment value is not kept; only the call itself happens before the
            // reset.
            EnvSwitchServiceProvider.getEnvValue()
            EnvSwitchServiceProvider.resetEnv()
        }


        // Android 9 （API 28）及以上版本，每次打开WebView是强制使用同一个数据目录的。
        // 如果是同一个App去多个区打开H5，每次单独传进去一个数据目录的后缀即可。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // getProcessName() on Application exists from API 28, which the check above
                // ensures; using it as the suffix gives each process its own WebView data
                // directory. The platform throws if a WebView was already used in this process, so
                // the catch only prints the stack trace and startup continues.
                WebView.setDataDirectorySuffix(getProcessName())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //设置100M的磁盘缓存空间
        val builder: WebViewCacheInterceptor.Builder =
            WebViewCacheInterceptor.Builder(this)
        builder.setDebug(AppConfig.isDebug())
        // 1024 * 1024 * 100 = 104,857,600 bytes, the 100M named above; the L suffixes keep the
        // product a Long.
        builder.setCacheSize(1024L * 1024L * 100L)
        WebViewCacheInterceptorInst.getInstance().init(builder)
    }

    override fun onTerminate() {
        BurialPointProvider.onDestroy()
        Logger2.debug("TAG====BurialPointProvider.onDestroy 调用")
        super.onTerminate()
    }
}
