// Stand-in: kotlin's DurationUnit under the name the code uses.
package timing;

import java.util.concurrent.TimeUnit;

public enum Unit {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    Unit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
