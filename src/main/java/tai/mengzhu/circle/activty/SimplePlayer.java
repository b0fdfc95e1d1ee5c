/*
 * Video screen opened by start with a title and a URL as extras. initViews reads both back, passes
 * the title to the top bar, makes a top-bar view finish the screen when clicked, and plays the URL
 * in the VideoView.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.naods.fuan.hns.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * Plays the video at url under a top bar with its title.
 */
public class SimplePlayer extends BaseActivity {
    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.o(getIntent().getStringExtra("title"));
        topBar.i(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        // The URL string is parsed as is; for VideoRepository's entries it is an android.resource
        // URI of a bundled clip.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // Requested before the video is prepared; VideoView keeps the request and starts playing
        // once it is ready.
        video.start();
    }
}
