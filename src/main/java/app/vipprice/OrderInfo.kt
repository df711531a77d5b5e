package app.vipprice

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonField

/**
 * A web-payment order: the page to pay on (url, also read as payUrl), the URL that means paid, and
 * the order number its status is queried by (api/v1/wallet/recharge/query-order?order_no=).
 */
class OrderInfo(
    @JsonField("url")
    @JvmField val url: String?,
    @JsonField("success_url")
    @JvmField val successUrl: String?,
    @JsonField("order_no")
    @JvmField val orderNo: String? = null
) : Parcelable {
    val payUrl: String?
        get() = url

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(successUrl)
        dest.writeString(orderNo)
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
