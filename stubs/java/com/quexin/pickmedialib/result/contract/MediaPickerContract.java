// Stand-in (not served): opens the system picker and copies the pick to a cache file.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.picker.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        requestCode = input.getRequestCode();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.getType());
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        List<File> files = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
            try (InputStream in = context.getContentResolver().openInputStream(intent.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                files.add(file);
            } catch (IOException e) {
                // An unreadable pick is reported as a failed pick.
            }
        }
        return new MediaPickerResult(requestCode, files);
    }
}
