// Stand-in: the ads SDK's listener of a closed overlay.
package ads_mobile_sdk

interface ih0 {
    suspend fun a()
}
