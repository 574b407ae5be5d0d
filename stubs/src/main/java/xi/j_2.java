// Stand-in: kotlinx-coroutines' semaphore file class; a is its spin-cycle count.
package xi;

public final class j_2 {
    public static final int a = 100;

    private j_2() {
    }
}
