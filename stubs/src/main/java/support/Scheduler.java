// Stand-in: Play services measurement's upload scheduler component (outside code).
package support;

import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzof;

public final class Scheduler extends zzhv {
    public Scheduler(zzof service) {
        super(service);
    }
}
