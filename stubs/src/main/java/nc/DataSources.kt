// Stand-in: the media library's data source, its factory and the default data source that wraps
// an upstream one.
package nc

import android.content.Context

interface h_2

interface g {
    fun createDataSource_2(): h_2
}

class m_2(@JvmField val a: Context, @JvmField val b: h_2) : h_2
