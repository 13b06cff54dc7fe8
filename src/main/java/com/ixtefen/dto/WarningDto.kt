/*
 * Carries one weather warning, with its html, name, province id, type, colour, time and position.
 * It also serves as a statistic row, whose colour name and count strings WarningStatisticAdapter
 * shows. It is Parcelable, and the parcel constructor reads the fields in the same order
 * writeToParcel writes them, so a new field has to go into both methods at the same position.
 */
package com.ixtefen.dto

import android.os.Parcel
import android.os.Parcelable

class WarningDto() : Parcelable {

    @JvmField var html = ""
    @JvmField var item0 = ""
    @JvmField var name = ""
    @JvmField var provinceId = ""
    @JvmField var type = ""
    @JvmField var color = ""
    @JvmField var time = ""
    @JvmField var lat = 0.0
    @JvmField var lng = 0.0

    // 统计
    @JvmField var colorName = ""
    @JvmField var nationCount = ""
    @JvmField var proCount = ""
    @JvmField var cityCount = ""
    @JvmField var disCount = ""

    constructor(parcel: Parcel) : this() {
        // A null string read back becomes "", so every string field is non-null after a round
        // trip.
        html = parcel.readString() ?: ""
        item0 = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        provinceId = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        color = parcel.readString() ?: ""
        time = parcel.readString() ?: ""
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        colorName = parcel.readString() ?: ""
        nationCount = parcel.readString() ?: ""
        proCount = parcel.readString() ?: ""
        cityCount = parcel.readString() ?: ""
        disCount = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(html)
        dest.writeString(item0)
        dest.writeString(name)
        dest.writeString(provinceId)
        dest.writeString(type)
        dest.writeString(color)
        dest.writeString(time)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(colorName)
        dest.writeString(nationCount)
        dest.writeString(proCount)
        dest.writeString(cityCount)
        dest.writeString(disCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarningDto> {
            override fun createFromParcel(parcel: Parcel): WarningDto = WarningDto(parcel)
            override fun newArray(size: Int): Array<WarningDto?> = arrayOfNulls(size)
        }
    }
}
