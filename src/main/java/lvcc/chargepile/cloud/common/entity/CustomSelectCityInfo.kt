/*
 * Holds a city's name with its latitude and longitude, both kept as strings.
 */
package lvcc.chargepile.cloud.common.entity

data class CustomSelectCityInfo(
    val cityName: String,
    val lat: String,
    val lng: String
)
