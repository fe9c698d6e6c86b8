/*
 * Builds an event loop bound to the calling thread.
 */
package unnamed

fun createEventLoop(): EventLoop = EventLoopImpl(Thread.currentThread())
