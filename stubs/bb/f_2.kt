// Stand-in for the Kotlin stdlib's internal UNINITIALIZED_VALUE marker (obfuscated bb.f_2.o) that
// the copied lazy implementations in core/ compare against.
package bb

object f_2 {
    @JvmField
    val o: Any = Any()
}
