// Stand-in: RecyclerView's prefetch task under its short name: immediate (a), view velocity (b),
// distance to the item (c) and the view to prefetch in (d).
package androidx.recyclerview.widget;

public final class s_2 {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
