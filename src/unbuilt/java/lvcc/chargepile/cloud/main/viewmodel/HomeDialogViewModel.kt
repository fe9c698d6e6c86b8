package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.CompanyQualificationData
import lvcc.chargepile.cloud.common.entity.UnAuthTipData
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager
import unnamed.SelfServiceRepository

class HomeDialogViewModel : ViewModel() {
    /**
     * Created lazily on first request, then reused by all five loaders.
     */
    private val repository by lazy { SelfServiceRepository() }

    //获取未授权广告弹窗
    private val _unAuthViewNews = MutableLiveData<BaseResponse<UnAuthTipData>>()

    //获取新提示
    private val _TipNews = MutableLiveData<BaseResponse<String>>()

    //检查版本
    private val _versionNews = MutableLiveData<BaseResponse<String>>()

    //用户协议更新
    private val _agreementConfigNews = MutableLiveData<BaseResponse<UserAgreementUpdateConfig>>()

    //获取企业资质按钮
    private val _companyQualificationNews = MutableLiveData<BaseResponse<CompanyQualificationData>>()

    /**
     * 获取未授权广告弹窗
     */
    private suspend fun loadUnAuthTip() {
        val json = repository.request { ApiManager.apiService.getUnAuthTip() }
        // postValue is used because this may run off the main thread; observers see only the
        // latest value if several posts happen before the main thread dispatches.
        _unAuthViewNews.postValue(json)
    }

    /**
     * 获取新提示
     */
    private suspend fun loadTip() {
        val json = repository.request { ApiManager.apiService.getSystemString() }
        _TipNews.postValue(json)
    }

    /**
     * 检查版本
     */
    private suspend fun versionCheck() {
        val json = repository.request { ApiManager.apiService.getAppVersion() }
        _versionNews.postValue(json)
    }

    /**
     * 用户协议更新
     */
    private suspend fun agreementUpdateConfig() {
        val json = repository.request { ApiManager.apiService.getUserAgreementUpdateConfig() }
        _agreementConfigNews.postValue(json)
    }

    /**
     * 获取企业资质按钮
     */
    private suspend fun companyQualification() {
        val json = repository.companyQualification()
        _companyQualificationNews.postValue(json)
    }

    /**
     * 并行执行同步任务
     */
    fun parallel() {
        // Tied to viewModelScope, so all pending requests are cancelled when the ViewModel is
        // cleared; calling parallel again starts a second independent batch.
        viewModelScope.launch {
            coroutineScope {
                // The five requests run concurrently inside one coroutineScope; if any of them
                // throws, the scope cancels the others and the exception propagates to the launch,
                // so results posted before that point remain.
                listOf(
                    async { loadUnAuthTip() },
                    async { loadTip() },
                    async { versionCheck() },
                    async { agreementUpdateConfig() },
                    async { companyQualification() },
                ).awaitAll()
            }
        }
    }

}
