/*
 * Lists videos from VideoRepository: the first ten fill a cover-flow menu and the rest are paired
 * into rows of a vertical list. A tap in either list only records the chosen video in menuVideo or
 * contentVideo and calls showAd. playPendingVideos, posted from onFirstShow, starts SimplePlayer
 * for each recorded video and clears both.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.naods.fuan.hns.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.VideoRepository;
import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Tab2ContentAdapter;
import tai.mengzhu.circle.adapter.Tab2MenuAdapter;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.view.RecyclerCoverFlow;

public class Tab2Fragment extends AdFragment {

    /**
     * Set by taps on the menu or on a content row, and consumed by playPendingVideos.
     */
    private VideoModel menuVideo;
    private Tab2ContentAdapter contentAdapter;
    /**
     * Set through the content adapter's item listener, and also consumed by playPendingVideos.
     */
    private VideoModel contentVideo = null;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.vrclow)
    RecyclerCoverFlow coverFlow;
    @BindView(R.id.content)
    RecyclerView content;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topBar.o("教程教学");
        showFeedAd(fl_feed);
        showAd();

        List<VideoModel> modelList = VideoRepository.getVideos();
        // subList(0, 10) throws IndexOutOfBoundsException when the repository returns fewer than
        // ten videos.
        Tab2MenuAdapter menuAdapter = new Tab2MenuAdapter(R.layout.item_tab3_menu, modelList.subList(0, 10));
        coverFlow.setAdapter(menuAdapter);
        menuAdapter.W((adapter, view, position) -> onMenuItemClick(menuAdapter, adapter, view, position));

        // Remaining videos are grouped in pairs, one pair per content row.
        List<VideoModel> models = new ArrayList<>();
        List<VideoModel> list = new ArrayList<>();
        // Example: 15 videos leave five here, giving rows for items 10-11 and 12-13; the fifth has
        // no partner and gets no row.
        for (VideoModel model : modelList.subList(10, modelList.size())) {
            list.add(model);
            if (list.size() >= 2) {
                VideoModel videoModel = new VideoModel();
                videoModel.mModels = list;
                models.add(videoModel);
                // A fresh list per row keeps each row's mModels separate; reusing one list would
                // make every row share the same growing list.
                list = new ArrayList<>();
            }
        }

        content.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        contentAdapter = new Tab2ContentAdapter(R.layout.item_tab2_content, models);
        content.setAdapter(contentAdapter);
        contentAdapter.W((adapter, view, position) -> onContentItemClick(adapter, view, position));
        contentAdapter.setItemClickListener(model -> onContentVideoSelected(model));
    }

    @Override
    protected void onFirstShow() {
        fl_feed.post(() -> playPendingVideos());
    }

    private void playPendingVideos() {
        // Both videos may be pending and are started in order, menu first; each field is cleared
        // regardless, so a selection plays at most once.
        if (menuVideo != null) {
            SimplePlayer.start(context, menuVideo.title, menuVideo.url);
        }
        menuVideo = null;
        if (contentVideo != null) {
            SimplePlayer.start(context, contentVideo.title, contentVideo.url);
        }
        contentVideo = null;
    }

    private void onMenuItemClick(Tab2MenuAdapter menuAdapter, BaseQuickAdapter adapter, View view, int position) {
        menuVideo = menuAdapter.getItem(position);
        showAd();
    }

    /**
     * Rows are only built once they hold two videos, so get(0) always has an entry.
     */
    private void onContentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Content row taps play the row's first video through the same branch as menu taps.
        menuVideo = contentAdapter.getItem(position).mModels.get(0);
        showAd();
    }

    private void onContentVideoSelected(VideoModel model) {
        contentVideo = model;
        showAd();
    }

}
