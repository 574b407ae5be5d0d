package views

import android.content.Context

/** Holds a context. */
class ContextHolder(@JvmField val context: Context)
