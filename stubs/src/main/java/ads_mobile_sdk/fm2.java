// Stand-in: the ads SDK's signal request parameters (outside code); a is the request.
package ads_mobile_sdk;

public class fm2 {
    public interface Request {
        String r();
    }

    public final Request a;

    public fm2(Request request) {
        this.a = request;
    }
}
