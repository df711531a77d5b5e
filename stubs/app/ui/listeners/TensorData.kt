// Stand-in for the Facebook SDK's internal MTensor that the library branch of
// app.ui.listeners.ListenerAdapter.onFileLoaded fills: the shape and its float values.
package app.ui.listeners

class TensorData(val shape: IntArray) {
    val values = FloatArray(shape.fold(1) { acc, i -> acc * i })
}
