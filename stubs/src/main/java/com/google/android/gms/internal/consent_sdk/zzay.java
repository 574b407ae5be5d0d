// Stand-in: the User Messaging Platform's component builder (outside code): b sets the request
// parameters.
package com.google.android.gms.internal.consent_sdk;

public interface zzay {
    zzay b(zzbs parameters);
}
