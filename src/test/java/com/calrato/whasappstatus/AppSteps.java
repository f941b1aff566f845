/*
 * Shared test helpers that drive the real screens under Robolectric: launching from the manifest,
 * following each started intent into the next activity, finding the pager's visible page, reading
 * texts, and faking files, network state and intent resolution. Screens are chained through
 * follow(), which takes the most recent intent the previous screen started, so a caller must
 * trigger exactly the navigation it then follows. Several helpers idle the main looper because
 * work posted there, such as fragment transactions and results from other threads, only appears
 * after the looper runs.
 */
package com.calrato.whasappstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.calrato.whasappstatus.activities.MainActivity;
import com.calrato.whasappstatus.activities.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Goes through the app's screens as a person does, each screen started by the one before. */
final class AppSteps {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private AppSteps() {
    }

    /** Starts StartActivity from the manifest's launcher intent. */
    static StartActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent checks that the manifest makes StartActivity the launcher;
        // with no launcher this is null and the test fails on getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the screen's views exist when it is
        // returned.
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    /** Starts the app from its launcher, with no network, and taps the start button. */
    static MainActivity openMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Tests that reach MainActivity this way run with no active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity start = launch();
        start.findViewById(R.id.start_app).performClick();
        // follow() takes the intent that the start button just started.
        return follow(start, MainActivity.class);
    }

    /** The fragment that a screen's pager shows. */
    static Fragment shownPage(FragmentActivity screen) {
        // Pages report visibility through the user-visible hint; the first fragment in the
        // manager's list with the hint set counts as shown.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        // Failing with an assertion error instead of returning null stops the test at the point
        // where no page is shown.
        throw new AssertionError("no page shown");
    }

    static String text(View view, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is not found.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches the whole window, so ids in the toolbar and in the content both resolve.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Runs the main thread's tasks, as other threads post them, until {@code done} or ten seconds. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds. Each round sleeps first so other threads can
        // post, then idles the main looper to run what they posted. On timeout the loop just
        // returns without failing, so callers assert the condition themselves afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A small PNG file, for an image's link. */
    static Uri png() throws IOException {
        // The temporary file is deleted when the JVM exits.
        File file = File.createTempFile("image", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 8 by 8 ARGB bitmap; PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file: link, which can be read without any network.
        return Uri.fromFile(file);
    }

    /** Makes a browser the only app that takes this link; with it, starting an activity that no app takes fails. */
    static void onlyBrowserTakes(Uri link) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "Browser";
        Application app = RuntimeEnvironment.getApplication();
        // Only an ACTION_VIEW intent for exactly this link resolves to the browser.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), browser);
        // With activity checking on, starting an intent that nothing resolves throws instead of
        // being recorded, so the code under test sees the failure.
        shadowOf(app).checkActivities(true);
    }

    /** Starts the screen that {@code from} asked for last, which must be of type {@code screen}. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Takes and removes the most recent intent the screen started; if the screen started
        // nothing, this is null and the test fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling lets work the new screen posted, such as fragment transactions, finish before the
        // caller uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }
}
