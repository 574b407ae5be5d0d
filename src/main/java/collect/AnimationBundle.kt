package collect

/** A view animation: its spec (an androidx.recyclerview.widget.c_2) and its steps. */
class AnimationBundle(@JvmField val spec: Any?, @JvmField val animators: Any?)
