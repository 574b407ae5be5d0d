/*
 * A task returning any Object whose run may throw IOException to its caller.
 */
package app.net;

import java.io.IOException;

public interface IoCallable {
    Object run() throws IOException;
}
