/*
 * Carries the cashier's outcome back to the caller as a Parcelable: a status code that defaults to
 * -999, a pay channel as an int, an optional failure message and an optional extra string. The
 * Parcel constructor reads the two ints and then the two strings, in the same order writeToParcel
 * writes them, and CREATOR rebuilds instances from a parcel.
 */
package lvcc.chargepile.payfea.cashier

import android.os.Parcel
import android.os.Parcelable

/**
 * 收银台结果回传对象。
 */
data class CashierPayResult(
    /**
     * 支付状态码
     */
    val status: Int = -999,
    /**
     * 支付渠道
     */
    val payType: Int = 0,
    /**
     * 用于包装支付失败后的提示信息
     */
    val message: String? = null,
    /**
     * 自定义字段
     */
    val extra: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        status = parcel.readInt(),
        payType = parcel.readInt(),
        message = parcel.readString(),
        extra = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(payType)
        parcel.writeString(message)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashierPayResult> =
            object : Parcelable.Creator<CashierPayResult> {
                override fun createFromParcel(parcel: Parcel): CashierPayResult =
                    CashierPayResult(parcel)

                override fun newArray(size: Int): Array<CashierPayResult?> = arrayOfNulls(size)
            }
    }
}
