/*
 * Immutable wrapper around one nullable integer field, isExistArrearage.
 */
package lvcc.chargepile.cloud.common.entity

data class ServiceFreeEntity(val isExistArrearage:Int?)
