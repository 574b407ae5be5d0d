/*
 * Runs one action, chosen by kind, against a shared NetRequest and changes that request's fields
 * directly. Kind 0 closes and clears the request's channel, kind 1 increments its counter, and
 * kind 2 closes the output sink at most once and then disconnects and clears the connection. Any
 * other kind records the current URL and schedules a guarded connection-opening step through the
 * request.
 */
package app.net;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.Channel;

// Runs one of several request steps, selected by kind.
public final class ConnectionTask implements Runnable {
    public final NetRequest request;
    public final int kind;

    public ConnectionTask(NetRequest n, int kind) {
        this.kind = kind;
        this.request = n;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                Channel channel = this.request.channel;
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Clearing the field makes a repeated run of this kind a no-op. It is cleared
                    // even when close threw.
                    this.request.channel = null;
                }
                return;
            }
            case 1:
                this.request.counter++;
                return;
            case 2: {
                OutputSink sink = this.request.outputSink;
                if (sink != null) {
                    try {
                        // The compareAndSet flips the sink's closed flag so that only one closer,
                        // here or elsewhere, closes the channel.
                        if (sink.outputChannel != null && sink.closed.compareAndSet(false, true)) {
                            sink.outputChannel.close();
                        }
                    } catch (IOException e) {
                        Log.e("h1", "Exception when closing OutputChannel", e);
                    }
                }
                HttpURLConnection connection = this.request.connection;
                if (connection != null) {
                    connection.disconnect();
                    // Clearing the field means a second kind-2 run skips the disconnect.
                    this.request.connection = null;
                }
                return;
            }
            default:
                // The URL joins the chain before the guarded connection step is scheduled.
                this.request.urlChain.add(this.request.url);
                // A RequestStep of kind 1 is wrapped in a GuardedTask of kind 2 and handed to
                // runTask under the name "fireOpenConnection".
                RequestStep step = new RequestStep(this.request, 1);
                this.request.runTask("fireOpenConnection", new GuardedTask(this.request, step, 2));
        }
    }
}
