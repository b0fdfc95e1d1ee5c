/*
 * Robolectric tests of MainActivity's tabs and the flows they start: picking a picture for each
 * editor, playing a tutorial and previewing a wallpaper behind a storage permission. A fresh
 * MainActivity is set up before each test. The static helpers are shared with EditorTest: idle
 * drains the main looper, png writes a solid-colour PNG to a temporary file, item fetches a bound
 * row, and started checks and consumes the next started intent.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.naods.fuan.hns.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import cc.shinichi.library.PreviewActivity;
import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.util.MattingResultHolder;
import tai.mengzhu.circle.util.VideoRepository;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    /**
     * Runs every task queued on the main looper, so posted work from a click takes effect before
     * the assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the path of a width-by-height PNG filled with color, used as the picked picture.
     */
    static String png(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        shadow = shadowOf(activity);
    }

    /**
     * Clicks a tab and searches the one visible fragment's view for list; this works at once
     * because showTab commits with commitNow and hides the others. Returns null when no fragment
     * is visible.
     */
    private View tab(int tab, int list) {
        activity.findViewById(tab).performClick();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getView().findViewById(list);
            }
        }
        return null;
    }

    static View item(View list, int position) {
        // Idles first so the RecyclerView has laid out and bound its rows; a position not on
        // screen has no holder and throws here.
        idle();
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent started(Activity from, Class<?> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, with null standing for no started activity on either side.
        assertEquals(type == null ? null : type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachTabShowsItsFragmentWithItsTitle() {
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3};
        String[] titles = {"首页", "教程教学", "壁纸素材"};
        for (int i = 0; i < 3; i++) {
            // Each tab's top bar must show its title as its first child.
            ViewGroup topBar = (ViewGroup) tab(tabs[i], R.id.topBar);
            assertEquals(titles[i], ((TextView) topBar.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void eachEntryPicksAPictureAndOpensItsEditor() throws Exception {
        String path = png(40, 20, 0xFFFF0000);
        int[] entries = {R.id.menu_1, R.id.menu_2, R.id.content_1, R.id.content_2};
        Class<?>[] editors = {MattingActivity.class, PsTxtActivity.class, PsCropActivity.class, PsFilterActivity.class};
        // Five rounds over four entries: i % 4 makes the fifth reuse menu_1, and that round
        // cancels the pick.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(entries[i % 4]).performClick();
            idle();
            Intent pick = shadow.getNextStartedActivity();
            assertEquals("image/*", pick.getType());
            boolean cancel = i == 4;
            shadow.receiveResult(pick, cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
            // In the cancel round editors[4] is never read, because the ternary yields null first,
            // and null asserts that nothing started.
            started(activity, cancel ? null : editors[i]);
        }
        // After all rounds, MattingResultHolder.result must hold the 40-pixel-wide picture from
        // the file.
        assertEquals(40, MattingResultHolder.result.getWidth());
    }

    @Test
    public void tutorialTapsPlayTheirVideo() {
        // Clicking tab2 twice keeps the same fragment visible; the first call finds the cover
        // flow, the second its rows.
        RecyclerView flow = (RecyclerView) tab(R.id.tab2, R.id.vrclow);
        View rows = tab(R.id.tab2, R.id.content);
        assertEquals(10, flow.getAdapter().getItemCount());
        assertEquals(7, ((RecyclerView) rows).getAdapter().getItemCount());
        View[] taps = {item(flow, 1), item(rows, 0).findViewById(R.id.item_img_2), item(rows, 1)};
        // Indices into VideoRepository.getVideos for the three taps above, in the same order.
        int[] videos = {1, 11, 12};
        for (int i = 0; i < 3; i++) {
            taps[i].performClick();
            VideoModel video = VideoRepository.getVideos().get(videos[i]);
            Intent player = started(activity, SimplePlayer.class);
            assertEquals(video.title, player.getStringExtra("title"));
            assertEquals(video.url, player.getStringExtra("url"));
            // Launching the player with the captured intent checks that the URL reaches the
            // VideoView.
            VideoView view = Robolectric.buildActivity(SimplePlayer.class, player).setup().get().findViewById(R.id.video);
            assertEquals(video.url, shadowOf(view).getVideoURIString());
        }
    }

    @Test
    public void wallpaperTapOpensThePreviewOnlyWithPermission() {
        View grid = tab(R.id.tab3, R.id.content);
        assertEquals(3, ((RecyclerView) grid).getAdapter().getItemCount());
        item(grid, 0).findViewById(R.id.item_img_1).performClick();
        idle();
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        // Denying the permission must open nothing.
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        started(activity, null);
        // Granted up front, so the next tap goes straight to the preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        item(grid, 1).findViewById(R.id.item_img_3).performClick();
        Activity preview = Robolectric.buildActivity(PreviewActivity.class, started(activity, PreviewActivity.class)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // The preview must read 7/12 for the tapped wallpaper.
        assertEquals("7/12", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
