/*
 * Binds a receiver as a one-argument callback: invoking it casts the receiver to HomeViewModel and
 * forwards the argument to handleCheckLoginSysUserData.
 */
package lvcc.chargepile.cloud.main.viewmodel

import unnamed.xm

class CheckLoginSysUserReference(receiver: Any?) :
    xm(
        1,
        receiver,
        HomeViewModel::class.java,
        "handleCheckLoginSysUserData",
        "handleCheckLoginSysUserData(Ljava/lang/Object;)V",
        0
    ),
    (Any?) -> Unit {
    fun invokeCheckLoginSysUserData(p1: Any?) =
        (receiver as HomeViewModel).handleCheckLoginSysUserData(p1)

    override operator fun invoke(p1: Any?) {
        invokeCheckLoginSysUserData(p1)
    }
}
