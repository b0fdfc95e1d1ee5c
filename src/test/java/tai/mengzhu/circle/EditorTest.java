/*
 * Robolectric tests for the four editors and the save screen, with native graphics so pixel reads
 * reflect real drawing. An editor is started through its Companion.start from host, launched with
 * the intent host recorded and clicked through, and its result is read from
 * MattingResultHolder.bitmap after next. idle, png, item and started come from MainActivityTest.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.MainActivityTest.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.naods.fuan.hns.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.util.MattingResultHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * A plain activity used only as the context for Companion.start; its shadow records the intent
     * to launch.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).create().get();

    private <T extends Activity> T launch(Class<T> type) {
        // Takes the intent from the latest start call on host, so each launch must follow exactly
        // one such call.
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private View item(Activity activity, int position) {
        return MainActivityTest.item(activity.findViewById(R.id.list), position);
    }

    private Intent next(Activity editor, Class<?> expected) {
        editor.findViewById(R.id.next).performClick();
        // With expected null it asserts that nothing was started.
        return started(editor, expected);
    }

    @Test
    public void mattingClearsTheBackgroundJoinedToTheBorder() {
        // White with a blue 10x10 square from (10,10) to (19,19); setPixels writes the 100 blue
        // values with a row stride of 10.
        Bitmap picture = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        int[] square = new int[100];
        Arrays.fill(square, Color.BLUE);
        picture.setPixels(square, 0, 10, 10, 10, 10, 10);
        MattingResultHolder.result = picture;
        MattingActivity matting = Robolectric.setupActivity(MattingActivity.class);
        Intent save = next(matting, PsSaveActivity.class);
        // The white area is joined to the border and matches the top-left colour, so both corners
        // clear; the blue square differs by 510 and survives at its centre.
        assertEquals(Color.TRANSPARENT, MattingResultHolder.bitmap.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, MattingResultHolder.bitmap.getPixel(29, 29));
        assertEquals(Color.BLUE, MattingResultHolder.bitmap.getPixel(15, 15));
        // Replaying an OK result from the save screen must finish the editor.
        shadowOf(matting).receiveResult(save, Activity.RESULT_OK, null);
        assertTrue(matting.isFinishing());
    }

    @Test
    public void cropCutsTheCentredSquare() throws Exception {
        // A 200x100 picture with row 0, 1:1, so crop keeps the centred 100x100 square.
        PsCropActivity.Companion.start(host, png(200, 100, Color.RED));
        PsCropActivity crop = launch(PsCropActivity.class);
        item(crop, 0).performClick();
        next(crop, PsSaveActivity.class);
        assertEquals(100, MattingResultHolder.bitmap.getWidth());
        assertEquals(100, MattingResultHolder.bitmap.getHeight());
    }

    @Test
    public void greyFilterIsCheckedAndGreysThePicture() throws Exception {
        PsFilterActivity.Companion.start(host, png(20, 20, Color.RED));
        PsFilterActivity filter = launch(PsFilterActivity.class);
        item(filter, 1).performClick();
        // Reads the checked and the unchecked row backgrounds to see that the check moved to row
        // 1.
        assertEquals(0xFFFF9800, ((BitmapDrawable) item(filter, 1).getBackground()).getBitmap().getPixel(0, 0));
        assertEquals(0xFFE0E0E0, ((BitmapDrawable) item(filter, 0).getBackground()).getBitmap().getPixel(0, 0));
        next(filter, PsSaveActivity.class);
        int pixel = MattingResultHolder.bitmap.getPixel(5, 5);
        // Grey means equal red, green and blue.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
    }

    @Test
    public void textIsDrawnOnThePictureAndEmptyTextIsRefused() throws Exception {
        PsTxtActivity.Companion.start(host, png(100, 100, Color.WHITE));
        PsTxtActivity txt = launch(PsTxtActivity.class);
        // Empty field: next must start nothing and show the toast instead.
        next(txt, null);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        ((EditText) txt.findViewById(R.id.et)).setText("Hi");
        // Row 2 is Typeface.SERIF in PsTxtActivity's list.
        item(txt, 2).performClick();
        next(txt, PsSaveActivity.class);
        int[] pixels = new int[100 * 100];
        MattingResultHolder.bitmap.getPixels(pixels, 0, 100, 0, 0, 100, 100);
        // Any non-white pixel shows the text was drawn on the white picture.
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p != Color.WHITE));
    }

    private PsSaveActivity openSave() throws InterruptedException {
        PsSaveActivity save = Robolectric.setupActivity(PsSaveActivity.class);
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Polls up to 500 times, 10 ms each, about 5 seconds, while the latest dialog still shows,
        // idling the main looper so work posted back to it can run.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Opening the save screen alone must start nothing.
        assertNull(shadowOf(save).getNextStartedActivity());
        return save;
    }

    @Test
    public void saveScreenWritesOnOpenThenStoresARecordOrShares() throws Exception {
        MattingResultHolder.bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        PsSaveActivity save = openSave();
        save.findViewById(R.id.save).performClick();
        // Opened read-only at the save screen's database path, the file RecordModel writes.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(save.getDatabasePath("record.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor records = db.rawQuery("SELECT img FROM record", null);
        // The one save click above must add exactly one row, and its path must decode to the 20x10
        // picture.
        assertEquals(1, records.getCount());
        records.moveToFirst();
        Bitmap written = BitmapFactory.decodeFile(records.getString(0));
        assertEquals(20, written.getWidth());
        assertEquals(10, written.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        assertTrue(save.isFinishing());

        openSave().findViewById(R.id.share).performClick();
        // Intent.createChooser keeps the wrapped send intent under EXTRA_INTENT.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A content scheme means the file went through FileProvider rather than being sent as a
        // file URL.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        MattingResultHolder.bitmap = null;
        // With no bitmap to save, the save screen must finish during create.
        assertTrue(Robolectric.buildActivity(PsSaveActivity.class).create().get().isFinishing());
    }
}
