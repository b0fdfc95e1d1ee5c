/*
 * Crop editor, started through Companion.start with a picture path. It lists RATIOS in list, and a
 * tapped row replaces the shown picture with a centred cut of source at that ratio.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.naods.fuan.hns.R;

import java.util.Arrays;

/**
 * Crop: a tapped ratio cuts the largest centred rectangle of that ratio from the picture.
 */
public class PsCropActivity extends MattingActivity {
    public static final Companion Companion = new Companion();
    /**
     * Width then height; rows appear in this order, so the tapped position indexes this array
     * directly.
     */
    private static final Integer[][] RATIOS = {{1, 1}, {3, 4}, {16, 9}};

    public static final class Companion {
        public final void start(Context context, String path) {
            context.startActivity(new Intent(context, PsCropActivity.class).putExtra("path", path));
        }
    }

    @Override
    protected void initViews() {
        setup("裁剪", picked());
        BaseQuickAdapter<Integer[], BaseViewHolder> adapter = new BaseQuickAdapter<Integer[], BaseViewHolder>(R.layout.item_typeface, Arrays.asList(RATIOS)) {
            @Override
            protected void convert(BaseViewHolder holder, Integer[] ratio) {
                holder.setText(R.id.tv_item, ratio[0] + ":" + ratio[1]);
            }
        };
        // Cuts from source, not from the shown picture, so a second tap does not cut an already
        // cut picture.
        adapter.W((a, view, position) -> show(crop(source, RATIOS[position][0], RATIOS[position][1])));
        list.setAdapter(adapter);
    }

    static Bitmap crop(Bitmap source, int ratioWidth, int ratioHeight) {
        int width = source.getWidth(), height = source.getHeight();
        // Compares width/height with ratioWidth/ratioHeight by cross-multiplying, without
        // division. 200x100 at 1:1: 200 > 100, so width becomes 100 and the cut starts at x 50, y
        // 0.
        if (width * ratioHeight > height * ratioWidth) {
            width = height * ratioWidth / ratioHeight;
        } else {
            // Integer division rounds down: 100x200 at 16:9 gives 900 < 3200, so height becomes
            // 100*9/16 = 56.
            height = width * ratioHeight / ratioWidth;
        }
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }
}
