// Stand-in: the ads SDK's config protocol message and its builder.
package ads_mobile_sdk;

public final class ConfigMessage {
    private String action = "";

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        action = value;
    }

    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }
}
