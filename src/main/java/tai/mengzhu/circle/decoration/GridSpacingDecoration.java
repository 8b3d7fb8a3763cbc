/*
 * Computes each cell's offsets from its adapter position alone, so it assumes every item takes
 * exactly one span.
 */
package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid's columns by horizontalSpacing and its rows by verticalSpacing, in pixels, with no
 * space on the outer edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up the same share of the gaps, so the columns stay equally wide.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Only the first row, positions below spanCount, gets no top space.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
