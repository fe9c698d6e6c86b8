package lvcc.chargepile.cloud.common.service

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 相册服务接口
 *
 * 功能说明：
 * 1. 相册打开功能
 */
interface IPhotoAlbumService : IProvider {

    /**
     * 打开相册
     * @param compress 是否压缩
     * @param crop 是否裁剪
     * @param maxSelectCount 最大选择数量
     * @param requestCode 请求码
     */
    fun openPhotoAlbum(activity: FragmentActivity, compress: Boolean, crop: Boolean, maxSelectCount: Int, requestCode:Int)
}
