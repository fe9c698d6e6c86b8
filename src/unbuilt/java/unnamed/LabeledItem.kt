/*
 * Declares an item interface that adds a nullable display label to ItemContainer and Annotated.
 */
package unnamed

/**
 * 带显示文本的选项
 */
interface LabeledItem<T> : ItemContainer, Annotated {
    fun label(): String?  // 显示文本
}
