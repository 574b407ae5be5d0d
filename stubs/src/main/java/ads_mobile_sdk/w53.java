// Stand-in: the ads SDK's signal task (outside code): a collects, d reports, h keeps the version
// string of the last collection.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class w53 {
    public final yo3 a = new yo3();
    public final vi3 d = new vi3();
    public final AtomicReference<String> h = new AtomicReference<>();
}
