/*
 * Shows images loaded by WallpaperRepository in a vertical list, four per row, and keeps every
 * image URL in imageUrls. A tap records the item and its index and calls showAd. saveWallpaper,
 * posted from onFirstShow, requests storage permission. Once it is granted, it passes the context,
 * the index and the URL list to a cc.shinichi.library.a instance.
 */
package tai.mengzhu.circle.fragment;

import android.Manifest;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.naods.fuan.hns.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.util.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.WallpaperRepository;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Tab3ContentAdapter;
import tai.mengzhu.circle.entity.BiZhiModel;

public class Tab3Fragment extends AdFragment {

    /**
     * Non-null only between a tap and the next saveWallpaper call.
     */
    private BiZhiModel pendingWallpaper = null;
    /**
     * Position in imageUrls; read by the permission callback, which may run after pendingWallpaper
     * is cleared.
     */
    private int pendingIndex = -1;
    private Tab3ContentAdapter contentAdapter;
    /**
     * Built from the full list, so it can hold more entries than the grid shows.
     */
    private List<String> imageUrls;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    RecyclerView content;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topBar.o("壁纸素材");
        showFeedAd(fl_feed);
        showAd();

        List<BiZhiModel> modelList = WallpaperRepository.loadWallpapers(240, 100);
        // Wallpapers are grouped by four, one group per content row.
        List<BiZhiModel> results = new ArrayList<>();
        List<BiZhiModel> list = new ArrayList<>();
        // Example: 10 items give two rows of four, and the last two appear only in imageUrls.
        for (BiZhiModel model : modelList) {
            list.add(model);
            // A last group short of four is left out of the grid but stays in imageUrls.
            if (list.size() >= 4) {
                BiZhiModel biZhiModel = new BiZhiModel();
                biZhiModel.mModels = list;
                results.add(biZhiModel);
                list = new ArrayList<>();
            }
        }
        imageUrls = new ArrayList<>();
        for (BiZhiModel wallpaper : modelList) {
            imageUrls.add(wallpaper.getImg());
        }

        content.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        contentAdapter = new Tab3ContentAdapter(R.layout.item_tab3_content, results);
        content.setAdapter(contentAdapter);
        contentAdapter.setItemClickListener(model -> onWallpaperClick(model));
    }

    @Override
    protected void onFirstShow() {
        fl_feed.post(() -> saveWallpaper());
    }

    private void saveWallpaper() {
        if (pendingWallpaper != null) {
            // onDenied is empty, so a refusal simply drops the pending request.
            PermissionUtils.request(activity, "需要存储权限，用于图片，文件的获取和保存，实现功能", new PermissionUtils.PermissionCallback() {
                @Override
                public void onDenied() {

                }

                @Override
                public void onGranted() {
                    cc.shinichi.library.a preview = cc.shinichi.library.a.l();
                    preview.F(getContext());
                    preview.H(pendingIndex);
                    preview.G(imageUrls);
                    preview.I(true);
                    preview.J(true);
                    preview.K();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Cleared right after the request is issued, before the callback runs; onGranted reads
        // pendingIndex instead, so it is unaffected.
        pendingWallpaper = null;
    }

    private void onWallpaperClick(BiZhiModel wallpaper) {
        pendingWallpaper = wallpaper;
        // Wallpaper ids start at 241, so this is the position in imageUrls.
        pendingIndex = wallpaper.id - 241;
        showAd();
    }

}
