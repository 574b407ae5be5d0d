// Stand-in: the builder of the ads SDK's config message.
package ads_mobile_sdk;

public final class ConfigBuilder {
    public ConfigMessage message;

    /** Makes the message to write into, once. */
    public void ensureInitialized() {
        if (message == null) {
            message = new ConfigMessage();
        }
    }

    public Object build() {
        ensureInitialized();
        return message;
    }
}
