package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: an interstitial ad. Loading
 * reports "loaded" to its listener at once; showing opens a plain dialog that says it is an ad.
 */
public class h implements a_2 {
    private final Context context;
    private j listener;

    public h(Context context, String placement) {
        this.context = context;
    }

    public void a(j listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        listener.a(this);
    }

    /** Shows the ad. */
    public void b() {
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setPadding(64, 64, 64, 64);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.e(h.this);
            }
        });
        dialog.show();
        listener.d(this);
    }
}
