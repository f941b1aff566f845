/*
 * Checks the details screen that pages through one list's texts: which page shows first, paging
 * with the arrows, copy, share, back, coming back after the process is killed, and its ads. Every
 * test gets there as a user does, from the English tab's Love Status tile through its list to the
 * second row. The list's string array is kept in rows to compare with what is shown. Paging runs
 * as a smooth scroll, so every tap goes through tap(), which draws about a second of frames after
 * the click.
 */
package com.calrato.whasappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.calrato.whasappstatus.AppSteps.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calrato.whasappstatus.activities.DetailsOfList;
import com.calrato.whasappstatus.activities.EngtlishStatusList;
import com.calrato.whasappstatus.activities.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailsOfListTest {
    /**
     * The list's texts in order, set by openSecondLoveStatus; indexes match page positions, so
     * rows[1] is the page opened first.
     */
    private String[] rows;

    /** Opens the English tab's "Love Status" list and taps its second row. */
    private DetailsOfList openSecondLoveStatus() {
        MainActivity main = AppSteps.openMain();
        // The Love Status tile is on the first tab, which is the one shown when MainActivity
        // opens.
        main.findViewById(R.id.lllove_status).performClick();
        EngtlishStatusList list = AppSteps.follow(main, EngtlishStatusList.class);
        // Reads the same array that the list screen shows, so the expected texts come from the
        // resources.
        rows = list.getResources().getStringArray(R.array.English_love_status);
        ListView view = list.findViewById(R.id.list_view);
        // Position 1 is the second row.
        view.performItemClick(view.getAdapter().getView(1, null, view), 1, 1);
        return AppSteps.follow(list, DetailsOfList.class);
    }

    private static String shown(DetailsOfList details) {
        // The page text is read from the fragment the pager shows.
        return text(AppSteps.shownPage(details).getView(), R.id.item_label);
    }

    /** Taps a view, then lets a second of frames be drawn, which runs the pager's smooth scroll. */
    private static void tap(DetailsOfList details, int id) {
        details.findViewById(id).performClick();
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // 60 frames of 17 ms make 1020 ms, about one second; each frame idles the looper for that
        // time and then draws the window into an off-screen 320 by 470 canvas.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            details.getWindow().getDecorView().draw(screen);
        }
    }

    @Test
    public void showsTheTappedTextFirstAndArrowsPageThroughTheList() {
        DetailsOfList details = openSecondLoveStatus();
        assertEquals("Love Status", text(details, R.id.toolheading));
        // The row tapped in the list shows first, with the one-based count 2 and a total equal to
        // the array length.
        assertEquals(rows[1], shown(details));
        assertEquals("2", text(details, R.id.pagecount));
        assertEquals(String.valueOf(rows.length), text(details, R.id.pagecounttotal));

        tap(details, R.id.ivright);
        // One right arrow moves from position 1 to 2; the two left arrows then move back to
        // position 0, count 1.
        assertEquals(rows[2], shown(details));
        assertEquals("3", text(details, R.id.pagecount));
        tap(details, R.id.ivleft);
        tap(details, R.id.ivleft);
        assertEquals(rows[0], shown(details));
        assertEquals("1", text(details, R.id.pagecount));
    }

    @Test
    public void copiesTheTextOnShow() {
        DetailsOfList details = openSecondLoveStatus();
        tap(details, R.id.ivright);
        // Copy acts on the page shown after the arrow tap, rows[2], not on the row tapped in the
        // list.
        tap(details, R.id.ivcopy);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rows[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheTextOnShowThroughAChooserOrWhatsApp() {
        DetailsOfList details = openSecondLoveStatus();
        tap(details, R.id.ivshare);
        // Share must wrap an ACTION_SEND with the shown text in a chooser.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(rows[1], send.getStringExtra(Intent.EXTRA_TEXT));

        tap(details, R.id.ivsharew);
        Intent whatsapp = shadowOf(details).getNextStartedActivity();
        // The direct share must name one package and carry the same text.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(rows[1], whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        // WhatsApp is not installed
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(details, R.id.ivsharew);
        // Starting the intent now throws, and the screen must answer with this toast.
        assertEquals("Whatsapp have not been installed. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closesOnItsBackButton() {
        DetailsOfList details = openSecondLoveStatus();
        tap(details, R.id.backbutton);
        // The back button must finish the details screen.
        assertTrue(details.isFinishing());
    }

    @Test
    public void comesBackAloneAfterTheProcessIsKilled() {
        DetailsOfList details = openSecondLoveStatus();
        Bundle saved = new Bundle();
        // Saves the screen's state into a bundle, as the system does before it kills the process.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(details, saved);
        EngtlishStatusList.statusItems = null; // the list screen's static list dies with the process
        // Rebuilding from the same intent and the saved bundle, with the list screen's static data
        // gone, checks that the screen gets its texts and position from these alone.
        DetailsOfList restored = Robolectric.buildActivity(DetailsOfList.class, details.getIntent()).setup(saved).get();
        // The restored screen must show the same page, the full total, and copy that page's text.
        assertEquals(rows[1], shown(restored));
        assertEquals(String.valueOf(rows.length), text(restored, R.id.pagecounttotal));
        tap(restored, R.id.ivcopy);
        ClipboardManager clipboard = (ClipboardManager) restored.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rows[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void showsTheBannerAndTheInterstitial() {
        DetailsOfList details = openSecondLoveStatus();
        // One banner view goes into the container, and the most recent dialog, the interstitial,
        // must be showing.
        assertEquals(1, ((ViewGroup) details.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
