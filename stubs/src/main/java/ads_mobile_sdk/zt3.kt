// Stand-in: the ads SDK's byte string; a holds its bytes.
package ads_mobile_sdk

class zt3(@JvmField val a: ByteArray) {
    fun a(index: Int): Byte = a[index]
}
