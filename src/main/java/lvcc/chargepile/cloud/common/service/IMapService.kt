/*
 * Declares a cross-module location service obtained through ARouter's IProvider; callers
 * initialise it with a Context, then either observe MapInfo through LiveData or read the latest
 * MapInfo, which may be null, and can switch location mode or start locating.
 */
package lvcc.chargepile.cloud.common.service

import android.content.Context

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider

import lvcc.chargepile.cloud.common.entity.MapInfo

interface IMapService : IProvider {

    /**
     * 初始化
     *
     * */
    fun initMap(context: Context?)

    /**
     * 获取位置模式数据
     *
     * */
    fun getMapInfoLiveData(): LiveData<MapInfo>

    /**
     * 获取位置信息
     *
     * */
    fun getCurrentMapInfo(): MapInfo?

    /**
     * 更新位置模式
     *
     * @param isEnabled true表示开启位置模式，false表示关闭位置模式
     * */
    fun setLocationEnabled(isEnabled: Boolean)

    /**
     * 开启定位
     * */
    fun startLocation()

}
