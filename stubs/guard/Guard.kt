// Stand-in for datatransport's SynchronizationGuard as the merged class com.applovin.exoplayer2.h.k0_2
// names it: its CriticalSection (execute).
package guard

class Guard {
    interface Section {
        fun execute(): Any?
    }
}
