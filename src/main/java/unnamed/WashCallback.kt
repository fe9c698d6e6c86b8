/*
 * Declares a callback type that adds nothing beyond what it inherits from WashEventBase.
 */
package unnamed

interface WashCallback : WashEventBase
