/*
 * Tests three small helpers. SafeCall runs a block and turns failures into Unit for kind 0, while
 * for kind 1 it turns only SSLPeerUnverifiedException into an empty list. DispatcherSupplier maps
 * an integer to one of the shared coroutine dispatchers. ConfigSnapshotProvider wraps the config
 * of Helper.current in a Contexts, or gives null when no helper is set.
 */
package ads.render

import ads.view.ConfigSnapshotProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Helper
import snapshot.Contexts
import javax.net.ssl.SSLPeerUnverifiedException

@RunWith(RobolectricTestRunner::class)
class SmallUtilitiesTest {
    @Test
    fun safeCallSwallowsFailuresAndAnUnverifiedPeerGivesAnEmptyList() {
        assertSame(Unit, SafeCall(0) { throw IllegalStateException("boom") }.invoke())
        assertEquals(emptyList<Any>(), SafeCall(1) { throw SSLPeerUnverifiedException("peer") }.invoke())
        assertEquals(listOf(1, 2), SafeCall(1) { listOf(1, 2) }.invoke())
    }

    @Test(expected = IllegalStateException::class)
    fun safeCallListKindsLetOtherFailuresThrough() {
        SafeCall(1) { throw IllegalStateException("boom") }.invoke()
    }

    @Test
    fun dispatcherSupplierHandsOutOneDispatcherPerKind() {
        assertSame(Dispatchers.Default, DispatcherSupplier(null, 4).invoke())
        assertSame(Dispatchers.IO, DispatcherSupplier(null, 5).invoke())
        assertSame(Dispatchers.Main, DispatcherSupplier(null, 9).invoke())
        // Kinds 3 and 9 differ, which tells Main.immediate apart from Main.
        assertSame(Dispatchers.Main.immediate, DispatcherSupplier(null, 3).invoke())
    }

    @Test
    fun configSnapshotIsTakenOfTheCurrentHelpersConfig() {
        // Helper.current is global state. It is cleared before and after this test so that other
        // tests run with no helper set.
        Helper.current = null
        assertNull(ConfigSnapshotProvider.invoke())
        val config = Any()
        Helper.current = Helper(config)
        assertSame(config, (ConfigSnapshotProvider.invoke() as Contexts).config)
        Helper.current = null
    }
}
