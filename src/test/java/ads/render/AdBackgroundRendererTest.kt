/*
 * Tests a background renderer that turns a Weight's fill description into a view background: a
 * tinted solid drawable, a gradient, a decoded base64 bitmap or an image loaded from a URI,
 * optionally laid over a placeholder. Renders apply alpha from the weight, a corner radius from
 * the size argument, the shared border and padding. Robolectric supplies a MainActivity as
 * context, and native graphics mode lets gradients be drawn to a bitmap and read back pixel by
 * pixel. Other tests cover fade-in animations that the main looper advances, cancelling them with
 * destroy, and an AdContainer that applies its background only once its last active view is
 * removed.
 */
package ads.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.m_2
import app.MainActivity
import app.ads.BitmapSource
import app.ads.CallbackSource
import app.ads.Catalog
import app.ads.GradientType
import app.ads.ResourceSource
import app.ads.RoomSource
import app.ads.RoomUriSource
import app.ads.SplitList
import app.ads.StringValue
import app.ads.SwipeDirection
import app.ads.Target
import app.ads.TextSource
import app.ads.Weight
import app.ads.adapter.AdBridge
import app.images.ImageLoader
import app.resources.Resource
import app.tint.TintDrawable
import element.AdElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdBackgroundRendererTest {
    private lateinit var activity: MainActivity
    /**
     * One border object shared by every render. Its 10 and blue are what later assertions find as
     * border width and border colour.
     */
    private val border = m_2().apply { a = 10; b = Color.BLUE }

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun renderer(weight: Weight) =
        AdBackgroundRenderer(activity, ImageLoader(activity, CoroutineScope(Dispatchers.Main)), weight)

    /**
     * Renders with the shared border, a null argument and the fixed 0x30 value. The size argument
     * shows up as the corner radius in the assertions, with 6 giving 6f and 8 giving 8f.
     */
    private fun render(renderer: AdBackgroundRenderer, view: FrameLayout, size: Int?) =
        AdBackgroundRenderer.`renderOnce$default`(renderer, activity, view, size, border, null, 0x30)

    /**
     * A 4x4 bitmap filled with one colour, used both as a base64 source and as a file on disk.
     */
    private fun png(color: Int): Bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Writes a lossless PNG and encodes it with flag 0, which is Base64.DEFAULT.
     */
    private fun base64(bitmap: Bitmap): String =
        Base64.encodeToString(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray(), 0)

    /**
     * Polls up to 200 times, draining the main looper and then sleeping 10 ms each time, so it
     * waits about 2 s at most. On a timeout it returns without error and leaves the next assertion
     * to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun solidBackgroundOverPlaceholderWithAlphaAndBorderAndTheFirstNotifiedDrawableWins() {
        val placeholder = Target(RoomUriSource(androidx.room.m_2(ResourceSource(Color.GRAY), false)))
        val view = FrameLayout(activity)
        // A weight of 0.5 becomes alpha 127, that is 0.5 × 255 = 127.5 truncated.
        val renderer = renderer(Weight(0.5f, RoomSource(androidx.room.m_2(ResourceSource(Color.RED), false)), placeholder))
        render(renderer, view, 6)
        val drawable = view.background as TintDrawable
        // Only the RGB part is compared, with alpha masked off, because the weight's alpha is
        // checked on the drawable instead.
        assertEquals(Color.RED and 0xFFFFFF, drawable.fillPaint.color and 0xFFFFFF)
        assertEquals(127, drawable.alpha)
        assertEquals(6f, drawable.state.cornerRadius)
        assertEquals(listOf(10, 8, 10, 12), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // Later colour notifications, with either flag, must not replace the drawable that the
        // render already set.
        renderer.applyColor(view, true, Color.GREEN, null, null, null)
        renderer.applyColor(view, false, Color.GREEN, null, null, null)
        assertSame(drawable, view.background)
    }

    @Test
    fun gradientBackgroundTakesTypeAndDirection() {
        val view = FrameLayout(activity)
        val gradient = AdBridge(GradientType.Radial, SwipeDirection.TopBottom, listOf(Color.RED, Color.BLUE))
        render(renderer(Weight(1f, RoomSource(androidx.room.m_2(CallbackSource(gradient), false)), null)), view, null)
        val state = (view.background as TintDrawable).state
        // The expected integers are the drawable state's own encodings of the gradient direction,
        // type and radius type for Radial and TopBottom.
        assertEquals(1, state.orientation)
        assertEquals(1, state.gradientType)
        assertEquals(2, state.gradientRadiusType)
        assertEquals(listOf(Color.RED, Color.BLUE), state.colorStates!!.map { it!!.defaultColor })
    }

    @Test
    fun bilinearGradientIsTheLinearOneMirroredAboutItsMiddle() {
        fun row(type: GradientType): List<Int> {
            // 101 pixels wide, so index 50 is the exact middle, and 1 pixel high, so there is a
            // single row to sample. The layout call gives the view its size before the gradient is
            // applied.
            val view = FrameLayout(activity).apply { layout(0, 0, 101, 1) }
            renderer(Weight(1f, null, null)).applyGradient(view, false, AdBridge(type, SwipeDirection.LeftRight, listOf(Color.RED, Color.BLUE)), null, null, null)
            val bitmap = Bitmap.createBitmap(101, 1, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return (0..100).map { bitmap.getPixel(it, 0) }
        }
        val linear = row(GradientType.Linear)
        val bilinear = row(GradientType.Bilinear)
        assertNotEquals(linear, bilinear)
        // A row equal to its own reverse shows the bilinear gradient is symmetric about the middle
        // pixel.
        assertEquals(bilinear.reversed(), bilinear)
        // Red out to blue at the middle and back, where the linear one ends in blue.
        assertTrue(Color.red(bilinear[0]) > 250 && Color.blue(bilinear[50]) > 250 && Color.blue(linear[100]) > 250)
    }

    @Test
    fun bitmapBackgroundReplacesTheCachedPlaceholderWithScaleCornersAndBorder() {
        // Seeds the cache under the key that the placeholder TextSource names, so the placeholder
        // can be decoded without loading anything.
        BitmapCache.cache["placeholder"] = base64(png(Color.GRAY))
        val view = FrameLayout(activity)
        val background = BitmapSource(Resource(3, Target(StringValue(base64(png(Color.RED))))))
        val renderer = renderer(Weight(1f, background, Target(TextSource("placeholder"))))
        // Applies the placeholder directly first, so the render that follows must swap it for a
        // new drawable.
        renderer.applyBitmap(view, false, BitmapCache.decode(BitmapCache.cache["placeholder"]), 0, null, null)
        val placeholder = view.background as RoundedImageDrawable
        assertEquals(RoundedImageDrawable.defaultScaleType, placeholder.scaleType)
        render(renderer, view, 8)
        val drawable = view.background as RoundedImageDrawable
        assertNotSame(placeholder, drawable)
        // This source's Resource setup gives CENTER_CROP here, while the URI source in the next
        // test gives CENTER_INSIDE.
        assertEquals(ImageView.ScaleType.CENTER_CROP, drawable.scaleType)
        assertEquals(8f, drawable.cornerRadius)
        assertEquals(10f, drawable.borderWidth)
        assertEquals(Color.BLUE, drawable.borderColor.defaultColor)
    }

    @Test
    fun imageBackgroundIsLoadedFromAUri() {
        val file = File(activity.cacheDir, "background.png")
        // Writes a real PNG into the cache directory, so the URI source has a file on disk to
        // load.
        file.outputStream().use { png(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = FrameLayout(activity)
        val background = BitmapSource(Resource(4, Target(SplitList(listOf(Uri.fromFile(file).toString())))))
        render(renderer(Weight(1f, background, null)), view, null)
        // Loading from a URI happens off the calling path, so the test waits until a background
        // appears.
        idleUntil { view.background != null }
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, (view.background as RoundedImageDrawable).scaleType)
    }

    @Test
    fun backgroundFadesInOnALaidOutViewAndACancelledFadeLeavesItUnset() {
        // Draining the looper first lets the banner's content view get laid out, which the fade
        // needs.
        shadowOf(Looper.getMainLooper()).idle()
        val fading = activity.bannerView.contentView
        val renderer = renderer(Weight(1f, null, null))
        val drawable = TintDrawable()
        renderer.applyDrawable(fading, true, drawable, AnimationConfig())
        // The new drawable is not in place right after the call, because the fade runs on the main
        // looper.
        assertNotSame(drawable, fading.background)
        // Advances the main looper by 500 ms, which is long enough for the default AnimationConfig
        // to finish here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertSame(drawable, fading.background)
        assertEquals(255, drawable.alpha)

        val cancelled = renderer(Weight(1f, null, null))
        val before = activity.bannerView.background
        cancelled.applyDrawable(activity.bannerView, true, TintDrawable(), AnimationConfig())
        // destroy runs before any looper time passes. The view keeps its old background and the
        // renderer's animator is cleared.
        cancelled.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertSame(before, activity.bannerView.background)
        assertNull(cancelled.animator)
    }

    @Test
    fun containerDrawsADeferredBackgroundWhenItsLastViewGoes() {
        val fill = RoomSource(androidx.room.m_2(ResourceSource(Color.MAGENTA), true))
        val container = AdContainer(activity.bannerView, activity, ImageLoader(activity, CoroutineScope(Dispatchers.Main)),
            Catalog(0, Weight(1f, fill, null), ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), HashMap<Any, Any>(), HashMap<Any, Any>(), ArrayList<Any>()))
        val first = AdElement("first")
        val second = AdElement("second")
        // With two active views, the container's background is applied only after both have been
        // removed.
        container.activeViews.addAll(listOf(first, second))
        container.removeView(first)
        shadowOf(Looper.getMainLooper()).idle()
        // One view is still active, so no background has been set yet.
        assertNull(container.container.background)
        container.removeView(second)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.MAGENTA, (container.container.background as TintDrawable).fillPaint.color)
    }
}
