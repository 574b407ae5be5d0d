package app.collections;

import android.net.Uri;

import java.util.Map;

public final class QueryBuilder {
    private QueryBuilder() {
    }

    /** The URL with each option appended as a query parameter; no options leave it as it is. */
    public static String build(String url, Map options) {
        if (options == null || options.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Object entry : options.entrySet()) {
            Map.Entry option = (Map.Entry) entry;
            builder.appendQueryParameter(String.valueOf(option.getKey()), String.valueOf(option.getValue()));
        }
        return builder.build().toString();
    }
}
