package pipeline;

/** A chain of stream stages. */
public interface Pipeline {
}
