// Stand-in: Play Core's lazily made component.
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    Object zza();
}
