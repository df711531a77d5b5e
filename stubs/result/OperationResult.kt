// Stand-in name for Play Billing's BillingResult as the merged class com.applovin.exoplayer2.h.k0_2
// reads it (code = the response code, 0 = OK).
package result

class OperationResult(val code: Int, val message: String? = null) {
    override fun toString(): String = "OperationResult(code=$code, message=$message)"
}
