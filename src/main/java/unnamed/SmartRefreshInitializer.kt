/*
 * Registers app-wide default factories for SmartRefreshLayout that create a classic header and a
 * classic footer, run as a startup task that reports itself optional.
 */
package unnamed

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * SmartRefreshLayout初始化
 */
class SmartRefreshInitializer : StartupTask() {

    override fun isOptional() = true

    override fun run() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _ ->
            ClassicsFooter(context)
        }
    }
}
