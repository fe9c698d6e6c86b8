/*
 * Maps each named ad position to its number; id and value return the same number.
 */
package unnamed

/**
 * Ad position ids inside an ad page's adList (AdEntity.id).
 */
enum class HomeDialogId(val value: Int) {
    AI_OPERATE_HELPER_ID(1801),
    WASH_HOME_SEARCH_RECOMMEND_ID(2801);

    val id: Int get() = value
}
