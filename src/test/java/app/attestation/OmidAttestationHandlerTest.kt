/*
 * OmidAttestationHandler is tested in several roles chosen by its constructor integer: sending
 * attestation requests, mapping numbers to enum constants, copying byte ranges and timing out
 * suspend calls. Its static helpers parse unknown protobuf fields, edit click URLs, hash strings,
 * read regex groups and load icon ads. Results are read back from recording objects, from logs
 * under the OMIDLIB tag and from the shared error list.
 */
package app.attestation

import ads_mobile_sdk.bm3
import ads_mobile_sdk.db0
import ads_mobile_sdk.gu0
import ads_mobile_sdk.ib1
import ads_mobile_sdk.ji3
import ads_mobile_sdk.n30
import ads_mobile_sdk.of1
import ads_mobile_sdk.tu
import ads_mobile_sdk.xu0
import ads_mobile_sdk.xv0
import ads_mobile_sdk.yu0
import ads_mobile_sdk.zt3
import android.net.Uri
import android.provider.Settings
import app.values.z_2
import com.google.android.gms.internal.measurement.u0_2
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.iconad.IconAdRequest
import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.runTest
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OmidAttestationHandlerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun attestationCarriesTheVersionInItsArgsAndFailuresAreLogged() {
        // The application context is put into this static slot before the handler is used.
        ib1.b.a = context
        val handler = OmidAttestationHandler(21)
        // version is merged into attestationArgs next to nonce, so the recorded request's args
        // carry both.
        handler.a(
            "attest",
            JSONObject().put("mechanism", "FireTVFOSDAT").put("version", "1.4")
                .put("attestationArgs", JSONObject().put("nonce", "n1"))
        )
        val request = z_2.requests.last()
        assertEquals("FireTVFOSDAT", request.mechanism)
        assertEquals("1.4", request.args.args!!.getString("version"))
        assertEquals("n1", request.args.args!!.getString("nonce"))

        // A payload with no mechanism or arguments leads to a log entry under the OMIDLIB tag.
        handler.a("attest", JSONObject())
        assertTrue(ShadowLog.getLogsForTag("OMIDLIB").isNotEmpty())
    }

    @Test
    fun enumLookupsFallBackForUnknownNumbers() {
        // Unknown numbers do not throw. Each enum has its own fallback constant, UNSPECIFIED for
        // one and UNRECOGNIZED for the other.
        assertSame(n30.TAILORED_WARNING_CT_ACCOUNT_INFO, OmidAttestationHandler(11).a(3))
        assertSame(n30.UNSPECIFIED, OmidAttestationHandler(11).a(9))
        assertSame(xv0.FORMAT_ICON, OmidAttestationHandler(0).a(7))
        assertSame(xv0.UNRECOGNIZED, OmidAttestationHandler(0).a(42))
    }

    @Test
    fun unknownFieldsAreKeptUnderTheirTags() {
        val out = ByteArrayOutputStream()
        val coded = CodedOutputStream.newInstance(out)
        coded.writeInt64(1, 150L)
        coded.writeBytes(2, ByteString.copyFromUtf8("hi"))
        coded.writeTag(3, 3)
        coded.writeFixed32(4, 7)
        coded.writeTag(3, 4)
        coded.flush()

        val fields = parse(out.toByteArray())
        // A tag is the field number shifted left by 3 plus the wire type. Field 1 as a varint
        // gives 8, field 2 as bytes gives 18, and field 3 starting a group gives 27. The group's
        // field 4 as fixed32 gives 37, and the end-group tag closes the group without being
        // stored.
        assertEquals(listOf(8, 18, 27), fields.tags)
        assertEquals(150L, fields.values[0])
        assertEquals(ByteString.copyFromUtf8("hi"), fields.values[1])
        assertEquals(listOf(37), (fields.values[2] as bm3).tags)
    }

    @Test(expected = InvalidProtocolBufferException::class)
    fun groupsNestedTooDeeplyFail() {
        val out = ByteArrayOutputStream()
        val coded = CodedOutputStream.newInstance(out)
        // 101 group starts with no ends must make parsing throw rather than nest without bound.
        repeat(101) { coded.writeTag(1, 3) }
        coded.flush()
        parse(out.toByteArray())
    }

    private fun parse(bytes: ByteArray): bm3 {
        val reader = u0_2(tu(CodedInputStream.newInstance(bytes)))
        val fields = bm3.b()
        // Int.MAX_VALUE from the reader marks the end of input. parseUnknownField returning false
        // also stops the loop.
        while (reader.a() != Int.MAX_VALUE) {
            if (!OmidAttestationHandler.parseUnknownField(0, reader, fields)) break
        }
        return fields
    }

    @Test
    fun aRangeIsCopiedAndABadRangeFails() {
        val bytes = zt3(ByteArray(10) { it.toByte() })
        // The range includes its start and excludes its end, so 2 to 5 copies bytes 2, 3 and 4.
        assertArrayEquals(byteArrayOf(2, 3, 4), OmidAttestationHandler(21).a(bytes, 2, 5)!!.a)
        try {
            // An end of 11 goes past the 10-byte length, which must throw
            // IndexOutOfBoundsException.
            OmidAttestationHandler(21).a(bytes, 5, 11)
            throw AssertionError("no failure")
        } catch (expected: IndexOutOfBoundsException) {
        }
    }

    @Test
    fun adUtilityHelpers() {
        // ms is inserted just before adurl when adurl is present; otherwise it is appended at the
        // end of the query.
        assertEquals(
            "https://x.test/c?a=1&ms=5&adurl=https://ad",
            OmidAttestationHandler.appendMsParameter(Uri.parse("https://x.test/c?a=1&adurl=https://ad"), "5").toString()
        )
        assertEquals("https://x.test/c?a=1&ms=5", OmidAttestationHandler.appendMsParameter(Uri.parse("https://x.test/c?a=1"), "5").toString())
        // The hash is MD5 written as uppercase hex. The hashed Android ID applies the same digest
        // to the stored ID.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", OmidAttestationHandler.md5Hex("abc"))
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abc")
        assertEquals("900150983CD24FB0D6963F7D28E17F72", OmidAttestationHandler.getHashedAndroidId(context))
        // extractFirstGroup returns the first group that matched, here the second alternative. It
        // returns null when the pattern has no group.
        assertEquals("b", OmidAttestationHandler.extractFirstGroup("(a)|(b)", "xb"))
        assertNull(OmidAttestationHandler.extractFirstGroup("x", "x"))
        // extractFirstMatch pulls the ms value out of the click URL.
        assertEquals("12", OmidAttestationHandler.extractFirstMatch("https://x.test/c?ms=12&adurl=y"))
        assertTrue(!OmidAttestationHandler.hasPermission(context, android.Manifest.permission.CAMERA))
    }

    @Test
    fun anIconAdIsLoadedThroughTwoMatchingNativeRequests() {
        val loader = (gu0.a() as db0).h3.get() as of1
        var error: LoadAdError? = null
        OmidAttestationHandler.loadIconAd(
            IconAdRequest("unit-1", true, AdChoicesPlacement.TOP_LEFT, false), 2,
            object : AdLoadCallback {
                override fun onAdLoaded(ad: Any?) {}

                override fun onAdFailedToLoad(e: LoadAdError) {
                    error = e
                }
            })

        // The loader's last request carries refresh count 2 and the unit ID, with image loading
        // disabled in both native configurations. The callback receives error code 3.
        val config = loader.loads.last().request.config
        assertEquals(2, config.refreshCount)
        assertEquals("unit-1", config.h!!.adUnitId)
        assertTrue(config.h!!.isImageLoadingDisabled && config.g!!.isImageLoadingDisabled)
        assertEquals(AdChoicesPlacement.TOP_LEFT, config.g!!.adChoicesPlacement)
        assertEquals(3, error!!.code)
    }

    /**
     * Casting a suspend lambda to a one-argument function lets the handler call it directly with a
     * continuation.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(body: suspend () -> Any?) = body as (Any?) -> Any?

    @Test
    fun aTimedOutCallIsReportedAsAFailure() = runTest {
        val handler = OmidAttestationHandler(21)
        // A body that finishes within its limit comes back wrapped, with its value in b.
        assertEquals("done", (handler.invokeSuspending(1000L, block { "done" }) as xu0).b)
        // runTest uses virtual time, so the 1000 ms delay against a 100 ms limit times out without
        // real waiting. The timeout's error is the last one added to the shared error list.
        val failure = handler.invokeSuspending(100L, block { delay(1000L); "late" })
        assertTrue(failure is yu0)
        assertSame((failure as yu0).a, ji3.a().errors.last())
    }
}
