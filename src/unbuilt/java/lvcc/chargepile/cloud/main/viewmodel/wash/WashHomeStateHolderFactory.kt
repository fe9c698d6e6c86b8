/*
 * Factory object where every invoke builds a new SelfServiceRepository.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import unnamed.SelfServiceRepository

object WashHomeStateHolderFactory : () -> SelfServiceRepository {
    override fun invoke(): SelfServiceRepository = SelfServiceRepository()
}
