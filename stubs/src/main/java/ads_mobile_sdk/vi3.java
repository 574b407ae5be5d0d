// Stand-in: the ads SDK's signal reporter (outside code); a is its log.
package ads_mobile_sdk;

public class vi3 {
    public final SignalLog a = new SignalLog();
}
