// Stand-in: the User Messaging Platform's consent form component (outside code).
package com.google.android.gms.internal.consent_sdk;

public final class c_2 {
}
