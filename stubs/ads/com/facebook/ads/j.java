package com.facebook.ads;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: the interstitial ad listener.
 */
public interface j extends d {
    /** The interstitial was shown. */
    void d(a_2 ad);

    /** The interstitial was dismissed. */
    void e(a_2 ad);
}
