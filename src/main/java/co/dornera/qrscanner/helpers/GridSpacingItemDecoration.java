/*
 * Gives each RecyclerView grid cell offsets so items in a row of spanCount columns are separated
 * by equal gaps. Each side's share comes from the item's column; with includeEdge the outer
 * borders also get the full spacing.
 */
package co.dornera.qrscanner.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    private final boolean includeEdge;
    private final int spacing;
    private final int spanCount;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        // column of this item within its row
        int column = childAdapterPosition % spanCount;
        if (this.includeEdge) {
            int spacing = this.spacing;
            // With spanCount 3 and spacing 12, columns 0, 1, 2 get left/right 12/4, 8/8, 4/12, so
            // each inner gap is 4+8=12 and both edges are 12.
            rect.left = spacing - ((column * spacing) / spanCount);
            rect.right = ((column + 1) * spacing) / spanCount;
            if (childAdapterPosition < spanCount) {
                rect.top = spacing;
            }
            rect.bottom = spacing;
            return;
        }

        int spacing = this.spacing;
        // The same 3 and 12 give left/right 0/8, 4/4, 8/0: inner gaps stay 12 but outer edges are
        // zero.
        rect.left = (column * spacing) / spanCount;
        rect.right = spacing - (((column + 1) * spacing) / spanCount);

        // Only rows after the first get top spacing here, with no bottom offset.
        if (childAdapterPosition >= spanCount) {
            rect.top = spacing;
        }
    }
}
