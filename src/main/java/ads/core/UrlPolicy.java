package ads.core;

/** Flags of the policy that redirect targets are checked under. */
public final class UrlPolicy {
    public static int flags;

    private UrlPolicy() {
    }
}
