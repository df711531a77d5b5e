package app.firebase.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import b6.c;

/**
 * Reads whether data collection is enabled by default, from the shared preferences or the
 * manifest metadata.
 */
public final class DataCollectionConfig  {

  /**
   * The same name is used as the preference key and as the manifest metadata key.
   */
  private static final String DATA_COLLECTION_DEFAULT_ENABLED_PROPERTY =
      "firebase_data_collection_default_enabled";
  public final c options;
  public final boolean dataCollectionEnabled;

  public DataCollectionConfig(Context appContext, String persistenceKey, c options) {
    // Preferences in device-protected storage can be read before the user first unlocks the
    // device.
    Context deviceContext = ContextCompat.createDeviceProtectedStorageContext(appContext);
    // Each persistence key gets its own preferences file, so the setting is kept separately per
    // key.
    SharedPreferences prefs =
        deviceContext.getSharedPreferences(
            "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

    this.options = options;
    this.dataCollectionEnabled = readAutoDataCollectionEnabled(prefs, deviceContext);
  }

  /**
   * Lookup order is the stored preference, then manifest metadata, then true.
   */
  private boolean readAutoDataCollectionEnabled(SharedPreferences firebasePrefs, Context context) {
    // First, check if this setting has been explicitly set (enabled or disabled).
    if (firebasePrefs.contains(DATA_COLLECTION_DEFAULT_ENABLED_PROPERTY)) {
      // The default true is never used here, because the key is known to exist.
      return firebasePrefs.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_PROPERTY, true);
    }

    // If the setting has not been set before, try getting the manifest metadata value, if any.
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED_PROPERTY)) {
          return applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_PROPERTY);
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
    }

    // Finally, default to "enabled" if nothing was found.
    return true;
  }
}
