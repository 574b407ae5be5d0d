// Stand-in: the ad SDK's receiver of a countdown's progress.
package views;

public interface ProgressCallback {
    void onProgress(float percent, int elapsedSeconds, int totalSeconds);
}
