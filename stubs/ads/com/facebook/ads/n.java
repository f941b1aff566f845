package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: a native ad. Loading reports
 * "loaded" to its listener at once; it has no image.
 */
public class n implements a_2 {
    private d listener;

    public n(Context context, String placement) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void b() {
        listener.a(this);
    }

    /** Registers a view for the ad: a tap on it is the ad's click. */
    public void a(ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.b(n.this);
            }
        });
    }

    /** The ad's image: the stand-in's ads have none. */
    public a f() {
        return null;
    }

    /** An ad's image. */
    public static class a {
        private final String url;

        public a(String url) {
            this.url = url;
        }

        public String a() {
            return url;
        }
    }
}
