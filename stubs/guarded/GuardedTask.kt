// Stand-in for the datatransport task that the library branch (execute) of the merged class
// com.applovin.exoplayer2.h.k0_2 runs inside the guard.
package guarded

interface GuardedTask {
    fun call(): Any?
}
