package unnamed

/**
 * Abstract base that adds no members to AbstractCoroutineNode.
 */
abstract class BaseComponent : AbstractCoroutineNode()
