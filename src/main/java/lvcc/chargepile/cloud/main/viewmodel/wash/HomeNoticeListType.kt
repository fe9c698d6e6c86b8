/*
 * Gson type token that carries the generic list-of-notices type for deserialization.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity

class HomeNoticeListType : TypeToken<List<HomeNoticeEntity>>()
