package ads.core;

import java.net.URI;

/** Tells whether a URL may be fetched: an absolute http or https URL with a host. */
public final class UrlValidator {
    private UrlValidator() {
    }

    public static boolean isValid(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && uri.getHost() != null && !uri.getHost().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
