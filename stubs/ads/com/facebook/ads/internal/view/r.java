package com.facebook.ads.internal.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: the image view of a carousel cell.
 */
public class r extends ImageView {
    public r(Context context) {
        super(context);
    }
}
