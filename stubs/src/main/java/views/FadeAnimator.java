// Stand-in: the ad SDK's fading close control: it shows a countdown's progress and fades out.
package views;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public class FadeAnimator implements ProgressCallback {
    public boolean animating;
    public View view;
    public ViewGroup container;
    public Animator.AnimatorListener listener;
    public float percent;
    public boolean finished;

    @Override
    public void onProgress(float percent, int elapsedSeconds, int totalSeconds) {
        this.percent = percent;
    }

    public void finish() {
        finished = true;
    }
}
