package ads.render;

/** A target that a script's repeat command plays again. */
public interface Repeatable {
    void repeat();
}
