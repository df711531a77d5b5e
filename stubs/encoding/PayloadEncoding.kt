// Stand-in for datatransport's Encoding, named by the library branch (apply) of the merged class
// androidx.camera.core.processing.n_2; the app never runs that branch.
package encoding

class PayloadEncoding(val name: String)
