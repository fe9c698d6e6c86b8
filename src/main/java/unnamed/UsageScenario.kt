/*
 * Holds one usage scenario: its code, name, count and a date-detail flag.
 */
package unnamed

data class UsageScenario(
    val sceneCode: String?,
    val name: String?,
    val count: Int,
    val hasDateDetail: Boolean
)
