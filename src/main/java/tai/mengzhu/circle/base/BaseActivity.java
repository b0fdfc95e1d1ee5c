/*
 * Base activity. onCreate sets the layout before initViews, so findViewById works there, and runs
 * initData after the views exist. showLoading opens a progress dialog that only hideLoading
 * closes.
 */
package tai.mengzhu.circle.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Sets the layout from getLayoutId, then runs initViews and initData.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected BaseActivity activity;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        initViews();
        initData();
    }

    public void showLoading(String message) {
        // Indeterminate and not cancelable, so the user cannot dismiss it.
        loading = ProgressDialog.show(this, null, message, true, false);
    }

    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }
}
