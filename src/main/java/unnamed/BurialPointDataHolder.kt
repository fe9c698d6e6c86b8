/*
 * Holds five shared parameter objects, each created lazily on first read inside a lock on the
 * holder, so every caller gets the same instance. Four of them pair an action or to-do parameter
 * type with an empty list and either "0" or "1".
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.BaseBurialPointEntity
import lvcc.chargepile.cloud.common.entity.BurialPointActParam
import lvcc.chargepile.cloud.common.entity.BurialPointToDoParam

object BurialPointDataHolder {

    val baseEntity: BaseBurialPointEntity by lazy {
        synchronized(this) { BaseBurialPointEntity() }
    }

    /**
     * The paired fields differ only in their second argument.
     */
    val actParamZero: BurialPointActParam by lazy {
        synchronized(this) {
            BurialPointActParam(ArrayList(), "0")
        }
    }

    val actParamOne: BurialPointActParam by lazy {
        synchronized(this) {
            BurialPointActParam(ArrayList(), "1")
        }
    }

    val toDoParamZero: BurialPointToDoParam by lazy {
        synchronized(this) {
            BurialPointToDoParam(ArrayList(), "0")
        }
    }

    val toDoParamOne: BurialPointToDoParam by lazy {
        synchronized(this) {
            BurialPointToDoParam(ArrayList(), "1")
        }
    }

}
