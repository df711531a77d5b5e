// Stand-in for the GMS measurement flag-value supplier interface that the copied
// analytics.AnalyticsReservedNames implements; only get().
package analytics

interface ValueProvider {
    fun get(): Any
}
