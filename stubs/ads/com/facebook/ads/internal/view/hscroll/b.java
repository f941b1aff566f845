package com.facebook.ads.internal.view.hscroll;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: the horizontal row that holds a
 * carousel of ads, with the spacing between its cells.
 */
public class b extends RecyclerView {
    private final int childSpacing;

    public b(Context context, int childSpacing) {
        super(context);
        this.childSpacing = childSpacing;
    }

    public int getChildSpacing() {
        return childSpacing;
    }
}
