package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * A tutorial video, or a row of them in mModels.
 */
public class VideoModel {
    public String title;
    /**
     * Given to SimplePlayer, which plays it through Uri.parse.
     */
    public String url;
    public String img;
    public List<VideoModel> mModels;
}
