/*
 * Public fields are set in any order; build then hands the builder to EventRecord's constructor,
 * which reads each field once.
 */
package runtime;

import java.util.List;
import java.util.Map;

/** Collects an event's fields; build gives the event. */
public final class EventRecordBuilder {
    public String transportName;
    public Integer code;
    public EncodedBody payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    public List<byte[]> experimentIdsEncryptedList;
    public String receiverClassName;

    /**
     * Each call makes a new record, so a builder changed between calls yields records that differ
     * in those fields but share the same map, arrays and list.
     */
    public EventRecord build() {
        return new EventRecord(this);
    }
}
