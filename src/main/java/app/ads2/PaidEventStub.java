/*
 * Paid-event listener that ignores every AdValue; the banner process installs it on each new view.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventStub implements OnPaidEventListener {
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {

    }
}
