/*
 * Carries the cashier's input (amount, optional description and extra text, and the class name of
 * the cashier service to load) between Android components as a Parcelable, with CREATOR rebuilding
 * instances through the Parcel constructor.
 */
package lvcc.chargepile.payfea.cashier

import android.os.Parcel
import android.os.Parcelable

data class CashierConfig(
    val amount: String,
    val description: String? = null,
    val extra: String? = null,
    val cashierServiceClassName: String = "",
) : Parcelable {
    /**
     * Fields must be read in the exact order writeToParcel writes them. A null amount or class
     * name comes back as an empty string, while description and extra stay null.
     */
    constructor(parcel: Parcel) : this(
        amount = parcel.readString().orEmpty(),
        description = parcel.readString(),
        extra = parcel.readString(),
        cashierServiceClassName = parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(description)
        parcel.writeString(extra)
        parcel.writeString(cashierServiceClassName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashierConfig> =
            object : Parcelable.Creator<CashierConfig> {
                override fun createFromParcel(parcel: Parcel): CashierConfig = CashierConfig(parcel)
                override fun newArray(size: Int): Array<CashierConfig?> = arrayOfNulls(size)
            }
    }
}
