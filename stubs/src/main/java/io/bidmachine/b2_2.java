// Stand-in for the ad SDK's tracker task (io.bidmachine internals): kind 0 starts a session.
package io.bidmachine;

public class b2_2 implements Runnable {
    public final d_2 target;
    public final int kind;

    public b2_2(d_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.sessions++;
    }
}
