// Stand-in: a lambda of the Unity Ads SDK's dependency injection: the file of data store kind in
// the app's files.
package com.unity3d.services.core.di

import android.content.Context
import java.io.File

class k_2(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke() = File(context.filesDir, "datastore/store_$kind.pb")
}
