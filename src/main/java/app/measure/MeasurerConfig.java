package app.measure;

import java.util.Map;

/** A measurer of a view component: its name and parameters. */
public final class MeasurerConfig {
    public final String name;
    public final Map parameters;

    public MeasurerConfig(String name, Map parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
