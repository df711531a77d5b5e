// Stand-in for the Facebook SDK's ModelManager enable task that the library branch (b) of the
// merged class androidx.work.impl.model.b_2 submits; with no models here it does nothing.
package feature

class FeatureTask(private val kind: Int) : Runnable {
    override fun run() {
    }
}
