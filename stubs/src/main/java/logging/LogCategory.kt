// Stand-in: a category of the ads SDK's log.
package logging

class LogCategory(@JvmField val name: String)
