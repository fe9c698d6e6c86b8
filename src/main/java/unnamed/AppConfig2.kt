package unnamed

/**
 * AppConfig under the name most callers use: ConfigTask's AppConfig2.init takes exactly the
 * arguments of AppConfig.init.
 */
typealias AppConfig2 = AppConfig
