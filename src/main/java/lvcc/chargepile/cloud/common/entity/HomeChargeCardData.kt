/*
 * Carries yesterday's charge-card figures (settlement earnings, cards bought, charging volume),
 * with nullable flags marking which figures are present.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only the four has-flags lack defaults, so callers must always pass them.
 */
data class HomeChargeCardData (
    var yesterdayChargeCardDataLoadState:Boolean?=true,
    val hasChargeCardData:Boolean?,
    val hasYesterdayIncome:Boolean?,
    val hasYesterdayCardCount:Boolean?,
    val hasYesterdayPower:Boolean?,
    var settlementEarnings:Double?=null,//昨日结算收益
    var buyCardCount:Int?=null,//昨日购卡数量
    var chargingVolume:Double?=null //昨日充电量
  )
