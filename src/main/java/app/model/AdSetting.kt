/*
 * Carries an ad key and an integer position that can be passed through an Android Parcel and
 * compared by value. writeToParcel and AdSettingCreator must agree on field order, and equals and
 * hashCode use the same two fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonField as b_2

class AdSetting(key: String, position: Int) :
    Parcelable {
    @b_2("ad_key")
    val adKey: String = key

    @b_2("position")
    val position: Int = position

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes adKey before position, and AdSettingCreator.createFromParcel reads them in that same
     * order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.adKey)
        dest.writeInt(this.position)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSetting) return false
        if (this.adKey != other.adKey) return false
        if (this.position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        var result = adKey.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdSetting(key=${adKey}, positionId=$position)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdSetting> = AdSettingCreator()
    }

    class AdSettingCreator : Parcelable.Creator<AdSetting> {
        override fun createFromParcel(source: Parcel): AdSetting {
            // The non-null assertion throws if the parcel holds a null string at this slot.
            return AdSetting(source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<AdSetting?> {
            return arrayOfNulls(size)
        }
    }
}
