package app.ads3;

import core.ComponentId;
import event.ErrorReport;
import app.ads.PrivacySheetParams;
import event.ProgressInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.ads4.ValidateStateLambda;
import view.AdView;

/**
 * Callbacks for an ad view. The update, show, skip and tick callbacks may receive a null
 * ValidateStateLambda, and onProgress may receive null progress.
 */
public interface AdCallbacks {

    void onUpdate(final @NotNull AdView ad, final @Nullable ValidateStateLambda lambda);

    void onError(final @NotNull ComponentId id, final @NotNull ErrorReport error);

    void onProgress(final @Nullable ProgressInfo progress);

    void onDismiss();

    void onShow(@NotNull AdView ad, final @Nullable ValidateStateLambda lambda);

    void onSkip(@NotNull AdView ad, final @Nullable ValidateStateLambda lambda);

    void onTick(@NotNull AdView ad, final @Nullable ValidateStateLambda lambda);

    void onDismissWith(final @NotNull PrivacySheetParams params);

    void onResume();

    void onStop();

    void onPause();
}
