package lvcc.chargepile.cloud.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 *  description :app版本信息
 */
@Parcelize
data class UpdateVersionInfo(
    val appInterfaceUrl: String?,
    val compatibleVersion: String?,
    val isAutoUpdate: String?,
    val newVersion: String?,
    val showVersion: String?,
    val statementType: String?,
    val title: String?,
    val updateTime: String?=null,
    val updateType: Int?,
    val versionStatement: String?,
    var type:Int=1
):Parcelable
