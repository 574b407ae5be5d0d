// Stand-in for Cronet's CronetException (cronet-api is not served here): a request's failure.
package org.chromium.net;

import java.io.IOException;

public abstract class CronetException extends IOException {
    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
