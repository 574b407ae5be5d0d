// Stand-in: the SDK's merged animation spec class under a short name.
package androidx.recyclerview.widget

class c_2
