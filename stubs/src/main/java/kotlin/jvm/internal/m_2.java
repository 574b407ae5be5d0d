// Stand-in: kotlin-stdlib's Lambda base class under the short name the code uses.
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
