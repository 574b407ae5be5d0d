// Stand-in: the merged lambda class; kind 24 gives the detail message of a visibility change; a
// context and a store name give that store's preferences file (DataStore's produceFile, handed on
// to androidx DataStore).
package androidx.fragment.app

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile

class m_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? =
        if (a is Context) a.preferencesDataStoreFile(b as String)
        else "elementId - " + a + ", visible - " + (b as kotlin.jvm.internal.a0_2).a
}
