/*
 * Base fragment. onAttach keeps the host both as context and as a FragmentActivity; onCreateView
 * inflates getLayoutId, binds ButterKnife fields on that view and then calls initView, so initView
 * can use bound views and activity. showAd calls onFirstShow directly.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Inflates and binds getLayoutId, then runs initView. Ad stand-ins: showAd goes straight on to
 * onFirstShow.
 */
public abstract class AdFragment extends Fragment {
    protected FragmentActivity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void onFirstShow();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so the bound fields are set when it runs.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected void showAd() {
        onFirstShow();
    }

    protected void showFeedAd(FrameLayout container) {
    }
}
