// Stand-in: the ads SDK's age-restricted treatment setting.
package com.google.android.gms.ads;

public enum AgeRestrictedTreatment {
    UNSPECIFIED,
    CHILD,
    NOT_CHILD
}
