// Stand-in for datatransport's EncodedPayload, named by the library branch (apply) of the merged
// class androidx.camera.core.processing.n_2; the app never runs that branch.
package transport

import encoding.PayloadEncoding

class EncodedData(val encoding: PayloadEncoding, val bytes: ByteArray)
