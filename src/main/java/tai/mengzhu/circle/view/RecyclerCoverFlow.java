/*
 * Recomputes each visible child's scale after every layout pass and every scroll, since both move
 * children relative to the centre.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel whose items shrink with their distance from its centre.
 */
public class RecyclerCoverFlow extends RecyclerView {
    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scaleChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
    }

    private void scaleChildren() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance from the child's centre to the list centre, measured in half-widths.
            // Math.max keeps the divisor at least 1 while the width is still 0.
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centre) / Math.max(centre, 1);
            // 1 at the centre, falling to 0.7 at the edge and staying there beyond it. Width 1000,
            // child centre 750: distance 0.5, scale 0.85.
            float scale = 1 - 0.3f * Math.min(distance, 1);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
