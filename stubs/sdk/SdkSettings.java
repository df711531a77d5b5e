// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (Facebook SDK internals: SDK-wide settings); the app
// only uses that class's Task listener. Members as called there.
package sdk;

public final class SdkSettings {
    public static boolean featureEnabled;
    public static final SdkSettings instance = new SdkSettings();

    private SdkSettings() {
    }

    public static String getAppId() {
        return null;
    }
}
