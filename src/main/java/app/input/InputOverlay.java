package app.input;

/**
 * An overlay shown over the player; while its alpha is above 0 it takes the touches.
 */
public final class InputOverlay {
    public float alpha;
}
