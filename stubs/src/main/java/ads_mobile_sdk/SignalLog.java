// Stand-in: the ads SDK's signal timing log (outside code): keeps each reported code, elapsed time
// and error.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public final class SignalLog {
    public final List<Object[]> entries = new ArrayList<>();

    public void a(int code, long elapsedMillis, Throwable error, Object extra) {
        entries.add(new Object[] {code, elapsedMillis, error});
    }
}
