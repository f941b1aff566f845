package com.facebook.ads;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: an ad error. The stand-in ads
 * always load, so none is ever made.
 */
public class AdError {
}
