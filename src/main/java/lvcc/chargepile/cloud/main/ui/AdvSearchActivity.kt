/*
 * Searches the app list held by the view model and opens the chosen entry as an H5 page, a scan
 * login or the invoice service. initView reads the advertisement and recommend list passed in as
 * JSON, sets the hint, wires both lists and the text watcher, and starts loadApps. initData then
 * observes the recommend, invoicing and invoice-info LiveData. Each text change runs searchData,
 * which filters by app name; an empty query falls back to resetUi and the recommend list.
 * clickInvoiceServiceFlag blocks repeat invoice taps until openInvoiceInfo emits.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.immersionBar
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.ScanServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.AdvSearchAdapter
import lvcc.chargepile.cloud.main.adapter.AdvSearchRecommendAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityAdvSearchBinding
import lvcc.chargepile.cloud.main.viewmodel.AdvSearchViewModel
import unnamed.BackPressHelper
import unnamed.BoJsonUtils
import unnamed.KeyboardUtil
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.show

class AdvSearchActivity : BaseMvvmActivity<ActivityAdvSearchBinding, AdvSearchViewModel>(ActivityAdvSearchBinding::inflate) {

    /**
     * Parsed from the parameter string in initView and left null when that string is missing or
     * empty. Its URL and id drive the search button when the box is blank.
     */
    var advInfo: AdvertisementManage? = null

    /**
     * Holds the advertisement name when one was parsed, otherwise stays empty. While it is empty,
     * tapping search on a blank box only shows a toast.
     */
    var defaultAdvText = ""

    /**
     * Set on the first invoice-service tap and cleared only in the openInvoiceInfo observer, so
     * later taps are ignored until that LiveData emits.
     */
    private var clickInvoiceServiceFlag = false

    private val advSearchRecommendAdapter by lazy {
        AdvSearchRecommendAdapter().apply {
            setItemClickListener { _, position ->
                val data = data[position]
                // Items with no URL open nothing but still record the click burial point.
                if (!data.advertisementUrl.isNullOrEmpty()) {
                    //处理跳转H5
                    WebServiceProvider.openH5Url(title = "", url = data.advertisementUrl)
                }
                //埋点
                BurialPointProvider.advertisementClickBurialPoint(this@AdvSearchActivity, data.id.toString())
            }
        }
    }

    private val advResultSearchAdapter by lazy {
        AdvSearchAdapter().apply {
            itemClickListener3 = {
                val appPath = it?.appPath ?: ""
                if (ResourceUtils.getStringById(R.string.invoice_service) == it?.appName) {
                    // The invoice item is matched by appName against the localized string, not by
                    // path. The loading callback passes each state straight to loading().
                    if (!clickInvoiceServiceFlag) {
                        clickInvoiceServiceFlag = true
                        mViewModel.openInvoiceService { state ->
                            loading(state)
                        }
                    }
                } else {
                    if (appPath.isNotEmpty()) {
                        // The scan entry is recognized by its appPath equalling the custom_scan
                        // string. Any other non-empty path opens as H5; an empty path opens
                        // nothing but still records the keyword.
                        if (appPath == ResourceUtils.getStringById(R.string.custom_scan)) {
                            // The scanned code goes to scanLogin. Its result comes back through
                            // scanLoginResponse, which is observed in initView.
                            ScanServiceProvider.scan(this@AdvSearchActivity) { code ->
                                mViewModel.scanLogin(code)
                            }
                        } else {
                            WebServiceProvider.openH5Url(title = "", url = appPath)
                        }
                    }
                }
                burialPointKeyword(it?.appName)
            }
        }
    }

    /**
     * Records a choose event only when the keyword is non-null and non-empty and is still
     * non-empty after BackPressHelper.normalize; null or "" returns at once.
     */
    fun burialPointKeyword(keyword: String? = "") {
        if ((keyword ?: "").isEmpty()) {
            return
        }
        val query = BackPressHelper.normalize(keyword!!)
        if (query.isEmpty()) {
            return
        }
        BurialPointProvider.setChooseEvent("1177C0000", query)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //沉浸式状态栏
        immersionBar {
            statusBarColorInt(ResourceUtils.getColor(R.color.color_F7F8FA))
        }

        // Any missing or empty parameter, or a parsed advertisement with no name, falls back to
        // the default hint. For example, a name of "X" gives hint "X" and sets defaultAdvText to
        // "X".
        val searchText = getParamString()?.let {
            if (it.isNotEmpty()) {
                val data = BoJsonUtils.getGson(true).fromJson<AdvertisementManage>(it,
                    object : TypeToken<AdvertisementManage>() {}.type)
                advInfo = data
                if ((advInfo != null) && (!advInfo?.advertisementName.isNullOrEmpty())) {
                    defaultAdvText = advInfo?.advertisementName ?: ""
                    defaultAdvText
                } else {
                    getString(R.string.home_search_default)
                }
            } else {
                getString(R.string.home_search_default)
            }
        } ?: getString(R.string.home_search_default)

        mBinding.searchEx.hint = searchText

        // The recommend list arrives as JSON under "intent_param_data". Setting it on the view
        // model lets the observer in initData fill the recommend adapter.
        intent.getStringExtra("intent_param_data")?.let {
            if (it.isNotEmpty()) {
                val list = BoJsonUtils.getGson(true).fromJson<MutableList<AppInfoEntity?>?>(it,
                    object : TypeToken<MutableList<AppInfoEntity?>?>() {}.type)
                mViewModel.setRecommendList(list)
            }
        }

        mBinding.run {
            recommendRecyclerView.layoutManager = LinearLayoutManager(this@AdvSearchActivity,
                LinearLayoutManager.VERTICAL,
                false)
            recommendRecyclerView.adapter = advSearchRecommendAdapter

            resultRecyclerView.layoutManager = LinearLayoutManager(this@AdvSearchActivity,
                LinearLayoutManager.VERTICAL,
                false)
            resultRecyclerView.adapter = advResultSearchAdapter

            // Acts only when the trimmed box is blank; typed text is already searched as it
            // changes. With an advertisement name, a URL opens the page and a missing URL shows
            // the toast, and the click point is recorded in both cases.
            searchTx.setOnSafeClickListener {
                if (searchEx.text.toString().trim().isEmpty()) {
                    if (defaultAdvText.isEmpty()) {
                        ToastUtil.show(getString(R.string.home_search_default))
                    } else {
                        if (!advInfo?.advertisementUrl.isNullOrEmpty()) {
                            //处理跳转H5
                            WebServiceProvider.openH5Url(title = "", url = advInfo?.advertisementUrl)
                        } else {
                            ToastUtil.show(getString(R.string.home_search_default))
                        }
                        //埋点
                        BurialPointProvider.advertisementClickBurialPoint(this@AdvSearchActivity,
                            advInfo?.id.toString())
                    }
                }
            }

            ivBack.setOnSafeClickListener { finish() }

            searchEx.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit re-runs the search on the full text. Deleting back to empty restores
                // the recommend view through resetUi.
                override fun afterTextChanged(s: Editable?) {
                    searchData(s.toString())
                }
            })
        }

        mViewModel.scanLoginResponse.observe(this) { data ->
            data?.let {
                // A lockingBen of null counts as locked, the same as true, so the lock tip shows.
                // A successful response with null data does nothing.
                if (it.success == true) {
                    val scanEntity = it.data
                    scanEntity?.let {
                        if (scanEntity.lockingBen == false) {
                            goActivity(ConfirmScanLoginActivity::class.java, scanEntity.scanCodeKey)
                        } else {
                            ToastUtil.show(ResourceUtils.getStringById(R.string.scan_login_account_lock_tip))
                        }
                    }
                } else {
                    ToastUtil.show(it.error)
                }
            }
        }

        //查询所有应用
        mViewModel.loadApps {
            loading(it)
        }
    }

    override fun initData() {
        super.initData()

        // Opens the keyboard on entry so the user can type at once.
        KeyboardUtil.showSoftInput(this, mBinding.searchEx)

        //推荐列表
        mViewModel.recommendList.observe(this) {
            it?.let {
                // Every new recommend list also calls resetUi, which clears any shown results even
                // if text is typed.
                advSearchRecommendAdapter.setData(it)

                //重置状态
                resetUi()
            }
        }
        //开票服务
        mViewModel.invoicingState.observe(this) {
            it?.let {
                WebServiceProvider.openH5Url(title = "", url = "/#/pages/selfservice/selfservice")
            }
        }

        //获取发票信息后跳转到H5
        mViewModel.openInvoiceInfo.observe(this) {
            // Clearing here lets the invoice item respond to taps again.
            clickInvoiceServiceFlag = false
            WebServiceProvider.openH5Url(title = "", url = it?.goWebUrl)
        }
    }

    /**
     * Matching is a case-sensitive substring test on appName. Example: "pay" against "Pay bill"
     * and "pay fee" matches only "pay fee", so the results show and the empty and recommend
     * layouts hide.
     */
    fun searchData(keyword: String) {
        if (keyword.isEmpty()) {
            resetUi()
            return
        }

        advResultSearchAdapter.clearData()
        advResultSearchAdapter.keyword = keyword

        // When appList is null or empty, or nothing matches, only the empty layout is shown. The
        // recommend and result views keep their previous visibility, and the results are already
        // cleared.
        val data = mViewModel.appList
        if (data != null && data.isNotEmpty()) {
            burialPointKeyword(keyword)

            //搜索匹配
            advResultSearchAdapter.setData(data.filter { it.appName?.contains(keyword) ?: false })
            //显示
            if (advResultSearchAdapter.data.isNotEmpty()) {
                show(mBinding.resultRecyclerView)

                hide(mBinding.emptyLinearLayout)
                hide(mBinding.recommendLinearLayout)
                return
            }
        }
        show(mBinding.emptyLinearLayout)
    }

    private fun resetUi() {
        advResultSearchAdapter.clearData()
        // With a non-empty recommend list, the recommend layout shows and the empty and result
        // views hide. Otherwise only the recommend layout is hidden, and the empty layout keeps
        // its state.
        if ((mViewModel.recommendList.value != null) && (mViewModel.recommendList.value?.size ?: 0) > 0) {
            hide(mBinding.emptyLinearLayout)
            show(mBinding.recommendLinearLayout)
            hide(mBinding.resultRecyclerView)
        } else {
            hide(mBinding.recommendLinearLayout)
        }
    }

}
