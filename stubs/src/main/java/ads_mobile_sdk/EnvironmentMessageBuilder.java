// Stand-in: the protobuf-lite builder of the environment message: copyOnWrite before each write
// gives it its own copy, so the message it came from stays as it was.
package ads_mobile_sdk;

public final class EnvironmentMessageBuilder {
    public EnvironmentMessage instance;
    private boolean shared = true;

    EnvironmentMessageBuilder(EnvironmentMessage message) {
        instance = message;
    }

    public void copyOnWrite() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public EnvironmentMessage build() {
        shared = true;
        return instance;
    }
}
