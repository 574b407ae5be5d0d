package metrics;

import java.util.List;

/** The dropped-events report: its window, per-source counts, store figures and namespace. */
public final class ClientReport {
    public final MetricsWindow window;
    public final List<SourceDropStats> sources;
    public final GlobalStats globals;
    public final String namespace;

    public ClientReport(MetricsWindow window, List<SourceDropStats> sources, GlobalStats globals, String namespace) {
        this.window = window;
        this.sources = sources;
        this.globals = globals;
        this.namespace = namespace;
    }
}
