// Stand-in for the Facebook SDK's empty on-device event list that the library branch of the merged
// class com.applovin.exoplayer2.m.r_2 sends with the install ping.
package events

object NoEvents : List<Any> by emptyList()
