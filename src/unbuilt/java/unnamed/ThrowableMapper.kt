/*
 * Abstract lookup returning a Throwable-to-Throwable function for a given exception class.
 */
package unnamed

abstract class ThrowableMapper{
    abstract fun getTransformer(throwable: Class<out Throwable>):
            UnaryFunction<Throwable, Throwable>
}
