// Stand-in: the ads SDK's stats recorder: a copy of the message with one more stats entry.
package ads_mobile_sdk;

public final class EventRecorder {
    private EventRecorder() {
    }

    public static EnvironmentMessage record(EnvironmentMessage message, String name, String detail, String source) {
        EnvironmentMessageBuilder builder = message.toBuilder();
        builder.copyOnWrite();
        builder.instance.getStats().add(name + ":" + detail + ":" + source);
        return builder.build();
    }
}
