/*
 * Describes a pipeline: a RunMode, lists of sources, transforms, rules and tags, and a name, all
 * stored as given.
 */
package app.ads;

import app.collections.EmptyList;

import java.util.List;

public final class Pipeline {
    public final RunMode mode;
    public final List sources;
    public final List transforms;
    public final List rules;
    public final List tags;
    public final String name;

    public Pipeline(RunMode mode, List sources, List transforms, List rules, List tags, String name) {
        this.mode = mode;
        this.sources = sources;
        this.transforms = transforms;
        this.rules = rules;
        this.tags = tags;
        this.name = name;
    }

    /**
     * Rules-only form: it runs in Parallel mode and uses the shared EmptyList.INSTANCE for
     * sources, transforms and tags.
     */
    public Pipeline(List rules) {
        this(RunMode.Parallel, EmptyList.INSTANCE, EmptyList.INSTANCE, rules, EmptyList.INSTANCE, "");
    }
}
