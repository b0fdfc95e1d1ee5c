// Stand-in (not served): what to pick and the request code.
package com.quexin.pickmedialib.entity;

public class MediaPickerParameter {
    private String type = "*/*";
    private int requestCode;

    public MediaPickerParameter picture() {
        type = "image/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
