// Stand-in: RecyclerView's ViewHolder under its short name (recyclerview is not on the class path
// here): the item view it holds.
package androidx.recyclerview.widget;

import android.view.View;

public class k1_2 {
    public final View itemView;

    public k1_2(View itemView) {
        this.itemView = itemView;
    }
}
