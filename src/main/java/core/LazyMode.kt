/*
 * Lists three lazy initialization modes; none of the lazy classes shown here reads this enum.
 */
package core

public enum class LazyMode {
    SYNCHRONIZED,

    PUBLICATION,

    NONE,
}
