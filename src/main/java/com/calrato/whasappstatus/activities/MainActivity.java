/*
 * Hosts the start screen: a seven-tab ViewPager of language fragments linked to a TabLayout, a
 * native ad under the main_banner placement, and an options menu. onCreate builds the pager
 * adapter before linking the tabs, because the tabs take their labels from the adapter's page
 * titles. The menu offers store rating with a web fallback, the privacy screen opened with the
 * "main" flag, and a plain-text share chooser.
 */
package com.calrato.whasappstatus.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.calrato.whasappstatus.R;
import com.calrato.whasappstatus.fragments.EnglishShayari;
import com.calrato.whasappstatus.fragments.EnglishStatusFragment;
import com.calrato.whasappstatus.fragments.GujaratiStatusFragment;
import com.calrato.whasappstatus.fragments.HindiShayari;
import com.calrato.whasappstatus.fragments.HindiStatusFragment;
import com.calrato.whasappstatus.fragments.MarathiStatusFragment;
import com.calrato.whasappstatus.fragments.PunjabiStatusFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
   private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private NativeAd adView;
    /**
     * Insertion order fixes tab order; English is position 0 and English Shayari position 6. All
     * fragments are added before setAdapter, so the page count is fixed when the pager first reads
     * it.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new EnglishStatusFragment(), "English");
        adapter.addFragment(new HindiStatusFragment(), "हिंदी ");
        adapter.addFragment(new GujaratiStatusFragment(), "ગુજરાતી ");
        adapter.addFragment(new MarathiStatusFragment(), "मराठी ");
        adapter.addFragment(new PunjabiStatusFragment(), "ਪੰਜਾਬੀ ");
        adapter.addFragment(new HindiShayari(), "हिंदी शायरी");
        adapter.addFragment(new EnglishShayari(), "English Shayari");
        viewPager.setAdapter(adapter);
    }

    /**
     * fragments and titles are parallel lists filled together by addFragment, so index i of each
     * describes the same tab.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Appends to both lists in one step to keep them the same length.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * pos must be below the count from getCount(), or get throws IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the title at the same index as getItem, so tab labels match their pages.
            return titles.get(position);
        }
    }
    @Override
    public void onBackPressed() {
        // Only delegates to the default behaviour, which finishes this activity.
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // No Up arrow on the root screen; the action bar shows the fixed "WhatsApp Status" title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle("WhatsApp Status");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Must run after setupViewPager has set the adapter, because TabLayout builds one tab per
        // adapter page using getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // The main_banner placement is used here, separate from the list screens' list_banner. A
        // loaded ad is appended to native_ad_container.
        adView = new NativeAd(this,getString(R.string.main_banner));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (ad == null)
                    return;
                View adReuse = NativeAdView.render(MainActivity.this, adView, NativeAdView.Type.HEIGHT_100);
                LinearLayout adContainer = (LinearLayout)findViewById(R.id.native_ad_container);
                adContainer.addView(adReuse);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.rate:
                // The market: scheme targets an installed store app. If no activity can handle it,
                // the catch opens the web store page for the same package id.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.privacy:
                Intent privacy = new Intent(MainActivity.this,Privacy.class);
                // A true "main" extra makes Privacy show its Up button.
                privacy.putExtra("main", true);
                startActivity(privacy);
                return true;
            case R.id.share:
                // Any exception from building or starting the chooser is swallowed, and the item
                // is still reported as handled.
                try
                {

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage= "Whatsapp Status https://play.google.com/store/apps/details?id="+getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));

                }
                catch(Exception e)
                {

                }
                return true;
            default:
                // Unhandled items return false without calling super.
                return false;
        }
    }
}
