/*
 * Describes a column with nested child columns and list-display state, and makes it Parcelable so
 * it can travel in Intents or Bundles. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, and reaches into child through the same CREATOR. Adding,
 * removing or reordering a field must therefore change both methods together, or every later field
 * is read misaligned.
 */
package com.ixtefen.common

import android.os.Parcel
import android.os.Parcelable

/** 栏目 */
class ColumnData() : Parcelable {

    var id = ""
    var localId = ""
    var name = ""
    var dataUrl = ""
    var showType = ""
    var icon = ""
    var visible = true
    /**
     * Starts empty, and the parcel constructor fills this same list object through readTypedList
     * rather than replacing it.
     */
    var child: MutableList<ColumnData> = ArrayList()

    // 列表分组、选择状态、底部栏图标
    var headerName = ""
    var section = 0
    var isSelected = true
    var drawable = 0
    var drawable2 = 0

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes "", so these fields stay non-null after a
        // round trip.
        id = parcel.readString() ?: ""
        localId = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        dataUrl = parcel.readString() ?: ""
        showType = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        visible = parcel.readByte().toInt() != 0
        parcel.readTypedList(child, CREATOR)
        headerName = parcel.readString() ?: ""
        section = parcel.readInt()
        isSelected = parcel.readByte().toInt() != 0
        drawable = parcel.readInt()
        drawable2 = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(localId)
        dest.writeString(name)
        dest.writeString(dataUrl)
        dest.writeString(showType)
        dest.writeString(icon)
        dest.writeByte(if (visible) 1 else 0)
        dest.writeTypedList(child)
        dest.writeString(headerName)
        dest.writeInt(section)
        dest.writeByte(if (isSelected) 1 else 0)
        dest.writeInt(drawable)
        dest.writeInt(drawable2)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColumnData> {
            override fun createFromParcel(parcel: Parcel): ColumnData = ColumnData(parcel)
            override fun newArray(size: Int): Array<ColumnData?> = arrayOfNulls(size)
        }
    }
}
