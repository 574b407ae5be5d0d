package shared;

import java.util.List;

import pipeline.Pipeline;

/** Kind 4: a pipeline decorated with the stages in the list. */
public final class MultiHolder implements Pipeline {
    public final int kind;
    public final Pipeline inner;
    public final List<?> stages;

    public MultiHolder(int kind, Pipeline inner, List<?> stages) {
        this.kind = kind;
        this.inner = inner;
        this.stages = stages;
    }
}
