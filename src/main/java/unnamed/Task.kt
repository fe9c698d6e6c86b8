/*
 * Declares one no-argument, no-result run() action for implementers to supply.
 */
package unnamed

interface Task {

    fun run()

}
