// Stand-in: the MRAID presenter; it keeps the events reported to it.
package app.mraid;

import java.util.ArrayList;
import java.util.List;

public final class MraidPresenter {
    public final List<Integer> events = new ArrayList<>();
}
