// Stand-in for the Facebook SDK's ModelManager as the library branch (b) of the merged class
// androidx.work.impl.model.b_2 names it; no on-device models are fetched here.
package feature;

public final class FeatureModels {
    public static final FeatureModels INSTANCE = new FeatureModels();

    private FeatureModels() {
    }
}
