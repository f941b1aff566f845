/*
 * Checks MainActivity's category tabs under Robolectric. On a tile tab, each tile opens a list
 * screen with its own code and title. Each language tab lists its string array and opens the
 * tapped text in the details screen. List screens show an ad, open the details screen at the
 * tapped row and close on their back button. Every check starts a fresh MainActivity through
 * AppSteps.openMain and follows each started intent into the next screen, so the real intents and
 * extras are what get tested.
 */
package com.calrato.whasappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.calrato.whasappstatus.AppSteps.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calrato.whasappstatus.activities.DetailsOfList;
import com.calrato.whasappstatus.activities.EnglishShayariList;
import com.calrato.whasappstatus.activities.EngtlishStatusList;
import com.calrato.whasappstatus.activities.HindiShayariList;
import com.calrato.whasappstatus.activities.HindiStatusList;
import com.calrato.whasappstatus.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * Pager positions of the tabs as MainActivityTest orders them; position 3, the Marathi tab,
     * has no constant because only the loop from GUJARATI to PUNJABI reaches it.
     */
    private static final int ENGLISH = 0, HINDI = 1, GUJARATI = 2, PUNJABI = 4, HINDI_SHAYARI = 5, ENGLISH_SHAYARI = 6;

    /** Chooses a tab of MainActivity and gives the view of the fragment that it shows. */
    private static View tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        // Idling runs the page change, so shownPage finds the newly chosen fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return AppSteps.shownPage(main).getView();
    }

    private static ViewGroup tiles(View tab) {
        // On a tile tab the root view holds the tiles in its first child; both casts fail if the
        // root or that child is not a ViewGroup.
        return (ViewGroup) ((ViewGroup) tab).getChildAt(0);
    }

    private static String row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list_view);
        // Builds the row from the adapter instead of reading an on-screen child, so rows that are
        // off screen can be read too.
        return text(list.getAdapter().getView(position, null, list), R.id.item_label);
    }

    /**
     * Taps every tile of a tab: each opens its list screen with a code of its own, headed with the
     * tile's name and listing texts; {@code lists} is how many different lists the tiles open.
     */
    private static void tilesOpenTheirLists(int index, Class<? extends Activity> screen, int lists) {
        // Each call starts its own MainActivity, so one test can check two tabs in turn.
        MainActivity main = AppSteps.openMain();
        ViewGroup tiles = tiles(tab(main, index));
        Set<String> codes = new HashSet<>();
        Set<String> firstRows = new HashSet<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) tiles.getChildAt(i);
            tile.performClick();
            // Peeking reads the code without removing the intent, which follow() takes next.
            Intent intent = shadowOf(main).peekNextStartedActivity();
            codes.add(intent.getStringExtra("status"));
            Activity list = AppSteps.follow(main, screen);
            // The tile's first child holds its name, which must become the list screen's heading.
            assertEquals(((TextView) tile.getChildAt(0)).getText().toString(), text(list, R.id.toolheading));
            assertTrue(((ListView) list.findViewById(R.id.list_view)).getAdapter().getCount() > 0);
            firstRows.add(row(list, 0));
        }
        // As many distinct codes as tiles means no two tiles send the same code; the count of
        // distinct first rows must equal lists, so tiles that open the same texts count once.
        assertEquals(tiles.getChildCount(), codes.size());
        assertEquals(lists, firstRows.size());
    }

    @Test
    public void englishTilesOpenTheirStatusLists() {
        tilesOpenTheirLists(ENGLISH, EngtlishStatusList.class, 24);
    }

    @Test
    public void hindiTilesOpenTheirStatusLists() {
        tilesOpenTheirLists(HINDI, HindiStatusList.class, 10);
    }

    @Test
    public void shayariTilesOpenTheirLists() {
        tilesOpenTheirLists(HINDI_SHAYARI, HindiShayariList.class, 10);
        tilesOpenTheirLists(ENGLISH_SHAYARI, EnglishShayariList.class, 9);
    }

    @Test
    public void languageTabsListTheirTextsAndOpenTheTappedOne() {
        MainActivity main = AppSteps.openMain();
        // Arrays in tab order for GUJARATI, position 3 and PUNJABI, picked by index minus
        // GUJARATI, e.g. PUNJABI 4 - 2 = array 2.
        int[] arrays = {R.array.gujarati_status, R.array.marathi_status, R.array.Punjabi_status};
        for (int index = GUJARATI; index <= PUNJABI; index++) {
            ListView list = tab(main, index).findViewById(R.id.list_view);
            String[] texts = main.getResources().getStringArray(arrays[index - GUJARATI]);
            // Each language tab must list every string of its array, in order.
            assertEquals(texts.length, list.getAdapter().getCount());
            for (int i = 0; i < texts.length; i++) {
                assertEquals(texts[i], text(list.getAdapter().getView(i, null, list), R.id.item_label));
            }
            // Tapping position 1 must open the details screen on pager item 1, shown as count 2
            // because the count is one-based.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            // The title extra is read before follow() removes the intent.
            String title = shadowOf(main).peekNextStartedActivity().getStringExtra("title");
            DetailsOfList details = AppSteps.follow(main, DetailsOfList.class);
            assertEquals(title, text(details, R.id.toolheading));
            assertEquals(1, ((ViewPager) details.findViewById(R.id.pager_view)).getCurrentItem());
            assertEquals("2", text(details, R.id.pagecount));
        }
    }

    @Test
    public void listScreensShowTheAdCloseOnBackAndOpenTheTappedRow() {
        MainActivity main = AppSteps.openMain();
        // Tile tabs, paired by index with the list screens that their tiles open.
        int[] tabs = {ENGLISH, HINDI, HINDI_SHAYARI, ENGLISH_SHAYARI};
        List<Class<? extends AppCompatActivity>> screens = Arrays.asList(EngtlishStatusList.class,
                HindiStatusList.class, HindiShayariList.class, EnglishShayariList.class);
        for (int i = 0; i < tabs.length; i++) {
            ViewGroup tiles = tiles(tab(main, tabs[i]));
            // Taps the last tile of each tab.
            tiles.getChildAt(tiles.getChildCount() - 1).performClick();
            AppCompatActivity list = AppSteps.follow(main, screens.get(i));
            // Exactly one ad view must be placed in the container.
            assertEquals(1, ((ViewGroup) list.findViewById(R.id.native_ad_container)).getChildCount());

            ListView rows = list.findViewById(R.id.list_view);
            // Tapping row 2 must send position 2 and the list's heading as the title, and the
            // details page shown first must hold row 2's text.
            rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
            Intent open = shadowOf(list).peekNextStartedActivity();
            assertEquals(2, open.getIntExtra("pos", -1));
            assertEquals(text(list, R.id.toolheading), open.getStringExtra("title"));
            DetailsOfList details = AppSteps.follow(list, DetailsOfList.class);
            assertEquals(row(list, 2), text(AppSteps.shownPage(details).getView(), R.id.item_label));

            // The list screen's own back button must call finish on it.
            list.findViewById(R.id.backbutton).performClick();
            assertTrue(list.isFinishing());
        }
    }
}
