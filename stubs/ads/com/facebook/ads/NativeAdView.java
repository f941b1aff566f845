package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: the view of a loaded native ad,
 * a plain box of the type's height that says it is an ad.
 */
public class NativeAdView {
    /** The view's type, by its height in dp. */
    public enum Type {
        HEIGHT_100(100);

        private final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /**
     * The ad argument is ignored; the real SDK fills the rendered view from that ad's content.
     */
    public static View render(Context context, NativeAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(type.height * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
