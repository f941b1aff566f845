package com.facebook.ads;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: the ad listener.
 */
public interface AdListener {
    /** The ad loaded. */
    void onAdLoaded(Ad ad);

    /** The ad failed to load. */
    void onError(Ad ad, AdError error);

    /** The ad was clicked. */
    void onAdClicked(Ad ad);

    /** The ad was seen. */
    void onLoggingImpression(Ad ad);
}
