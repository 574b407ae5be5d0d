/*
 * Banner ad listener with no overrides, so every event keeps AdListener's base behavior.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;

public final class AdListenerStub extends AdListener {
}
