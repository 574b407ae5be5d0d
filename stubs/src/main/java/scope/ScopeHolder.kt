// Stand-in: androidx DataStore's actor, which holds the channel of updates still to run.
package scope

class ScopeHolder(@JvmField val channel: Any)
