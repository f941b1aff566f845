/*
 * Displays one status list as swipeable pages, starting at the position the caller passed, with
 * buttons to step left or right, copy the current text, share it through a chooser, or send it
 * straight to WhatsApp. onCreate reads the "title", "pos" and "pass" extras and uses the "pass"
 * key to pick one of several static lists. When the screen is restored, it swaps in the texts that
 * onSaveInstanceState wrote under "texts". The same statuses list feeds the pager adapter and
 * every button, and each button indexes it with the pager's current item. A native banner and an
 * interstitial are requested as the screen opens.
 */
package com.calrato.whasappstatus.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.calrato.whasappstatus.R;
import com.calrato.whasappstatus.fragments.GujaratiStatusFragment;
import com.calrato.whasappstatus.fragments.MarathiStatusFragment;
import com.calrato.whasappstatus.fragments.PunjabiStatusFragment;
import com.calrato.whasappstatus.model.StatusItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the statuses of one list page by page, with copy and share actions.
 */
public class DetailsOfList extends AppCompatActivity {
    /**
     * Shows one page per status; its current item is the index every button uses to read statuses.
     */
    ViewPager viewPager;
    private ImageView leftButton, rightButton,copyButton,shareButton,shareWhatsappButton;
    TextView pageCount,pageCountTotal;
    /**
     * Assigned once in onCreate from the pager's item at that moment; no page-change callback here
     * updates it.
     */
    String currentStatus;

    /**
     * Texts behind the pager, shared with the adapter, the buttons and onSaveInstanceState, so all
     * of them see the same order and count.
     */
    private List<StatusItem> statuses;
    /**
     * Page index from the "pos" extra, selected only after the adapter is attached.
     */
    private int position;


    /**
     * Target page for the arrow buttons; from page 0 an offset of -1 gives -1, and from the last
     * page +1 gives the count, both of which ViewPager clamps back into range.
     */
    private int getOffsetPosition(int offset) {
        return viewPager.getCurrentItem() + offset;
    }
    private NativeAd bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Shares the visible page's text as plain text through the system chooser titled "Share via",
     * so the user can pick any app that accepts it.
     */
    private void shareCurrentStatus() {
        String text = statuses.get(viewPager.getCurrentItem()).getText();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.details);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarHeading = (TextView) toolbar.findViewById(R.id.toolheading);
        ImageView backButton = (ImageView) toolbar.findViewById(R.id.backbutton);




        setSupportActionBar(toolbar);



        // Expects "title", "pos" and "pass" as put by the list screens; EnglishShayariList, for
        // example, sends its heading, the tapped row index and "es".
        Bundle extras = getIntent().getExtras();
        String str = extras.getString("title");
        position = extras.getInt("pos");
        String pass = extras.getString("pass");

