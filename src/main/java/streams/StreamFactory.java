package streams;

import pipeline.Pipeline;

/** Makes stream pipelines, a default one or one for a config. */
public interface StreamFactory {
    Pipeline createDefault();

    Pipeline createFor(StreamConfig config, StreamOptions options);
}
