// Stand-in: the ads SDK's signal collection reporter (outside code); a is its log.
package ads_mobile_sdk;

public class v6_2 {
    public final SignalLog a = new SignalLog();

    public void a(int code, long elapsedMillis, Throwable error) {
        a.a(code, elapsedMillis, error, null);
    }
}
