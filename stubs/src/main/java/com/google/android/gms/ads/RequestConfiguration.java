// Stand-in: the ads SDK's global request settings: the child-directed and under-age tags (-1
// unspecified, 0 false, 1 true) and the age-restricted treatment.
package com.google.android.gms.ads;

/**
 * Stores any tag value unchecked through a public constructor; Google Mobile Ads builds it only
 * through RequestConfiguration.Builder.
 */
public final class RequestConfiguration {
    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final AgeRestrictedTreatment ageRestrictedTreatment;

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, AgeRestrictedTreatment ageRestrictedTreatment) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.ageRestrictedTreatment = ageRestrictedTreatment;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public AgeRestrictedTreatment getAgeRestrictedTreatment() {
        return ageRestrictedTreatment;
    }
}
