// Stand-in (not served) for the filter library: names, thumbnails and colour matrices.
package com.zero.magicshow.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.zero.magicshow.R;
import com.zero.magicshow.core.filter.util.FilterType;

public class FilterTypeHelper {
    private static final int[] NAMES = {R.string.filter_none, R.string.filter_grey, R.string.filter_sepia, R.string.filter_warm, R.string.filter_cool};
    private static final float[][] SCALES = {{1, 1, 1}, {1, 1, 1}, {1, .85f, .65f}, {1.15f, 1, .85f}, {.85f, 1, 1.15f}};
    private static final int[] THUMBNAILS = {R.mipmap.filter_none, R.mipmap.filter_grey, R.mipmap.filter_sepia, R.mipmap.filter_warm, R.mipmap.filter_cool};

    public static int getName(FilterType type) {
        return NAMES[type.ordinal()];
    }

    public static int getThumbnail(FilterType type) {
        return THUMBNAILS[type.ordinal()];
    }

    public static Bitmap apply(Bitmap source, FilterType type) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(type == FilterType.GREY || type == FilterType.SEPIA ? 0 : 1);
        float[] scale = SCALES[type.ordinal()];
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(scale[0], scale[1], scale[2], 1);
        matrix.postConcat(tint);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
