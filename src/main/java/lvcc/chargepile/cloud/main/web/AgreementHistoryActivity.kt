/*
 * Shows the past versions of an agreement in a list. initView injects the route extras and sets up
 * the title bar, the list and the item click handler. initData observes the view model's
 * agreementHistory, switching between the list card and the empty view, then asks for the history
 * of the logged-in owner using mType. Tapping an entry opens that version as a web page through
 * WebServiceProvider.
 */
package lvcc.chargepile.cloud.main.web

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.adapter.AgreementHistoryAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityAgreementHistoryLayoutBinding

import unnamed.LoginManager
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/web/activity/agreement_history")
class AgreementHistoryActivity :
    BaseMvvmActivity<ActivityAgreementHistoryLayoutBinding, ChargeWebViewModel>(
        ActivityAgreementHistoryLayoutBinding::inflate
    ) {

    @Autowired(name = "url")
    @JvmField
    var mUrl = ""

    @Autowired(name = "title")
    @JvmField
    var mTitle = ""

    /**
     * Stays -1 when the route carries no "param" extra.
     */
    @Autowired(name = "param")
    @JvmField
    var mType = -1

    /**
     * Built on first access, which is when initView binds it to the list.
     */
    private val mAdapter by lazy {
        AgreementHistoryAdapter()
    }

    override fun initData() {
        mViewModel.agreementHistory.observe(this) {
            // A null list and an empty list both count as no content.
            val isListContent = it != null && it.isNotEmpty()
            mBinding.cvContent.visibility = if (isListContent) View.VISIBLE else View.GONE
            mBinding.emptyView.visibility = if (isListContent) View.GONE else View.VISIBLE
            if (isListContent) {
                // An empty result leaves earlier items in the adapter but hides them with the
                // card.
                mAdapter.setData(it)
            }
        }
        // mType is -1 here unless injection in initView has already run. The callback forwards the
        // request's loading state to loading().
        mViewModel.loadAgreementHistory(LoginManager.getOwnerId(), mType, 2) {
            loading(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // The options are set before init(), which applies them.
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            init()
        }

        mBinding.run {
            titleBar.setMiddleText("历史版本")
            rvHistoryList.run {
                layoutManager = LinearLayoutManager(this@AgreementHistoryActivity)
                adapter = mAdapter
            }
            // For example, with id 7, "page" becomes "page?versionId=7" and "page?lang=1" becomes
            // "page?lang=1&versionId=7".
            mAdapter.clickListener = {
                val id = it.id
                // Open the selected version by appending its id to the agreement url
                WebServiceProvider.openWeb(
                    it.title, "${mUrl}${if (mUrl.contains("?")) "&" else "?"}versionId=${id}", mType, false, true, id
                )
            }
        }
    }
}
