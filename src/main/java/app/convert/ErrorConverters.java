package app.convert;

import app.ads.BrokenCreativeInfo;

import core.AdError2;

import errors.ErrorDetails;

import java.util.HashMap;

public final class ErrorConverters {
    private ErrorConverters() {
    }

    /** The renderer's error as an SDK error of the given kind (load or show failed). */
    public static ErrorDetails toAdapterError(AdError2 error, ErrorDetails kind) {
        return new ErrorDetails(kind.code, error.getMessage(), kind.reportable, kind);
    }

    /** The broken-creative report as the event's parameters. */
    public static HashMap toEventMap(BrokenCreativeInfo info) {
        return new HashMap<>(info.params);
    }
}
