package unnamed

/**
 * 可发送通道
 */
interface ChannelSendable<in E> {
    // 投递完成后作为发送结果返回的值
    fun getFailure(): Any
    // 添加完成
    fun complete(value: E)
    // 尝试恢复，返回null表示未成功
    fun tryResume(value: E, otherOp: LinkedListNode.RemoveOp?): ResumeToken?
}
