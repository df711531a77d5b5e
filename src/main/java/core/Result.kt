package core

import java.io.Serializable

/**
 * A discriminated union that encapsulates a successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */

public inline class Result<out T>(
    public val value: Any?) : Serializable {


    /**
     * Returns the encapsulated exception if this instance represents a failure or `null`
     * if it is a success.
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }


    /**
     * Returns a string `Success(v)` if this instance represents a success
     * where `v` is a string representation of the value or a string `Failure(x)` if
     * it is a failure where `x` is a string representation of the exception.
     */
    public override fun toString(): String =
        when (value) {
            is Failure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    /**
     * A failed Result is told apart by holding a Failure. A success value that is a Failure also
     * reads as failed.
     */
    public class Failure(
        val exception: Throwable
    ) : Serializable {
        /**
         * Throwable keeps identity equals, so two Failures are equal only when they share the same
         * exception object.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
