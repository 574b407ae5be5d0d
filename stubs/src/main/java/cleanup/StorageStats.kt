// Stand-in: the media cache SDK's storage figures.
package cleanup

class StorageStats(@JvmField val freeSpacePercent: Int)
