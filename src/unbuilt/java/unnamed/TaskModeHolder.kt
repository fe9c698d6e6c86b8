package unnamed

/**
 * Holds a fixed task mode for a TaskModeProvider; the value never changes after construction.
 */
class TaskModeHolder(override val taskMode: Int) : TaskModeProvider {
    // Nothing to reset; the mode is fixed at construction
    override fun reset() {
    }
}
