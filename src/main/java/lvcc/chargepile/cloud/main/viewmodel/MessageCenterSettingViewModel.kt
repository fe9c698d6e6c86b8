/*
 * Loads and saves message-publish settings through the shared API service and exposes the outcomes
 * as LiveData. loadConfig fetches a response whose data carries a JSON config string, parses it
 * with Gson into ConfigData and sets it, or sets null on error. saveSettings sends three integer
 * settings as string fields and reports the outcome by toast and, on failure, by setting "fail".
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.ConfigData
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.BoJsonUtils
import unnamed.ToastUtil
import unnamed.requestRaw

class MessageCenterSettingViewModel : BaseViewModel() {
    /**
     * Subclassing TypeToken captures ConfigData as the generic type that Gson's fromJson needs.
     */
    private class ConfigTypeToken : TypeToken<ConfigData>()

    val configLiveData = MutableLiveData<ConfigData?>()
    val resultLiveData = MutableLiveData<String>()

    fun loadConfig() {
        viewModelScope.launch {
            val entity = requestRaw(errorBlock = { _, _ ->
                configLiveData.value = null
            }, requestCall = {
                ApiManager.apiService
                    .getMessagePublishSetting()
            }, null)
            // This stays null unless the response, its data and its config string are all present,
            // so any gap clears the observed value.
            var data: ConfigData? = null
            if (entity != null) {
                val settingData = entity.data
                if (settingData != null) {
                    val config = settingData.config
                    if (config != null) {
                        data = BoJsonUtils.getGson(true).fromJson(
                            config,
                            ConfigTypeToken().type
                        )
                    }
                }
            }
            configLiveData.value = data

        }
    }

    fun saveSettings(pushSetting: Int, activeSetting: Int, disPushSetting: Int) {
        val map = hashMapOf<String, String>()
        map["pushSetting"] = pushSetting.toString()
        map["activeSetting"] = activeSetting.toString()
        map["disPushSetting"] = disPushSetting.toString()
        viewModelScope.launch {
            val response = requestRaw(errorBlock = { code, message ->
                ToastUtil.show("$code:$message")
                resultLiveData.value = "fail"
            }, requestCall = {
                ApiManager.apiService.updateMessagePublishSetting(map)
            }, null)
            // A null response is not caught here, because response?.success is then null rather
            // than false, so the else branch runs.
            if (response?.success == false) {
                resultLiveData.value = "fail"
                ToastUtil.show("设置失败")
            } else {
                ToastUtil.show(response?.data)
            }

        }
    }
}
