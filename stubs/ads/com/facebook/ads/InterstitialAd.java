package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: an interstitial ad. Loading
 * reports "loaded" to its listener at once; showing opens a plain dialog that says it is an ad.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    /**
     * The placement ID is ignored here, while the real SDK sends it with the ad request to choose
     * which ad to serve.
     */
    public InterstitialAd(Context context, String placement) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    /** Shows the ad. */
    public void show() {
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setPadding(64, 64, 64, 64);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        dialog.show();
        listener.onInterstitialDisplayed(this);
    }
}
