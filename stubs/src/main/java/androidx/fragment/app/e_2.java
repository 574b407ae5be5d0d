// Stand-in for one of androidx.fragment's merged internals: a transition effect whose c.a_3 is the
// operation it completes.
package androidx.fragment.app;

public class e_2 {
    public static class Operation {
        public final Effects a_3;

        public Operation(Effects effects) {
            this.a_3 = effects;
        }
    }

    public static class Effects {
        public final java.util.List<e_2> completed = new java.util.ArrayList<>();

        public void c(e_2 effect) {
            completed.add(effect);
        }
    }

    public final Operation c;

    public e_2(Operation operation) {
        this.c = operation;
    }
}
