/*
 * Shared editor screen. setup records the picture every edit starts from, wires the top-bar view
 * and the next button, and shows that picture; subclasses fill list with choices and call show
 * with results derived from source. next asks edited for the final picture, parks it in
 * MattingResultHolder.bitmap and opens PsSaveActivity for a result, and an OK result closes the
 * editor. Matting itself takes its picture from MattingResultHolder.result and shows the cut-out
 * version straight away.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naods.fuan.hns.R;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.BitmapUtils;
import tai.mengzhu.circle.util.MattingResultHolder;

/**
 * Matting: the background joined to the border turns transparent. The other editors reuse its
 * layout and next step, which hands the picture to PsSaveActivity.
 */
public class MattingActivity extends AdActivity {
    /**
     * The unedited picture; edits start from it, so a new choice replaces the last one instead of
     * stacking on it.
     */
    protected Bitmap source;
    /**
     * Whatever show last displayed; this is what edited returns unless a subclass overrides it.
     */
    protected Bitmap picture;
    protected RecyclerView list;
    private ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_edit;
    }

    @Override
    protected void initViews() {
        setup("抠图", MattingResultHolder.result);
        // setup has already stored the picture in source, which cutOut reads.
        show(cutOut(source));
    }

    protected void setup(String title, Bitmap source) {
        this.source = source;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.o(title);
        topBar.i(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        img = findViewById(R.id.img);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.next).setOnClickListener(v -> next());
        show(source);
    }

    // The picture at the path the editor was started with, at most about screen size.
    protected Bitmap picked() {
        // Reads the path extra that each editor's Companion.start puts on the intent.
        return BitmapUtils.decodeSampled(getIntent().getStringExtra("path"), e_2.h(this), e_2.g(this));
    }

    protected void show(Bitmap bitmap) {
        picture = bitmap;
        img.setImageBitmap(bitmap);
    }

    // The picture for the save screen, or null to stay here.
    protected Bitmap edited() {
        return picture;
    }

    private void next() {
        Bitmap bitmap = edited();
        // On null, as PsTxtActivity returns for empty text, nothing starts and
        // MattingResultHolder.bitmap keeps its previous value.
        if (bitmap != null) {
            MattingResultHolder.bitmap = bitmap;
            startActivityForResult(new Intent(this, PsSaveActivity.class), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any OK reply from the save screen ends this editor
        // as well.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    // Clears every pixel reached from the border through pixels near the top-left corner's colour.
    static Bitmap cutOut(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight(), size = width * height;
        int[] pixels = new int[size];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The reference colour is read before any pixel is cleared.
        int background = pixels[0];
        // Each index enters the queue at most once, guarded by queued, so size slots are enough.
        int[] queue = new int[size];
        boolean[] queued = new boolean[size];
        int head = 0, tail = 0;
        for (int i = 0; i < size; i++) {
            int x = i % width;
            // Every border pixel is a seed whether or not it matches; a non-matching seed is
            // dropped when dequeued and does not spread. On a 3x3 picture all indices but 4 are
            // seeds.
            if (i < width || i >= size - width || x == 0 || x == width - 1) {
                queued[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int i = queue[head++];
            // A pixel is tested against its original colour: it is cleared only when dequeued, and
            // each index is dequeued once.
            if (!near(pixels[i], background)) {
                continue;
            }
            pixels[i] = Color.TRANSPARENT;
            int x = i % width;
            // Up and down may fall outside the array and are filtered below; left and right become
            // -1 at the row ends so the fill does not wrap onto the neighbouring row.
            int[] neighbours = {i - width, i + width, x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1};
            for (int n : neighbours) {
                if (n >= 0 && n < size && !queued[n]) {
                    queued[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Sums the red, green and blue differences and ignores alpha. White against (230, 240, 250)
     * gives 25+15+5=45, near; white against blue gives 255+255+0=510, not near.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }
}
