/*
 * Declares the callbacks an ad's owner receives: update, show, skip and tick carry the ad in a
 * MultiHolder with an optional ValidateStateLambda, errors pair a ComponentId with ClickInfo, and
 * the rest report progress, dismissal, pause, resume and stop.
 */
package app.ads3;

import core.ComponentId;
import app.ads.ClickInfo;
import app.ads.PrivacySheetParams;
import app.events.AdEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.ads4.ValidateStateLambda;
import shared.MultiHolder;

public interface AdCallbacks {

    void onUpdate(final @NotNull MultiHolder ad, final @Nullable ValidateStateLambda lambda);

    void onError(final @NotNull ComponentId id, final @NotNull ClickInfo error);

    void onProgress(final @Nullable AdEvent progress);

    void onDismiss();

    void onShow(@NotNull MultiHolder ad, final @Nullable ValidateStateLambda lambda);

    void onSkip(@NotNull MultiHolder ad, final @Nullable ValidateStateLambda lambda);

    void onTick(@NotNull MultiHolder ad, final @Nullable ValidateStateLambda lambda);

    void onDismissWith(final @NotNull PrivacySheetParams params);

    void onResume();

    void onStop();

    void onPause();
}
