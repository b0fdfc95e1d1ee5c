/*
 * Binds each BiZhiModel row as a grid of four child entries taken from indices 0 to 3 of its
 * mModels list. Each child's image is loaded with Glide, and a tap on any of the four images
 * passes the matching child model to a BiZhiClickListener. A row with fewer than four children
 * fails with an index error during binding, and the listener must be set before the first tap.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.naods.fuan.hns.R;

import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

public class Tab3ContentAdapter extends BaseQuickAdapter<BiZhiModel, BaseViewHolder> {
    private BiZhiClickListener itemClickListener;

    public interface BiZhiClickListener {
        void onBiZhiClick(BiZhiModel bean);
    }

    public Tab3ContentAdapter(int layoutResId, @Nullable List<BiZhiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BiZhiModel item) {
        // Image slots 1 to 4 map in order to children 0 to 3; the launcher icon shows while each
        // one loads.
        Glide.with(getContext()).load(item.mModels.get(0).img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView)holder.findView(R.id.item_img_1));

        Glide.with(getContext()).load(item.mModels.get(1).img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView)holder.findView(R.id.item_img_2));

        Glide.with(getContext()).load(item.mModels.get(2).img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView)holder.findView(R.id.item_img_3));

        Glide.with(getContext()).load(item.mModels.get(3).img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView)holder.findView(R.id.item_img_4));

        // Listeners are replaced on every bind so that a reused holder always refers to the row
        // now shown in it.
        holder.getView(R.id.item_img_1).setOnClickListener(v -> onFirstItemClick(item, v));
        holder.getView(R.id.item_img_2).setOnClickListener(v -> onSecondItemClick(item, v));

        holder.getView(R.id.item_img_3).setOnClickListener(v -> onThirdItemClick(item, v));
        holder.getView(R.id.item_img_4).setOnClickListener(v -> onFourthItemClick(item, v));
    }

    private void onFirstItemClick(BiZhiModel bean, View v){
        // The handler sends the child at index 0, not the whole row. The other three handlers
        // follow the same pattern with indices 1, 2 and 3.
        itemClickListener.onBiZhiClick(bean.mModels.get(0));
    }

    private void onSecondItemClick(BiZhiModel bean, View v){
        itemClickListener.onBiZhiClick(bean.mModels.get(1));
    }

    private void onThirdItemClick(BiZhiModel bean, View v){
        itemClickListener.onBiZhiClick(bean.mModels.get(2));
    }

    private void onFourthItemClick(BiZhiModel bean, View v){
        itemClickListener.onBiZhiClick(bean.mModels.get(3));
    }

    /**
     * Only one listener is held, and setting another replaces it.
     */
    public void setItemClickListener(BiZhiClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
