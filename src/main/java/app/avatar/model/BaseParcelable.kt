package app.avatar.model

import android.os.Parcel
import android.os.Parcelable

/** The shared part of the shareable records: parcelled before each record's own fields. */
abstract class BaseParcelable<P, E> : Parcelable {

    constructor(parcel: Parcel)

    constructor(builder: BaseBuilder<P, E>?)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    abstract class BaseBuilder<P, E>
}
