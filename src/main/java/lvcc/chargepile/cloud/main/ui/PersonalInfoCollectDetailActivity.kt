/*
 * Shows how one type of personal information was collected: its value, its purpose and a count for
 * each collection scene. `start` packs the type, name and day range into intent extras. `initView`
 * reads them back and `initData` starts the first load. Two LiveData streams from the view model
 * drive the UI. Detail results redraw the content area, purpose, range label and scene list, and
 * scene-count results open a record dialog. The time-filter dialog and taps on scenes call back
 * into the view model. Each of those calls passes a loading callback that shows the loading dialog
 * on true and hides it on false.
 */
package lvcc.chargepile.cloud.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import lvcc.chargepile.cloud.common.R.color
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityPersonalInfoCollectDetailBinding
import lvcc.chargepile.cloud.main.databinding.ItemPersonalInfoCollectScenarioBinding
import lvcc.chargepile.cloud.main.dialog.ContentDetailBottomDialog
import lvcc.chargepile.cloud.main.dialog.ScenarioRecordBottomDialog
import lvcc.chargepile.cloud.main.dialog.TimeFilterBottomDialog
import lvcc.chargepile.cloud.main.viewmodel.PersonalInfoCollectDetailViewModel
import razerdp.basepopup.BasePopupWindow
import unnamed.CollectDetail
import unnamed.InfoValue
import unnamed.SceneInfo
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.hide
import unnamed.loadImage
import unnamed.setOnSafeClickListener
import unnamed.show

/**
 * 个人数据采集个人信息收集情况详情页。入参（信息类型/详情名称/天数范围）经 [start] 传入，
 * 详情数据经 [PersonalInfoCollectDetailViewModel] 拉取。
 */
