// Stand-in: Play Billing's logged actions (billing internals).
package com.google.android.gms.internal.play_billing;

public enum zzju {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
