/*
 * Shows collected personal-information categories in a RecyclerView with a description header and
 * a footer, and opens a detail screen when a row is tapped. initView sets the title and attaches
 * the adapter, header and footer. initData then observes the view model's groups, fills the
 * adapter and reveals the list, and starts loading while a loading dialog toggles. A date-range
 * value, changed by EventBus events on the main thread, is passed to the detail screen.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import lvcc.chargepile.cloud.common.entity.EventCollectDataRangeNotify
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.PersonalInfoCollectAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityPersonalInfoCollectListBinding
import lvcc.chargepile.cloud.main.databinding.ItemPersonalInfoCollectDescBinding
import lvcc.chargepile.cloud.main.databinding.ItemPersonalInfoCollectFooterBinding
import lvcc.chargepile.cloud.main.viewmodel.PersonalInfoCollectListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ResourceUtils
import unnamed.setupRecyclerView
import unnamed.show

class PersonalInfoCollectListActivity : BaseMvvmActivity<ActivityPersonalInfoCollectListBinding, PersonalInfoCollectListViewModel>(
    ActivityPersonalInfoCollectListBinding::inflate
) {
    // 保存用户选择的数据范围
    private var saveFilterDateRanges: Int? = 7
    /**
     * Text substituted into the header description string in initView.
     */
    private val collectStartDate = "2026年8月"

    private val personalInfoCollectAdapter by lazy {
        PersonalInfoCollectAdapter().apply {
            // saveFilterDateRanges is read when the tap happens, so the detail screen gets the
            // latest range from onDataRangeEvent, or 7 if no event has arrived.
            itemClickListener4 = { item, _ ->
                PersonalInfoCollectDetailActivity.start(this@PersonalInfoCollectListActivity, item.infoType, item.infoName, saveFilterDateRanges)
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.groups.observe(this) { data ->
            personalInfoCollectAdapter.setData(data)
            // The RecyclerView is shown again on every emission of groups.
            mBinding.recyclerView.show()
        }
        // The callback gets true to show the loading dialog and false to hide it.
        mViewModel.loadGroups { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.setMiddleText(ResourceUtils.getStringById(R.string.personal_information_List))
        mBinding.recyclerView.setupRecyclerView(personalInfoCollectAdapter)

        // add header view
        personalInfoCollectAdapter.addHeadView(
            ItemPersonalInfoCollectDescBinding.inflate(
                layoutInflater,
                mBinding.recyclerView,
                false
            ).apply {
                contentText.text = ResourceUtils.getFormattedString(R.string.personal_info_collect_desc, collectStartDate)
            }.root
        )

        // add footer view
        personalInfoCollectAdapter.addFootView(
            ItemPersonalInfoCollectFooterBinding.inflate(layoutInflater, mBinding.recyclerView, false).root
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataRangeEvent(event: EventCollectDataRangeNotify?) {
       // A null event is ignored, so the previous range stays in place.
       event?.let {
           this.saveFilterDateRanges = it.dataRange
       }
    }

    override fun isRegisterEventBus(): Boolean = true
}
