/*
 * Serializable news section holding an id, name, sort order, default marker and its list of
 * operating-information items.
 */
package lvcc.chargepile.cloud.common.entity

import java.io.Serializable

data class HomeDynamicNewsEntity (
    val id: Int?,//编号,//id
    val plateName: String?,//名称
    val sort: Int?,// 排序
    val isDefault: Int?,//是否默认
    val problemList: List<HomeOperateInformationBean>?
    ): Serializable
