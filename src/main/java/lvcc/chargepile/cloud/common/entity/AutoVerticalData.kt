/*
 * Pairs a title with an optional payload of any type, defaulting to blank title and null data.
 */
package lvcc.chargepile.cloud.common.entity

data class AutoVerticalData<T>(
    val title: String = "",
    val data: T? = null
)
