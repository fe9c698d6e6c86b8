package unnamed

/**
 * Stand-in for XUpdate's DefaultUpdateChecker under the name the settings screen uses for it;
 * the same class as [VersionUpdateChecker] (the home screen's name).
 */
typealias UpdateCallback = VersionUpdateChecker
