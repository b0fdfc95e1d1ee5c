// Stand-in (not served) for QMUI: screen width and height in pixels.
package com.qmuiteam.qmui.g;

import android.content.Context;

public class e_2 {
    public static int h(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int g(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
