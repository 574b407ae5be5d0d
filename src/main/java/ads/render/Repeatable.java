package ads.render;

/** A target that a script's repeat command plays again; the runner calls it as a click callback. */
public interface Repeatable extends ClickCallback {
}
