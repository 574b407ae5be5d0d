package app.callback;

import kotlin.jvm.functions.Function0;

/** A log text made when it is read; kind 15 names a permission URL. */
public final class StringLambda implements Function0<String> {
    public final String value;
    public final int kind;

    public StringLambda(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "request permission url: " + value;
    }
}
