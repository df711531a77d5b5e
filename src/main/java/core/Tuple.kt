package core

import java.io.Serializable

/**
 * Generated equals and hashCode compare both first and second.
 */
public data class Tuple<A, B>(
    val first: A,
    val second: B
) : Serializable {
    /**
     * Returns string representation of the [Tuple] including its [first] and [second] values.
     */
    override fun toString(): String = "("+first+", "+second+")"

}
