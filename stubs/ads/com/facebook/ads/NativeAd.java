package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: a native ad. Loading reports
 * "loaded" to its listener at once; it has no image.
 */
public class NativeAd implements Ad {
    private AdListener listener;

    /**
     * Both arguments are ignored; the real SDK keeps the context and sends the placement ID with
     * its ad request.
     */
    public NativeAd(Context context, String placement) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    /** Registers a view for the ad: a tap on it is the ad's click. */
    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(NativeAd.this);
            }
        });
    }

    /** The ad's image: the stand-in's ads have none. */
    public Image getAdCoverImage() {
        return null;
    }

    /** An ad's image. */
    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
