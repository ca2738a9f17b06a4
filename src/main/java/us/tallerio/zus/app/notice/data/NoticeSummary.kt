/*
 * Parcelable snapshot of a Notice's type, id and vehicleId, plus an optional extra Bundle. It is
 * made from a Notice, or rebuilt from a Parcel by CREATOR.
 */
package us.tallerio.zus.app.notice.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class NoticeSummary private constructor(
        val type: NoticeType,
        val id: Int,
        val vehicleId: String?,
        val extra: Bundle?
) : Parcelable {

    constructor(notice: Notice, extra: Bundle?) : this(notice.type, notice.id, notice.vehicleId, extra)

    /**
     * Reads type, id, vehicleId and extra in the order writeToParcel writes them; changing one
     * side alone misreads every later field.
     */
    constructor(input: Parcel) : this(input.readSerializable() as NoticeType, input.readInt(), input.readString(), input.readBundle(NoticeSummary::class.java.classLoader))

    /**
     * True only when a vehicle id is present and the type belongs to the VEHICLE group.
     */
    fun couldSwitchVehicle(): Boolean {
        return !TextUtils.isEmpty(vehicleId) && type.needCheckVehicle()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        dest.writeInt(id)
        dest.writeString(vehicleId)
        dest.writeBundle(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeSummary> {
        override fun createFromParcel(parcel: Parcel): NoticeSummary {
            return NoticeSummary(parcel)
        }

        override fun newArray(size: Int): Array<NoticeSummary?> = arrayOfNulls(size)
    }
}
