/*
 * Declares ProcessResult, an empty generic interface with type parameter R.
 */
package unnamed

interface ProcessResult<R>
