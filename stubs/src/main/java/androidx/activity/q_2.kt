// Stand-in: androidx's ComponentActivity under the short name the code uses.
package androidx.activity

typealias q_2 = ComponentActivity
