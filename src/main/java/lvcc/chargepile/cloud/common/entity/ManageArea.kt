/*
 * Holds the agents, areas, cities and estates, each kept as a single string value.
 */
package lvcc.chargepile.cloud.common.entity

data class ManageArea(
    val agents: String,
    val areas: String,
    val cities: String,
    val estates: String,
)
