// Stand-in for Firebase's FirebaseOptions (obfuscated b6.c) that the copied
// app.firebase.config.DataCollectionConfig holds; no Firebase project is configured here.
package b6;

public final class c {
}
