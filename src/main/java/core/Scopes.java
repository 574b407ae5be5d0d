package core;

import async.AppScope;

/** The SDK's coroutine scopes. */
public final class Scopes {
    public static final AppScope scope = new AppScope();

    private Scopes() {
    }
}
