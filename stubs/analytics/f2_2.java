// Stand-in for the GMS measurement flag list (obfuscated f2_2) that the copied app.util.CommonUtils
// reads (a); no flags are registered here.
package analytics;

public final class f2_2 {
    public static final java.util.List<Object> a = java.util.Collections.emptyList();

    private f2_2() {
    }
}
