package app.format;

/** Rules on MIME types. */
public final class MimeTypeRules {
    private MimeTypeRules() {
    }

    /** Whether the type's top-level part is "video". */
    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
