// Stand-in: kotlinx-serialization's PolymorphicSerializer (a final class) under the short name the
// code uses: the base class reference it serializes.
package zi

class e_2(@JvmField val a_3: Any)
