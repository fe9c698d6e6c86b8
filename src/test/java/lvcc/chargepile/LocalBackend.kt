package lvcc.chargepile

import lvcc.chargepile.backend.BackendStandIn
import lvcc.chargepile.cloud.common.entity.SelectServiceEntity
import unnamed.ServiceSelector

/**
 * The backend stand-in of stubs/ on this machine, one for the test JVM, and the app pointed at it
 * through its own environment setting: a custom environment saved and applied as the environment
 * switch does it.
 */
object LocalBackend {
    val server = BackendStandIn()
    private val url = server.start()

    fun use(): BackendStandIn {
        ServiceSelector.saveCustomEnvList(listOf(SelectServiceEntity("本机", url, "")))
        ServiceSelector.applyService("本机")
        return server
    }
}
