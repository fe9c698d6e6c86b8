/*
 * Pairs a Fragment with a mutable visibility flag; the constructor sets both.
 */
package lvcc.chargepile.cloud.common.entity

import androidx.fragment.app.Fragment

class MainNavDataEntity {
    var isShow: Boolean = false
    var fragment: Fragment

    constructor(isShow: Boolean, fragment: Fragment) {
        this.isShow = isShow
        this.fragment = fragment
    }
}
