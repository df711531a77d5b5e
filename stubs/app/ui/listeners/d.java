// Stand-in for the Facebook SDK's on-device ModelManager predictor (obfuscated app.ui.listeners.d)
// that the copied app.util.CommonUtils.hasIntegrityIssue calls; no model is loaded here, so it
// predicts nothing (null).
package app.ui.listeners;

public final class d {
    public enum a_2 {
        MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION
    }

    private d() {
    }

    public static String[] c(a_2 task, float[][] denses, String[] texts) {
        return null;
    }
}
