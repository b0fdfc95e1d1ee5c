package tai.mengzhu.circle.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /**
     * Decodes the file at path, shrunk by a power of two while it stays at least reqWidth by
     * reqHeight.
     */
    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the size is read; no pixels are decoded.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For 4000x3000 at 1000x700: 2 gives 2000x1500, 4 gives 1000x750, 8 would give 500, so
        // sampleSize stays 4.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
