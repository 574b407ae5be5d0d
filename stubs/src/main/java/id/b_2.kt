// Stand-in: the media library's camera-motion renderer.
package id

class b_2 : pc.d_2
