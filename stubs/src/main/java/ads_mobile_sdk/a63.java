// Stand-in: the ads SDK's input signal source (outside code): g are its sources; it keeps the last
// signal map and input event it was handed.
package ads_mobile_sdk;

import android.view.InputEvent;

import java.util.HashMap;

public class a63 {
    public final ub3 g;
    public HashMap lastSignals;
    public String lastEvent;

    public a63(ub3 sources) {
        this.g = sources;
    }

    public void a(HashMap signals) {
        lastSignals = new HashMap(signals);
    }

    public void b(InputEvent event) {
        lastEvent = event.toString();
    }
}
