/*
 * Groups the compile-time push credentials: a main and a test app key with message secret, plus
 * separate values for mi, oppo and MEI_ZU.
 */
package lvcc.chargepile.payfea

object PushConstants {

    const val APP_KEY = "YOUR_APP_KEY"
    const val MESSAGE_SECRET = "YOUR_MESSAGE_SECRET"

    const val APP_KEY_TEST = "YOUR_APP_KEY_TEST"
    const val MESSAGE_SECRET_TEST = "YOUR_MESSAGE_SECRET_TEST"


    //mi参数
    const val MI_ID = "YOUR_MI_ID"
    const val MI_KEY = "YOUR_MI_KEY"

    //oppo参数
    const val OPPO_KEY = "YOUR_OPPO_KEY"
    const val OPPO_SECRET = "YOUR_OPPO_SECRET"

    const val MEI_ZU_ID = ""
    const val MEI_ZU_KEY = ""

}
