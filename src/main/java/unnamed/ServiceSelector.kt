/*
 * Keeps the list of selectable server environments, built-in presets plus a custom list stored as
 * JSON, and switches the app between them. Lookups search presets first and custom entries after,
 * so a preset wins when names repeat. applyService reinitialises AppConfig from the chosen entry
 * and stores its name. getValidSelectedService re-applies that saved choice, only when AppConfig
 * reports debug. getCurrentServiceName reports which entry matches the active API URL. All
 * persistent state lives in KeyValueStore under the two keys below.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.SelectServiceEntity

object ServiceSelector {
    /**
     * Holds the chosen service name, not an index; written by applyService and removed by
     * clearSelectedPosition.
     */
    private const val KEY_SELECTED_POSITION = "login_select_service_position"
    /**
     * Holds the custom entries as a Gson JSON array.
     */
    private const val KEY_CUSTOM_ENV_LIST = "custom_env_list"

    /**
     * Builds the twenty built-in entries anew on every call. List order decides which entry wins
     * in resolveServiceName and findService when two share a base URL or name.
     */
    fun getPresetServices(): List<SelectServiceEntity> = listOf(
        SelectServiceEntity(
            "测试服1",
            "https://test1webview.service.example",
            "https://test1webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test1appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服2",
            "https://test2webview.service.example",
            "https://test2webapp.service.example",
            "https://factory.service.example/h5",
            "https://factory.service.example/api",
            "https://test2appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服3",
            "https://test3webview.service.example",
            "https://test3webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test3appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服4",
            "https://test4webview.service.example",
            "https://test4webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test4appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服5",
            "https://dev1webview.service.example",
            "https://dev1webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://dev1appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服6",
            "https://test6webview.service.example",
            "https://test6webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test6appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服7",
            "https://test7webview.service.example",
            "https://test7webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test7appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服8",
            "https://test8webview.service.example",
            "https://test8webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test8appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服9",
            "https://test9webview.service.example",
            "https://test9webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test9appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服10",
            "https://test10webview.service.example",
            "https://test10webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test10appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服11",
            "https://test11webview.service.example",
            "https://test11webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test11appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服12",
            "https://test12webview.service.example",
            "https://test12webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test12appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服13",
            "https://test13webview.service.example",
            "https://test13webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test13appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服14",
            "https://test14webview.service.example",
            "https://test14webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test14appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服15",
            "https://test15webview.service.example",
            "https://test15webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test15appapi.service.example",
        ),
        SelectServiceEntity(
            "测试服16",
            "https://test16webview.service.example",
            "https://test16webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://test16appapi.service.example",
        ),
        SelectServiceEntity(
            "压测环境",
            "https://webview.loadtest.example",
            "https://webapp.loadtest.example",
            "https://fac2023.service.example/h5",
            "https://fac2023.service.example/api",
            "https://uatopappapi.service.example",
        ),
        SelectServiceEntity(
            "预发布",
            "https://uatwebview.service.example",
            "https://uatwebapp.service.example",
            "https://fac2023.service.example/h5",
            "https://fac2023.service.example/api",
            "https://uatappapi.service.example",
        ),
        SelectServiceEntity(
            "运营预发布",
            "https://uatopwebview.service.example",
            "https://uatopwebapp.service.example",
            "https://fac2023.service.example/h5",
            "https://fac2023.service.example/api",
            "https://uatopappapi.service.example",
        ),
        SelectServiceEntity(
            "开发自定义环境",
            "http://10.3.3.18:8080",
            "https://dev1webapp.service.example",
            "https://fac2021.service.example/h5",
            "https://fac2021.service.example/api",
            "https://dev1appapi.service.example",
        ),
    )

    /**
     * One Gson instance is created on first use and shared by reads and writes. Kotlin's default
     * lazy is synchronized, so concurrent first calls still get the same instance.
     */
    private val gsonLazy = lazy { Gson() }
    fun gson(): Gson = gsonLazy.value

    /**
     * Checks presets and custom entries together against the API URL currently held by AppConfig,
     * falling back to the saved name.
     */
    fun getCurrentServiceName(): String {
        return resolveServiceName(
            currentUrl = AppConfig.getApiUrl(),
            savedName = getSavedPosition(),
            envList = getPresetServices() + getCustomEnvList()
        )
    }

    /**
     * 先按当前地址匹配服务名，否则使用仍存在的已保存服务名，都不匹配时返回空串
     */
    fun resolveServiceName(
        currentUrl: String,
        savedName: String,
        envList: List<SelectServiceEntity>
    ): String {
        // The URL match takes priority over the saved name: if the current URL equals entry A's
        // baseUrl while entry B is saved, A's name is returned.
        val matched = envList.firstOrNull { it.baseUrl == currentUrl }
        if (matched != null) return matched.serviceName
        // A saved name that no longer exists in the list, for example a deleted custom entry, is
        // ignored, so callers never see a stale name.
        if (savedName.isNotEmpty() && envList.any { it.serviceName == savedName }) return savedName
        return ""
    }

    /**
     * Presets come first, so with a duplicate name the preset entry is returned; the result is
     * null when nothing matches.
     */
    fun findService(serviceName: String): SelectServiceEntity? {
        return (getPresetServices() + getCustomEnvList()).firstOrNull { it.serviceName == serviceName }
    }

    fun getSavedPosition(): String {
        // A missing key reads as an empty string, meaning nothing is selected.
        return KeyValueStore.getString(KEY_SELECTED_POSITION) ?: ""
    }

    fun getCustomEnvList(): List<SelectServiceEntity> {
        // Absent or blank storage means there are no custom entries.
        val jsonString = KeyValueStore.getString(KEY_CUSTOM_ENV_LIST) ?: return emptyList()
        if (jsonString.isBlank()) return emptyList()

        return try {
            // TypeToken keeps the generic element type so Gson builds SelectServiceEntity objects
            // rather than maps.
            val type = object : TypeToken<List<SelectServiceEntity>>() {}.type
            // Gson returns null for input such as the JSON literal null, and that is mapped to an
            // empty list.
            gson().fromJson<List<SelectServiceEntity>>(jsonString, type) ?: emptyList()
        } catch (e: Exception) {
            Logger2.error("自定义环境数据损坏，已清空：" + e.message)
            // Overwrites the unreadable value with an empty JSON array so later reads stop failing
            // and logging again.
            saveCustomEnvList(emptyList())
            emptyList()
        }
    }

    fun getValidSelectedService(): String? {
        // Outside debug mode the result is null, which differs from the empty string returned when
        // nothing is selected.
        if (!AppConfig.isDebug()) return null
        val savedServiceName = getSavedPosition()
        if (savedServiceName.isEmpty()) return savedServiceName
        // A saved name with no matching entry is removed so it will not be retried on the next
        // call.
        if (findService(savedServiceName) == null) {
            clearSelectedPosition()
            return ""
        }

        // Applying also writes the same name back into storage.
        applyService(savedServiceName)
        return savedServiceName
    }

    /**
     * 判断自定义环境列表中是否包含指定的服务名
     * @param serviceName 服务名
     * @return 是否包含
     */
    fun containsService(serviceName: String): Boolean {
        // Checks only the custom list, so a preset name returns false.
        return getCustomEnvList().any { it.serviceName == serviceName }
    }

    /**
     * 应用服务地址配置
     * @param serviceName 服务名
     */
    fun applyService(serviceName: String) {
        // Unknown names are silently ignored, leaving AppConfig and the saved name unchanged.
        val service = findService(serviceName) ?: return

        // Re-runs init with the current application, debug flag, channel and environment values.
        // baseUrl is always replaced, while each other URL or id from the entry is used only when
        // non-blank and otherwise keeps the current AppConfig value.
        AppConfig.init(
            AppConfig.getApplication(),
            AppConfig.isDebug(),
            service.baseUrl,
            service.baseH5Url.takeUnless { it.isBlank() } ?: AppConfig.getBaseH5Url(),
            AppConfig.getChannelValue(),
            AppConfig.getEnvironmentId(),
            service.wxAppId.takeUnless { it.isNullOrBlank() } ?: AppConfig.getWxAppId(),
            service.wxOriginId.takeUnless { it.isNullOrBlank() } ?: AppConfig.getWxOriginId(),
            AppConfig.getChannelId(),
            service.factoryH5Url.takeUnless { it.isNullOrBlank() } ?: AppConfig.getFactoryH5Url(),
            service.factoryApiUrl.takeUnless { it.isNullOrBlank() } ?: AppConfig.getFactoryApiUrl(),
            service.operateApiUrl.takeUnless { it.isNullOrBlank() } ?: AppConfig.getOperateApiUrl(),
        )

        // Logged after init so it shows the API URL AppConfig reports for the new entry.
        Logger2.info("TAG===服务器初始化==" + AppConfig.getApiUrl())

        // Saved last, after init has run, so the stored name reflects an entry that was actually
        // applied.
        KeyValueStore.putString(KEY_SELECTED_POSITION, serviceName)
    }

    fun saveCustomEnvList(list: List<SelectServiceEntity>) {
        // Replaces the whole stored list, so callers must pass the full list rather than a single
        // addition.
        KeyValueStore.putString(KEY_CUSTOM_ENV_LIST, gson().toJson(list))
    }

    /**
     * Drops only the selection; AppConfig keeps whatever was last applied.
     */
    fun clearSelectedPosition() {
        KeyValueStore.remove(KEY_SELECTED_POSITION)
    }
}
