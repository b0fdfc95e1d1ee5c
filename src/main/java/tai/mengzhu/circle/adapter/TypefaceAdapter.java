/*
 * Shows a list of typefaces, each rendered in its own face, and marks the checked position with a
 * different background and black text instead of white.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.naods.fuan.hns.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {
    public TypefaceAdapter() {
        // Only the item layout is passed in; the typeface list is not set in this class.
        super(R.layout.item_typeface);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Typeface typeface) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_item);
        textView.setTypeface(typeface);
        // Both the background and the text colour follow the same check, so the checked item
        // changes look as a whole.
        textView.setBackgroundResource(getItemPosition(typeface) == checkPosition ? R.mipmap.ic_txt_typeface_item_t : R.mipmap.ic_txt_typeface_item);
        // Black text on the checked item, white on the rest.
        textView.setTextColor(getItemPosition(typeface) == checkPosition ? Color.BLACK : Color.WHITE);
    }
}
