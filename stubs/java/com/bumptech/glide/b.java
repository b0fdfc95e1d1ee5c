// Stand-in for Glide's short entry point: hands on to the real Glide.
package com.bumptech.glide;

import android.content.Context;

public class b {
    private final RequestManager manager;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    public static b u(Context context) {
        return new b(Glide.with(context));
    }

    public h_2 r(Object model) {
        return new h_2(manager.load(model));
    }
}
