/*
 * Backs the home operating screen by loading power-consumption figures and the yesterday-view
 * config, taking today and to-do results through handler functions, and answering permission
 * checks via LoginManager. loadOperatingData and loadHomeData start the config and consumption
 * requests in parallel on the IO dispatcher, store the config in a field, post the consumption to
 * LiveData, then invoke the caller's callback. The cached config is shared by the load methods,
 * getYesterdayViewConfig and the version methods, so a refresh or error can reset it to null while
 * getYesterdayViewConfig creates a default on demand. Results fetched elsewhere arrive through
 * getDataLoaders, keyed by name.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KFunction
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.chargepile.cloud.common.entity.HomeToDoTaskLiveDataEntity
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.TodayPowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.UserYesterdayViewConfig
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AgentType
import unnamed.ApiManager
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.SelfServiceRepository
import kotlinx.coroutines.Dispatchers

class HomeOperatingViewModel : BaseViewModel() {
    private var yesterdayViewConfig: UserYesterdayViewConfig? = null
    /**
     * Built on first access through ApiServiceInitializer, which returns a new
     * SelfServiceRepository.
     */
    private val apiService: SelfServiceRepository by lazy(ApiServiceInitializer)
    private val powerConsumptionLiveData: MutableLiveData<PowerConsumptionEntity?> = MutableLiveData()
    private val todayPowerLiveData: MutableLiveData<TodayPowerConsumptionEntity?> = MutableLiveData()
    private val toDoTaskLiveData: MutableLiveData<HomeToDoTaskLiveDataEntity?> = MutableLiveData()
    /**
     * A caller looks up a key such as "todayData" and passes the raw response; each handler does
     * its own casting, so a response of an unexpected type ends up as null in its LiveData.
     */
    private val dataLoaders: Map<String, (Any?) -> Unit> = mapOf(
        "todayData" to ::`handleTodayData`,
        "toDoTaskData" to ::`handleToDoTaskData`
    )

    // Called each time the operating data (yesterday's figures and view config) has loaded
    private var operatingCallback: (() -> Unit)? = null

    fun setOperatingCallback(callback: (() -> Unit)?) {
        operatingCallback = callback
    }

    // A refresh queries the yesterday-view config again; otherwise the cached one is kept
    fun loadOperatingData(isRefresh: Boolean) {
        // Example: on the first load no config is cached, so skipConfig is false and both requests
        // run; a later non-refresh call with a cached config passes true and only consumption is
        // fetched.
        loadHomeData(operatingCallback, skipConfig = !isRefresh && yesterdayViewConfig != null)
    }

    object ApiServiceInitializer : () -> SelfServiceRepository {
        override operator fun invoke(): SelfServiceRepository {
            return SelfServiceRepository()
        }
    }

    fun updateConfigVersion(version: Int?) {
        // Does nothing while no config is cached.
        yesterdayViewConfig?.version = version
    }

    fun saveVersionAndNotify(version: Int?, callback: ((Boolean) -> Unit)?) {
        val onResult: (Boolean) -> Unit = (callback ?: { })
        // The caller hears true before any request is sent, and the new version is applied to the
        // cached config at once; oldVersion keeps the previous value for the error block.
        onResult(true)
        val oldVersion = yesterdayViewConfig?.version
        updateConfigVersion(version)
        launchUI(
            LOGIC@{ errorCode, errorMsg ->
                // Roll back the locally applied version when the request fails
                yesterdayViewConfig?.version = oldVersion
                onResult(false)
            },
            LOGIC@{ ApiManager.orderApi.saveVersion(version);onResult(false) }
        )
    }

    /**
     * with returns the block's result, so these getters hand out the mutable LiveData instance
     * itself.
     */
    fun getTodayPowerLiveData() = with(todayPowerLiveData) { this }

    fun getToDoTaskLiveData() = with(toDoTaskLiveData) { this }

    fun getPowerConsumptionLiveData() = with(powerConsumptionLiveData) { this }

    private fun handleToDoTaskData(data: Any?) {
        // A missing or unsuccessful response, or data of another type, posts null instead of
        // keeping the previous value.
        val resp = data as? BaseResponse<*>
        if (resp?.success == true) {
            toDoTaskLiveData.value = resp.data as? HomeToDoTaskLiveDataEntity?
            return
        }
        toDoTaskLiveData.value = null
    }

    fun canViewSysUserStatement() = with(LoginManager.instance) {
        hasPermission("Union_sysUser_statement")
    }

    /**
     * Reads the latest posted today data; false when nothing was posted or the flag is not true.
     */
    fun hasFleetData() = with(todayPowerLiveData.value) {
        this?.includeFleetData == true
    }

    fun canViewIncomeAndStatement() = with(LoginManager.instance) {
        // Both permissions must be held.
        hasPermission("webapp_incomeView") && hasPermission("webapp_statement")
    }

    private fun handleTodayData(data: Any?) {
        val resp = data as? BaseResponse<*>
        if (resp?.success == true) {
            todayPowerLiveData.value = resp.data as? TodayPowerConsumptionEntity?
            return
        }
        todayPowerLiveData.value = null
    }

    fun getDataLoaders(): Map<String, (Any?) -> Unit> {
        return dataLoaders
    }

    fun canViewOperateData() = with(LoginManager.instance) {
        hasPermission("webapp_operate_data")
    }

    fun canViewTodayOrder() = with(LoginManager.instance) {
        hasPermission("webapp_todayOrderView")
    }

    fun canViewDeviceList() = with(LoginManager.instance) {
        hasPermission("webapp_DeviceList")
    }

    fun canViewTodayOrderAmount() = with(LoginManager.instance) {
        hasPermission("webapp_todayOrderAmountView")
    }

    fun canViewOrder() = with(LoginManager.instance) {
        hasPermission("webapp_orderView")
    }

    fun canViewPower() = with(LoginManager.instance) {
        hasPermission("webapp_powerView")
    }

    fun getYesterdayViewConfig(): UserYesterdayViewConfig {
        // Creates and caches a default config when none is held, so this never returns null; a
        // later load can still replace or clear it.
        return yesterdayViewConfig ?: UserYesterdayViewConfig(null, 0).also {
            yesterdayViewConfig = it
        }
    }

    fun canViewTodayPower() = with(LoginManager.instance) {
        hasPermission("webapp_todayPowerView")
    }

    fun canViewStatistic() = with(LoginManager.instance) {
        hasPermission("webapp_statistic")
    }

    fun loadYesterdayViewConfig(callback: (() -> Unit)?) {
        launchUI(
            LOGIC@{ errorCode, errorMsg ->
                yesterdayViewConfig = null
                callback?.invoke()
            },
            LOGIC@{
                val response = try {
                    apiService.getYesterdayViewConfig()
                } catch (e: Exception) {
                    // An exception is logged and becomes a null response, which then clears the
                    // cached config just as an unsuccessful response does.
                    Logger2.error("queryYesterdayViewConfigOnly 请求异常: " + e.message)
                    null
                }
                yesterdayViewConfig = if (response?.success == true) {
                    response.data
                } else {
                    null
                }
                callback?.invoke()
            }
        )
    }

    // When skipConfig is true the cached yesterday-view config is kept and not queried again
    fun loadHomeData(callback: (() -> Unit)? = null, skipConfig: Boolean = false) {
        launchUI(
            LOGIC@{ errorCode, errorMsg ->
                if (!skipConfig) {
                    yesterdayViewConfig = null
                }
                powerConsumptionLiveData.value = null
                callback?.invoke()
            },
            LOGIC@{
                // Both requests start before either is awaited, so they run concurrently; each
                // catches its own exception and yields null, so one failing does not cancel the
                // other.
                coroutineScope {
                    val configDeferred = if (skipConfig) {
                        null
                    } else {
                        async(Dispatchers.IO, block = LOGIC@{
                            try {
                                apiService.getYesterdayViewConfig()
                            } catch (e: Exception) {
                                Logger2.error("queryFinanceBillVersion 并行请求异常: " + e.message)
                                null
                            }
                        })
                    }
                    val counts = async(Dispatchers.IO, block = LOGIC@{
                        try {
                            // Users whose owner agent main type equals OWNER_AGENT_MAIN read from
                            // the head-data path; everyone else uses the power-consumption path.
                            val serviceDataPath = if (LoginManager.instance.getOwnerAgentMain() == AgentType.OWNER_AGENT_MAIN.type) {
                                "/index/headData"
                            } else {
                                "homePage/getPowerConsumption"
                            }
                            apiService.getPowerConsumption(serviceDataPath, "0")
                        } catch (e: Exception) {
                            Logger2.error("getPowerConsumption 并行请求异常: " + e.message)
                            null
                        }
                    })
                    // When skipConfig is true configDeferred is null, so response stays null and
                    // is ignored below.
                    val response = configDeferred?.await()
                    val resp = counts.await()
                    if (!skipConfig) {
                        yesterdayViewConfig = if (response?.success == true) {
                            response.data
                        } else {
                            null
                        }
                    }
                    // The LiveData is set here after both awaits, outside the IO blocks; a failed
                    // or missing response posts null.
                    powerConsumptionLiveData.value = if (resp?.success == true) {
                        resp.data
                    } else {
                        null
                    }
                    // Runs once both results are stored, whether they succeeded or not.
                    callback?.invoke()
                }
            }
        )
    }
}
