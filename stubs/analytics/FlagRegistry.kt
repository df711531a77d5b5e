// Stand-in for the GMS measurement flag list that the copied analytics.AnalyticsReservedNames
// reads (all); no flags are registered here.
package analytics

object FlagRegistry {
    @JvmField
    val all: List<Any> = emptyList()
}
