/*
 * Shows every entry of FilterConstants.FILTER_TYPES as a cell with its thumbnail and name, and
 * gives the checked position a different background.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.naods.fuan.hns.R;
import com.zero.magicshow.common.util.FilterConstants;
import com.zero.magicshow.common.util.FilterTypeHelper;
import com.zero.magicshow.core.filter.util.FilterType;

import java.util.Arrays;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterType, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_filter, Arrays.asList(FilterConstants.FILTER_TYPES));
        // The first filter starts checked, so cell 0 gets the highlighted background on the first
        // bind.
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterType filterType) {
        baseViewHolder.setImageResource(R.id.iv_item, FilterTypeHelper.getThumbnail(filterType));
        baseViewHolder.setText(R.id.tv_item, FilterTypeHelper.getName(filterType));
        // getItemPosition finds the item's index in the list. For example, with checkPosition 0,
        // only the first filter's cell gets ic_filter_item_bg1.
        baseViewHolder.setBackgroundResource(R.id.fl_item, getItemPosition(filterType) == checkPosition ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }
}