class PersonalInfoCollectDetailActivity :
    BaseMvvmActivity<ActivityPersonalInfoCollectDetailBinding, PersonalInfoCollectDetailViewModel>(
        ActivityPersonalInfoCollectDetailBinding::inflate,
    ) {

    companion object {
        private const val EXTRA_INFO_TYPE = "extra_info_type"
        private const val EXTRA_INFO_NAME = "extra_info_name"
        private const val EXTRA_INFO_DATE_RANGE = "extra_info_date_range"

        /**
         * `infoType` and `infoName` may be null; they turn into empty strings when read back. A
         * null `filterDateRanges` falls back to the 7-day default in `initView`.
         */
        fun start(
            context: Context,
            infoType: String?,
            infoName: String?,
            filterDateRanges: Int?,
        ) {
            context.startActivity(
                Intent(context, PersonalInfoCollectDetailActivity::class.java).apply {
                    putExtra(EXTRA_INFO_TYPE, infoType)
                    putExtra(EXTRA_INFO_NAME, infoName)
                    putExtra(EXTRA_INFO_DATE_RANGE, filterDateRanges)
                },
            )
        }
    }

    /**
     * These three fields are filled from the intent in `initView` and then passed unchanged to
     * `applyCustomRange` for the first load.
     */
    private var infoType: String = ""
    private var infoName: String = ""
    private var filterDateRanges: Int = 7
    /**
     * Holds the last value the detail LiveData sent and is null after a failed load.
     * `showTimeFilterDialog` reads its `rangeLabel`, so after a failure the filter opens with no
     * label preselected.
     */
    private var currentDetail: CollectDetail? = null

    /** 场景弹窗当前是否正在显示 */
    private var isScenarioDialogShowing = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes "", so the title is formatted with an empty name instead of
        // null.
        infoType = intent.getStringExtra(EXTRA_INFO_TYPE).orEmpty()
        infoName = intent.getStringExtra(EXTRA_INFO_NAME).orEmpty()
        filterDateRanges = intent.getIntExtra(
            EXTRA_INFO_DATE_RANGE,
            7,
        )
        mBinding.collectTitle.text = ResourceUtils.getFormattedString(
            R.string.personal_info_collect_detail_title,
            infoName,
        )
        mBinding.tvTimeFilter.setOnSafeClickListener(2000) { showTimeFilterDialog() }
    }

    override fun initData() {
        super.initData()
        // When a null detail arrives, only a toast is shown. The previously drawn views stay as
        // they were, but `currentDetail` is cleared.
        mViewModel.getDetailLiveData().observe(this) { detail ->
            currentDetail = detail
            if (detail != null) {
                renderDetail(detail)
            } else {
                ToastUtil.showToast("网络繁忙，请稍后再试")
            }
        }
        // 场景采集记录：有数据且弹窗未显示时弹出
        mViewModel.getSceneDailyCountLiveData().observe(this) { countData ->
            if (countData != null) {
                // The flag stops repeated emissions from stacking several record dialogs. The
                // dismiss listener below clears it, so the next emission after a close can open a
                // new one.
                if (isScenarioDialogShowing) return@observe
                isScenarioDialogShowing = true
                // `first` is converted to Int for the dialog and `second` is passed through as it
                // is.
                val dialog = ScenarioRecordBottomDialog(
                    this,
                    countData.first.toInt(),
                    countData.second,
                )
                dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        isScenarioDialogShowing = false
                    }
                })
                dialog.showPopupWindow()
            } else {
                ToastUtil.showToast("网络繁忙，请稍后再试")
            }
        }
        // Runs after both observers are registered and uses the day range from the intent, 7 if
        // none was given.
        mViewModel.applyCustomRange(infoType, infoName, filterDateRanges) { isLoading ->
            if (isLoading) showLoading() else hidingDialog()
        }
    }

    /** 按 content 子类型设内容区显隐，其它两种对应区域收起 */
    private fun renderContent(content: InfoValue) {
        // The "details" link starts hidden on every render, so only the Detail branch can reveal
        // it again. If an Image follows a Detail, no stale link is left behind.
        hide(mBinding.tvContentDetail)
        when (content) {
            is InfoValue.Image -> {
                hide(mBinding.tvContentText)
                show(mBinding.ivContentImage)
                mBinding.ivContentImage.loadImage(
                    content.imageUrl,
                )
            }

            is InfoValue.Detail -> {
                show(mBinding.tvContentText)
                hide(mBinding.ivContentImage)
                mBinding.tvContentText.text = content.content
                // The text is cut to one line here. The full text is reached only through the
                // details dialog below.
                mBinding.tvContentText.setMaxLines(1)
                // The link appears only when the content is scrollable and has a non-empty
                // `details` list. Otherwise the one-line text is all that is shown.
                if (content.scrollable && content.details.isNullOrEmpty().not()) {
                    show(mBinding.tvContentDetail)
                    mBinding.tvContentDetail.setOnSafeClickListener(
                        2000,
                        block = {
                            ContentDetailBottomDialog(
                                this@PersonalInfoCollectDetailActivity,
                                infoType,
                                content.title,
                                content.details,
                                content.textAlignment,
                                content.contentLines,
                            ).showPopupWindow()
                        },
                    )
                } else {
                    hide(mBinding.tvContentDetail)
                }
            }

            is InfoValue.Text -> {
                show(mBinding.tvContentText)
                hide(mBinding.ivContentImage)
                mBinding.tvContentText.text = content.text
            }
        }
    }

    /** 拉取数据后的渲染：内容 + 信息用于 + 收集场景 */
    private fun renderDetail(detail: CollectDetail) {
        renderContent(detail.infoValue)
        mBinding.purpose.text = detail.purpose
        mBinding.tvTimeFilter.text = detail.rangeLabel
        renderScenarioList(detail.scenes)
    }

    /** 渲染收集场景列表：有收集记录的条数显示绿色，否则灰色 */
    private fun renderScenarioList(scenarios: List<SceneInfo>?) {
        // Old rows are cleared first, so every render replaces the list. A null or empty list
        // leaves the container empty.
        mBinding.scenarioContainer.removeAllViews()
        if (scenarios.isNullOrEmpty()) return
        scenarios.forEach { scenario ->
            val itemBinding = ItemPersonalInfoCollectScenarioBinding.inflate(
                LayoutInflater.from(this),
                mBinding.scenarioContainer,
                true,
            )
            itemBinding.scenarioName.text = scenario.sceneName
            itemBinding.scenarioCount.text = ResourceUtils.getFormattedString(
                R.string.personal_info_collect_count_format,
                scenario.count,
            )
            // Example: a count of 3 gives green text and a tap listener, while a count of 0 gives
            // grey text and no listener. Each render inflates new rows, so no old listener carries
            // over.
            val hasData = scenario.count > 0
            itemBinding.scenarioCount.setTextColor(
                ResourceUtils.getColor(
                    if (hasData) color.color_30bf62 else color.text_color_8e95a2,
                ),
            )
            // 收集数量为 0 的场景不可点击
            if (hasData) {
                itemBinding.root.setOnSafeClickListener(2000) {
                    // Each tap passes the whole `SceneInfo` to the view model, along with the same
                    // loading callback used elsewhere.
                    mViewModel.loadSceneDetail(scenario) { isLoading ->
                        if (isLoading) showLoading() else hidingDialog()
                    }
                }
            }
        }
    }

    private fun showTimeFilterDialog() {
        // The current range label tells the dialog which option to mark, chosen from the view
        // model's fixed `rangeLabels` list.
        val dialog = TimeFilterBottomDialog(
            this,
            currentDetail?.rangeLabel,
            PersonalInfoCollectDetailViewModel.rangeLabels,
        )
        // The chosen option replaces the day range from the intent through `applyPresetRange`, and
        // the loading dialog shows while it runs.
        dialog.listener = { option ->
            mViewModel.applyPresetRange(option) { isLoading ->
                if (isLoading) showLoading() else hidingDialog()
            }
        }
        dialog.showPopupWindow()
    }
}
