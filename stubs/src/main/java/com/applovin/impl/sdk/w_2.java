// Stand-in: one of the AppLovin SDK's merged runnables, kind-switched; it runs no SDK work here.
package com.applovin.impl.sdk;

public class w_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public w_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
