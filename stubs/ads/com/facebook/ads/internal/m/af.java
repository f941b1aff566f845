/*
 * Fetches an image from a URL on a new thread, then, on the main thread, sets the bitmap on the
 * view and tells the callback.
 */
package com.facebook.ads.internal.m;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: loads an image off the main
 * thread, sets it on its view, then tells its callback.
 */
public class af {
    private final ImageView view;
    private ag callback;

    public af(ImageView view) {
        this.view = view;
    }

    public void a(ag callback) {
        this.callback = callback;
    }

    public void a(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.w("af", "image not loaded: " + url, e);
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                        callback.a();
                    }
                });
            }
        }).start();
    }
}
