// Stand-in: the ads SDK's signal failure (outside code), with its code a.
package ads_mobile_sdk;

public class wo3 extends Exception {
    public final int a;

    public wo3(int code, String message) {
        super(message);
        this.a = code;
    }
}
