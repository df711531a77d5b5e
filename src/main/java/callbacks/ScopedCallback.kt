/*
 * Narrows BaseCallback to the payload type Any?, adding no members.
 */
package callbacks

interface ScopedCallback : BaseCallback<Any?> {
}
