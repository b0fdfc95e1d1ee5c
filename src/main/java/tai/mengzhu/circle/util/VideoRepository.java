package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

/**
 * The tutorials the app ships; their pictures and clip are bundled with it.
 */
public class VideoRepository {
    public static List<VideoModel> getVideos() {
        List<VideoModel> videos = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            VideoModel video = new VideoModel();
            video.title = "教程" + (i + 1);
            // Only four pictures, used in turn: tutorial 5 shows 0.png again.
            video.img = "file:///android_asset/img/" + i % 4 + ".png";
            // Every tutorial plays the same bundled clip.
            video.url = "android.resource://com.naods.fuan.hns/raw/clip";
            videos.add(video);
        }
        return videos;
    }
}
