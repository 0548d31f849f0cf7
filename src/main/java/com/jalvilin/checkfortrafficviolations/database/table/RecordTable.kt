/*
 * Room entity for a violation record that also travels as a Parcelable, with hand-written parcel
 * code: the int id first, then the nine strings.
 */
package com.jalvilin.checkfortrafficviolations.database.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One violation record. source must parse as an Int and money as a Double (the list totals read
 * them so). Passed to the edit form as the "recordTable" argument; an edit keeps id.
 */
@Entity(tableName = "record_table")
data class RecordTable(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: String = "",
    val carInfo: String = "",
    val money: String = "",
    val source: String = "",
    val address: String = "",
    val time: String = "",
    val brand: String = "",
    val remark: String = "",
    val picString: String = "",
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel field for field; a field added
     * to one side only shifts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(carInfo)
        parcel.writeString(money)
        parcel.writeString(source)
        parcel.writeString(address)
        parcel.writeString(time)
        parcel.writeString(brand)
        parcel.writeString(remark)
        parcel.writeString(picString)
    }

    /**
     * No file descriptors are written, so no content flags.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordTable> {
            // A null read back turns into an empty string, since every String property is
            // non-null.
            override fun createFromParcel(parcel: Parcel) = RecordTable(
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
            )

            // Typed, null-filled array, as Parcelable.Creator.newArray requires.
            override fun newArray(size: Int) = arrayOfNulls<RecordTable>(size)
        }
    }
}
