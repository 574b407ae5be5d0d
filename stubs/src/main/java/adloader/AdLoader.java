// Stand-in: the ad SDK's ad loader: its units and the container of the loaded ad (b_4 the ad).
package adloader;

import io.bidmachine.q1_2;

import java.util.ArrayList;
import java.util.List;

public final class AdLoader {
    public final List<AdUnit> units = new ArrayList<>();
    public final q1_2 container = new q1_2();
}
