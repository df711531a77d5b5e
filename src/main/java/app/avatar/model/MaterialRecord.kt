/*
 * Parcels a material entry after the BaseParcelable parent's own data: an optional media material,
 * photo, tag list and label. The read order in the constructor mirrors the write order below,
 * since a Parcel carries no field names and any mismatch shifts every later read.
 */
package app.avatar.model

import android.os.Parcel
import android.os.Parcelable

class MaterialRecord: BaseParcelable<MaterialRecord, Nothing> {
    val material: MediaMaterial<*, *>?
    val photo: Photo?
    val tags: List<String>?
    val label: String?

    constructor(parcel: Parcel): super(parcel) {
        this.material = parcel.readParcelable(MediaMaterial::class.java.classLoader)
        this.photo = parcel.readParcelable(Photo::class.java.classLoader)
        // An empty list read back is mapped to null, so an empty tags list written out comes back
        // as null.
        this.tags = mutableListOf<String>().also { parcel.readStringList(it) }.let { if (it.isEmpty()) null else it.toList()  }
        this.label = parcel.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(material, 0)
        dest.writeParcelable(photo, 0)
        dest.writeStringList(tags?.toList())
        dest.writeString(label)
    }

    companion object CREATOR: Parcelable.Creator<MaterialRecord> {
        override fun createFromParcel(parcel: Parcel) = MaterialRecord(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MaterialRecord>(size)
    }
}
