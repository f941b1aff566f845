package com.calrato.whasappstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.calrato.whasappstatus.activities.MainActivity;
import com.calrato.whasappstatus.activities.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Goes through the app's screens as a person does, each screen started by the one before. */
final class AppSteps {
    private AppSteps() {
    }

    /** Starts the app from its launcher, with no network, and taps the start button. */
    static MainActivity openMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        start.findViewById(R.id.start_app).performClick();
        return follow(start, MainActivity.class);
    }

    /** Starts the screen that {@code from} asked for last, which must be of type {@code screen}. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }
}
