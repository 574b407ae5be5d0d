package app.errors;

import errors.ErrorDetails;
import errors.ErrorInfo;

public final class MediaSource {
    private MediaSource() {
    }

    /** The MRAID controller's error as an SDK error. */
    public static ErrorDetails fromErrorInfo(ErrorInfo info) {
        return new ErrorDetails(info.code, info.message);
    }
}
