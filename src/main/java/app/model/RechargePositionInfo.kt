/*
 * Pairs an integer position with an optional material id and carries both through an Android
 * Parcel. A Parcel has no direct nullable int, so writeToParcel writes a presence flag before the
 * id, and RechargePositionInfoCreator reads that flag to decide whether an id follows.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class RechargePositionInfo(val position: Int, val materialId: Int?) : Parcelable {

    /**
     * The single-argument form sets materialId to 0, not null, so the id is written to a parcel
     * with a flag and restored as 0.
     */
    constructor(position: Int) : this(position, 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RechargePositionInfo) return false
        if (this.position != other.position) return false
        if (this.materialId != other.materialId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + (materialId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RechargePositionInfo(position=$position, materialId=$materialId)"
    }

    /**
     * Parcel layout example: (3, null) writes [3, 0], and (3, 7) writes [3, 1, 7]. The reader must
     * consume exactly the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        if (materialId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(materialId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargePositionInfo> = RechargePositionInfoCreator()
    }

    class RechargePositionInfoCreator : Parcelable.Creator<RechargePositionInfo> {
        override fun createFromParcel(source: Parcel): RechargePositionInfo {
            val position = source.readInt()
            val idIsEmpty = source.readInt()
            // A flag of 0 means no id was written, so reading another int here would take the
            // value that follows this object in the parcel.
            val materialId = if (idIsEmpty == 0) null else source.readInt()
            return RechargePositionInfo(position, materialId)
        }

        override fun newArray(size: Int): Array<RechargePositionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
