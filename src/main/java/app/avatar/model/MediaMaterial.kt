package app.avatar.model

import android.os.Parcel
import android.os.Parcelable

/** A photo or a video that a shareable record carries. */
abstract class MediaMaterial<M, B> : Parcelable {

    enum class MaterialType { PHOTO, VIDEO }

    constructor(builder: MediaMaterialBuilder<M, B>)

    constructor(parcel: Parcel)

    abstract fun getMaterialType(): MaterialType

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    abstract class MediaMaterialBuilder<M, B>
}
