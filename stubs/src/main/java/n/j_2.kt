// Stand-in: androidx.browser's CustomTabsClient under the short name the code uses, handing on to it.
package n

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

object j_2 {
    /** The package of the custom tabs provider to bind to, or null. */
    @JvmStatic
    fun b(context: Context, packages: List<String>?, ignoreDefault: Boolean): String? =
        CustomTabsClient.getPackageName(context, packages, ignoreDefault)

    @JvmStatic
    fun a(context: Context, packageName: String, connection: CustomTabsServiceConnection): Boolean =
        CustomTabsClient.bindCustomTabsService(context, packageName, connection)
}
