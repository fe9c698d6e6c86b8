/*
 * Base for lambdas that stores their arity and builds toString with renderLambdaToString.
 */
package unnamed

import java.io.Serializable

abstract class Lambda<out R>(override val arity: Int) : ArityFunction<R>, Serializable {

    override fun toString(): String {
        return renderLambdaToString(this)
    }

}
