/*
 * Binds a list of NativeAd objects to RecyclerView items, one item per ad. Spacing comes from the
 * scroll view's getChildSpacing, and padding is 1 dp scaled by display density. onCreateViewHolder
 * wraps a center-cropped view in each holder. onBindViewHolder resets that view, sets its margins
 * and padding, and registers it with its ad for interaction. When the ad has a cover image, it
 * hands the image URL to a task whose callback sets a translucent background.
 */
package com.facebook.ads.internal.b;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;

import java.util.List;

public class n extends RecyclerView.Adapter<com.facebook.ads.internal.view.g> {
    /**
     * Black at alpha 51 of 255, about 20% opaque.
     */
    private static final int IMAGE_BACKGROUND = Color.argb(51, 0,0,0);
    private final List<NativeAd> ads;
    private final int padding;
    private final int childSpacing;

    public n(com.facebook.ads.internal.view.hscroll.b scrollView, List<NativeAd> list) {
        float density = scrollView.getContext().getResources().getDisplayMetrics().density;
        this.ads = list;
        // One density-independent pixel in device pixels; at density 2.0 this is 2.
        padding = Math.round(1.0f * density);
        childSpacing = scrollView.getChildSpacing();
    }

    @Override
    public int getItemCount() {
        return this.ads.size();
    }

    @Override
    public void onBindViewHolder(final com.facebook.ads.internal.view.g holder, final int position) {
        // With childSpacing = 8 and three ads, the margins are 16/8, 8/8 and 8/16.
        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The first and last items get double spacing on their outer side
        layoutParams.setMargins((position == 0) ? (2 * this.childSpacing) : this.childSpacing, 0, (position < -1 + this.ads.size()) ? this.childSpacing : (2 * this.childSpacing), 0);
        // Cleared first because holders are reused, so a recycled view does not keep the previous
        // ad's image or background.
        holder.n.setBackgroundColor(0);
        holder.n.setImageDrawable(null);
        holder.n.setLayoutParams(layoutParams);
        holder.n.setPadding(this.padding, this.padding, this.padding, this.padding);
        final NativeAd nativeAd = this.ads.get(position);
        // Registration uses the freshly bound ad at this position, so interaction on this view
        // goes to that ad.
        nativeAd.registerViewForInteraction(holder.n);
        final NativeAd.Image adImage = nativeAd.getAdCoverImage();
        // Ads without a cover image keep the cleared view with no background.
        if (adImage != null)
        {
            final com.facebook.ads.internal.m.af imageTask = new com.facebook.ads.internal.m.af(holder.n);
            imageTask.a(new com.facebook.ads.internal.m.ag() {
                @Override
                public void a() {
                    holder.n.setBackgroundColor(IMAGE_BACKGROUND);
                }
            });
            imageTask.a(adImage.getUrl());
        }
    }

    @Override
    public com.facebook.ads.internal.view.g onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final com.facebook.ads.internal.view.r imageView = new com.facebook.ads.internal.view.r(viewGroup.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new com.facebook.ads.internal.view.g(imageView);
    }
}
