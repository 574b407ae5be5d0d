/*
 * A background task whose mode is fixed by the constructor used. Kind 0 performs an HTTP GET for a
 * UrlFetcher and reports the outcome through its deliverResult or deliverError. Any other kind
 * casts the payload to AdRenderCallback and destroys it, handing failures to n1_2.f. In fetch mode
 * the connection is disconnected in the finally block whatever the outcome.
 */
package ads.playable;

import core.AdError2;
import ads.elements.AdElement;
import ads.render.AdRenderCallback;
import ads.threading.BackgroundTask;
import ads.util.Flows;

import app.collections.QueryBuilder;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import java.net.HttpURLConnection;

public final class FetchTask extends BackgroundTask {
    public final int kind;
    public final Object payload;

    public FetchTask(UrlFetcher fetcher) {
        super(0);
        this.kind = 0;
        this.payload = fetcher;
    }

    public FetchTask(AdElement element) {
        super(0);
        this.kind = 1;
        // getClass() acts as a null check, so a null element throws NullPointerException before
        // the task is built.
        element.getClass();
        this.payload = element;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                UrlFetcher fetcher = (UrlFetcher) payload;
                HttpURLConnection connection = null;
                try {
                    // connect follows valid redirects itself, so the response code read next is
                    // the one from the last hop.
                    connection = fetcher.connect(QueryBuilder.build(fetcher.url, fetcher.options));
                    int responseCode = connection.getResponseCode();
                    if (responseCode != 200) {
                        // 204 No Content counts as success and delivers a null result rather than
                        // an error.
                        if (responseCode == 204) {
                            fetcher.deliverResult(null);
                            return;
                        }
                        // Any other non-200 code becomes an AdError2 with a message such as
                        // "Server response code - 404 Not Found".
                        StringBuilder messageBuilder = new StringBuilder();
                        messageBuilder.append("Server response code - ");
                        messageBuilder.append(responseCode);
                        messageBuilder.append(" ");
                        messageBuilder.append(connection.getResponseMessage());
                        AdError2 error = new AdError2(messageBuilder.toString());
                        fetcher.deliverError(error);
                        return;
                    }
                    else if (fetcher.parser == null) {
                        fetcher.deliverResult(null);
                        return;
                    }
                    else {
                        try {
                            String data = fetcher.parser.parse(connection);
                            fetcher.deliverResult(data);
                        }
                        catch (Throwable ex) {
                            AdError2 error2 = new AdError2(ex);
                            fetcher.deliverError(error2);
                        }
                    }
                } catch (Throwable ex) {
                    AdError2 error3 = new AdError2(ex);
                    fetcher.deliverError(error3);
                }
                finally {
                    Flows.disconnect(connection);
                }
                return;
            }
            default: {
                // Any failure while destroying, including a failed cast, goes to n1_2.f instead of
                // propagating.
                try {
                    ((AdRenderCallback) payload).destroy();
                } catch (Throwable error) {
                    n1_2.f(error);
                }
                return;
            }
        }
    }
}
