// Stand-in for the Kotlin stdlib's internal kotlin.random.boundsErrorMessage, used by the copied
// random classes in app/random.
package app.checks

fun boundErrorMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
