/*
 * Carries one observation record: station identity, area and time, observed values as text, a
 * numeric value `val`, coordinates, nested itemList rows, and float fields used for charts. It is
 * Parcelable so a record can be passed to another screen, as FactCheckFragment does when it puts
 * one in an Intent. writeToParcel and the parcel constructor walk the fields in one fixed order:
 * strings, doubles, ints, more strings, a byte, the nested list, then floats. Any change must keep
 * both methods in step, or every later field is misread.
 */
package com.ixtefen.dto

import android.os.Parcel
import android.os.Parcelable

class FactDto() : Parcelable {

    @JvmField var id = ""
    @JvmField var name = ""
    @JvmField var stationCode = ""
    @JvmField var stationId = ""
    @JvmField var stationName = ""
    @JvmField var area = ""
    @JvmField var time = ""
    @JvmField var rain = ""
    @JvmField var temp = ""
    @JvmField var humidity = ""
    @JvmField var windSpeed = ""
    @JvmField var windDir = ""
    @JvmField var visibility = ""
    /**
     * `val` is a Kotlin keyword, so the name is escaped with backticks here, while Java code
     * reaches it as plain val. FactCheckFragment sorts by this number and shows it for each
     * station.
     */
    @JvmField var `val` = 0.0
    @JvmField var lat = 0.0
    @JvmField var lng = 0.0
    @JvmField var index = 0
    @JvmField var pheCode = 0
    @JvmField var imgUrl = ""
    @JvmField var dataUrl = ""
    @JvmField var innerSid = ""
    @JvmField var isSnowEvent = false
    /**
     * Starts empty and is filled in place by readTypedList, and nested records go through the same
     * CREATOR, so a tree of records is parcelled level by level.
     */
    @JvmField var itemList: MutableList<FactDto> = ArrayList()

    // 图表数据
    @JvmField var factTime = ""
    /**
     * These floats default to 0 and are parcelled after itemList, so chart values also survive a
     * round trip.
     */
    @JvmField var factTemp = 0f
    @JvmField var factRain = 0f
    @JvmField var factWind = 0f
    @JvmField var factWindDir = 0f
    @JvmField var factHumidity = 0f
    @JvmField var x = 0f
    @JvmField var y = 0f

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes "" for each string field, so none of them is
        // null after a round trip.
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        stationCode = parcel.readString() ?: ""
        stationId = parcel.readString() ?: ""
        stationName = parcel.readString() ?: ""
        area = parcel.readString() ?: ""
        time = parcel.readString() ?: ""
        rain = parcel.readString() ?: ""
        temp = parcel.readString() ?: ""
        humidity = parcel.readString() ?: ""
        windSpeed = parcel.readString() ?: ""
        windDir = parcel.readString() ?: ""
        visibility = parcel.readString() ?: ""
        `val` = parcel.readDouble()
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        index = parcel.readInt()
        pheCode = parcel.readInt()
        imgUrl = parcel.readString() ?: ""
        dataUrl = parcel.readString() ?: ""
        innerSid = parcel.readString() ?: ""
        // writeToParcel stores 1 or 0, and any non-zero byte reads back as true.
        isSnowEvent = parcel.readByte().toInt() != 0
        parcel.readTypedList(itemList, CREATOR)
        factTime = parcel.readString() ?: ""
        factTemp = parcel.readFloat()
        factRain = parcel.readFloat()
        factWind = parcel.readFloat()
        factWindDir = parcel.readFloat()
        factHumidity = parcel.readFloat()
        x = parcel.readFloat()
        y = parcel.readFloat()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(stationCode)
        dest.writeString(stationId)
        dest.writeString(stationName)
        dest.writeString(area)
        dest.writeString(time)
        dest.writeString(rain)
        dest.writeString(temp)
        dest.writeString(humidity)
        dest.writeString(windSpeed)
        dest.writeString(windDir)
        dest.writeString(visibility)
        dest.writeDouble(`val`)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeInt(index)
        dest.writeInt(pheCode)
        dest.writeString(imgUrl)
        dest.writeString(dataUrl)
        dest.writeString(innerSid)
        dest.writeByte(if (isSnowEvent) 1 else 0)
        dest.writeTypedList(itemList)
        dest.writeString(factTime)
        dest.writeFloat(factTemp)
        dest.writeFloat(factRain)
        dest.writeFloat(factWind)
        dest.writeFloat(factWindDir)
        dest.writeFloat(factHumidity)
        dest.writeFloat(x)
        dest.writeFloat(y)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FactDto> {
            override fun createFromParcel(parcel: Parcel): FactDto = FactDto(parcel)
            override fun newArray(size: Int): Array<FactDto?> = arrayOfNulls(size)
        }
    }
}
