// Stand-in for Glide's short request builder: hands on to the real Glide.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class h_2 {
    private RequestBuilder<Drawable> builder;

    h_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public h_2 c() {
        builder = builder.centerCrop();
        return this;
    }

    public h_2 R(int placeholder) {
        builder = builder.placeholder(placeholder);
        return this;
    }

    public void q0(ImageView view) {
        builder.into(view);
    }
}
