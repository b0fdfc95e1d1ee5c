/*
 * Binds each VideoModel row as two child entries taken from its mModels list, showing each child's
 * image and title and passing a tap on either image to a VideoClickListener. Every row needs at
 * least two children, and a listener must be set before any image is tapped.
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

import tai.mengzhu.circle.entity.VideoModel;

public class Tab2ContentAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    private VideoClickListener itemClickListener;

    public interface VideoClickListener {
        void onVideoClick(VideoModel model);
    }

    public Tab2ContentAdapter(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        // Glide fills the view with centerCrop and shows the launcher icon until the image is
        // loaded.
        Glide.with(getContext()).load(item.mModels.get(0).img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView)holder.findView(R.id.item_img_1));

        Glide.with(getContext()).load(item.mModels.get(1).img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView)holder.findView(R.id.item_img_2));

        holder.setText(R.id.item_title_1,item.mModels.get(0).title);
        holder.setText(R.id.item_title_2,item.mModels.get(1).title);

        // Click listeners are set again on every bind because holders are reused; each lambda
        // captures the row bound at that moment.
        holder.getView(R.id.item_img_1).setOnClickListener(v -> onFirstItemClick(item, v));
        holder.getView(R.id.item_img_2).setOnClickListener(v -> onSecondItemClick(item, v));
    }

    private void onFirstItemClick(VideoModel bean, View v){
        // The listener receives the child model at index 0, not the row itself.
        itemClickListener.onVideoClick(bean.mModels.get(0));
    }

    private void onSecondItemClick(VideoModel bean, View v){
        // Passes the second child, matching item_img_2.
        itemClickListener.onVideoClick(bean.mModels.get(1));
    }

    public void setItemClickListener(VideoClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
