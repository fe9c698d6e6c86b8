package lvcc.chargepile.cloud.common.service

import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 微信分享服务接口
 */
interface IShareWechatService : IProvider {

    /**
     * 分享网页
     * @param title 标题
     * @param desc 描述
     * @param url 网页链接
     * @param thumb 分享图 缩略图
     */
    fun shareWebPage(title: String?, desc: String?, url: String, thumb: Bitmap?)

    /**
     * 分享图片
     * @param title 标题
     * @param desc 描述
     * @param imagePath 图片路径
     * @param thumb 分享图 缩略图
     */
    fun shareImage(title: String?, desc: String?, imagePath: String, thumb: Bitmap?)

    /**
     * 分享文本
     * @param text 分享内容
     */
    fun shareText(text: String?)


}
