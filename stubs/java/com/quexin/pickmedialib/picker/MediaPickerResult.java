// Stand-in (not served): the picked files and the request code.
package com.quexin.pickmedialib.picker;

import java.io.File;
import java.util.List;

public class MediaPickerResult {
    private final int requestCode;
    private final List<File> resultList;

    public MediaPickerResult(int requestCode, List<File> resultList) {
        this.requestCode = requestCode;
        this.resultList = resultList;
    }

    public boolean isSuccess() {
        return !resultList.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<File> getResultList() {
        return resultList;
    }

    public String getFirstResult() {
        return resultList.isEmpty() ? null : resultList.get(0).getPath();
    }
}
