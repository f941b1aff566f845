package com.facebook.ads.internal.m;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: told when an image is set.
 */
public interface ag {
    void a();
}
