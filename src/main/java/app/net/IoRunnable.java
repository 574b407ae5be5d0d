package app.net;

import java.io.IOException;

/** A step of blocking work that may throw IOException. */
public interface IoRunnable {
    void run() throws IOException;
}
