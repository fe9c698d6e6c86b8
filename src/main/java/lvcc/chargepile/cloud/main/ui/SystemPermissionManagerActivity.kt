/*
 * Shows a fixed list of three permissions (location, camera and storage) along with whether each
 * is granted, and sends any item tap to the app's system settings page. The list is rebuilt on
 * every onResume, so changes made in settings show up when the user comes back.
 */
package lvcc.chargepile.cloud.main.ui

import android.Manifest
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.CustomItemViewBean
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.adapter.SystemPermissionInfoAdapter
import lvcc.chargepile.cloud.main.databinding.ActivitySystemPermissionManagerBinding
import lvcc.chargepile.cloud.main.viewmodel.SettingViewModel
import unnamed.PermissionUtils
import unnamed.openAppSettings

class SystemPermissionManagerActivity : BaseMvvmActivity<ActivitySystemPermissionManagerBinding, SettingViewModel>(ActivitySystemPermissionManagerBinding::inflate) {

    private val mSystemPermissionAdapter: SystemPermissionInfoAdapter by lazy {
        SystemPermissionInfoAdapter().apply {
            // The tapped item and position are unused; every row opens the same settings screen.
            setItemClickListener { item, position ->
                openAppSettings(this@SystemPermissionManagerActivity)
            }
        }
    }

    private val permissionInfoList = mutableListOf<CustomItemViewBean>()

    private fun getAppPermissionInfo() {
        // Cleared first so that repeated resumes do not stack duplicate rows.
        permissionInfoList.clear()
        // Each entry holds a title, a purpose text, the permission name and its grant state,
        // checked at the moment this runs.
        permissionInfoList.add(
            CustomItemViewBean(
                "位置",
                "用于查询周边的充电桩设备，提供位置相应服务",
                "android.permission.ACCESS_COARSE_LOCATION",
                PermissionUtils.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        )
        permissionInfoList.add(
            CustomItemViewBean(
                "相机",
                "用于扫一扫、拍照上传认证图片等",
                "android.permission.CAMERA",
                PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)
            )
        )
        permissionInfoList.add(
            CustomItemViewBean(
                "文件存储和访问",
                "用于访问相册、图片上传，数据统计，分析",
                "android.permission.READ_EXTERNAL_STORAGE",
                PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        )

        // The same list object is passed on every call after being refilled in place.
        mSystemPermissionAdapter.setLocalPagingData(permissionInfoList, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.rvSystemPermission.isNestedScrollingEnabled = false
        mBinding.rvSystemPermission.layoutManager = LinearLayoutManager(this)
        mBinding.rvSystemPermission.adapter = mSystemPermissionAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs here rather than in initView so grant states are read again after returning from
        // the settings page.
        getAppPermissionInfo()
    }
}
