// Stand-in: kotlin's Duration under the name the code uses, kept in milliseconds.
package durations;

import timing.Unit;

public final class Duration {
    public final long millis;

    private Duration(long millis) {
        this.millis = millis;
    }

    public static Duration of(long amount, Unit unit) {
        return new Duration(unit.timeUnit.toMillis(amount));
    }
}
