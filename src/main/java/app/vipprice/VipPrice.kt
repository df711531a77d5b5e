/*
 * Data-bound model of one subscription price option, read from JSON fields and passed between
 * Android components as a Parcelable. Each option holds a base amount, content and product id. It
 * also holds retain counterparts, which the getEffective getters prefer when they are non-empty,
 * and a mutable checked flag that notifies bound views when set through setChecked. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package app.vipprice

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.widget.Checkable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.json.JsonField
import java.text.DecimalFormat
import com.welratro.android.BR

class VipPrice(
    @JsonField("amount")
    private val amount: String,
    @JsonField("content")
    private val content: String,
    @JsonField("discount_ratio")
    private val discountRatio: Int,
    @JsonField("id")
    private val id: Int,
    @JsonField("product_id")
    private val productId: String,
    @JsonField("is_default")
    private val isDefault: Boolean,
    @JsonField("retain_amount")
    private val retainAmount: String,
    @JsonField("retain_product_id")
    private val retainProductId: String,
    @JsonField("retain_content")
    private val retainContent: String,
    @JvmField
    var checked: Boolean,
) : BaseObservable(), Checkable, Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; booleans are read back from ints,
     * where nonzero means true, and a null string fails the !! check.
     */
    constructor(`in`: Parcel) : this(
        amount = `in`.readString()!!,
        content = `in`.readString()!!,
        discountRatio = `in`.readInt(),
        id = `in`.readInt(),
        productId = `in`.readString()!!,
        isDefault = `in`.readInt() != 0,
        retainAmount = `in`.readString()!!,
        retainProductId = `in`.readString()!!,
        retainContent = `in`.readString()!!,
        checked = `in`.readInt() != 0
    )

    fun getAmount(): String = amount

    fun getContent(): String = content
    fun productId(): String {
        return productId
    }

    fun secondaryProductId(): String = retainProductId

    fun isDefault(): Boolean {
        return isDefault
    }


    /**
     * These three getters use the retain value and fall back to the base value when it is empty;
     * for example, retainAmount "" with amount "9.99" gives "9.99".
     */
    fun getEffectiveRetainContent(): String {
        return if (TextUtils.isEmpty(retainContent)) content else retainContent
    }

    fun getEffectiveAmount(): String {
        return if (TextUtils.isEmpty(retainAmount)) amount else retainAmount
    }

    fun getEffectiveProductId(): String {
        return if (TextUtils.isEmpty(retainProductId)) productId else retainProductId
    }

    fun getRetainProductId(): String {
        return retainProductId
    }

    /**
     * 折扣前的原价（amount * 100 / 折扣比例）
     */
    fun getDiscountPercent(): String {
        // amount must parse as a float, or toFloat throws NumberFormatException. For example,
        // amount "4.99" with discountRatio 50 gives 4.99 * 100 / 50 = 9.98, formatted as "9.98".
        // Larger values get grouping, so 1234.5 becomes "1,234.5". A ratio of 0 yields an infinite
        // value.
        val percent = amount.toFloat()
        val percentOriginal = percent * 100f / discountRatio
        return DecimalFormat("#,###.##").format(percentOriginal.toDouble()).toString()
    }

    @Bindable
    override fun isChecked(): Boolean {
        return this.checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(BR.checked)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun toString(): String {
        return "VipPrice(amount=$amount, " +
                "content=$content, " +
                "discountRatio=$discountRatio, " +
                "id=$id, " +
                "productId=$productId, " +
                "default=$isDefault, " +
                "retainAmount=$retainAmount, " +
                "retainProductId=$retainProductId, " +
                "retainContent=$retainContent, " +
                "check=$checked" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(content)
        parcel.writeInt(discountRatio)
        parcel.writeInt(id)
        parcel.writeString(productId)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(retainAmount)
        parcel.writeString(retainProductId)
        parcel.writeString(retainContent)
        parcel.writeInt(if (checked) 1 else 0)
    }

    /**
     * Compares every field, checked included, so toggling an option changes both its equality and
     * its hashCode, which combines the same fields with the multiplier 31.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VipPrice) return false

        if (amount != other.amount) return false
        if (content != other.content) return false
        if (discountRatio != other.discountRatio) return false
        if (id != other.id) return false
        if (productId != other.productId) return false
        if (isDefault != other.isDefault) return false
        if (retainAmount != other.retainAmount) return false
        if (retainProductId != other.retainProductId) return false
        if (retainContent != other.retainContent) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + discountRatio
        result = 31 * result + id
        result = 31 * result + productId.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + retainAmount.hashCode()
        result = 31 * result + retainProductId.hashCode()
        result = 31 * result + retainContent.hashCode()
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it; createFromParcel delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<VipPrice> {
        override fun createFromParcel(parcel: Parcel): VipPrice {
            return VipPrice(parcel)
        }

        override fun newArray(size: Int): Array<VipPrice?> {
            return arrayOfNulls(size)
        }
    }

}
