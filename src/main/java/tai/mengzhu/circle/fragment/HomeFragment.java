/*
 * Lets the user pick a picture and opens one of four editing screens for it, chosen by which of
 * four views was tapped. onClick only stores the tapped view id and calls showAd. launchPicker,
 * posted from onFirstShow, turns that id into request code 0 to 3 and clears it. handlePickResult
 * is reached through the launcher registered in onAttach and uses the code to choose the screen.
 */
package tai.mengzhu.circle.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.naods.fuan.hns.R;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.picker.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import tai.mengzhu.circle.util.BitmapUtils;
import tai.mengzhu.circle.util.MattingResultHolder;
import tai.mengzhu.circle.activty.MattingActivity;
import tai.mengzhu.circle.activty.PsCropActivity;
import tai.mengzhu.circle.activty.PsFilterActivity;
import tai.mengzhu.circle.activty.PsTxtActivity;
import tai.mengzhu.circle.ad.AdFragment;

public class HomeFragment extends AdFragment {

    /**
     * Set in onAttach, which must run before launchPicker uses it.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    /**
     * Id of the last tapped view; -1 matches no case, so nothing launches.
     */
    private int pendingPickType = -1;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topBar.o("首页");
        showFeedAd(fl_feed);
        showAd();
    }

    @Override
    protected void onFirstShow() {
        // Posted to fl_feed's queue, so the launch runs after this callback returns.
        fl_feed.post(this::launchPicker);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // AndroidX requires a launcher to be registered before the fragment is started, and
        // onAttach runs early enough for that.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> handlePickResult(result));
    }

    // The request code decides which editor handlePickResult opens.
    private void launchPicker() {
        MediaPickerParameter parameter;
        // Example: a tap on content_1 gives request code 2, and handlePickResult then starts
        // PsCropActivity with the picked path.
        switch (pendingPickType) {
            case R.id.menu_1:
                parameter = new MediaPickerParameter();
                parameter.picture();
                parameter.requestCode(0);
                pickerLauncher.launch(parameter);
                break;
            case R.id.menu_2:
                parameter = new MediaPickerParameter();
                parameter.picture();
                parameter.requestCode(1);
                pickerLauncher.launch(parameter);
                break;
            case R.id.content_1:
                parameter = new MediaPickerParameter();
                parameter.picture();
                parameter.requestCode(2);
                pickerLauncher.launch(parameter);
                break;
            case R.id.content_2:
                parameter = new MediaPickerParameter();
                parameter.picture();
                parameter.requestCode(3);
                pickerLauncher.launch(parameter);
                break;
            default:
                break;
        }
        // Reset even when nothing launched, so a later onFirstShow without a new tap opens no
        // picker.
        pendingPickType = -1;
    }

    private void handlePickResult(MediaPickerResult result) {
        if (!result.isSuccess()) {
            return;
        }
        // On success the first item is read without a size check, so at least one entry is
        // expected.
        String path = result.getResultList().get(0).getPath();
        switch (result.getRequestCode()) {
            case 0:
                // Decoded with half of each value from e_2.h and e_2.g as bounds, then handed over
                // through the static MattingResultHolder.result before MattingActivity starts.
                MattingResultHolder.result = BitmapUtils.decodeSampled(path, e_2.h(activity) / 2, e_2.g(activity) / 2);
                startActivity(new Intent(context, MattingActivity.class));
                break;
            case 1:
                // Unlike the other branches, this passes result.getFirstResult() rather than the
                // path string.
                PsTxtActivity.Companion.start(context, result.getFirstResult());
                break;
            case 2:
                PsCropActivity.Companion.start(getContext(), path);
                break;
            case 3:
                PsFilterActivity.Companion.start(getContext(), path);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.menu_1, R.id.menu_2, R.id.content_1, R.id.content_2})
    public void onClick(View view) {
        pendingPickType = view.getId();
        showAd();
    }

}
