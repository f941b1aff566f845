/*
 * Checks StartActivity, the launcher screen that opens MainActivity and shows a grid of other apps
 * read from a JSON feed. The feed is served by a local HTTP server set as the JVM's HTTP proxy, so
 * the app's plain HTTP requests reach it; the server and the proxy properties are cleared after
 * each test. The tests cover the first start of a day, which shows and saves the list without this
 * app; an empty feed and one that never answers; a later start that reuses the saved list; and
 * what tapping an app opens.
 */
package com.calrato.whasappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrato.whasappstatus.activities.MainActivity;
import com.calrato.whasappstatus.activities.StartActivity;
import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Robolectric gives each test a fresh application, so the shared preferences start empty in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until serve() runs; stopFeed checks it because some tests never start a feed.
     */
    private HttpServer feed;

    @After
    public void stopFeed() {
        if (feed != null) {
            // A stop delay of 0 closes the server at once.
            feed.stop(0);
        }
        // Clearing the proxy properties keeps later tests in the same JVM from sending requests to
        // a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Starts the stand-in feed with these apps and points the app's HTTP proxy at it. */
    private void serve(String apps) throws Exception {
        File file = File.createTempFile("apps", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), apps.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, which is read back for the proxy setting.
        feed = FeedServer.start(file.toPath(), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(feed.getAddress().getPort()));
    }

    private static void waitUntil(View view, int visibility) throws InterruptedException {
        AppSteps.runUntil(() -> view.getVisibility() == visibility);
        assertEquals(visibility, view.getVisibility());
    }

    private static String today() {
        // Formatted in the default locale and time zone, to match the date the screen saves under
        // todaydate.
        return new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    }

    private static void tap(GridView grid, int position) {
        // The position is passed as the id too.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private Intent nextStarted(StartActivity start) {
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void launcherOpensStartActivityWhoseButtonAndAreaOpenMain() {
        // No active network; this test checks only the two ways into MainActivity.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity start = AppSteps.launch();

        start.findViewById(R.id.start_app).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        // Tapping rl_start must also open MainActivity, with FLAG_ACTIVITY_CLEAR_TOP set.
        start.findViewById(R.id.rl_start).performClick();
        Intent area = nextStarted(start);
        assertEquals(MainActivity.class.getName(), area.getComponent().getClassName());
        assertTrue((area.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void firstStartOfTheDayShowsAndSavesTheFeedWithoutThisApp() throws Exception {
        // Three apps, one of them with this app's own package; only the other two may be shown, in
        // feed order.
        serve("[{\"name\":\"Quotes\",\"package\":\"com.studio.quotes\",\"icon_link\":\"" + AppSteps.png() + "\"},"
                + "{\"name\":\"Status\",\"package\":\"com.calrato.whasappstatus\",\"icon_link\":\"\"},"
                + "{\"name\":\"Jokes\",\"package\":\"com.studio.jokes\",\"icon_link\":\"\"}]");
        StartActivity start = AppSteps.launch();
        // The progress view is hidden once loading has ended.
        waitUntil(start.findViewById(R.id.progress_view), View.GONE);

        GridView grid = start.findViewById(R.id.gv_apps);
        assertEquals(2, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("Quotes", ((TextView) first.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("Jokes", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_app_name)).getText().toString());
        ImageView logo = first.findViewById(R.id.iv_app_logo);
        // The first app's icon is a local PNG that loads asynchronously, so the test polls until
        // it is a bitmap.
        AppSteps.runUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, start.findViewById(R.id.not_found).getVisibility());

        // The preferences file is named after the package; it must hold today's date and the two
        // shown apps as JSON, with Jokes at index 1.
        android.content.SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        assertEquals(today(), prefs.getString("todaydate", ""));
        JSONArray saved = new JSONArray(prefs.getString("applist", ""));
        assertEquals(2, saved.length());
        assertEquals("com.studio.jokes", saved.getJSONObject(1).getString("package"));
    }

    @Test
    public void feedWithNoAppsOrNoAnswerShowsNotFound() throws Exception {
        // A feed with no apps must show not-found, hide the progress view, leave the grid empty
        // and save no date.
        serve("[ ]");
        StartActivity empty = AppSteps.launch();
        waitUntil(empty.findViewById(R.id.not_found), View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.progress_view).getVisibility());
        assertEquals(0, ((GridView) empty.findViewById(R.id.gv_apps)).getCount());
        assertEquals("", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("todaydate", ""));

        // With the server stopped, the request cannot connect and must end in the same not-found
        // state.
        feed.stop(0);
        StartActivity unanswered = AppSteps.launch();
        waitUntil(unanswered.findViewById(R.id.not_found), View.VISIBLE);
        assertEquals(View.GONE, unanswered.findViewById(R.id.progress_view).getVisibility());
    }

    @Test
    public void laterStartOnTheSameDayShowsTheSavedListWithoutRequest() {
        // commit() writes synchronously, so the saved date and list are in place before launch.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("todaydate", today())
                .putString("applist", "[{\"name\":\"Saved\",\"package\":\"com.studio.saved\",\"icon_link\":\"\"}]")
                .commit();
        StartActivity start = AppSteps.launch();

        // No feed is served, yet the progress view is already hidden right after setup, because
        // the saved list is shown without a request.
        assertEquals(View.GONE, start.findViewById(R.id.progress_view).getVisibility());
        GridView grid = start.findViewById(R.id.gv_apps);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Saved", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_app_name)).getText().toString());
        tap(grid, 0);
        assertEquals(Uri.parse("market://details?id=com.studio.saved"), nextStarted(start).getData());
    }

    @Test
    public void tappedAppOpensItsStorePageOrNothingWithoutPackage() throws Exception {
        // Rows with an empty package, this app's package, Jokes and a null package; with this app
        // removed, the grid holds Empty, Jokes and None at positions 0, 1 and 2.
        serve("[{\"name\":\"Empty\",\"package\":\"\",\"icon_link\":\"\"},"
                + "{\"name\":\"Status\",\"package\":\"com.calrato.whasappstatus\",\"icon_link\":\"\"},"
                + "{\"name\":\"Jokes\",\"package\":\"com.studio.jokes\",\"icon_link\":\"\"},"
                + "{\"name\":\"None\",\"package\":null,\"icon_link\":\"\"}]");
        StartActivity start = AppSteps.launch();
        waitUntil(start.findViewById(R.id.progress_view), View.GONE);
        GridView grid = start.findViewById(R.id.gv_apps);

        tap(grid, 1);
        Intent market = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.studio.jokes"), market.getData());

        // Taps on the rows with an empty or a null package must start nothing.
        tap(grid, 0);
        tap(grid, 2);
        assertNull(nextStarted(start));

        // No app takes market: links, so the store's web page opens
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.studio.jokes");
        // With activity checking on, the market: intent throws and the store's web link for Jokes
        // must be started instead.
        AppSteps.onlyBrowserTakes(web);
        tap(grid, 1);
        assertEquals(web, nextStarted(start).getData());
    }
}
