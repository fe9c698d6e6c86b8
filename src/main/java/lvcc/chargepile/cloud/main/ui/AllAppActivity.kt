/*
 * Shows three grids of app shortcuts, for device, bill and after-sale management, and fills each
 * one from the view model by menu group 1, 2 or 3. A group with no items hides its section. A tap
 * opens the item's H5 path and records its tracking code, except that bill items may take a
 * special route for invoice service or refund top-up. countMap is parsed from the optional
 * parameter string in initView and passed to every getAppList call in initData. Badge counts
 * arrive later through LiveData observers and a collected flow, and onResume asks for fresh counts
 * each time the screen returns.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.AllAppListAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityAllAppBinding
import lvcc.chargepile.cloud.main.viewmodel.AllAppViewModel
import lvcc.chargepile.cloud.network.response.DataState
import unnamed.BoJsonUtils
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.hide
import unnamed.show

class AllAppActivity : BaseMvvmActivity<ActivityAllAppBinding, AllAppViewModel>(ActivityAllAppBinding::inflate) {
    /**
     * Starts empty and is replaced in initView when a parameter string is given. It is read only
     * when the lists are built in initData, so later changes never reach the adapters.
     */
    private var countMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Created on first access. A tap casts the row to AppInfoEntity, opens its appPath and records
     * its burial point code.
     */
    private val deviceAppListAdapter: AllAppListAdapter by lazy {
        AllAppListAdapter().apply {
            setItemClickListener { _, position ->
                WebServiceProvider.openH5Url("", (data[position] as AppInfoEntity).appPath)
                BurialPointProvider.setChooseEvent((data[position] as AppInfoEntity).burialPointCode)
            }
        }
    }


    /**
     * A tap hands the row to onBillAppItemClick, which chooses a route by the item's display name.
     */
    private val billAppListAdapter: AllAppListAdapter by lazy {
        AllAppListAdapter().apply {
            setItemClickListener { _, position ->
                val appInfoEntity = data[position] as AppInfoEntity
                onBillAppItemClick(appInfoEntity)
            }
        }
    }


    /**
     * Behaves like the device adapter on a tap, and also shows the repair offer count badge.
     */
    private val afterSaleManagerAdapter: AllAppListAdapter by lazy {
        AllAppListAdapter().apply {
            setItemClickListener { _, position ->
                WebServiceProvider.openH5Url("", (data[position] as AppInfoEntity).appPath)
                BurialPointProvider.setChooseEvent((data[position] as AppInfoEntity).burialPointCode)
            }
        }
    }

    /**
     * Stays true while an invoice service request is in progress, and is cleared only when
     * invoiceInfo emits.
     */
    private var clickInvoiceServiceFlag = false


    override fun initData() {
        super.initData()
        deviceAppListAdapter.setData(
            mViewModel.getAppList(
                menuGroupType = 1,
                countMap = countMap
            )
        )
        // A null or empty list hides the whole container layout for this group.
        if (deviceAppListAdapter.data.isNullOrEmpty()) {
            mBinding.deviceManagerLinearLayout.hide()
        } else {
            mBinding.deviceManagerLinearLayout.show()
        }


        billAppListAdapter.setData(
            mViewModel.getAppList(
                menuGroupType = 2,
                countMap = countMap
            )
        )
        if (billAppListAdapter.data.isNullOrEmpty()) {
            mBinding.billManagerLinearLayout.hide()
        } else {
            mBinding.billManagerLinearLayout.show()
        }


        afterSaleManagerAdapter.setData(
            mViewModel.getAppList(
                menuGroupType = 3,
                countMap = countMap
            )
        )
        if (afterSaleManagerAdapter.data.isNullOrEmpty()) {
            mBinding.afterSaleManagementLinearLayout.hide()
        } else {
            mBinding.afterSaleManagementLinearLayout.show()
        }



        // Each emission clears the click guard and opens the returned goWebUrl. A null result is
        // passed on as a null URL.
        mViewModel.invoiceInfo.observe(this) {
            clickInvoiceServiceFlag = false
            WebServiceProvider.openH5Url("", it?.goWebUrl)
        }

        // A null count is not forwarded. The adapter's no-argument overload is used instead.
        mViewModel.repairOfferCount.observe(this) { offerCount ->
            if (offerCount != null) {
                afterSaleManagerAdapter.updateRepairOfferCount(offerCount)
            } else {
                afterSaleManagerAdapter.updateRepairOfferCount()
            }
        }

        mViewModel.invoiceServiceCount.observe(this) { count ->
            billAppListAdapter.updateInvoiceServiceCount(count)
        }

        // Runs as long as lifecycleScope is active. Only Success states update the third order
        // badge, and every other state is ignored.
        lifecycleScope.launch {
            mViewModel.thirdOrderState.collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        val count = dataState.data
                        billAppListAdapter.updateThirdOrderCount(count)
                    }

                    else -> {}
                }
            }
        }
    }


    private fun handleInvoiceServiceClick() {
        // For example, with two quick taps, the first sets the flag and starts the request, and
        // the second returns here until invoiceInfo emits.
        if (clickInvoiceServiceFlag) return
        clickInvoiceServiceFlag = true
        mViewModel.requestInvoiceService(this::loading)
    }


    // Users with the corporate transfer permission and code "0" go to the recharge selection page
    private fun handleRefundTopUpClick(appInfoEntity: AppInfoEntity) {
        val loginManager = LoginManager
        val hasPermission = loginManager.hasDemandNid("refund_recharge_corporate_transfer")
        val isVerified = loginManager.getOwnerId() == "0"
        // For example, if the permission is granted but the owner id is "12", the item's own
        // appPath is used.
        val path = if (hasPermission && isVerified) {
            "/#/pages/refundRecharge/RechargeSelect"
        } else {
            appInfoEntity.appPath
        }
        WebServiceProvider.openH5Url("", path)
    }

    private fun isInvoiceService(appInfoEntity: AppInfoEntity): Boolean {
        // Compares the localized display name, so the match depends on the current language and on
        // the string resource's text.
        return ResourceUtils.getStringById(R.string.invoice_service) == appInfoEntity.appName
    }

    private fun isRefundTopUp(appInfoEntity: AppInfoEntity): Boolean {
        return ResourceUtils.getStringById(R.string.menu_refund_top_up) == appInfoEntity.appName
    }

    private fun onBillAppItemClick(appInfoEntity: AppInfoEntity) {
        // Invoice service is checked first. An item that matches neither name opens its own
        // appPath.
        when {
            isInvoiceService(appInfoEntity) -> handleInvoiceServiceClick()
            isRefundTopUp(appInfoEntity) -> handleRefundTopUpClick(appInfoEntity)
            else -> WebServiceProvider.openH5Url("", appInfoEntity.appPath)
        }
        // Recorded for every bill tap, including guarded invoice taps that send no request.
        BurialPointProvider.setChooseEvent(appInfoEntity.burialPointCode)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // An empty parameter keeps the empty map. Otherwise the JSON object is read as pairs of
        // strings.
        if (getParamString().isNotEmpty()) {
            countMap = BoJsonUtils.getGson(true).fromJson<MutableMap<String, String>>(
                getParamString(),
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        }

        // Each group uses a grid of four columns.
        mBinding.deviceManagerRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.deviceManagerRecyclerView.adapter = deviceAppListAdapter


        mBinding.billManagerRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.billManagerRecyclerView.adapter = billAppListAdapter


        mBinding.afterSaleManagementRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.afterSaleManagementRecyclerView.adapter = afterSaleManagerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Asks for all three badge counts on every resume, so they reflect changes made in pages
        // opened from here. The results come back through the observers and the collector set up
        // in initData.
        mViewModel.refreshRepairOfferCount()
        mViewModel.refreshThirdOrderCount()
        mViewModel.refreshInvoiceServiceCount()
    }
}
