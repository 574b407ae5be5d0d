// Stand-in: kotlin-stdlib's ClassReference (a final class) under the short name the code uses; c
// gives the simple name, handing on to kotlin-stdlib.
package kotlin.jvm.internal;

public final class e_2 {
    private final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String c() {
        return new ClassReference(jClass).getSimpleName();
    }
}
