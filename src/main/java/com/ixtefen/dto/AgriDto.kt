/*
 * Carries one agriculture item, with text, images, a station and coordinates, plus nested child
 * items, and makes it Parcelable. The parcel constructor reads in the exact order writeToParcel
 * writes, so any field change must be made in both methods at the same position. child goes
 * through the same CREATOR, and imgList goes through writeStringList and readStringList.
 */
package com.ixtefen.dto

import android.os.Parcel
import android.os.Parcelable

class AgriDto() : Parcelable {

    @JvmField var id = ""
    @JvmField var name = ""
    @JvmField var title = ""
    @JvmField var content = ""
    @JvmField var dataUrl = ""
    @JvmField var imgUrl = ""
    @JvmField var icon = ""
    @JvmField var icon2 = ""
    @JvmField var time = ""
    /**
     * type is the only nullable string and is written and read as it is. A null type therefore
     * survives a round trip as null, while the other strings come back as "" in place of null.
     */
    @JvmField var type: String? = null
    @JvmField var unit = ""
    @JvmField var stationCode = ""
    @JvmField var stationName = ""
    @JvmField var lat = 0.0
    @JvmField var lng = 0.0
    @JvmField var isSelected = false
    @JvmField var isLastItem = false
    /**
     * Both lists start as empty objects because the parcel constructor fills these same objects
     * rather than assigning new ones.
     */
    @JvmField var imgList: MutableList<String> = ArrayList()
    @JvmField var child: MutableList<AgriDto> = ArrayList()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
        dataUrl = parcel.readString() ?: ""
        imgUrl = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        icon2 = parcel.readString() ?: ""
        time = parcel.readString() ?: ""
        type = parcel.readString()
        unit = parcel.readString() ?: ""
        stationCode = parcel.readString() ?: ""
        stationName = parcel.readString() ?: ""
        // The doubles and the two boolean bytes are read in the same order they are written, and a
        // non-zero byte reads back as true.
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        isSelected = parcel.readByte().toInt() != 0
        isLastItem = parcel.readByte().toInt() != 0
        parcel.readStringList(imgList)
        parcel.readTypedList(child, CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(dataUrl)
        dest.writeString(imgUrl)
        dest.writeString(icon)
        dest.writeString(icon2)
        dest.writeString(time)
        dest.writeString(type)
        dest.writeString(unit)
        dest.writeString(stationCode)
        dest.writeString(stationName)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeByte(if (isSelected) 1 else 0)
        dest.writeByte(if (isLastItem) 1 else 0)
        dest.writeStringList(imgList)
        dest.writeTypedList(child)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgriDto> {
            override fun createFromParcel(parcel: Parcel): AgriDto = AgriDto(parcel)
            override fun newArray(size: Int): Array<AgriDto?> = arrayOfNulls(size)
        }
    }
}
