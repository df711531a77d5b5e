/*
 * JSON-mapped price response with a shared discount ratio, the list of VipPrice options (null
 * until set) and a remaining time, all exposed read-only.
 */
package app.vipprice

import app.json.JsonField

class VipPriceRes {

    @JsonField("discount_ratio")
    private var discountRatio = 0

    @JsonField("list")
    private var list: ArrayList<VipPrice>? = null

    @JsonField("remain_time")
    private var remainTime: Long = 0

    fun getDiscountRatio(): Int {
        return discountRatio
    }

    fun getList(): ArrayList<VipPrice>? {
        return list
    }

    fun getRemainTime(): Long {
        return remainTime
    }

    override fun toString(): String {
        return "VipPriceRes(discountRatio=$discountRatio, list=$list, remainTime=$remainTime)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VipPriceRes) return false

        if (discountRatio != other.discountRatio) return false
        // The lists are compared element by element with VipPrice.equals, so one option's checked
        // flag can make two responses unequal; a null list hashes as 0.
        if (list != other.list) return false
        if (remainTime != other.remainTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = discountRatio
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + remainTime.hashCode()
        return result
    }


}
