// Stand-in: the SDK's JSON writer, on org.json.
package json;

public final class JsonWriter {
    public String toJson(JsonObj value) {
        return value.toString();
    }
}
