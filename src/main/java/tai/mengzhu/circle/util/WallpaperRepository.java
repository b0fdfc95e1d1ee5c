/*
 * Pages through the wallpapers by id: a call returns up to limit entries after afterId, and the
 * last id returned is the next call's afterId.
 */
package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

/**
 * The wallpapers the app ships, ids 241 to 252; their pictures are bundled with it.
 */
public class WallpaperRepository {
    public static List<BiZhiModel> loadWallpapers(int afterId, int limit) {
        List<BiZhiModel> wallpapers = new ArrayList<>();
        // Ids below 241 start at 241. loadWallpapers(0, 5) gives 241 to 245, (250, 5) gives 251
        // and 252, and (252, 5) an empty list.
        for (int id = Math.max(afterId + 1, 241); id <= 252 && wallpapers.size() < limit; id++) {
            BiZhiModel wallpaper = new BiZhiModel();
            wallpaper.id = id;
            // id % 4 cycles the four bundled pictures: id 241 uses 1.png.
            wallpaper.img = "file:///android_asset/img/" + id % 4 + ".png";
            wallpapers.add(wallpaper);
        }
        return wallpapers;
    }
}
