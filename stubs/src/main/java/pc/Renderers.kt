// Stand-in: the media library's renderer and the listener/output a renderer reports to.
package pc

interface o_2

interface d_2
