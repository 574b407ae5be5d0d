package ads.net;

import java.net.HttpURLConnection;

/** Reads the result out of a successful response. */
public interface ResponseParser {
    String parse(HttpURLConnection connection) throws Exception;
}
