/*
 * Parses a JSON reply that tells the caller how long to wait before its next request, and wraps
 * that number in a value object with equality.
 */
package app.logresponse;

import android.util.JsonReader;
import android.util.JsonToken;

import app.ads.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads one top-level object and returns on the first nextRequestWaitMillis field, skipping
     * any other field. The reader is closed on every path, including when the field is missing or
     * malformed.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // A string value is parsed with Long.parseLong, so "500" gives 500. A
                    // non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    } else {
                        return new LogResponse(jsonReader.nextLong());
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            // An empty object also reaches this point.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            if (this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long value = this.nextRequestWaitMillis;
        // The 64-bit value is folded into 32 bits and then XORed with 1000003. For example, 5
        // gives 1000006.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    @Override // java.lang.Object
    public String toString() {
        return StringUtils.concat(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
