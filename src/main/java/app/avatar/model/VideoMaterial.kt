/*
 * Models a video media material that carries one optional Uri on top of MediaMaterial's data. It
 * is built either from a VideoMaterialBuilder or from a Parcel, and both paths delegate to the
 * parent first.
 */
package app.avatar.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class VideoMaterial : MediaMaterial<VideoMaterial, VideoMaterial.VideoMaterialBuilder> {

    val video: Uri?

    val type = MediaMaterial.MaterialType.VIDEO

    override fun getMaterialType() = type

    constructor(builder: VideoMaterialBuilder) : super(builder) {
        this.video = builder.video
    }

    constructor(parcel: Parcel) : super(parcel) {
        video = parcel.readParcelable(Uri::class.java.classLoader)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the parent's fields, matching the read in the parcel constructor.
        dest.writeParcelable(video, 0)
    }

    companion object CREATOR : Parcelable.Creator<VideoMaterial> {
        override fun createFromParcel(source: Parcel) = VideoMaterial(source)
        override fun newArray(size: Int) = arrayOfNulls<VideoMaterial>(size)
    }

    class VideoMaterialBuilder : MediaMaterial.MediaMaterialBuilder<VideoMaterial, VideoMaterialBuilder>() {
        var video: Uri? = null
    }
}
