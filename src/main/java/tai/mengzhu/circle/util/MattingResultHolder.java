package tai.mengzhu.circle.util;

import android.graphics.Bitmap;

/**
 * Hands pictures between screens: result is the picture picked for matting, bitmap the edited
 * picture for the save screen.
 */
public class MattingResultHolder {
    public static Bitmap result;
    /**
     * Static, so it outlives each screen until replaced or set to null.
     */
    public static Bitmap bitmap;
}
