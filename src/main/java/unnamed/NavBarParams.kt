package unnamed

/** What a page passes to `setNavBar`: the title bar's text. */
data class NavBarParams(val title: String? = null)
