/*
 * Combines several callback and helper roles in a single class, with the constructor kind
 * affecting only the integer-to-enum lookup. The instance methods handle an "attest" message by
 * passing the mechanism, version and arguments to z_2.s, slice zt3 byte buffers, parse an HTTP
 * response body into a RenderingTaskPermission, and wrap a block in a timeout that turns expiry
 * into a failure value. The companion object holds stateless helpers: it builds and loads icon ad
 * requests (loadIconAd calls buildIconAdRequest), inserts an ms parameter into a URI, and caches a
 * hashed device ID in rw0.g. It also parses protobuf unknown fields into bm3, recursing into
 * groups, and handles permission checks, regex extraction and MD5 hex digests.
 */
package app.attestation

import ads_mobile_sdk.bl
import ads_mobile_sdk.bm3
import ads_mobile_sdk.c72
import ads_mobile_sdk.c7_2
import ads_mobile_sdk.cu0
import ads_mobile_sdk.d2_2
import ads_mobile_sdk.db0
import ads_mobile_sdk.gd0
import ads_mobile_sdk.gu0
import ads_mobile_sdk.ib1
import ads_mobile_sdk.ji3
import ads_mobile_sdk.km1
import ads_mobile_sdk.lm0
import ads_mobile_sdk.n30
import ads_mobile_sdk.of1
import ads_mobile_sdk.qq
import ads_mobile_sdk.qw2
import ads_mobile_sdk.rw0
import ads_mobile_sdk.tu
import ads_mobile_sdk.wg2
import ads_mobile_sdk.wo2
import ads_mobile_sdk.xu0
import ads_mobile_sdk.xv0
import ads_mobile_sdk.yu0
import ads_mobile_sdk.zt3

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log

import app.values.e7_2
import app.values.g0_2
import app.values.l7_2
import app.values.va
import app.values.y8_2
import app.values.z_2

import com.google.android.gms.internal.measurement.u0_2
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.iconad.IconAdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem


import io.bidmachine.protobuf.rendering.RenderingTaskPermission

import java.io.IOException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.TimeoutCancellationException


import org.json.JSONObject

