// Stand-in for the image-preview library's builder (not served): collects the urls, the index and two
// switches (I: a position indicator, J: close on tap), then opens PreviewActivity.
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

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a H(int index) {
        this.index = index;
        return this;
    }

    public a G(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public a I(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public a J(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    public void K() {
        context.startActivity(new Intent(context, PreviewActivity.class));
    }
}
