/*
 * Caps a stack trace at 1024 frames by keeping the first 512 and the last 512; traces of 1024 or
 * fewer come back as the same array, untouched.
 */
package trimming;

import java.util.Arrays;

import trace.StackTraceTrimmer;

/** Keeps the first and the last frames of a long trace, 1024 in all. */
public final class FallbackTrimmer implements StackTraceTrimmer {
    private static final int MAX_FRAMES = 1024;

    public final int kind;

    public FallbackTrimmer(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= MAX_FRAMES) {
            return elements;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = Arrays.copyOf(elements, MAX_FRAMES);
        // For 3000 frames, copyOf keeps frames 0..511, then frames 2488..2999 fill slots
        // 512..1023.
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
