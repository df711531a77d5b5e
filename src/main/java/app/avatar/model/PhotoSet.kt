/*
 * Parcels a list of photos. writeToParcel emits them as one parcelable array after the parent's
 * data, and the parcel constructor reads that array back, keeping only Photo entries.
 * PhotoSetBuilder gathers copies of non-null photos.
 */
package app.avatar.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class PhotoSet : BaseParcelable<PhotoSet, PhotoSet.PhotoSetBuilder> {

    val photos: List<Photo>

    constructor(parcel: Parcel) : super(parcel) {
        // A null array gives an empty list, and elements that are not Photo are silently dropped.
        val mats = parcel.readParcelableArray(MediaMaterial::class.java.classLoader)?.toList()?.filterIsInstance(MediaMaterial::class.java)
                ?: listOf()
        this.photos = mats.filterIsInstance(Photo::class.java)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelableArray(photos.toTypedArray(), flags)
    }

    companion object CREATOR: Parcelable.Creator<PhotoSet> {
        override fun createFromParcel(parcel: Parcel) = PhotoSet(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PhotoSet>(size)
    }

    class PhotoSetBuilder: BaseParcelable.BaseBuilder<PhotoSet, PhotoSetBuilder>() {

        val photoList = ArrayList<Photo>()

        fun addPhotos(photos: List<Photo?>?) {
            photos?.forEach {
                if (it != null) {
                    // Each photo is rebuilt through PhotoBuilder, so the list holds new Photo
                    // objects rather than the caller's.
                    photoList.add(Photo(Photo.PhotoBuilder().copyFrom(it)))
                }
            }
        }

    }

}
