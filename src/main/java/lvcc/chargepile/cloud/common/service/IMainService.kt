package lvcc.chargepile.cloud.common.service

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.ArrayList

/**
 * 主模块服务接口
 * 定义主界面相关的跨模块功能
 */
interface IMainService : IProvider {
    /**
     * 切换标签页
     * @param tabId 标签页ID
     * @param context Context
     * @param smoothScroll 是否平滑滚动
     * @param isClean 是否清空页面栈
     */
    fun openTab(tabId: Int, context: Context, smoothScroll: Boolean, isClean: Boolean)

    /**
     * 导航到指定页面
     * @param pageName 页面名称
     */
    fun navigateToPage(pageName: String)

    /**
     * 打开登录页，登录另一个账号（返回时只关闭登录页）
     * @param context Context
     */
    fun openLoginForTask(context: Context)

    /**
     * 打开拍照预览页面
     * @param activity Activity
     * @param index 当前预览照片位置
     * @param photoList 预览照片List
     */
    fun openPhotoPreview(activity: Activity, index: Int?, photoList: ArrayList<String>)

    /**
     * 判断用户是否已经登录
     * @return true=已登录, false=未登录
     */
    fun isLoggedIn(): Boolean

    /**
     * 页面跳转登录页
     * 功能说明：判断用户是否已登录，未登录则自动跳转到登录页
     *
     * @param context 当前页面的上下文
     * @param isForce 是否强制登录
     * @param nextStep 登录成功后的回退页 ARouter 路径
     */
    fun toLogin(context: Context, isForce: Boolean = false, nextStep: String? = "")

    /**
     * 退出登录
     * @param context Context
     */
    fun onLogout(context: Context)
}
