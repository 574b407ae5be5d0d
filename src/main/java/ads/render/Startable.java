package ads.render;

/** A target that a script starts with a text argument. */
public interface Startable {
    void start(String argument);
}
