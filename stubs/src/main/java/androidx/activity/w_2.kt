// Stand-in: androidx.activity's back-press callback under its short name.
package androidx.activity

typealias w_2 = OnBackPressedCallback
