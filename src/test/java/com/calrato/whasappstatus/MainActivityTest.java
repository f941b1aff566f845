/*
 * Checks MainActivity's toolbar title, its seven tabs and their fragments, the ad, the rate and
 * share menu items, and the privacy screen. Each test opens MainActivity through
 * AppSteps.openMain, so it starts from the launcher with no network, and reads started intents off
 * the Robolectric shadow to see where each action leads. Menu clicks go straight to the shadow's
 * clickMenuItem, which calls the activity's item handler without opening the menu.
 */
package com.calrato.whasappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrato.whasappstatus.activities.MainActivity;
import com.calrato.whasappstatus.activities.Privacy;
import com.calrato.whasappstatus.fragments.EnglishShayari;
import com.calrato.whasappstatus.fragments.EnglishStatusFragment;
import com.calrato.whasappstatus.fragments.GujaratiStatusFragment;
import com.calrato.whasappstatus.fragments.HindiShayari;
import com.calrato.whasappstatus.fragments.HindiStatusFragment;
import com.calrato.whasappstatus.fragments.MarathiStatusFragment;
import com.calrato.whasappstatus.fragments.PunjabiStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainShowsItsTitleSevenTabsEachWithItsFragmentAndTheAd() {
        MainActivity main = AppSteps.openMain();
        assertEquals("WhatsApp Status", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());

        // Expected tab titles by position; trailing spaces are part of the titles and must match
        // exactly.
        List<String> titles = Arrays.asList("English", "हिंदी ", "ગુજરાતી ", "मराठी ", "ਪੰਜਾਬੀ ", "हिंदी शायरी", "English Shayari");
        List<Class<?>> fragments = Arrays.<Class<?>>asList(EnglishStatusFragment.class, HindiStatusFragment.class,
                GujaratiStatusFragment.class, MarathiStatusFragment.class, PunjabiStatusFragment.class,
                HindiShayari.class, EnglishShayari.class);
        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(7, tabs.getTabCount());
        // The pager starts at 0, so walking from the last tab to the first makes every select a
        // real page change; a forward walk would begin by selecting the tab already shown.
        for (int i = 6; i >= 0; i--) {
            assertEquals(titles.get(i), tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            // Each select must move the pager, and the page shown must be that position's fragment
            // and be visible.
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = AppSteps.shownPage(main);
            assertEquals(fragments.get(i), shown.getClass());
            assertTrue(shown.getView().isShown());
        }

        ViewGroup ads = main.findViewById(R.id.native_ad_container);
        assertEquals(1, ads.getChildCount());
        // The ad container must hold one TextView reading Ad.
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
    }

    @Test
    public void menuRatesAndSharesTheApp() {
        MainActivity main = AppSteps.openMain();
        String pkg = main.getPackageName();

        // Rate must open the store's market: link for this package.
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals(Uri.parse("market://details?id=" + pkg), shadowOf(main).getNextStartedActivity().getData());

        // Share must send the app name as subject and a text ending in the store's details path
        // for this package.
        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));

        // No app takes market: links, so rating opens the store's web page
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + pkg);
        // onlyBrowserTakes turns on activity checking, so starting the market: intent throws and
        // only an intent for this exact web link can start.
        AppSteps.onlyBrowserTakes(web);
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void privacyShowsThePageFromAssetsWithUpAndAccept() throws Exception {
        MainActivity main = AppSteps.openMain();
        shadowOf(main).clickMenuItem(R.id.privacy);
        Privacy privacy = AppSteps.follow(main, Privacy.class);

        // The up arrow is on when DISPLAY_HOME_AS_UP is among the action bar's display option
        // bits.
        assertTrue((privacy.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ShadowWebView page = shadowOf((android.webkit.WebView) privacy.findViewById(R.id.privacyweb));
        // The shadow web view only records the loaded link, so opening the asset checks separately
        // that the file exists.
        assertEquals("file:///android_asset/godlover.html", page.getLastLoadedUrl());
        privacy.getAssets().open("godlover.html").close();

        privacy.findViewById(R.id.accept).performClick();
        // Accept must start MainActivity.
        AppSteps.follow(privacy, MainActivity.class);

        // The home item, which is the up arrow, must finish the privacy screen.
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
    }
}
