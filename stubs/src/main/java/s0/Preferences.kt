// Stand-in: androidx DataStore's preferences and their keys under the short names the code uses.
package s0

typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
typealias e_2 = androidx.datastore.preferences.core.Preferences.Key<*>
