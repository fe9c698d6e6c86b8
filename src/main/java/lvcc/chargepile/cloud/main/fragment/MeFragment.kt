/*
 * Builds the "Me" screen: four grid menus filled from view-model LiveData, a nickname line that
 * shows an edit icon when the user has permission, and taps that open H5 pages, the scanner or
 * other activities while reporting a tracking code. onResume and onHiddenChanged both call
 * loadData, which asks the view model for menus, user info, server status and the pending-order
 * count. Results come back through the observers registered in initView, which fill the adapters
 * and show or hide each section. When user info arrives, buildMenuList rebuilds the top menu from
 * mainAdapter's current data and passes it to updateMainList. Nickname edits made on another
 * screen arrive as an EventBus event.
 */
package lvcc.chargepile.cloud.main.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.ScanLoginEntity
import lvcc.chargepile.cloud.common.entity.UserInfoEntity
import lvcc.chargepile.cloud.common.entity.UserNameEditResult
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.ScanServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MeUserManageAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentMeBinding
import lvcc.chargepile.cloud.main.ui.ConfirmScanLoginActivity
import lvcc.chargepile.cloud.main.ui.ModifyUserNameActivity
import lvcc.chargepile.cloud.main.ui.SettingActivity
import lvcc.chargepile.cloud.main.viewmodel.MeViewModel
import lvcc.chargepile.cloud.network.response.BaseResponse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.Logger2
import unnamed.AppMenuConfig
import unnamed.CenteredImageSpan
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.PromotionDialog
import unnamed.ToastUtil
import unnamed.DimensionUtils
import unnamed.gone
import unnamed.isNotEmptyString
import unnamed.orEmpty
import unnamed.setOnSafeClickListener
import unnamed.visible

