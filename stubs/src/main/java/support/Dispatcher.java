// Stand-in: Play services measurement's event dispatcher component (outside code).
package support;

import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzof;

public final class Dispatcher extends zzhv {
    public Dispatcher(zzof service) {
        super(service);
    }
}
