package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.payfea.service.PayApiImpl

/** Helper to construct a new PayApiImpl instance */
object PayApiImplInitializer : () -> PayApiImpl {
    /**
     * Each call returns a new PayApiImpl; nothing is shared.
     */
    override fun invoke(): PayApiImpl = PayApiImpl()
}
