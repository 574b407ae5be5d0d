// Stand-in: the ads SDK's signal collector (outside code): collects the request's signals and
// keeps them; c reports the timings.
package ads_mobile_sdk;

import java.util.HashMap;

public class yo3 {
    public final v6_2 c = new v6_2();
    public HashMap<String, Object> collected;

    public HashMap<String, Object> a(fm2 params) throws wo3 {
        HashMap<String, Object> signals = new HashMap<>();
        signals.put("request", params.a.r());
        return signals;
    }

    public void a(HashMap<String, Object> signals) {
        collected = signals;
    }
}
