/*
 * Runs MultiTaskRunnable synchronously with run() against many receivers, each paired with an
 * integer or a second object, and checks the side effect left behind. The cases cover an expired
 * app set id in shared preferences, stale trigger rows in the measurement database, delivering a
 * request's result, closing a loader, stepping an MRAID view back a state, placing an image, a
 * countdown and a load report. Only the countdown case needs the main looper idled after run() to
 * finish.
 */
package app.background

import adloader.AdLoader
import adloader.AdUnit
import adobjects.ReleasableAd
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.ads.AdRequestHandle
import app.mraid.AdController
import app.mraid.MraidView
import app.mraid.ProgressOwner
import app.mraid.ViewState
import appset.zzl
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzii
import com.google.android.gms.measurement.internal.zzof
import imaging.ImageTarget
import io.bidmachine.AdProcess
import io.bidmachine.t0_2
import loading.LoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import requests.PendingRequest
import requests.RequestState
import views.FadeAnimator
import views.ProgressTimer

@RunWith(RobolectricTestRunner::class)
class MultiTaskRunnableTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000

    /**
     * Stores an id whose last-use stamp lies ageMs in the past, runs the runnable once and reports
     * whether the id survived. Writes from earlier calls in the same test stay in these
     * preferences.
     */
    private fun appSetIdKeptAfter(ageMs: Long): Boolean {
        val prefs = zzl.a(context)
        prefs.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", System.currentTimeMillis() - ageMs).commit()
        MultiTaskRunnable(zzl(context), 2).run()
        return prefs.contains("app_set_id")
    }

    @Test
    fun theAppSetIdIsClearedAfter390DaysOnly() {
        // 389 days is kept and 391 days is cleared, which brackets the 390-day limit in the test
        // name without pinning the exact boundary day.
        assertTrue(appSetIdKeptAfter(389 * day))
        assertFalse(appSetIdKeptAfter(391 * day))
        // This check follows the 391-day call, so clearing the id also removed its last-used
        // stamp.
        assertFalse(zzl.a(context).contains("app_set_id_last_used_time"))
    }

    @Test
    fun uploadServiceSetupDeletesStaleTriggersAndStartsAnUpload() {
        val app = zzii().apply { a_3 = context }
        val now = System.currentTimeMillis()
        // The file is written and closed before the service is built, so the service finds the
        // three rows already in place.
        val db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("google_app_measurement.db"), null)
        db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)")
        for ((uri, stamp) in listOf("old" to now - 10_000, "fresh" to now - 1_000, "future" to now + 10_000)) {
            db.insert("trigger_uris", null, ContentValues().apply { put("trigger_uri", uri); put("timestamp_millis", stamp) })
        }
        db.close()
        // With 5_000 written here, only the row stamped 1_000 ms ago survives. The row 10_000 ms
        // old and the one 10_000 ms ahead of now are both deleted.
        zzgo.w0.value = 5_000L
        val service = zzof(app)

        MultiTaskRunnable(service, support.Initializer()).run()

        val left = service.c.Z().rawQuery("SELECT trigger_uri FROM trigger_uris", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(listOf("fresh"), left)
        assertTrue(service.n.get())
        assertTrue(service.i.h.a() > 0)
        assertEquals(1, service.uploads)
    }

    @Test
    fun aFinishedRequestIsDeliveredUnlessCanceled() {
        val delivered = ArrayList<Any?>()
        val request = PendingRequest().apply {
            callback = object : PendingRequest.Callback {
                override fun onSuccess(result: Any?) { delivered.add(result) }
                override fun onError(error: Any?) { delivered.add("error $error") }
            }
            currentState = RequestState.Success
            requestResult = "ad"
        }
        // Each run reads the state afresh. Success hands requestResult to onSuccess, Failure hands
        // errorResult to onError, and after cancel() the third run delivers nothing, leaving two
        // entries.
        MultiTaskRunnable(request, 3).run()
        request.currentState = RequestState.Failure
        request.errorResult = "timeout"
        MultiTaskRunnable(request, 3).run()
        request.cancel()
        MultiTaskRunnable(request, 3).run()
        assertEquals(listOf<Any?>("ad", "error timeout"), delivered)
    }

    @Test
    fun closingTheLoaderClosesItsUnitsAndReleasesTheAd() {
        val loader = AdLoader()
        val handle = AdRequestHandle().apply { running.add("r1") }
        val unit = AdUnit().apply { this.handle = handle; requestId = "r1"; pending = Any() }
        loader.units.add(unit)
        val ad = ReleasableAd()
        loader.container.b_4 = ad
        // The unit's requestId matches the id in the handle's running set, and the run removes it
        // there as well as detaching the handle, closing the unit and releasing the ad.
        MultiTaskRunnable(loader, 4).run()
        assertTrue(unit.closed && ad.released)
        assertTrue(handle.running.isEmpty())
        assertNull(unit.handle)
        assertNull(loader.container.b_4)
    }

    @Test
    fun mraidCloseResetsAResizedViewAndHidesADefaultOne() {
        val view = MraidView(context)
        val controller = AdController(context, null).apply { mraidView = view }
        view.setViewState(ViewState.RESIZED)
        view.addView(View(context))
        // The same runnable acts on the current state. From RESIZED it returns to DEFAULT, removes
        // the added child and records presenter event 2. Run again from DEFAULT, it goes to HIDDEN
        // and clears visibility.
        MultiTaskRunnable(controller, 6).run()
        assertEquals(ViewState.DEFAULT, view.getMraidViewState())
        assertEquals(0, view.childCount)
        assertEquals(listOf(2), view.components.presenter.events)

        MultiTaskRunnable(controller, 6).run()
        assertEquals(ViewState.HIDDEN, view.getMraidViewState())
        assertFalse(view.visible.get())
    }

    @Test
    fun theImageIsSetOnItsView() {
        val imageView = ImageView(context)
        val drawable = BitmapDrawable(context.resources, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        val target = ImageTarget(imageView).apply { handler = support.ImageHandler(); this.drawable = drawable }
        MultiTaskRunnable(target, 13).run()
        assertSame(drawable, imageView.drawable)
    }

    @Test
    fun theCountdownTicksToItsEndAndSchedulesTheAutoClose() {
        val view = MraidView(context)
        val controller = AdController(context, null).apply { mraidView = view; autoClose = true; closeDelay = 1f; fadeAnimator = FadeAnimator() }
        val shown = View(context)
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setContentView(shown)
        val timer = ProgressTimer(ProgressOwner(controller), shown, 48L)
        // The first run advances elapsed to 16 of the 48 total. Idling the main looper 100 ms lets
        // the posted steps reach 48, where the fade reads 100 percent and finishes and one close
        // is scheduled.
        MultiTaskRunnable(timer, 15).run()
        assertEquals(16L, timer.elapsed)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(48L, timer.elapsed)
        assertEquals(100f, controller.fadeAnimator!!.percent, 0f)
        assertTrue(controller.fadeAnimator!!.finished)
        assertEquals(1, controller.closesScheduled)
    }

    @Test
    fun aLoadedAdIsReportedToItsProcess() {
        val process = AdProcess()
        MultiTaskRunnable(holders.Holder(), LoadCallback(t0_2(process))).run()
        assertEquals("LoadSuccess", process.lastEvent)
    }
}
