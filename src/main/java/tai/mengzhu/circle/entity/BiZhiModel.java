package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * A wallpaper, or a row of them in mModels.
 */
public class BiZhiModel {
    /**
     * WallpaperRepository assigns ids 241 to 252 and pages by them.
     */
    public int id;
    public String img;
    public List<BiZhiModel> mModels;

    public String getImg() {
        return img;
    }
}
