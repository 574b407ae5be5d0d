// Stand-in: the ads SDK's protobuf-lite environment message, with only the fields the code sets;
// stats are recorded into it as "name:detail:source".
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public final class EnvironmentMessage {
    private String name;
    private String model;
    private String state;
    private int bitField;
    private long timestamp;
    private int code;
    private final List<String> stats = new ArrayList<>();

    /**
     * Unset, name, model and state give null in this stub, unlike protobuf-lite string fields,
     * which give the empty string when never set.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public long getTimestamp() { return timestamp; }
    public int getCode() { return code; }
    public List<String> getStats() { return stats; }

    public static int getBitField(EnvironmentMessage message) { return message.bitField; }
    public static void setBitField(EnvironmentMessage message, int bits) { message.bitField = bits; }
    public static void setTimestamp(EnvironmentMessage message, long timestamp) { message.timestamp = timestamp; }
    public static void setCode(EnvironmentMessage message, int code) { message.code = code; }

    public EnvironmentMessageBuilder toBuilder() {
        return new EnvironmentMessageBuilder(this);
    }

    EnvironmentMessage copy() {
        EnvironmentMessage copy = new EnvironmentMessage();
        copy.name = name;
        copy.model = model;
        copy.state = state;
        copy.bitField = bitField;
        copy.timestamp = timestamp;
        copy.code = code;
        copy.stats.addAll(stats);
        return copy;
    }
}
