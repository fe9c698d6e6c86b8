/*
 * Gives each ad slot the fixed numeric id that a home page compares with an ad's id.
 */
package unnamed

/**
 * Ad positions (AdEntity.id) the home pages pick their ads by.
 */
enum class AdPosition(val id: Int) {
    HOME_BANNER_ID(1),
    HOME_NOTICE_ID(2),
    HOME_OPERATE_MANAGER_ID(3),
    HOME_FLOATING_WINDOWS_ID(4),
    SEARCH_TITLE_ID(5),
    WASH_HOME_BANNER_ID(6)
}
