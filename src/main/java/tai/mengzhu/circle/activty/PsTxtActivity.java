/*
 * Text editor, started with a picture path. Tapping one of four typeface rows only moves the
 * check; nothing is drawn until next, where edited draws the typed text over a copy of source and
 * hands that on, or returns null with a toast when the field is empty.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.naods.fuan.hns.R;

import java.util.Arrays;

import tai.mengzhu.circle.adapter.TypefaceAdapter;

/**
 * Text: the typed text is drawn on the picture in the checked typeface.
 */
public class PsTxtActivity extends MattingActivity {
    public static final Companion Companion = new Companion();
    private EditText et;
    private TypefaceAdapter adapter;

    public static final class Companion {
        public final void start(Context context, String path) {
            context.startActivity(new Intent(context, PsTxtActivity.class).putExtra("path", path));
        }
    }

    @Override
    protected void initViews() {
        setup("文字", picked());
        ((TextView) findViewById(R.id.next)).setText("完成");
        et = findViewById(R.id.et);
        et.setVisibility(View.VISIBLE);
        adapter = new TypefaceAdapter();
        // Position 0, DEFAULT, is the typeface used if no row is tapped, because checkPosition
        // starts at 0.
        adapter.setList(Arrays.asList(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE));
        adapter.W((a, view, position) -> adapter.setCheckPosition(position));
        list.setAdapter(adapter);
    }

    @Override
    protected Bitmap edited() {
        String text = et.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入文字", Toast.LENGTH_SHORT).show();
            return null;
        }
        // A mutable copy, because Canvas needs a mutable bitmap and source must stay clean for a
        // second press.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(adapter.getCheckItem());
        paint.setColor(0xFFFF5722);
        // Text size follows picture width: a 600-pixel-wide picture gets 100-pixel text.
        paint.setTextSize(bitmap.getWidth() / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centre alignment makes x the middle of the text; y is the baseline, so the text sits
        // just above the vertical middle.
        new Canvas(bitmap).drawText(text, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
        return bitmap;
    }
}
