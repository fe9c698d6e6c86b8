/*
 * Pairs each charging device kind with an integer code and display name.
 */
package lvcc.chargepile.cloud.common.entity

enum class ChargeDeviceType(var type : Int, var typeName: String){
    //电瓶车
    TWO_WHEELS_CHARGE_TYPE(0,"电瓶车"),
    //汽车
    CARS_CHARGE_TYPE(1,"汽车桩"),
    //换电柜
    REPLACE_CHARGE_TYPE(13,"换电柜"),
}
