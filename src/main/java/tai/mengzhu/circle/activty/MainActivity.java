/*
 * Switches three fragments inside the container R.id.fl from three text tabs. initViews wires each
 * tab to showTab with its own index and then opens the first tab. showTab adds a fragment the
 * first time it is chosen and afterwards only shows or hides it, so each fragment is created once
 * and keeps its views while hidden.
 */
package tai.mengzhu.circle.activty;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.naods.fuan.hns.R;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

/**
 * The start: three tabs under one container, each showing its fragment.
 */
public class MainActivity extends BaseActivity {
    /**
     * Built once per activity; fragments[i] belongs to tabs[i], which showTab relies on when it
     * walks both arrays with one counter.
     */
    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment()};
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabs = new TextView[]{findViewById(R.id.tab1), findViewById(R.id.tab2), findViewById(R.id.tab3)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied so each listener keeps its own tab number rather than the loop variable.
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The chosen tab's text gets the first colour and every other tab the second.
            tabs[i].setTextColor(i == index ? 0xFF1E88E5 : 0xFF757575);
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.fl, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // Runs the transaction at once, so the chosen fragment is visible when showTab returns;
        // the tests click a tab and look for the visible fragment right after.
        transaction.commitNow();
    }
}
