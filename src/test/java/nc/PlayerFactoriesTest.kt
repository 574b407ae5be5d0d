/*
 * Checks that createRenderers on l_2 returns seven renderers in a fixed class order and reads a
 * few settings back from the first two. The first holds 5000 and 50, and element 1 of the second's
 * chain is a jc.k_2. createDataSource_2 returns an m_2.
 */
package nc

import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerFactoriesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun buildsTheRenderersInOrderAndTheDataSource() {
        val listener = object : pc.o_2 {}
        // The anonymous object implements pc.o_2 with no members, so one instance can fill all
        // four listener arguments.
        val renderers = l_2(context, 2).createRenderers(Handler(Looper.getMainLooper()), listener, listener, listener, listener)
        assertEquals(
            listOf(hd.j_2::class, rc.p_2::class, dd.f_2::class, zc.b_2::class, zc.b_2::class, id.b_2::class, xc.f_2::class),
            renderers.map { it::class }
        )
        val video = (renderers[0] as hd.j_2).a
        assertEquals(5000L, video.d)
        assertEquals(50, video.g)
        val chain = (renderers[1] as rc.p_2).e.a.c!!
        assertTrue((chain.a_3 as Array<*>)[1] is jc.k_2)
        assertTrue(l_2(context, 0).createDataSource_2() is m_2)
    }
}
