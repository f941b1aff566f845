package com.facebook.ads;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: the interstitial ad listener.
 */
public interface InterstitialAdListener extends AdListener {
    /** The interstitial was shown. */
    void onInterstitialDisplayed(Ad ad);

    /** The interstitial was dismissed. */
    void onInterstitialDismissed(Ad ad);
}
