/*
 * Frame that holds a child view built from the player and passes key, touch and generic motion
 * events to the player's injectEvent, returning its result as the handled flag. Touch and generic
 * motion events get false without being forwarded whenever the child's overlay exists with alpha
 * above zero; the four key handlers forward every event.
 */
package app.input;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayerForActivityOrService;
import com.unity3d.player.V;

/**
 * Frame around the player view that forwards input events to
 * {@link UnityPlayerForActivityOrService}.
 */

public final class UnityInputView extends FrameLayout
{
    public final UnityPlayerForActivityOrService player;
    public final V playerView;

    public UnityInputView(final Context context, final UnityPlayerForActivityOrService player)
    {
        super(context);

        this.player = player;
        // The child is built from the same player that receives the events and becomes this
        // frame's only child.
        playerView = new V(player);
        addView(playerView);
    }

    @Override
    public final boolean onGenericMotionEvent(final MotionEvent event)
    {
        // Motion events are not forwarded while the overlay is showing.
        InputOverlay overlay = playerView.a;
        // Any alpha above zero counts, so an overlay that is still fading blocks input; a null
        // overlay lets events through.
        if (overlay != null && overlay.alpha > 0.0F)
        {
            // Returning false tells Android the event was not handled here.
            return false;
        }
        return player.injectEvent(event);
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Key events skip the overlay check, so keys still reach the player while the overlay
        // shows.
        return player.injectEvent(event);
    }

    @Override
    public final boolean onKeyLongPress(final int keyCode, final KeyEvent event)
    {
        return player.injectEvent(event);
    }

    @Override
    public final boolean onKeyMultiple(final int keyCode, final int count, final KeyEvent event)
    {
        return player.injectEvent(event);
    }

    @Override
    public final boolean onKeyUp(final int keyCode, final KeyEvent event)
    {
        return player.injectEvent(event);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event)
    {
        InputOverlay overlay = playerView.a;
        // Same rule as for generic motion: touches are dropped while the overlay has any visible
        // alpha.
        if (overlay != null && overlay.alpha > 0.0F)
        {
            return false;
        }
        return player.injectEvent(event);
    }
}
