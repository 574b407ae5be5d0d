package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Catalog {
    public final int flags;
    public final Weight config;
    public final List actions;
    public final List rules;
    public final List sources;
    public final Map params;
    public final List tags;

    /**
     * Every collection argument, including results, must be non-null: each getClass() throws
     * NullPointerException on null. flags and config are not checked.
     */
    public Catalog(int flags, Weight config, ArrayList actions, ArrayList rules, ArrayList sources, HashMap params, HashMap results, ArrayList tags) {
        actions.getClass();
        rules.getClass();
        sources.getClass();
        params.getClass();
        results.getClass();
        tags.getClass();
        this.flags = flags;
        this.config = config;
        this.actions = actions;
        this.rules = rules;
        this.sources = sources;
        this.params = params;
        this.tags = tags;
    }
}
