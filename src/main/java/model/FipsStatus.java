package model;

/**
 * Whether an algorithm may run. This build is not restricted to FIPS algorithms, so every
 * algorithm may.
 */
public final class FipsStatus {
    private FipsStatus() {
    }

    /** Whether only FIPS-validated algorithms may run; a build-time choice, off here. */
    public static final boolean ONLY_FIPS = false;

    /**
     * requirement 0 is an algorithm outside FIPS, 1 one that needs the BoringCrypto module, which
     * this build lacks: in FIPS-only mode neither may run.
     */
    public static boolean isCompatible(int requirement) {
        return !ONLY_FIPS;
    }
}
