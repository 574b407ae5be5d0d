package hooks;

/** Told when its host pauses, resumes or stops. */
public interface HookCallback {
    void onPause();

    void onResume();

    void onStop();
}
