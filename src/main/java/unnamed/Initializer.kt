package unnamed

/**
 * The startup tasks extend StartupTask under this name too (MapInitTask lists Initializer tasks as
 * StartupTask dependencies, and Initializer tasks list ConfigTask as theirs).
 */
typealias Initializer = StartupTask
