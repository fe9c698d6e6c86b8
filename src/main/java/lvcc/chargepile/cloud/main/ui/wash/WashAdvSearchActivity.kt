/*
 * A search screen for a car-wash machine that shows recommended ads and filters the view model's
 * app list by the typed keyword. Clicks on ads or apps open H5 pages, start the scanner or start
 * the invoicing flow. initView reads the passed-in ad into advInfo and defaultAdvText, sets up
 * both lists and the listeners, and starts loading the app list and the ads. initData observes the
 * ad and invoice results. resetUi and searchData switch between the recommend, result and empty
 * areas, and searchData runs on every edit of the search box.
 */
package lvcc.chargepile.cloud.main.ui.wash

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.ScanLoginEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.ScanServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.AdvSearchAdapter
import lvcc.chargepile.cloud.main.adapter.AdvSearchRecommendAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityAdvSearchBinding
import lvcc.chargepile.cloud.main.viewmodel.wash.WashAdvSearchViewModel
import unnamed.BackPressHelper
import unnamed.BoJsonUtils
import unnamed.KeyboardUtil
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.show

/**
 * 洗车机广告搜索
 */
class WashAdvSearchActivity :
    BaseMvvmActivity<ActivityAdvSearchBinding, WashAdvSearchViewModel>(ActivityAdvSearchBinding::inflate) {

    //推荐广告列表适配器
    private val advSearchRecommendAdapter: AdvSearchRecommendAdapter by lazy {
        val adapter = AdvSearchRecommendAdapter()
        // Opens the ad's URL only when it has one, but records the ad click on every tap,
        // including taps on ads without a URL.
        adapter.setItemClickListener { _, pos ->
            val item = adapter.items[pos]
            if (!item.advertisementUrl.isNullOrEmpty()) {
                WebServiceProvider.openH5Url("", item.advertisementUrl)
            }

            // 广告点击量统计
            BurialPointProvider.advertisementClickBurialPoint(this, item.id.toString())
        }
        adapter
    }

    private val advResultSearchAdapter: AdvSearchAdapter by lazy {
        val adapter = AdvSearchAdapter()
        // The invoice check comes first and compares appName with the localized invoice_service
        // string, so that entry starts loadOpenInvoice instead of opening its appPath. An appPath
        // equal to the custom_scan string starts the scanner instead of a page.
        adapter.itemClickListener3 = {
            val url = it?.appPath ?: ""
            if (ResourceUtils.getStringById(R.string.invoice_service) == it?.appName) {
                mViewModel.loadOpenInvoice(::loading)
            }else if (url.isNotEmpty()) {
                // 自定义实现扫码功能
                if (url == ResourceUtils.getStringById(R.string.custom_scan)) {
                    ScanServiceProvider.scan(this) { scanCode ->
                        mViewModel.handleScanResult(scanCode)
                    }
                } else {
                    WebServiceProvider.openH5Url("", url)
                }
            }

            // 关键字埋点
            burialPointKeyword(it?.appName)
        }
        adapter
    }

    /**
     * 默认搜索内容
     */
    var defaultAdvText: String = ""

    /**
     * 关键字搜索埋点
     */
    fun burialPointKeyword(keywordStr: String? = "") {

        // Returns early on null or empty input, so sanitize is only called on real text.
        if (keywordStr == null || keywordStr.isEmpty()) {
            return
        }

        val keywordUpload = BackPressHelper.sanitize(keywordStr)

        // Nothing is uploaded when sanitizing leaves no text.
        if (keywordUpload.isEmpty()) {
            return
        }

        BurialPointProvider.setChooseEvent("1177C0000", keywordUpload)
    }

    private var advInfo: AdvertisementManage? = null

    /**
     * Clears the search results every time. With at least one recommended ad it shows the
     * recommend area and hides the empty and result areas. With no ads it only hides the recommend
     * area, so the empty and result areas keep their current visibility.
     */
    private fun resetUi() {
        advResultSearchAdapter.clearData()
        val recommendList = mViewModel.adListLiveData.value
        if ((recommendList?.size ?: 0) > 0) {
            mBinding.emptyLinearLayout.hide()
            mBinding.recommendLinearLayout.show()
            mBinding.resultRecyclerView.hide()
        } else {
            mBinding.recommendLinearLayout.hide()
        }
    }

    override fun initData() {
        super.initData()

        KeyboardUtil.showSoftInput(this, mBinding.searchEx)

        //广告列表
        mViewModel.adListLiveData.observe(this) {
            // Null lists are ignored. Each non-null list replaces the recommend data and calls
            // resetUi, so a list that arrives while a keyword is typed also clears the shown
            // results.
            if (it != null) {
                advSearchRecommendAdapter.setData(it)
                resetUi()
            }
        }

        // 开票状态返回后跳转自助服务页
        mViewModel.invoicingStateLiveData.observe(this) {
            // Any non-null invoicing state opens the self-service page, whatever its content.
            if (null != it) {
                WebServiceProvider.openH5Url("", "/#/pages/selfservice/selfservice")
            }
        }

        mViewModel.openInvoiceLiveData.observe(this){
            WebServiceProvider.openH5Url("",it?.goWebUrl)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(ResourceUtils.getColor(R.color.color_F7F8FA))
            init()
        }

        // A non-empty parameter is parsed as AdvertisementManage JSON. An ad named "Spring Wash"
        // becomes both the hint and defaultAdvText. With no parameter or no name, the hint is the
        // default search string and defaultAdvText stays empty.
        val paramStr = getParamString()

        val defaultText = if (paramStr.isNotEmpty()) {
            advInfo = BoJsonUtils.getGson(true)
                .fromJson(paramStr, object : TypeToken<AdvertisementManage>() {}.type)

            if (advInfo?.advertisementName.isNullOrEmpty()) {
                getString(R.string.home_search_default)
            } else {
                defaultAdvText = advInfo?.advertisementName ?: ""
                advInfo?.advertisementName ?: ""
            }
        } else {
            getString(R.string.home_search_default)
        }

        mBinding.searchEx.hint = defaultText

        // 加载应用列表
        mViewModel.initAppList()

        mBinding.recommendRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recommendRecyclerView.adapter = advSearchRecommendAdapter

        mBinding.resultRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.resultRecyclerView.adapter = advResultSearchAdapter


        // Acts only when the box is blank, because typed text is already searched by the text
        // watcher. With no default ad it shows a toast. Otherwise it opens the ad's URL or shows
        // the toast, and records the ad click in both cases.
        mBinding.searchTx.setOnSafeClickListener {
            if (mBinding.searchEx.text.toString().trim().isEmpty()) {
                if (defaultAdvText.isEmpty()) {
                    ToastUtil.show(getString(R.string.home_search_default))
                } else {
                    if (!advInfo?.advertisementUrl.isNullOrEmpty()) {
                        WebServiceProvider.openH5Url("", advInfo?.advertisementUrl)
                    } else {
                        ToastUtil.show(getString(R.string.home_search_default))
                    }

                    // 广告点击量统计
                    BurialPointProvider.advertisementClickBurialPoint(this@WashAdvSearchActivity, advInfo?.id.toString())
                }
            }
        }

        mBinding.ivBack.setOnSafeClickListener {
            finish()
        }

        mBinding.searchEx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit runs a new search, and clearing the box brings back the recommend
                // view.
                searchData(s.toString())
            }

        })

        // 扫码登录结果观察
        mViewModel.scanLoginLiveData.observe(this) {
            // On success, a ScanLoginEntity whose lockingBen is true or null shows the
            // account-lock tip. On failure, the error text is shown.
            if (it != null) {
                if (it.success == true) {
                    val result = it.data as ScanLoginEntity?
                    if (result != null && result.lockingBen != false) {
                        ToastUtil.show(ResourceUtils.getStringById(R.string.scan_login_account_lock_tip))
                    }
                } else {
                    ToastUtil.show(it.error)
                }
            }
        }

        mViewModel.loadAdList(::loading)
    }

    /**
     * 搜索数据
     */
    fun searchData(keyword: String) {
        // An empty keyword returns to the recommend state and skips the search.
        if (keyword.isEmpty()) {
            resetUi()
            return
        }

        // 先清空已有数据
        advResultSearchAdapter.clearData()
        advResultSearchAdapter.keyword = keyword

        if (mViewModel.appList.isNotEmpty()) {
            // The match is a case-sensitive substring test, so "wash" matches "Car wash" but not
            // "Wash". A null appName is treated as "" and never matches.
            Logger2.log("洗车机搜索3   ${mViewModel.appList.filter { ((it.appName ?: "").contains(keyword)) }}")
            advResultSearchAdapter.setData(mViewModel.appList.filter {
                (it.appName ?: "").contains(keyword)
            })

            if (advResultSearchAdapter.items.isNotEmpty()) {
                mBinding.resultRecyclerView.show()
                mBinding.emptyLinearLayout.hide()
                mBinding.recommendLinearLayout.hide()
                return
            }
        }

        // Reached when appList is empty or nothing matched. The results were already cleared
        // above, so only the empty area needs showing.
        mBinding.emptyLinearLayout.show()
    }
}
