/*
 * Shows three permission-filtered grids of app entries (device, finance, and one built from
 * getEmptyMenus), hiding any section whose list comes out empty. initView parses a JSON string
 * parameter into countMap and attaches the adapters. initData copies each entry's badge text from
 * countMap by appName and hands each list to its adapter, so badges show parsed values only if
 * initView has already run. Tapping an entry opens its appPath as an H5 page and records its
 * burialPointCode as a choose event.
 */
package lvcc.chargepile.cloud.main.ui.wash

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.adapter.AllAppListAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityWashAllAppBinding
import lvcc.chargepile.cloud.main.viewmodel.wash.WashAllAppViewModel
import unnamed.AppMenuConfig
import unnamed.getGson
import unnamed.gone
import unnamed.visible

class WashAllAppActivity : BaseMvvmActivity<ActivityWashAllAppBinding, WashAllAppViewModel>(
    ActivityWashAllAppBinding::inflate
) {

    /**
     * Keyed by appName; it keeps its empty default when no parameter is passed, so every lookup
     * then yields null.
     */
    private var countMap: Map<String, String> = mutableMapOf()//角标数据
    /**
     * Lazy, so the same instance is used whether initView or initData touches it first; the three
     * adapters differ only in the list and RecyclerView they get.
     */
    private val deviceAppListAdapter: AllAppListAdapter by lazy {
        AllAppListAdapter().apply {
            setItemClickListener { _, position ->
                WebServiceProvider.openH5Url("", data[position].appPath)
                BurialPointProvider.setChooseEvent(data[position].burialPointCode)
            }
        }
    }
    private val billAppListAdapter: AllAppListAdapter by lazy {
        AllAppListAdapter().apply {
            setItemClickListener { _, position ->
                WebServiceProvider.openH5Url("", data[position].appPath)
                BurialPointProvider.setChooseEvent(data[position].burialPointCode)
            }
        }
    }
    private val afterSaleManagerAdapter: AllAppListAdapter by lazy {
        AllAppListAdapter().apply {
            setItemClickListener { _, position ->
                WebServiceProvider.openH5Url("", data[position].appPath)
                BurialPointProvider.setChooseEvent(data[position].burialPointCode)
            }
        }
    }

    override fun initData() {
        super.initData()

        AppMenuConfig.run { filterByPermission(getCarWashDeviceMenus()) }
            .let {
                // An appName missing from countMap sets countString to null, clearing any badge
                // the entry had.
                it.forEach { app ->
                    app.countString = countMap[app.appName]
                }
                deviceAppListAdapter.setData(it)
                // Hides the whole section container rather than leaving an empty grid on screen.
                if (it.isEmpty()) {
                    mBinding.deviceManagerLinearLayout.gone()
                } else {
                    mBinding.deviceManagerLinearLayout.visible()
                }
            }

        AppMenuConfig.run { filterByPermission(getCarWashFinanceMenus()) }
            .let {
                it.forEach { app ->
                    app.countString = countMap[app.appName]
                }
                billAppListAdapter.setData(it)
                if (it.isEmpty()) {
                    mBinding.billManagerLinearLayout.gone()
                } else {
                    mBinding.billManagerLinearLayout.visible()
                }
            }

        AppMenuConfig.run { filterByPermission(getEmptyMenus()) }
            .let {
                it.forEach { app ->
                    app.countString = countMap[app.appName]
                }
                afterSaleManagerAdapter.setData(it)
                if (it.isEmpty()) {
                    mBinding.afterSaleManagementLinearLayout.gone()
                } else {
                    mBinding.afterSaleManagementLinearLayout.visible()
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val json = getParamString()
        // With no parameter, parsing is skipped and countMap keeps its empty default.
        if (json.isNotEmpty()) {
            // The anonymous TypeToken keeps the HashMap<String, String> generic type at runtime so
            // Gson builds a string-to-string map.
            countMap = getGson(true).fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type)
        }

        // Four columns per row, so six entries fill one row of four and a second row of two.
        mBinding.deviceManagerRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.deviceManagerRecyclerView.adapter = deviceAppListAdapter
        mBinding.billManagerRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.billManagerRecyclerView.adapter = billAppListAdapter
        mBinding.afterSaleManagementRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.afterSaleManagementRecyclerView.adapter = afterSaleManagerAdapter
    }
}
