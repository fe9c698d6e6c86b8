package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ApiHolder

class CheckImageCodeRequest(private val timeTag: String) {
    /**
     * Returns the raw response; the caller unwraps data and adds the tag.
     */
    suspend operator fun invoke() =
        ApiHolder.accountApi().getImageCode(timeTag)
}
