// Stand-in for Firebase Installations' API (not served here).
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
