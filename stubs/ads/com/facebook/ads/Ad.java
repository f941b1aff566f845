package com.facebook.ads;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: an ad, the type that the
 * listeners are handed.
 */
public interface Ad {
}
