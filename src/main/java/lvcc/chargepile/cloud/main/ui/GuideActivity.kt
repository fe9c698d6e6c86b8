/*
 * Runs a guide of five full-screen image pages in a pager, where the first field is 0 for the
 * first four entries and 1 for the last. Through the adapter's listener, next advances the pager
 * by one page and confirm leaves the guide. Confirm and skip both mark the guide as shown in
 * LoginManager, pass the saved intent string to MainServiceProvider.handleLoginExpired, and
 * finish. The activity also watches LiveDataBus for the splash advert key to hide its dialog,
 * hides the dialog again on destroy, and on a new intent stores it and hands itself to
 * AppMenuConfig.
 */
package lvcc.chargepile.cloud.main.ui

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.entity.AppGuideInfoEntity
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.GuideAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityGuideBinding
import lvcc.chargepile.cloud.main.viewmodel.GuideViewModel
import unnamed.AppMenuConfig
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.setOnSafeClickListener
import lvcc.chargepile.cloud.common.R as CommonR

class GuideActivity : BaseMvvmActivity<ActivityGuideBinding, GuideViewModel>(ActivityGuideBinding::inflate) {

    //引导页adapter
    private val guideAdapter: GuideAdapter by lazy {
        // Lazy, so the adapter is built on first use, whether that comes from setGuideList in
        // initData or from the pager setup in initView.
        GuideAdapter(this)
    }

    /**
     * Null until initView sets it, and after that never null, because a missing extra becomes an
     * empty string.
     */
    private var param: String? = null

    override fun initData() {
        super.initData()

        // The list order sets the page order, and the first argument is 1 only for the final page.
        val dataList = mutableListOf(
            AppGuideInfoEntity(0, R.mipmap.bg_guide_1),
            AppGuideInfoEntity(0, R.mipmap.bg_guide_2),
            AppGuideInfoEntity(0, R.mipmap.bg_guide_3),
            AppGuideInfoEntity(0, R.mipmap.bg_guide_4),
            AppGuideInfoEntity(1, R.mipmap.bg_guide_5)
        )
        guideAdapter.setGuideList(dataList)

        initLiveDataBus()
    }


    /**
     * LiveData消息订阅
     */
    private fun initLiveDataBus() {
        LiveDataBus.instance.with(EventKey.LOAD_ADV_SPLASH.key, String::class.java).observe(this) {
            Logger2.log("GuideActivity advEventBus====${it}")
            // The payload is compared with the key itself, so only a posted value equal to the key
            // hides the dialog; any other string on this channel is only logged.
            if (it == EventKey.LOAD_ADV_SPLASH.key) {
                //关闭弹窗
                hidingDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val intentParamString = intent.getStringExtra("intent_param_string")
        param = intentParamString ?: ""

        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(CommonR.color.transparent)
            transparentNavigationBar()
            fullScreen(true)
            autoDarkModeEnable(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }

        mBinding.vpGuide.adapter = guideAdapter
        guideAdapter.setOnGuideItemViewClickListener(object : GuideAdapter.OnGuideClickListener {
            override fun onNextClick() {
                val guideIndex: Int = mBinding.vpGuide.currentItem
                // Moves one page forward from the current one; for example, index 2 becomes 3.
                mBinding.vpGuide.currentItem = guideIndex + 1
            }

            override fun onConfirmClick() {
                val sharedPrefHelper = LoginManager.instance
                // Marking the guide as shown comes before the handoff and finish, the same as on
                // the skip path, so both exits leave the same state.
                sharedPrefHelper.setGuideShown()
                MainServiceProvider.handleLoginExpired(this@GuideActivity, paramString = param)
                finish()
            }
        })

        mBinding.tvSkip.setOnSafeClickListener {
            val sharedPrefHelper = LoginManager.instance
            sharedPrefHelper.setGuideShown()
            MainServiceProvider.handleLoginExpired(this@GuideActivity, paramString = param)
            finish()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first, so AppMenuConfig, which is given only this activity, sees the new
        // intent rather than the one that started it.
        setIntent(intent)
        AppMenuConfig.handleSmsLinkIntent(this)
    }


    /**
     * The dialog is hidden before super.onDestroy runs, so it is closed while the activity is
     * still being torn down.
     */
    override fun onDestroy() {
        //销毁之前关闭弹窗
        hidingDialog()
        super.onDestroy()
    }
}
