// Stand-in (not served) for the image preview: the url at the index, full screen.
package cc.shinichi.library;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class PreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a preview = a.l();
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        root.addView(image);
        Glide.with(this).load(preview.urls.get(preview.index)).into(image);
        if (preview.showIndicator) {
            TextView indicator = new TextView(this);
            indicator.setTextColor(0xFFFFFFFF);
            indicator.setText((preview.index + 1) + "/" + preview.urls.size());
            root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        if (preview.closeOnTap) {
            image.setOnClickListener(v -> finish());
        }
        setContentView(root);
    }
}
