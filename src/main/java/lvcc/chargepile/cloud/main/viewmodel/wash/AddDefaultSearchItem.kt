/*
 * A two-string callback that ignores its arguments, appends one default search entry to the given
 * list, then passes that same list to the optional callback.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AutoVerticalData
import lvcc.chargepile.cloud.main.R
import unnamed.ResourceUtils

class AddDefaultSearchItem(
    private val list: MutableList<AutoVerticalData<AdvertisementManage>>,
    private val callback: ((List<AutoVerticalData<AdvertisementManage>>) -> Unit)?
) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        // Each call appends again, so repeated calls add duplicate entries.
        list.add(AutoVerticalData(ResourceUtils.getStringById(R.string.home_search_default), null))
        callback?.invoke(list)
    }
}