class MeFragment : BaseMvvmFragment<FragmentMeBinding, MeViewModel>() {
    /**
     * Top menu grid: a tap opens the item's appPath as an H5 page and always reports its tracking
     * code, even when that code is empty.
     */
    private val mainAdapter: MeUserManageAdapter by lazy {
        MeUserManageAdapter().apply {
            setItemClickListener { _, position ->
                val item = getItem(position)
                if (item != null) {
                    WebServiceProvider.openH5Url("", item.appPath)
                    BurialPointProvider.setChooseEvent(data[position].burialPointCode)
                }
            }
        }
    }
    /**
     * Marketing grid: the entry whose appName equals the service-promotions string is handled here
     * by showServicePromotions, and every other entry opens an H5 page; the match depends on the
     * displayed name text.
     */
    private val promotionAdapter: MeUserManageAdapter by lazy {
        MeUserManageAdapter().apply {
            setItemClickListener { _, position ->
                val item = getItem(position)
                if (item != null) {
                    if (item.appName == ResourceUtils.getStringById(R.string.me_menu_service_promotions)) {
                        showServicePromotions()
                    } else {
                        WebServiceProvider.openH5Url("", item.appPath)
                        BurialPointProvider.setChooseEvent(data[position].burialPointCode)
                    }
                }
            }
        }
    }
    /**
     * Unlike the other grids, a tracking event is reported only when the item's code is non-empty.
     */
    private val serviceAdapter: MeUserManageAdapter by lazy {
        MeUserManageAdapter().apply {
            setItemClickListener { _, position ->
                val item = getItem(position)
                if (item != null) {
                    WebServiceProvider.openH5Url("", item.appPath)
                    if (data[position].burialPointCode.isNotEmptyString()) {
                        BurialPointProvider.setChooseEvent(data[position].burialPointCode)
                    }
                }
            }
        }
    }
    /**
     * An item whose appPath equals the custom_scan string starts the scanner; the scan result goes
     * to scanLoginOnResolution, whose reply comes back through scanLoginEntityLiveData to
     * onScanLoginResponse. The tracking code is reported on both branches.
     */
    private val scanAdapter: MeUserManageAdapter by lazy {
        MeUserManageAdapter().apply {
            setItemClickListener { _, position ->
                val item = getItem(position)
                if (item != null) {
                    if (item.appPath == ResourceUtils.getStringById(R.string.custom_scan)) {
                        ScanServiceProvider.scan(requireActivity()) {
                            mViewModel.scanLoginOnResolution(it)
                        }
                    } else {
                        WebServiceProvider.openH5Url("", item.appPath)
                    }
                    BurialPointProvider.setChooseEvent(data[position].burialPointCode)
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**每次显示页面都刷新数据*/
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            //控件滑动高度变化
            scrollInfo.setOnScrollHeightChangedListener { height ->
                // 透明度为滑动高度占 vAlpha 一半高度的比例，限制在 0 到 1 之间
                val rate =
                    1.0f - (height.toFloat() / (vAlpha.height / 2))
                // Half of vAlpha's height is used, with integer division. For a 200 px view, a
                // 50 px scroll gives 0.5 and 150 px gives 1.0. Before layout, when the height is
                // 0, the divisor is 0 and the float result is clamped by coerceIn.
                val trans =
                    (1.0f - rate).coerceIn(0.0f, 1.0f)
                // 透明度渐变: 透明 --> 不透明
                vAlpha.alpha = trans
                // The title fades in together with the background strip, using the same ratio.
                tvMeTitle.alpha = trans
            }

            // 昵称编辑
            tvNickname.apply {
                text = LoginManager.getUserName()
                setOnSafeClickListener {
                    openModifyUserName()
                }
            }
            llQualificationNicknameView.setOnSafeClickListener {
                openModifyUserName()
            }

            // 跳转至公司资质信息
            llGoCommonQualification.setOnSafeClickListener {
                // Only the url argument is named, so the first parameter keeps its default.
                WebServiceProvider.openH5Url(
                    url = "/#/pages/qualificationInfo/qualificationInfo"
                )
            }
            // 开启设置
            imgSetting.setOnSafeClickListener {
                goActivity(SettingActivity::class.java)
                BurialPointProvider.setChooseEvent("004C12")
            }
            rvUserManage.run {
                // Each grid shows four items per row.
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = mainAdapter
                // With no item animator, a rebind such as a red-dot or refund-count update does
                // not play a change animation.
                itemAnimator = null
            }
            rvBatteryService.run {
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = serviceAdapter
            }
            rvSystemManagement.run {
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = scanAdapter
            }
            marketActivityRecyclerView.run {
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = promotionAdapter
            }
        }
        // For owner id "0", the decision waits for queryChangePwdStatus, whose answer arrives in
        // changePwdFlg. For other owners, the demand permission Merchant_VirtualRecharge decides
        // whether the entry with permission webapp_UserManager_VirtualRecharge stays; a null list
        // reaches updateMainList as null.
        mViewModel.topMenuLiveData.observe(this) { menus ->
            if (LoginManager.getOwnerId() == "0") {
                Logger2.log("虚拟充值，示例公众号")
                mViewModel.queryChangePwdStatus()
            } else {
                if (LoginManager.hasDemandNid("Merchant_VirtualRecharge")) {
                    Logger2.log("虚拟充值，有按需开放权限")
                    updateMainList(menus)
                } else {
                    Logger2.log("虚拟充值，无按需开放权限")
                    val index = menus?.filter {
                        it.permission != "webapp_UserManager_VirtualRecharge"
                    }
                    updateMainList(index)
                }
            }

        }
        // 虚拟充值权限变了
        mViewModel.changePwdFlg.observe(this) {
            // false removes the virtual-recharge entry from the latest top menus, and true shows
            // them unfiltered; both read the stored LiveData value, so they act on whatever menus
            // were last delivered.
            if (!it) {
                val index = mViewModel.topMenuLiveData.value?.filter {
                    it.permission != "webapp_UserManager_VirtualRecharge"
                }
                updateMainList(index)
            } else {
                updateMainList(mViewModel.topMenuLiveData.value)
            }

        }
        mViewModel.otherMenuListLiveData.observe(this) {
            // The service, promotion and scan sections each hide when their list ends up empty.
            updateServiceSection(it)
        }
        // 营销服务
        mViewModel.quickAccMenuLiveData.observe(this) {
            updatePromotionSection(it)
        }
        mViewModel.secondMenuLiveData.observe(this) {
            updateScanSection(it)
        }
        mViewModel.scanLoginEntityLiveData.observe(this) {
            // Delivers the reply to a scanned login code.
            onScanLoginResponse(it)
        }
        mViewModel.userInfoLiveData.observe(this) {
            // A user-info reply also rebuilds the top menu through buildMenuList.
            onUserInfoChanged(it)
        }
        mViewModel.serverStatusLiveData.observe(this) {
            // The server-status text is handed to the top menu adapter as a refund count.
            onFilterChanged(it)
        }
    }

    /**加载页面数据*/
    private fun loadData() {
        // 菜单为空时重新加载
        if (scanAdapter.data.isEmpty() || serviceAdapter.data.isEmpty() || mainAdapter.data.isEmpty()) {
            // Menus are reloaded when any of the three checked grids is empty; an empty promotion
            // grid alone does not trigger a reload.
            mViewModel.initMenuData()
        }

        mViewModel.getUserInfo()
        mViewModel.checkServerStatus()

        // A null count is shown as 0 on the top menu's complaint red dot.
        mViewModel.queryWaitOrderNum {
            if (it != null) {
                mainAdapter.updateComplaintRedDot(it)
            } else {
                mainAdapter.updateComplaintRedDot(0)
            }
        }
    }

    /**hidden: true ：隐藏
     * hidden：false：显示 */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not call onResume, so data is reloaded here each time the
        // fragment becomes visible again.
        if (!hidden) {
            loadData()
        }
    }

    /**接收昵称修改后的事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserNameEditResult) {
        // The event carries nothing that is used here; the new name is read back from
        // LoginManager.
        setUserNameText(mBinding?.tvNickname, LoginManager.getUserName())
    }

    //region 视图更新

    private fun updatePromotionSection(promotions: List<AppInfoEntity>?) {
        // Visibility is judged from the adapter's data after setData, so both null and empty input
        // hide the whole section container.
        promotionAdapter.setData(promotions)
        val promotionEmpty = promotionAdapter.data.isNullOrEmpty()
        mBinding?.marketActivityLinearLayout?.let {
            if (promotionEmpty) it.gone() else it.visible()
        }
    }

    private fun updateServiceSection(serviceInfos: List<AppInfoEntity>?) {
        serviceAdapter.setData(serviceInfos)
        val serviceEmpty = serviceAdapter.data.isNullOrEmpty()
        mBinding?.batteryServiceLinearlayout?.let {
            if (serviceEmpty) it.gone() else it.visible()
        }
    }

    private fun updateScanSection(scanInfos: List<AppInfoEntity>?) {
        scanAdapter.setData(scanInfos)
        val scanEmpty = scanAdapter.data.isNullOrEmpty()
        mBinding?.systemManagementLinearLayout?.let {
            if (scanEmpty) it.gone() else it.visible()
        }
    }

    private fun onScanLoginResponse(response: BaseResponse<ScanLoginEntity>?) {
        // A null response, or a successful one with null data, is ignored without any message.
        response ?: return
        if (response.success == true) {
            val data = response.data ?: return
            // Only an explicit false opens the confirm screen. A null lockingBen takes the else
            // branch, so the user sees the lock tip.
            if (data.lockingBen == false) {
                goActivity(ConfirmScanLoginActivity::class.java, data.scanCodeKey)
            } else {
                ToastUtil.show(ResourceUtils.getStringById(R.string.scan_login_account_lock_tip))
            }
        } else {
            ToastUtil.show(response.error)
        }
    }

    private fun onUserInfoChanged(info: UserInfoEntity?) {
        // A non-empty info.name wins; otherwise the stored name is used. The stored name is
        // overwritten with info.name whenever the two differ.
        var userName = LoginManager.getUserName()
        if (info != null) {
            if (info.name.isNullOrEmpty()) {
                userName = LoginManager.getUserName()
            } else {
                userName = info.name
            }
            if (info.name != LoginManager.getUserName()) {
                LoginManager.updateUserName(info.name)
            }
        }

        // 是否显示用户信息修改和我的资质
        if (mViewModel.companyPropertyLiveData.value?.show == true && mViewModel.companyPropertyLiveData.value?.remind == true) {
            mBinding?.llCompanyQualificationType?.let { it.visible() }
            mBinding?.tvNickname?.let { it.gone() }
            mBinding?.tvQualificationTypeNickname?.let { it.text = userName.orEmpty() }
            if (mViewModel.havePermission()) {
                mBinding?.tvQualificationTypeNicknamePermission?.let { it.visible() }
                buildMenuList()
            } else {
                mBinding?.tvQualificationTypeNicknamePermission?.let { it.gone() }
                buildMenuList()
            }
        } else {
            mBinding?.llCompanyQualificationType?.let { it.gone() }
            mBinding?.tvNickname?.let { it.visible() }
            setUserNameText(mBinding?.tvNickname, userName.orEmpty())
            buildMenuList()
        }
    }

    /**设置适配器数据，刷新菜单适配器 */
    private fun updateMainList(list: List<AppInfoEntity>?) {
        // Entries are sorted ascending by sort before display, so the order of insertion in
        // buildMenuList does not matter.
        val index = list?.sortedBy { it.sort }
        mainAdapter.setData(index)
        val mainEmpty = mainAdapter.data.isNullOrEmpty()
        mBinding?.userManagerLinearlayout?.let {
            if (mainEmpty) it.gone() else it.visible()
        }
    }

    private fun buildMenuList() {
        // 移除资质信息菜单，按需重新添加
        val mainList = mainAdapter.data.filterNot {
            it.appName == ResourceUtils.getStringById(R.string.me_menu_qualification_info)
        }.toMutableList()
        // 需要显示资质信息时添加入口
        if (mViewModel.companyPropertyLiveData.value?.show == true) {
            val remind = mViewModel.companyPropertyLiveData.value?.remind ?: false
            // The remind flag is passed into the entry; a null LiveData value counts as false.
            mainList.add(AppMenuConfig.createQualificationInfoEntry(remind))
        }

        // The free-pay entry is removed in the same way and added again only when its condition
        // below holds.
        val list = mainList.filterNot {
            it.appName == ResourceUtils.getStringById(R.string.me_menu_service_free_pay)
        }.toMutableList()

        // The free-pay entry is added only for owner id "0" when getHasCheckOwnerPermission is not
        // 1, and only if filterByPermission keeps it.
        if (LoginManager.getOwnerId() == "0" && LoginManager.getHasCheckOwnerPermission() != 1) {
            Logger2.log("服务费欠款缴纳，有按需开放权限 ，是示例公众号")
            val elec = AppMenuConfig.createServiceFreePayEntry(mViewModel.isServiceFeeExemption.value == true)
            val serviceList = AppMenuConfig.filterByPermission(listOf(elec))
            if (!serviceList.isNullOrEmpty()) {
                list.add(elec)
            }
        }

        // 按需添加或移除 AI 助手入口
        val index = list.firstOrNull { it.appId == ResourceUtils.getStringById(R.string.me_menu_ai_opeator_helper) }
        if (mViewModel.appInfoLiveData.value != null) {
            if (index == null) {
                list.add(mViewModel.appInfoLiveData.value!!)
            }
        } else if (index != null){
            list.remove(index)
        }

        // The list passes through updateMenuWithEntity and is then sorted and shown by
        // updateMainList.
        updateMainList(mViewModel.updateMenuWithEntity(list))
    }

    /**
     * 设置昵称，有修改权限时在末尾显示编辑图标 */
    private fun setUserNameText(tvNickname: TextView?, userName: String) {
        // Without permission, the plain name is shown with no icon.
        if (!mViewModel.havePermission()) {
            tvNickname?.text = userName
        } else {
            // Two spaces are appended and the span covers only the last one, which the icon
            // replaces; the first space keeps a gap. For "Tom" the text is "Tom  " (length 5) and
            // the span covers index 4 to 5.
            val nickNameContent = "$userName  "
            val ssb = SpannableString(nickNameContent)
            val drawable = ContextCompat.getDrawable(
                requireContext(), R.mipmap.modify_username_icon
            )!!
            // The bounds start 1 dp in from the top-left and run to the drawable's minimum size;
            // the !! above throws if the icon resource cannot be loaded.
            drawable.setBounds(
                DimensionUtils.dpToPx(1f), DimensionUtils.dpToPx(1f), drawable.minimumWidth, drawable.minimumHeight
            )
            ssb.setSpan(CenteredImageSpan(drawable),
                nickNameContent.length - 1,
                nickNameContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvNickname?.text = ssb
        }
    }

    /**显示服务费优惠 */
    private fun showServicePromotions() {
        //如果两个权限都有
        val isCarOpen = AppMenuConfig.isCarServiceFeePromotionEnabled()
        val isBikeOpen = AppMenuConfig.isBikeServiceFeePromotionEnabled()
        // When both promotions are enabled, a dialog asks which one to open: option 1 opens the
        // car page and logs 1007C0003, option 2 opens the bike page without logging. With only one
        // enabled, its page opens directly, and with neither a toast appears.
        if (isCarOpen && isBikeOpen) {
            //加载视图调用 requireActivity
            val tc = PromotionDialog(requireActivity())
            tc.onTypeSelected = { option ->
                // 打开h5 电动车
                if (option == 2) {
                    WebServiceProvider.openH5Url(
                        "",
                        "/#/pages/bikeServiceFeePromotion/bikeServiceFeePromotionList"
                    )
                    // 打开h5 汽车
                } else if (option == 1) {
                    WebServiceProvider.openH5Url(
                        "",
                        "/#/pages/carServiceFeePromotion/carServiceFeePromotionList"
                    )
                    BurialPointProvider.setChooseEvent("1007C0003");
                }
            }
            tc.show()
        } else if (isCarOpen) {
            //打开h5
            //跳转至汽车服务费优惠
            WebServiceProvider.openH5Url(
                "",
                "/#/pages/carServiceFeePromotion/carServiceFeePromotionList"
            )
            BurialPointProvider.setChooseEvent("1007C0003");
        } else if (isBikeOpen) {
            WebServiceProvider.openH5Url(
                "",
                "/#/pages/bikeServiceFeePromotion/bikeServiceFeePromotionList"
            )
        } else {
            ToastUtil.show("暂无权限")
        }
    }

    // 有修改昵称权限时跳转至修改昵称页面
    private fun openModifyUserName() {
        // Only a LiveData value of exactly true opens the rename screen; null or false does
        // nothing.
        if (mViewModel.havePermission.value != null && mViewModel.havePermission.value == true) {
            goActivity(ModifyUserNameActivity::class.java)
            BurialPointProvider.setChooseEvent("1007C0004")
        }
    }

    private fun onFilterChanged(text: String?) {
        // Passes the text straight to the top menu adapter, including null.
        mainAdapter.refreshRefundCount(text)
    }

    //endregion

    override fun getViewBinding(): FragmentMeBinding {
        // Inflated with the fragment's own layoutInflater, without a parent container.
        return FragmentMeBinding.inflate(layoutInflater)
    }
}
