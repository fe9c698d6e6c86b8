/*
 * Abstract subclass of CancelHandlerBase that declares no members of its own.
 */
package unnamed

internal abstract class AbstractSupport : CancelHandlerBase()
