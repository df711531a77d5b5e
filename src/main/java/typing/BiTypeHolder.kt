/*
 * Declares an empty interface typed by two variables, T and V.
 */
package typing

interface BiTypeHolder<T, V> {
}
