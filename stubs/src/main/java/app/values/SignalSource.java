// Stand-in: one of the ads SDK's signal sources (outside code): puts its signals into the map.
package app.values;

import java.util.HashMap;

public interface SignalSource {
    void collect(HashMap signals);
}
