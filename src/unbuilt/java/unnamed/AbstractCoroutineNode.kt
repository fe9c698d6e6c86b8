package unnamed

/**
 * 空节点继承抽象类
 */
public abstract class AbstractCoroutineNode : ThrowableCallback(), NodeMarker
