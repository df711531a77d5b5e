/*
 * Represents a fixed version, 1.8.21, packed into one integer so that ordering, equality and
 * hashing all compare a single number.
 */
package core

public class Version : Comparable<Version> {
    val major: Int = 1
    val minor: Int = 8
    val patch: Int = 21
    val encoded: Int

    init {
        require(
            major in 0..255
                    && minor in 0..255
                    && patch in 0..255
        ) { "Version components are out of range: $major.$minor.$patch" }

        // Each part gets its own byte, so 1.8.21 encodes as 65536 + 2048 + 21 = 67605.
        this.encoded = (major shl 16) + (minor shl 8) + patch
    }

    /**
     * Each part is capped at 255, so encoded stays below 2^24 and this subtraction cannot
     * overflow.
     */
    override fun compareTo(other: Version) = encoded - other.encoded

    override fun equals(other: Any?) = (this === other) || (other is Version && encoded == other.encoded)

    override fun hashCode(): Int = encoded

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        val CURRENT: Version = Version()
    }
}
