// Stand-in: kotlin-stdlib's FunctionReferenceImpl under the short name the code uses. It keeps what
// names the referenced function; the real class can't be a Kotlin class's base beside a typed
// function interface.
package kotlin.jvm.internal;

public class j_2 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
