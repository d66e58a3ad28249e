/*
 * Pairs a text label with an integer and lets Android pass the pair between components by writing
 * both into a Parcel and rebuilding it from them.
 */
package com.selnenia.huitong.features.common.models

import android.os.Parcel
import android.os.Parcelable

data class FlexBox(
    val label: String,
    val value: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlexBox> {
        override fun createFromParcel(parcel: Parcel): FlexBox {
            // Reads the label and then the value, matching the write order; a null label throws.
            return FlexBox(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<FlexBox?> {
            return arrayOfNulls(size)
        }
    }
}
