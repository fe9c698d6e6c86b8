package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AgentType
import unnamed.LoginManager

/**
 * 设备录入引导页
 */
class DeviceInputViewModel : BaseViewModel() {

    /**
     * Only the main account may buy devices, so only it is offered the buy entry.
     */
    fun isBuyMode(): Boolean = LoginManager.getOwnerAgentMain() == AgentType.OWNER_AGENT_MAIN.type
}
