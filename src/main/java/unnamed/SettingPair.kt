package unnamed

/** The obfuscated name of kotlin.Pair. */
typealias SettingPair<A, B> = Pair<A, B>
