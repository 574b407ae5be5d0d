// Stand-in for the User Messaging Platform's ConsentInformation (not served here): its listener.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
