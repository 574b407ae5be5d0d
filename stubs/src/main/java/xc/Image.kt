// Stand-in: the media library's image decoder factory (kp is the default) and image renderer.
package xc

interface b_2 {
    companion object {
        @JvmField
        val kp: b_2 = object : b_2 {}
    }
}

class f_2(@JvmField val a: b_2) : pc.d_2
