// Stand-in: kotlinx-coroutines' SharedFlow under the short name the code uses: its collect never
// returns normally.
package ri;

public interface z0_2 extends i_2 {
}
