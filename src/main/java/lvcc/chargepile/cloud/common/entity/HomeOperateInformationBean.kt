package lvcc.chargepile.cloud.common.entity

import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; subTitle defaults to empty while the
 * other fields must be given, possibly null.
 */
data class HomeOperateInformationBean(//运营资讯和推送消息bean
        //跳转链接
        val link: String?,
        //运营资讯图片
        val pictureUrl: String?,
        //运营资讯标题
        val problemTitle: String?,
        //运营资讯 子标题
        val subTitle: String? = "",
        //运营资讯权重
        val weight: Int?,
) : Serializable
