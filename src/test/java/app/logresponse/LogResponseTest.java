/*
 * Checks that LogResponse.parse reads nextRequestWaitMillis from a JSON body, whether the value is
 * a quoted string or a bare number. It also checks that a missing field raises an IOException and
 * a non-numeric string raises NumberFormatException.
 */
package app.logresponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogResponseTest {
    private static LogResponse parse(String json) throws IOException {
        return LogResponse.parse(new BufferedReader(new StringReader(json)));
    }

    @Test
    public void waitIsReadAsStringOrNumber() throws IOException {
        // Other comes first and holds an array with an object inside, so the parser must skip
        // whole nested values to reach the wait field.
        assertEquals(5000, parse("{\"other\":[1,{\"a\":2}],\"nextRequestWaitMillis\":\"5000\"}").nextRequestWaitMillis);
        LogResponse response = parse("{\"nextRequestWaitMillis\":42}");
        // Equality and toString depend only on the wait value, so a parsed response equals one
        // built directly with 42.
        assertEquals(new LogResponse(42), response);
        assertEquals("LogResponse{nextRequestWaitMillis=42}", response.toString());
    }

    @Test
    public void missingWaitIsAnIoError() {
        IOException error = assertThrows(IOException.class, () -> parse("{\"other\":1}"));
        assertEquals("Response is missing nextRequestWaitMillis field.", error.getMessage());
        assertThrows(NumberFormatException.class, () -> parse("{\"nextRequestWaitMillis\":\"soon\"}"));
    }
}
