/*
 * Returns RxJava's shared IO scheduler, whose cached threads suit blocking calls.
 */
package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * RxJava schedulers for work started off the main thread.
 */
object SchedulerProvider {
    fun ioScheduler(): Scheduler = Schedulers.io()
}
