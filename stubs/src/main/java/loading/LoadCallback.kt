// Stand-in: the media library's load callback.
package loading

interface LoadCallback
