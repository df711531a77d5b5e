/*
 * A Photo carries a url and a local path through a builder, a parcel and back. The base class's
 * fields are written first, then url, then localPath, and the parcel constructor reads them back
 * in that same order.
 */
package app.avatar.model

import android.os.Parcel
import android.os.Parcelable

/** A photo given by a url or a local path. */
class Photo : MediaMaterial<Photo, Photo.PhotoBuilder> {

    val url: String?
    val localPath: String?

    override fun getMaterialType() = MediaMaterial.MaterialType.PHOTO

    constructor(builder: PhotoBuilder) : super(builder) {
        url = builder.url
        localPath = builder.localPath
    }

    constructor(parcel: Parcel) : super(parcel) {
        url = parcel.readString()
        localPath = parcel.readString()
    }

    /**
     * The two writes must stay in the order the parcel constructor reads them; swapping them would
     * put the url into localPath.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(url)
        dest.writeString(localPath)
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(source: Parcel) = Photo(source)
        override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
    }

    class PhotoBuilder : MediaMaterial.MediaMaterialBuilder<Photo, PhotoBuilder>() {
        var url: String? = null
        var localPath: String? = null

        /**
         * A null photo leaves the builder's fields as they are, and the builder is returned for
         * chaining.
         */
        fun copyFrom(photo: Photo?): PhotoBuilder {
            if (photo != null) {
                url = photo.url
                localPath = photo.localPath
            }
            return this
        }
    }
}
