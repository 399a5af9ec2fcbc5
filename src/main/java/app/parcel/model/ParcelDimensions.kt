/*
 * Holds a parcel's height, width and length as whole numbers, renders them as a size label and
 * moves them through parcels. The label lists width, then length, then height, which differs from
 * the constructor order of height, width, length.
 */
package app.parcel.model

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class ParcelDimensions(val height: Int = 0, val width: Int = 0,val length: Int = 0) : Parcelable {

    // Shown in metres once any side reaches 100, otherwise in centimetres
    override fun toString(): String {
        val dimenstions = listOf(width, length, height)

        // Example: width 120, length 50 and height 30 include a side of at least 100, so each side
        // is divided by 100 and the label is "1.2 x 0.5 x 0.3 m". If every side is under 100, the
        // label looks like "40 x 30 x 20 cm".
        return if (dimenstions.any { it >= 100 }) {
            dimenstions.map { dimension ->
                val decimalFormat =
                    DecimalFormat("0.00", DecimalFormatSymbols(Locale.getDefault()))
                decimalFormat.format(dimension)
                dimension / 100f
            }.joinToString(separator = " x ", postfix = " m")
        } else {
            dimenstions.joinToString(separator = " x ", postfix = " cm")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as height, width, length, which matches the constructor's argument order used when
     * the values are read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(height)
        out.writeInt(width)
        out.writeInt(length)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelDimensions> = object : Parcelable.Creator<ParcelDimensions> {
            override fun createFromParcel(parcel: Parcel): ParcelDimensions? {
                return ParcelDimensions(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ParcelDimensions?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
