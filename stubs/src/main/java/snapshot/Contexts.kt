// Stand-in: the ad SDK's config snapshots; a snapshot holds the config it was taken of.
package snapshot

class Contexts private constructor(val config: Any?) {
    companion object {
        @JvmStatic
        fun of(config: Any?): Contexts = Contexts(config)
    }
}
