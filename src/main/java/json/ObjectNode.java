package json;

import java.util.Map;

/** A JSON object: its members by name. */
public class ObjectNode {
    public final Map<String, Value> members;

    public ObjectNode(Map<String, Value> members) {
        this.members = members;
    }

    /** A member's value. */
    public static class Value {
        private final Object raw;

        public Value(Object raw) {
            this.raw = raw;
        }

        public String asString() {
            return String.valueOf(raw);
        }
    }
}
