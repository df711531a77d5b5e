// Stand-in for the GMS measurement flag supplier interface (obfuscated d2_2) that the copied
// app.util.CommonUtils implements (zza).
package analytics

interface d2_2 {
    fun zza(): Any?
}
