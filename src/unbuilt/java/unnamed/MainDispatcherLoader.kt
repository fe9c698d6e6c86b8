/*
 * Loads the main dispatcher once, at object init, from MainDispatcherFactory services. They are
 * found by FastServiceLoader, or by the standard ServiceLoader when the property is false. The
 * factory with the highest loadPriority creates the dispatcher and receives the full list. An
 * empty list, a null result or any thrown error yields a missing dispatcher instead.
 */
package unnamed

import java.util.ServiceLoader

/**
 * 主线程调度器加载器
 * 主要用于初始化主线程调度器
 */
internal object MainDispatcherLoader {

    private val FAST_SERVICE_LOADER_ENABLED = systemProp("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val mainDispatcher: MainDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcher {
        return try {
            val factories = if (FAST_SERVICE_LOADER_ENABLED) {
                FastServiceLoader.load()
            } else {
                // 否则就用系统自带的ServiceLoader
                ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader)
                    .iterator()
                    .asSequence()
                    .toList()
            }
            // 从所有的工厂类中，拿出加载优先级最高的那一个
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // 如果在加载过程中发生了任何异常或错误
            // 就创建一个缺失状态的调度器
            createMissingDispatcher(e)
        }
    }

}
