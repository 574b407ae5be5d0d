// Stand-in: the ads SDK's set of signal sources (outside code).
package ads_mobile_sdk;

import java.util.Set;

public class ub3 {
    public final Set a;

    public ub3(Set sources) {
        this.a = sources;
    }
}
