// Stand-in: RecyclerView's view-info record under its short name: flags (a), pre-layout info (b),
// post-layout info (c), and the pool records are taken from and given back to (d).
package androidx.recyclerview.widget;

import androidx.core.util.Pools;
import androidx.core.view.m_2;

public final class x1 {
    /** The pool, with release under its short name. */
    public static final class Pool extends Pools.SimplePool<x1> {
        Pool(int size) {
            super(size);
        }

        public boolean b(x1 record) {
            return release(record);
        }
    }

    public static final Pool d = new Pool(20);

    public int a;
    public m_2 b;
    public m_2 c;

    /** Takes a record from the pool, or makes one. */
    public static x1 a() {
        x1 record = d.acquire();
        return record != null ? record : new x1();
    }
}
