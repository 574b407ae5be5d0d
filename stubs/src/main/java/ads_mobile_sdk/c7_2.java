// Stand-in: the next-gen ads SDK's web session holder (outside code). It keeps its kind, or the
// arguments of an attestation request.
package ads_mobile_sdk;

public final class c7_2 {
    public final int kind;
    /** The arguments of an attestation request, or null. */
    public final org.json.JSONObject args;

    public c7_2(byte marker, int kind) {
        this.kind = kind;
        this.args = null;
    }

    public c7_2(org.json.JSONObject args) {
        this.kind = 0;
        this.args = args;
    }
}
