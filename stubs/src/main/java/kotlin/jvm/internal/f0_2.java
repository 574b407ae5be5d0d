// Stand-in: kotlin's type reference under its short name: a gives the type's text.
package kotlin.jvm.internal;

public abstract class f0_2 {
    public abstract String a(boolean convertPrimitiveToWrapper);
}
