package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.naods.fuan.hns.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsHomeAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3};
        Class<?>[] types = {HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class};
        String[] titles = {"首页", "教程教学", "壁纸素材"};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(tabs[i]).performClick();
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    assertEquals(null, shown);
                    shown = f;
                }
            }
            assertTrue(types[i].isInstance(shown));
            TextView title = (TextView) ((android.view.ViewGroup) shown.getView().findViewById(R.id.topBar)).getChildAt(0);
            assertEquals(titles[i], title.getText().toString());
        }
    }
}
