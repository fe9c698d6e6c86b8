/*
 * Rethrows the exception unless its owner is this exact collector instance.
 */
package unnamed

fun checkOwnership(exception: FlowAbortException, owner: FlowCollector<*>) {
    if (exception.owner !== owner) throw exception
}
