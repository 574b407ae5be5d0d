package ads.render;

/** A named player target of an ad's script: pause and play. */
public interface VideoPlayer {
    void pause();

    void play();
}
