package lvcc.chargepile.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 推送服务接口
 */
interface IPushService : IProvider {
}
