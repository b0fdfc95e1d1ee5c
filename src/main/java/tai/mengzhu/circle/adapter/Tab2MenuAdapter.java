/*
 * Binds each VideoModel as a single cell, loading its img with Glide into item_img (with the
 * launcher icon as placeholder) and setting its title. No click handling is added here.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.naods.fuan.hns.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class Tab2MenuAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab2MenuAdapter(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        // centerCrop scales the image to fill the cell and trims the overflow.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView)holder.findView(R.id.item_img));
        holder.setText(R.id.item_title,item.title);
    }
}
