package contexts

import android.content.Context

/** Context helpers. */
object Contexts {
    /** The application context of context, or context itself where it has none. */
    @JvmStatic
    fun resolve(context: Context): Context = context.applicationContext ?: context
}