class OmidAttestationHandler(@JvmField val kind: Int) : vg.h_2, l7_2, m3.d_2, m3.h_2, va, e7_2, RewardItem,
    androidx.webkit.OutcomeReceiverCompat<Void?, androidx.webkit.PrefetchException> {

    /**
     * The Boolean is ignored, and this constructor always gives kind 21; a_4 creates its new
     * instances through it.
     */
    constructor(flag: Boolean) : this(21)

    override fun b() {

    }

    /**
     * Only the message name "attest" is acted on and others are ignored. A null obj or a missing
     * key throws inside the try and is only logged, so the caller never sees the failure.
     */
    override fun a(s: String?, obj: JSONObject?) {
        try {
            if ("attest" == s) {
                val mechanism = obj!!.getString("mechanism")
                val version = obj.getString("version")
                val attestationArgs = obj.getJSONObject("attestationArgs")

                // The version is copied into the converted attestation arguments before they are
                // wrapped in c7_2 and sent with the application context.
                val txArgs = c72.a(attestationArgs)
                txArgs.put("version", version)
                z_2.s(ib1.b.a.applicationContext, mechanism, c7_2(txArgs))
            }
        } catch (e: java.lang.Exception) {
            Log.e("OMIDLIB", "Error processing attestation request", e)
        }
    }

    override fun a(bytes: zt3, index: Int): Byte {
        return bytes.a(index)
    }

    /**
     * A slice is valid only when 0 <= start <= end <= size, and it copies the bytes from start up
     * to, but not including, end. For example, with 10 bytes, start 2 and end 5, the result holds
     * 3 bytes taken from indices 2, 3 and 4. When start equals end the result is an empty buffer.
     */
    override fun a(bytes: zt3, start: Int, end: Int): zt3? {
        if (start >= 0 && start <= end) {
            val source = bytes.a
            if (end <= source.size) {
                val length = end - start
                val copy: ByteArray
                if (length == 0) {
                    copy = ByteArray(0)
                } else {
                    copy = ByteArray(length)
                    System.arraycopy(source, start, copy, 0, length)
                }
                return zt3(copy)
            }
        }
        // Any out-of-range bounds reach g0_2.w() and then return null.
        g0_2.w()
        return null
    }

    @Throws(IOException::class)
    override fun n(connection: HttpURLConnection): Any {
        // The use block closes the response stream even when reading fails; an IOException from
        // reading or parsing reaches the caller.
        val bytes = connection.inputStream.use {
            z4.a.H(it)
        }
        return RenderingTaskPermission.parseFrom(bytes)
    }

    /**
     * The kind picks the enum table, and an unknown number maps to a fallback instead of null. For
     * example, kind 11 with i = 7 gives n30.UNSPECIFIED, and kind 21 with i = 9 gives
     * xv0.UNRECOGNIZED.
     */
    override fun a(i: Int): Any? {
        when (kind) {
            10 -> return wg2.a(i) ?: wg2.USER_POPULATION_UNSPECIFIED
            11 -> {
                val warning = when (i) {
                    0 -> n30.UNSPECIFIED
                    1 -> n30.TAILORED_WARNING_CT_BASE
                    2 -> n30.TAILORED_WARNING_CT
                    3 -> n30.TAILORED_WARNING_CT_ACCOUNT_INFO
                    4 -> n30.TAILORED_WARNING_SUSPICIOUS_BASE
                    5 -> n30.TAILORED_WARNING_SUSPICIOUS
                    else -> null
                }
                // For kind 11, input 0 and an unknown input give the same UNSPECIFIED value, so
                // they cannot be told apart afterwards.
                return warning ?: n30.UNSPECIFIED
            }

            12 -> return km1.a(i) ?: km1.UNRECOGNIZED

            else -> {
                val format = when (i) {
                    0 -> xv0.FORMAT_UNKNOWN
                    1 -> xv0.FORMAT_BANNER
                    2 -> xv0.FORMAT_INTERSTITIAL
                    3 -> xv0.FORMAT_REWARDED
                    4 -> xv0.FORMAT_REWARDED_INTERSTITIAL
                    5 -> xv0.FORMAT_APP_OPEN
                    6 -> xv0.FORMAT_NATIVE
                    7 -> xv0.FORMAT_ICON
                    8 -> xv0.FORMAT_SWIPEABLE_INTERSTITIAL
                    else -> null
                }
                return format ?: xv0.UNRECOGNIZED
            }
        }
    }

    /**
     * Runs the block with a time limit; a timeout is reported and returned as a failed result.
     */
    suspend fun invokeSuspending(timeoutMillis: Long, block: (Any?) -> Any?): Any? {
        // Only a timeout is turned into a yu0 failure; any other exception propagates to the caller.
        // The flag on the reporter is cleared before the failure is reported.
        return try {
            // A result that arrives in time is wrapped in xu0; the block is adapted through d2_2
            // with the code 20.
            xu0(kotlinx.coroutines.withTimeout(timeoutMillis, d2_2(block, null, 20)))
        } catch (timeout: TimeoutCancellationException) {
            val failure = yu0(timeout, 1)
            val reporter = ji3.a()
            reporter.e().m = false
            reporter.a(timeout)
            failure
        }
    }

    override fun a(): String {
        return "omidJsAttestationListener"
    }

    /**
     * Always returns a new kind 21 instance, whatever this instance's kind is.
     */
    override fun a_4(): e7_2 {
        return OmidAttestationHandler(false)
    }

    /** Kind 13 hears that a web view prefetch finished; there is nothing to do with it. */
    override fun onResult(result: Void?) {
    }

    /**
     * The reward amount is fixed at 1 for every kind.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    companion object {

        @JvmStatic
        fun ensureExtension(o: Any?): bm3 {
            // When the object still holds the shared bm3.f instance, it is swapped for a new one
            // from bm3.b() and stored back, so later calls for the same object get that per-object
            // instance.
            val cu = o as cu0
            var unknownFields = cu.b_4
            if (unknownFields === bm3.f) {
                unknownFields = bm3.b()
                cu.b_4 = unknownFields
            }
            return unknownFields
        }

        @JvmStatic
        fun createAttestationMechanism(context: Context?, s: String?): lm0? {
            // Only the name "FireTVFOSDAT" with a non-null context creates an lm0; other input
            // gives null, and a failure inside the lm0 constructor is logged and also gives null.
            return try {
                if (s != null && context != null && "FireTVFOSDAT" == s) {
                    lm0(context)
                } else {
                    null
                }
            } catch (e: Exception) {
                Log.e("OMIDLIB", "Error creating attestation mechanism: " + s, e)
                null
            }
        }

        @JvmStatic
        fun buildIconAdRequest(request: IconAdRequest, refreshCount: Int): wo2 {
            // Both native requests mirror the icon request's settings.
            val config: gd0 = gd0((gu0.a() as db0).c).apply {
                this.h = NativeAdRequest.Builder(
                    request.adUnitId,
                    listOf(NativeAd.NativeAdType.NATIVE),
                )
                    .apply {
                        if (request.isImageLoadingDisabled) {
                            disableImageDownloading()
                        }
                        setAdChoicesPlacement(request.adChoicesPlacement)
                        if (request.adPersistenceEnabled) {
                            setAdPersistenceEnabled()
                        }
                    }
                    .build()
                this.g =
                    NativeAdRequest.Builder(request.adUnitId, listOf(NativeAd.NativeAdType.NATIVE))
                        .apply {
                            if (request.isImageLoadingDisabled) {
                                disableImageDownloading()
                            }
                            setAdChoicesPlacement(request.adChoicesPlacement)
                            if (request.adPersistenceEnabled) {
                                setAdPersistenceEnabled()
                            }
                        }
                        .build()

                // The icon request is stored in four fields, and the format is set to ICON before
                // both flags are turned off.
                this.c = request
                this.k = request
                this.j = request
                this.b_4 = request
                this.d = qw2.ICON
                this.b(false)
                this.a(false)
            }

            // The refresh count is applied to the configuration before the two chained a() calls
            // produce the result.
            val built = config.a(refreshCount).a()
            return built.a()
        }

        @JvmStatic
        fun appendMsParameter(uri: Uri, s: String): Uri {
            val uriString = uri.toString()

            // Find the position of 'adurl' in the URI string
            val adurlIndex = uriString.indexOf("&adurl")
            // "&adurl" is looked for first and "?adurl=" only if it is absent. Adding 1 keeps the
            // separator in front, so "p?a=1&adurl=z" with s = "5" becomes "p?a=1&ms=5&adurl=z",
            // and "p?adurl=z" becomes "p?ms=5&adurl=z".
            val insertIndex = adurlIndex.takeIf { it != -1 } ?: uriString.indexOf("?adurl=")

            return if (insertIndex != -1) {
                // Insert ms=<value>& right after the separator before 'adurl'
                val modifiedUriString = StringBuilder(uriString.length + 2 + s.length + 2)
                    .append(uriString.substring(0, insertIndex + 1))
                    .append("ms=$s&")
                    .append(uriString.substring(insertIndex + 1))
                    .toString()

                return Uri.parse(modifiedUriString)
            } else {
                // Add ms as a query parameter if adurl is not present
                uri.buildUpon().appendQueryParameter("ms", s).build()
            }
        }

        /** Get hashed android id with fallback to a hardcoded id; the result is cached. */
        @JvmStatic
        fun getHashedAndroidId(context: Context): String? {
            // A cached non-null value is returned at once and never recomputed.
            val cachedId = rw0.g
            val cached = cachedId.get() as String?
            if (cached != null) {
                return cached
            }
            // When y8_2.t() is true, or the platform ID is null or empty, the fixed fallback value
            // is cached instead of a hash.
            val useFallback = y8_2.t()
            var anId: String? = "B3EEABB8EE11C2BE770B684D95219ECB"
            if (!useFallback) {
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (androidId != null && androidId.isNotEmpty()) {
                    // If md5Hex returns null, null is cached, so the next call does the whole
                    // lookup again.
                    anId = md5Hex(androidId)
                }
            }
            cachedId.set(anId)
            return cachedId.get() as String?
        }

        /**
         * Loads an icon ad.
         *
         * @param request The IconAdRequest to load the ad from.
         * @param refreshCount The value handed to the request configuration.
         * @param callback The callback to be invoked when the ad is loaded.
         */
        @JvmStatic
        fun loadIconAd(
            request: IconAdRequest,
            refreshCount: Int,
            callback: AdLoadCallback,
        ) {
            // The built request is handed, together with the callback, to the of1 loader taken
            // from the h3 provider of the shared db0, inside a bl built with null and 6.
            val iconAdRequest = buildIconAdRequest(
                request,
                refreshCount
            )
            val loader =
                ((gu0.a() as db0)
                    .h3
                    .get() as
                    of1)
            loader.a(
                bl(
                    iconAdRequest,
                    callback,
                    null,
                    6,
                ),
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseUnknownField(depth: Int, reader: u0_2, o: Any?): Boolean {
            // The tag's low three bits give the wire type and the remaining bits give the field
            // number; for example, tag 26 is field 3 with wire type 2. Each stored value is keyed
            // by the field number shifted back together with its wire type.
            val tag = reader.a_3
            val input: tu = reader.d
            val fieldNumber: Int = tag ushr 3
            val wireType = tag and 7
            // The wire types follow the protobuf encoding: 0 is a varint, 1 is fixed 64-bit, 2 is
            // length-delimited, 3 starts a group, 4 ends a group and 5 is fixed 32-bit.
            if (wireType == 0) {
                reader.b(0)
                val value: Long = input.l()
                val fields = o as bm3
                fields.a(fieldNumber shl 3, java.lang.Long.valueOf(value))
                return true
            } else if (wireType == 1) {
                reader.b(1)
                val value: Long = input.i()
                val fields = o as bm3
                fields.a((fieldNumber shl 3) or 1, java.lang.Long.valueOf(value))
                return true
            } else if (wireType == 2) {
                reader.b(2)
                val byteString: qq = input.e()
                val fields = o as bm3
                fields.a((fieldNumber shl 3) or 2, byteString)
                return true
            } else if (wireType == 3) {
                // Nested fields are read into a fresh bm3 until reader.a() returns Int.MAX_VALUE
                // or a nested call returns false. The last tag read must then equal the expected
                // end tag; for field 5 that is 44.
                val group: bm3 = bm3.b()
                val endTag = (fieldNumber shl 3) or 4
                val nextDepth = depth + 1
                // Depth is capped at 100, so a group opened at depth 99 is rejected instead of
                // recursing further.
                if (nextDepth < 100) {
                    while (reader.a() != Int.MAX_VALUE) {
                        if (!parseUnknownField(nextDepth, reader, group)) {
                            break
                        }
                    }
                    if (endTag == reader.a_3) {
                        if (group.e) {
                            group.e = false
                        }
                        (o as bm3).a((fieldNumber shl 3) or 3, group)
                        return true
                    }
                    g0_2.s("Protocol message end-group tag did not match expected tag.")
                } else {
                    g0_2.s("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                return false
            } else if (wireType == 4) {
                // A nested call returns false to end the enclosing group's loop; an end-group tag
                // at depth 0 has no group to close and is reported.
                if (depth != 0) return false
                g0_2.s("Protocol message end-group tag did not match expected tag.")
                return false
            } else if (wireType == 5) {
                reader.b(5)
                val value: Int = input.h()
                val fields = o as bm3
                fields.a((fieldNumber shl 3) or 5, Integer.valueOf(value))
                return true
            } else {
                // Wire types 6 and 7 have no meaning in the encoding; they are reported and end
                // the parse with false.
                g0_2.x()
                return false
            }
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // Returns true only when the permission is granted to this context.
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Group 0, the whole match, is skipped. The first later group that is not blank is
         * returned. No match, or a pattern without capture groups, gives null.
         */
        @JvmStatic
        fun extractFirstGroup(regex: String, str: String): String? {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(str)
            // The search starts at index 0, and each group value is cast to String before it is
            // checked for blankness.
            return ck.b_2.f(matcher, 0, str)?.a()?.let { groupValues ->
                if (groupValues.size >= 2) {
                    for (i in 1 until groupValues.size) {
                        val group = groupValues[i] as String
                        if (!group.isBlank()) {
                            return group
                        }
                    }
                }
                null
            }
        }

        /**
         * Returns the first capture group of the rw0.i pattern found in the given string.
         */
        @JvmStatic
        fun extractFirstMatch(input: String): String? {
            // Returns null when there is no match or when group 1 did not take part in the match.
            return rw0.i.find(input)?.groups?.get(1)?.value
        }

        /**
         * Generates the upper-case MD5 hex digest of a string, or null if MD5 is unavailable.
         */
        @JvmStatic
        fun md5Hex(message: String): String? {
            // Getting the MD5 instance is attempted twice before the method gives up and returns
            // null.
            var attempt = 0
            while (attempt < 2) {
                try {
                    val md5 = MessageDigest.getInstance("MD5")
                    md5.update(message.toByteArray(Charsets.UTF_8))
                    // The digest is read as a positive BigInteger and padded to 32 upper-case hex
                    // digits, so a digest whose first byte is 0x0A keeps its leading zero.
                    return String.format(Locale.US, "%032X", BigInteger(1, md5.digest()))
                } catch (e: NoSuchAlgorithmException) {
                    attempt++
                }
            }
            return null
        }
    }
}
