/*
 * Holds six string values, each tagged with its snake_case key through b_2, and compares, hashes
 * and prints them by value. All six are lateinit, so equals, hashCode and toString throw
 * UninitializedPropertyAccessException until every field has been assigned.
 */
package app.model

import app.json.JsonField as b_2

class OssParams {
    @b_2("access_key_id")
    lateinit var accessKeyId: String

    @b_2("key")
    lateinit var key: String

    @b_2("policy")
    lateinit var policy: String

    @b_2("signature")
    lateinit var signature: String

    @b_2("upload_url")
    lateinit var uploadUrl: String

    @b_2("url")
    lateinit var url: String

    /**
     * Compares all six strings in declaration order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssParams) return false
        if (accessKeyId != other.accessKeyId) return false
        if (key != other.key) return false
        if (policy != other.policy) return false
        if (signature != other.signature) return false
        if (uploadUrl != other.uploadUrl) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Combines the six string hashes with the multiply-by-31 step in the same order that equals
     * checks them, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = accessKeyId.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + policy.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + uploadUrl.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "OssParams(" +
                "accessKeyId=$accessKeyId, " +
                "key=$key, " +
                "policy=$policy, " +
                "signature=$signature, " +
                "uploadUrl=$uploadUrl, " +
                "url=$url" +
                ")"
    }
}
