// Stand-in: the next-gen ads SDK's web session holder (outside code). It keeps its kind.
package ads_mobile_sdk;

public final class c7_2 {
    public final int kind;

    public c7_2(byte marker, int kind) {
        this.kind = kind;
    }
}
