// Stand-in: the User Messaging Platform's consent request parameters (outside code).
package com.google.android.gms.internal.consent_sdk;

public final class zzbs {
}
