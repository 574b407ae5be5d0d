// Stand-in: the ads SDK's event ids (outside code).
package ads_mobile_sdk;

public enum yk0 {
    EVENT_ID_UNSPECIFIED
}
