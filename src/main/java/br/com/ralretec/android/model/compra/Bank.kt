/*
 * Closed set of banks, each pairing a display name with a drawable logo, passable through a
 * Parcel.
 */
package br.com.ralretec.android.model.compra

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import br.com.ralretec.android.R

enum class Bank(val bankName: String, @DrawableRes val bankLogo: Int):Parcelable {
    BANCO_DO_BRASIL("Banco do Brasil", R.drawable.ic_logo_bb),
    BRADESCO("Bradesco", R.drawable.ic_logo_bradesco),
    SANTANDER("Santander", R.drawable.ic_logo_santander);

    override fun describeContents(): Int  = 0

    /**
     * Only the ordinal is written, so reordering or inserting constants changes which bank an
     * older parcel decodes to.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(this.ordinal)
    companion object CREATOR: Parcelable.Creator<Bank> {
        // An int outside 0..2 throws ArrayIndexOutOfBoundsException.
        override fun createFromParcel(parcel: Parcel): Bank = Bank.values()[parcel.readInt()]

        override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)

    }
}
