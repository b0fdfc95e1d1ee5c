// Stand-in (not served) for the image preview: urls, index, indicator (I), close on tap (J).
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class a {
    private static final a INSTANCE = new a();
    Context context;
    int index;
    List<String> urls;
    boolean showIndicator;
    boolean closeOnTap;

    public static a l() {
        return INSTANCE;
    }

    public void F(Context context) {
        this.context = context;
    }

    public void H(int index) {
        this.index = index;
    }

    public void G(List<String> urls) {
        this.urls = urls;
    }

    public void I(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void J(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
    }

    public void K() {
        context.startActivity(new Intent(context, PreviewActivity.class));
    }
}
