/*
 * A CronetException that takes a message and a cause and passes both straight to the superclass.
 */
package app.net;

import org.chromium.net.CronetException;

public class CronetWrapperException extends CronetException {

    public CronetWrapperException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
