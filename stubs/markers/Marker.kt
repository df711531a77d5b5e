// Stand-in for kotlinx.coroutines' internal Symbol marker, named by the copied
// analytics.AnalyticsReservedNames.
package markers

class Marker(val symbol: String, val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
