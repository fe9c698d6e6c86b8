/*
 * Base for startup tasks whose isEnabled is fixed to true.
 */
package unnamed

abstract class AlwaysEnabledBase : StartupTask() {
    override val isEnabled: Boolean
        get() = true
}
