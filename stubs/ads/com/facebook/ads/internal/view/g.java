package com.facebook.ads.internal.view;

import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: the holder of a carousel cell.
 */
public class g extends RecyclerView.ViewHolder {
    public final r n;

    public g(r view) {
        super(view);
        n = view;
    }
}
