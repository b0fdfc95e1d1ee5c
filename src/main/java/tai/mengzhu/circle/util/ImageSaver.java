package tai.mengzhu.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    /**
     * Writes bitmap as a PNG in the app's pictures folder; returns its path, or null when it
     * could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // Goes in the app's own external pictures folder, named ps_ plus the current time in
        // milliseconds.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ps_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
