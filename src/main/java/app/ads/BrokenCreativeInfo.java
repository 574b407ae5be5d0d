package app.ads;

import java.util.Map;

/** What the broken-creative detector found: the parameters of its report. */
public final class BrokenCreativeInfo {
    public final Map<String, Object> params;

    public BrokenCreativeInfo(Map<String, Object> params) {
        this.params = params;
    }
}
