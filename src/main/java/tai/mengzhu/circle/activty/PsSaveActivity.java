/*
 * Shows the bitmap held in MattingResultHolder, writes it to storage on a worker thread, and lets
 * the user either store a RecordModel for it or share it. initViews closes the screen when no
 * bitmap is held and otherwise wires the back, save and share buttons, while initData posts
 * saveImage to the UI thread's queue. The fields imagePath and pendingView link the click handlers
 * to saveImage's UI-thread callback. A click while imagePath is still null or empty asks for write
 * permission and, on grant, records the clicked button in pendingView and shows an ad; the
 * callback then completes that button's action once the write returns.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.util.permission.PermissionUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import tai.mengzhu.circle.R;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.util.ImageSaver;
import tai.mengzhu.circle.util.MattingResultHolder;
import tai.mengzhu.circle.util.ShareHelper;

public final class PsSaveActivity extends AdActivity {
    /**
     * Path returned by ImageSaver.saveBitmap. It is set on the worker thread in saveImage and read
     * by both click handlers, which treat null or empty as "not written yet".
     */
    private String imagePath;
    // Button (save or share) whose action runs once the image has been written
    private View pendingView;
    /**
     * Created on first use by findCachedView. It maps view ids to views, so the same instance
     * comes back on every lookup, and the pending-button checks compare by that identity.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return com.naods.fuan.hns.R.layout.activity_ps_save;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).o("保存");
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).i(com.naods.fuan.hns.R.mipmap.back_white_icon, com.naods.fuan.hns.R.id.topbar_right_btn).setOnClickListener(
            new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    // Closes without calling setResult, unlike the save paths, which report
                    // RESULT_OK.
                    PsSaveActivity.this.finish();
                }
            });
        // With no bitmap there is nothing to show or write, so the screen closes before the save
        // and share buttons get listeners.
        if (MattingResultHolder.bitmap == null) {
            finish();
            return;
        }
        ((ImageView) findCachedView(R.id.img)).setImageBitmap(MattingResultHolder.bitmap);
        findCachedView(R.id.save).setOnClickListener(
            new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    String path = PsSaveActivity.this.imagePath;
                    // An empty path is handled the same as null.
                    boolean hasPath = path != null && path.length() != 0;
                    // Once the image is written, save stores the record, reports RESULT_OK and
                    // closes.
                    if (hasPath) {
                        RecordModel model = new RecordModel();
                        model.setImg(path);
                        model.save();
                        PsSaveActivity.this.setResult(RESULT_OK);
                        PsSaveActivity.this.finish();
                        return;
                    }
                    // No path yet, so write permission is requested first. Here the save is only
                    // completed later, by saveImage's callback, and not in this handler.
                    PermissionUtils.request(PsSaveActivity.this.activity, "保存图片", new PermissionUtils.PermissionCallback() {
                        @Override // com.quexin.pickmedialib.util.permission.PermissionUtils.PermissionCallback
                        public void onDenied() {
                            // A denial uses the interface's default handling and leaves
                            // pendingView unchanged.
                            PermissionUtils.PermissionCallback.DefaultImpls.onDenied(this);
                        }

                        @Override // com.quexin.pickmedialib.util.permission.PermissionUtils.PermissionCallback
                        public void onGranted() {
                            // The stored view must be the cached instance, because saveImage
                            // matches pendingView against findCachedView(R.id.save) with ==.
                            PsSaveActivity.this.pendingView = PsSaveActivity.this.findCachedView(R.id.save);
                            PsSaveActivity.this.showAd();
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        findCachedView(R.id.share).setOnClickListener(
            new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    String path = PsSaveActivity.this.imagePath;
                    boolean hasPath = path != null && path.length() != 0;
                    if (hasPath) {
                        // Unlike save, sharing keeps the screen open and sets no result.
                        ShareHelper.share(PsSaveActivity.this, path);
                        return;
                    }
                    PermissionUtils.request(PsSaveActivity.this.activity, "分享图片", new PermissionUtils.PermissionCallback() {
                        @Override // com.quexin.pickmedialib.util.permission.PermissionUtils.PermissionCallback
                        public void onDenied() {
                            PermissionUtils.PermissionCallback.DefaultImpls.onDenied(this);
                        }

                        @Override // com.quexin.pickmedialib.util.permission.PermissionUtils.PermissionCallback
                        public void onGranted() {
                            // Marks share as pending, so saveImage's callback calls
                            // ShareHelper.share with the new path.
                            PsSaveActivity.this.pendingView = PsSaveActivity.this.findCachedView(R.id.share);
                            PsSaveActivity.this.showAd();
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
    }

    @Override
    protected void initData() {
        super.initData();
        // Posting defers saveImage to a later turn of the UI thread's message queue instead of
        // running it inside initData.
        findCachedView(R.id.topBar).post(
            new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    PsSaveActivity.this.saveImage();
                }
            });
    }

    private final void saveImage() {
        showLoading("");
        // Kotlin's thread helper starts a non-daemon thread at once, with no custom class loader,
        // no name and priority -1 (the helper's "leave as is" value). This keeps the bitmap write
        // off the UI thread.
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Reads the holder's bitmap on the worker thread. The returned path is stored
                // before posting back, so the callback and later clicks both see it.
                PsSaveActivity.this.imagePath = ImageSaver.saveBitmap(PsSaveActivity.this, MattingResultHolder.bitmap);
                // Hiding the loader and handling a pending button touch views, so this part runs
                // on the main thread.
                PsSaveActivity.this.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        PsSaveActivity.this.hideLoading();
                        // A pending save button stores a RecordModel and closes, a pending share
                        // button shares; with none pending nothing more happens.
                        if (PsSaveActivity.this.pendingView == PsSaveActivity.this.findCachedView(R.id.save)) {
                            RecordModel model = new RecordModel();
                            model.setImg(PsSaveActivity.this.imagePath);
                            model.save();
                            // Only the pending-save path shows this toast; the direct save in the
                            // click handler finishes without one.
                            Toast.makeText(PsSaveActivity.this.activity, "保存成功", Toast.LENGTH_SHORT).show();
                            PsSaveActivity.this.setResult(RESULT_OK);
                            PsSaveActivity.this.finish();
                        } else if (PsSaveActivity.this.pendingView == PsSaveActivity.this.findCachedView(R.id.share)) {
                            ShareHelper.share(PsSaveActivity.this, PsSaveActivity.this.imagePath);
                        }
                        // Cleared after every completed write, so a pending button is acted on at
                        // most once per write.
                        PsSaveActivity.this.pendingView = null;
                    }
                });
                // Function0 must return a value; Unit.INSTANCE is Kotlin's "no result".
                return Unit.INSTANCE;
            }
        });
    }

    // Finds a view by id, remembering it for later lookups
    public View findCachedView(int id) {
        // The map is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is also stored, but get then returns null again, so the id is
        // looked up afresh on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
