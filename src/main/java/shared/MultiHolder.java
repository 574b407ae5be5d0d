package shared;

import java.util.List;

import loading.LoadCallback;

import pipeline.Pipeline;

/**
 * Kind 4: a pipeline decorated with the stages in the list. As an ad placement it hears how the
 * ad for it loads.
 */
public final class MultiHolder extends LoadCallback implements Pipeline {
    public final int kind;
    public final Pipeline inner;
    public final List<?> stages;

    public MultiHolder(int kind, Pipeline inner, List<?> stages) {
        super(null);
        this.kind = kind;
        this.inner = inner;
        this.stages = stages;
    }
}
