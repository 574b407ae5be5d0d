// Stand-in: the media SDK's position value and its capability form.
package media

open class MediaPosition(private val value: Long) {
    fun getValue() = value
}

class MediaCapability(value: Long) : MediaPosition(value)
