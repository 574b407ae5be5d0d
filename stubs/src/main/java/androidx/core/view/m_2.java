// Stand-in: RecyclerView's item-holder animation info (recyclerview is not on the class path
// here): the bounds of an item before or after layout. As an ad background's border, a is its
// width in pixels and b its colour.
package androidx.core.view;

public class m_2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int a;
    public int b;
}
