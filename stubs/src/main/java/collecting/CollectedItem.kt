// Stand-in: an item of the BidMachine SDK's collected parameters.
package collecting

class CollectedItem(@JvmField val name: String, @JvmField val value: Any?)
