// Stand-in: the merged lambda class; kind 24 gives the detail message of a visibility change; a
// context and a store name give that store's preferences file (DataStore's produceFile, handed on
// to androidx DataStore); kind 17 goes on with the placeholder's callback once its ad is requested,
// kind 8 runs the close action while the controller it weakly holds is still there.
package androidx.fragment.app

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile

class m_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when {
        kind == 8 -> if ((a as java.lang.ref.Reference<*>).get() != null) (b as () -> Any?).invoke() else null
        kind == 17 -> (b as () -> Any?).invoke()
        a is Context -> a.preferencesDataStoreFile(b as String)
        else -> "elementId - " + a + ", visible - " + (b as kotlin.jvm.internal.a0_2).a
    }
}
