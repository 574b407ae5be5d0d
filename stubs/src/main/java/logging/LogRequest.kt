// Stand-in: a log event of the event transport and its priority.
package logging

enum class Policy { DEFAULT }

class LogRequest(@JvmField val payload: Any?, @JvmField val policy: Policy)
