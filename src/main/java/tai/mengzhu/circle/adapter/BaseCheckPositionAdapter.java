/*
 * Keeps one checked row by its position, and on each change rebinds both the row losing the check
 * and the row gaining it so both redraw.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * An adapter with one checked item at checkPosition.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row counts as checked and getCheckItem returns it before any tap.
     */
    protected int checkPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public T getCheckItem() {
        return getItem(checkPosition);
    }

    public void setCheckPosition(int position) {
        int old = checkPosition;
        checkPosition = position;
        // Both rows are rebound; when the position is unchanged, the same row is notified twice.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
