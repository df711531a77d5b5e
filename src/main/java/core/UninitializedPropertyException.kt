package core

/**
 * Extends NullPointerException, so handlers catching that also catch this.
 */
public class UninitializedPropertyException : NullPointerException {
    /**
     * Constructs this exception with the specified [message].
     */
    public constructor(message: String) : super(message)

    /**
     * Constructs this exception.
     */
    public constructor() : super()
}
