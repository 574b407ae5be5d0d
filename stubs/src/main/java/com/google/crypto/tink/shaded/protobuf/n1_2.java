// Stand-in: the SDK's debug logger and error reporter, kept under the merged class's short name.
// d turns the debug log on; a(...) writes to android.util.Log, f(...) reports a caught error,
// i(...) decodes a Base64 payload and j(...) closes a resource on a throwing path; s(...) is
// kotlin's intercepted() and h(...) kotlinx-serialization's buildSerialDescriptor.
package com.google.crypto.tink.shaded.protobuf;

import android.util.Base64;
import android.util.Log;

import model.DecodedPayload;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class n1_2 {
    private static final String TAG = "app";

    /** Debug logging is on. */
    public static boolean d;

    private n1_2() {
    }

    /** DataStore's runMigrations: the served DataStore runs its own migrations, so none are left here. */
    public static Object c(java.util.List<?> migrations, Object scope, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** kotlinx-serialization's buildSerialDescriptor, with no elements. */
    public static kotlinx.serialization.descriptors.SerialDescriptor h(String serialName,
            kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor... typeParameters) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters,
                builder -> kotlin.Unit.INSTANCE);
    }

    /** The continuation as its dispatcher resumes it (kotlin's intercepted()). */
    public static <T> kotlin.coroutines.Continuation<T> s(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Logs message, formatted with args, under the tag's name when debug logging is on. */
    public static void a(Object tag, String message, boolean isError, Object... args) {
        if (!d) {
            return;
        }
        String text = message;
        if (args.length > 0) {
            try {
                text = String.format(Locale.ENGLISH, message, args);
            } catch (IllegalFormatException ignored) {
                // The raw text is logged.
            }
        }
        String name = tag == null ? TAG : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        if (isError) {
            Log.e(name, text);
        } else {
            Log.d(name, text);
        }
    }

    /** The JSON object that text holds, or null when it holds none. */
    public static org.json.JSONObject w(String text) {
        try {
            return new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** Reports an error that was caught and not rethrown. */
    public static void f(Throwable throwable) {
        Log.e(TAG, "Reported error", throwable);
    }

    /** The bytes of a Base64 payload; throws IllegalArgumentException on bad input. */
    public static DecodedPayload i(String encoded) {
        return new DecodedPayload(Base64.decode(encoded, Base64.DEFAULT));
    }

    /** Closes resource after cause was thrown; a failure to close is added to cause. */
    public static void j(AutoCloseable resource, Throwable cause) {
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