        // The native banner is rendered into native_ad_container only once it has loaded; a load
        // error leaves the container as it was.
        bannerAd = new NativeAd(this, getString(R.string.detail_banner));
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (ad != null) {
                    View adView = NativeAdView.render(DetailsOfList.this, bannerAd, NativeAdView.Type.HEIGHT_100);
                    ((LinearLayout) findViewById(R.id.native_ad_container)).addView(adView);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        bannerAd.loadAd();

        // Interstitial requested as the screen opens; no code here runs on error, click, display
        // or dismissal.
        interstitialAd = new InterstitialAd(this, getString(R.string.detail_enter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The interstitial's show() runs only from inside its own listener, never directly
                // during onCreate.
                if (interstitialAd != null) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        });

        interstitialAd.loadAd();



        Log.i("Current posi..." + position, "Okkk");
        Log.i("Current pass..." + pass, "Okkk");

        // Each key selects one static list, and the keys do not overlap, so at most one of these
        // branches assigns statuses.
        if(pass.equals("eng")){
            statuses = EngtlishStatusList.statusItems;
        }
        if(pass.equals("hindi")){
            statuses = HindiStatusList.statusItems;
        }
        if(pass.equals("guj")){
            statuses = GujaratiStatusFragment.statusItems;
        }
        if(pass.equals("marathi")){
            statuses = MarathiStatusFragment.statusItems;

        }
        if(pass.equals("pun")){
            statuses = PunjabiStatusFragment.statusItems;


        }
        if(pass.equals("es")){
            // For "es" this is the list EnglishShayariList fills in its own onCreate before it
            // starts this screen.
            statuses =  EnglishShayariList.statuses;
        }
        if(pass.equals("hs")){
            statuses = HindiShayariList.statusItems;
        }
        // The static lists are empty again when the process was killed behind this screen, so a
        // restored screen takes its texts from its saved state.
        if (savedInstanceState != null) {
            // Rebuilds StatusItem objects from the plain strings written by onSaveInstanceState,
            // keeping their order so the restored pager positions still line up with the texts.
            statuses = new ArrayList<StatusItem>();
            for (String text : savedInstanceState.getStringArrayList("texts")) {
                statuses.add(new StatusItem(text));
            }
        }

        toolbarHeading.setText(str);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar's own title is hidden because toolheading shows the list title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewPager = (ViewPager) findViewById(R.id.pager_view);
        leftButton = (ImageView) findViewById(R.id.ivleft);
        rightButton = (ImageView) findViewById(R.id.ivright);
        copyButton = (ImageView) findViewById(R.id.ivcopy);
        shareButton = (ImageView) findViewById(R.id.ivshare);
        shareWhatsappButton = (ImageView) findViewById(R.id.ivsharew);
        pageCount = (TextView) findViewById(R.id.pagecount);
        pageCountTotal = (TextView) findViewById(R.id.pagecounttotal);
        currentStatus = statuses.get(viewPager.getCurrentItem()).getText();
        // Displayed page numbers are one-based: item index 0 shows as "1".
        String count = String.valueOf(viewPager.getCurrentItem()+1);
        pageCount.setText(count);
        Log.i("CUrrent Item is...."+viewPager.getCurrentItem(),"Okk");
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Smooth-scrolls one page back; the counter then updates through onPageScrolled
                // rather than here.
                viewPager.setCurrentItem(getOffsetPosition(-1), true);

            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(getOffsetPosition(+1), true);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                shareCurrentStatus();
            }
        });
        shareWhatsappButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Reads the same text as the share button, but setPackage restricts the intent to
                // the com.whatsapp package, so no chooser appears.
                String text = statuses.get(viewPager.getCurrentItem()).getText();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                try{
                    startActivity(sendIntent);
                }catch (ActivityNotFoundException e){
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed. " , Toast.LENGTH_SHORT).show();


                }

            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String text = statuses.get(viewPager.getCurrentItem()).getText();
                // Replaces whatever is on the clipboard with the visible page's text as a
                // plain-text clip labelled "Copy".
                android.content.ClipboardManager  clipboard = (ClipboardManager)   getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Copy",text);
                clipboard.setPrimaryClip(clip);


                Toast.makeText(getApplicationContext(), "Text copied " , Toast.LENGTH_SHORT).show();
            }
        });
        // Built from the same list object the buttons read, so page index i matches
        // statuses.get(i).
        StatusPagerAdapter platformAdapter = new StatusPagerAdapter(
                getSupportFragmentManager(), statuses);

        viewPager.setAdapter(platformAdapter);
        // Must come after setAdapter, because a pager with no adapter has no pages to select and
        // ignores the call.
        viewPager.setCurrentItem(position);
        // Total comes from the adapter, that is statuses.size(); with 40 statuses this label shows
        // "40".
        String countTotal = String.valueOf(platformAdapter.getCount());
        pageCountTotal.setText(countTotal);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {



            }
            // Fires repeatedly while a page moves, whether from a swipe or from a smooth scroll
            // set by the arrows, and refreshes the one-based counter from the current item each
            // time.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // leftButton is made visible on every scroll; no code here changes rightButton's
                // visibility.
                leftButton.setVisibility(View.VISIBLE);
                String count1 = String.valueOf(viewPager.getCurrentItem()+1);
                pageCount.setText(count1);




            }
            @Override
            public void onPageScrollStateChanged(int i){
            }

        });
    }

    /**
     * Supplies one fragment per status to the pager view.
     */
    public static class StatusPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds the activity's list reference rather than a copy; getCount and getItem read it at
         * call time.
         */
        private List<StatusItem> items;

        public StatusPagerAdapter(FragmentManager fm, List<StatusItem> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter may destroy and recreate page fragments, so the text is
            // carried in the arguments bundle, which is kept with the fragment, rather than in a
            // field.
            Fragment fragment = new StatusPageFragment();
            Bundle args = new Bundle();
            args.putString("item", items.get(position).getText());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * This fragment displays the string argument in a TextView
         */
        public static class StatusPageFragment extends Fragment {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // attachToRoot is false because the pager adds the returned view to the container
                // itself.
                View root = inflater.inflate(R.layout.fragment_item, container, false);
                ((TextView) root.findViewById(R.id.item_label)).setText(getArguments().getString("item"));

                return root;
            }
        }
    }
    /**
     * Stores only the texts, as a string list under "texts", which onCreate reads back on restore
     * in place of the static lists.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> texts = new ArrayList<String>();
        for (StatusItem status : statuses) {
            texts.add(status.getText());
        }
        outState.putStringArrayList("texts", texts);
    }
    /**
     * The action bar's home item closes the screen, like the toolbar's back image.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
