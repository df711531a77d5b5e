package app.vipprice

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonField

/** A web-payment order: the page to pay on (url, also read as payUrl) and the URL that means paid. */
class OrderInfo(
    @JsonField("url")
    @JvmField val url: String?,
    @JsonField("success_url")
    @JvmField val successUrl: String?
) : Parcelable {
    val payUrl: String?
        get() = url

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(successUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderInfo> {
            override fun createFromParcel(parcel: Parcel) = OrderInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrderInfo>(size)
        }
    }
}
