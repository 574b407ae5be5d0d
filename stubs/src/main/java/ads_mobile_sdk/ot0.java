// Stand-in: the ads SDK's work queue (outside code); c is its executor.
package ads_mobile_sdk;

import java.util.concurrent.Executor;

public class ot0 {
    public final Executor c;

    public ot0(Executor executor) {
        this.c = executor;
    }
}
