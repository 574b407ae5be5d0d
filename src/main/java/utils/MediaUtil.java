package utils;

/**
 * Number helpers for media positions.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The last index of the sorted values whose value is at most value (below it when not
     * inclusive), or 0 when there is none.
     */
    public static int floorIndex(long[] values, long value, boolean inclusive) {
        int low = 0;
        int high = values.length - 1;
        int result = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (values[mid] < value || (inclusive && values[mid] == value)) {
                result = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return result;
    }
}
