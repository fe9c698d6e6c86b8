/*
 * Concrete FlagBase over FlagValue that passes false to its constructor.
 */
package unnamed

class DefaultFlagHolder : FlagBase<FlagValue>(false)
