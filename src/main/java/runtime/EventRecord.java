/*
 * Holds one event's fields as copied from an EventRecordBuilder. SqlEventStore's events table has
 * a column for each field but metadata, which fits its event_metadata table as name and value
 * rows.
 */
package runtime;

import java.util.List;
import java.util.Map;

/** One event to be stored and uploaded by its transport. */
public final class EventRecord {
    public final String transportName;
    /**
     * Boxed so it can be absent, like the nullable code and product_id columns.
     */
    public final Integer code;
    public final EncodedBody payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final List<byte[]> experimentIdsEncryptedList;
    public final String receiverClassName;

    /**
     * Fields are copied by reference: the metadata map, byte arrays and list stay shared with the
     * builder, so changing them afterwards changes the record too.
     */
    public EventRecord(EventRecordBuilder builder) {
        transportName = builder.transportName;
        code = builder.code;
        payload = builder.payload;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        metadata = builder.metadata;
        productId = builder.productId;
        pseudonymousId = builder.pseudonymousId;
        experimentIdsClear = builder.experimentIdsClear;
        experimentIdsEncrypted = builder.experimentIdsEncrypted;
        experimentIdsEncryptedList = builder.experimentIdsEncryptedList;
        receiverClassName = builder.receiverClassName;
    }
}
