/*
 * Rebuilds an avatar entry from a Parcel and writes it back: parent fields first, then name,
 * avatar URL, an optional photo and a video material. The constructor must read in exactly the
 * order writeToParcel writes.
 */
package app.avatar.model

import android.os.Parcel
import android.os.Parcelable

class AvatarRecord: BaseParcelable<AvatarRecord, Nothing> {

    val name: String?
    val avatarUrl: String?
    val video: VideoMaterial
    val photo: Photo?

    constructor(parcel: Parcel) : super(parcel) {
        this.name = parcel.readString()
        this.avatarUrl = parcel.readString()
        val photoB = Photo.PhotoBuilder().copyFrom(parcel.readParcelable(Photo::class.java.classLoader))
        // A photo with neither url nor localPath is dropped to null.
        photo = if (photoB.url == null && photoB.localPath == null)  null else Photo(photoB)

        // video is never null. Only its Uri is copied, and a missing parceled material gives a
        // null Uri.
        video = VideoMaterial(VideoMaterial.VideoMaterialBuilder().also { videoB ->
            parcel.readParcelable<VideoMaterial?>(VideoMaterial::class.java.classLoader).let {
                videoB.video = it?.video
            }
        })
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(avatarUrl)
        dest.writeParcelable(photo, 0)
        dest.writeParcelable(video, 0)
    }

    companion object CREATOR: Parcelable.Creator<AvatarRecord> {
        override fun createFromParcel(parcel: Parcel) = AvatarRecord(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AvatarRecord>(size)
    }
}
