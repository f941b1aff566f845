/*
 * Shows one category of English status texts as a tappable list, picked by the "status" string
 * extra on the launching intent. onCreate wires the toolbar and back button and starts an
 * asynchronous native ad load; its listener later adds the rendered ad to native_ad_container. It
 * then maps the extra to a string-array resource and a heading, wraps each string in a StatusItem,
 * and gives that list to the inner adapter. Tapping a row opens DetailsOfList with the row
 * position, the heading text and the tag "eng".
 */
package com.calrato.whasappstatus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.calrato.whasappstatus.R;
import com.calrato.whasappstatus.model.StatusItem;

import java.util.ArrayList;
import java.util.List;

public class EngtlishStatusList extends AppCompatActivity {
    /**
     * Public static and replaced on every onCreate, so it always reflects the category built last.
     * Entries keep the order of items, which means a list position is also an index into this
     * list.
     */
    public static List<StatusItem> statusItems;
    /**
     * Stays null when the "status" extra matches none of the branches below.
     */
    String[] items;
    String statusType;
    TextView headingView;
    private NativeAd adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_status_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        headingView = (TextView) toolbar.findViewById(R.id.toolheading);
        ImageView back = (ImageView) toolbar.findViewById(R.id.backbutton);
        setSupportActionBar(toolbar);
        // The placement id comes from the list_banner string resource. The listener is attached
        // before loadAd runs, so it is in place before any result can arrive.
        adView = new NativeAd(this,getString(R.string.list_banner));
        // Only the onAdLoaded callback changes the screen, and only for a non-null
        // argument. The other three overrides do nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Only a non-null ad is rendered. Errors, clicks and impressions are ignored by
                // the empty overrides below.
                if (ad == null)
                    return;
                // Renders from the adView field rather than the callback argument, using the
                // HEIGHT_100 template.
                View adReuse = NativeAdView.render(EngtlishStatusList.this, adView, NativeAdView.Type.HEIGHT_100);
                LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                // Each onAdLoaded call appends one more view to the container; this code never
                // removes any.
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
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The heading is shown through the custom toolheading TextView instead of the action bar
        // title, so the built-in title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // getExtras() returns null when the intent carries no extras, and the call chain then
        // throws NullPointerException. A missing "status" key yields null, and statusType.equals
        // below throws instead.
        statusType = getIntent().getExtras().getString("status");

        // The codes "1" through "24" each select one array and one heading; for example, "19"
        // loads English_n4_status and shows "BreakUp Status". Any other code leaves items null, so
        // the items.length loop below throws NullPointerException.
        if (statusType.equals("1")) {
            items = this.getResources().getStringArray(R.array.English_life_status);
            headingView.setText("Life Status");
        } else if (statusType.equals("2")) {
            items = this.getResources().getStringArray(R.array.English_love_status);
            headingView.setText("Love Status");
        } else if (statusType.equals("3")) {
            items = this.getResources().getStringArray(R.array.English_attitude_status);
            headingView.setText("Attitude Status");
        } else if (statusType.equals("4")) {
            items = this.getResources().getStringArray(R.array.English_sad_status);
            headingView.setText("Sad Status");
        } else if (statusType.equals("5")) {
            items = this.getResources().getStringArray(R.array.English_alone_status);
            headingView.setText("Alone Status");
        } else if (statusType.equals("6")) {
            items = this.getResources().getStringArray(R.array.English_cool_status);
            headingView.setText("Cool Status");
        } else if (statusType.equals("7")) {
            items = this.getResources().getStringArray(R.array.English_anniversary_status);
            headingView.setText("Anniversary Status");
        } else if (statusType.equals("8")) {
            items = this.getResources().getStringArray(R.array.English_awesome_status);
            headingView.setText("Awesome Status");
        } else if (statusType.equals("9")) {
            items = this.getResources().getStringArray(R.array.English_beautiful_status);
            headingView.setText("Beautiful Status");
        } else if (statusType.equals("10")) {
            items = this.getResources().getStringArray(R.array.English_clever_status);
            headingView.setText("Clever Status");
        } else if (statusType.equals("11")) {
            items = this.getResources().getStringArray(R.array.English_crazy_status);
            headingView.setText("Crazy Status");
        } else if (statusType.equals("12")) {
            items = this.getResources().getStringArray(R.array.English_cry_status);
            headingView.setText("Cry Status");
        } else if (statusType.equals("13")) {
            items = this.getResources().getStringArray(R.array.English_cute_status);
            headingView.setText("Cute Status");
        } else if (statusType.equals("14")) {
            items = this.getResources().getStringArray(R.array.English_flirty_status);
            headingView.setText("Flirty Status");
        } else if (statusType.equals("15")) {
            items = this.getResources().getStringArray(R.array.English_single_status);
            headingView.setText("Single Status");
        } else if (statusType.equals("16")) {
            items = this.getResources().getStringArray(R.array.English_sorry_status);
            headingView.setText("Sorry Status");
        } else if (statusType.equals("17")) {
            items = this.getResources().getStringArray(R.array.English_goodmorning_status);
            headingView.setText("Good Morning Status");
        } else if (statusType.equals("18")) {
            items = this.getResources().getStringArray(R.array.English_goodnight_status);
            headingView.setText("Good Night Status");
        } else if (statusType.equals("19")) {
            items = this.getResources().getStringArray(R.array.English_n4_status);
            headingView.setText("BreakUp Status");
        } else if (statusType.equals("20")) {
            items = this.getResources().getStringArray(R.array.English_n10_status);
            headingView.setText("Collage Status");
        } else if (statusType.equals("21")) {
            items = this.getResources().getStringArray(R.array.English_n8_status);
            headingView.setText("Funny Status");
        } else if (statusType.equals("22")) {
            items = this.getResources().getStringArray(R.array.English_n5_status);
            headingView.setText("Romantic Status");
        } else if (statusType.equals("23")) {
            items = this.getResources().getStringArray(R.array.English_n6_status);
            headingView.setText("Miss You Status");
        } else if (statusType.equals("24")) {
            items = this.getResources().getStringArray(R.array.English_angry_status);
            headingView.setText("Angry Status");
        }
        // A new list is created each time, replacing the static reference rather than appending to
        // the previous category.
        statusItems = new ArrayList<StatusItem>();

        // One StatusItem per string, in array order; an array of three strings gives rows at
        // positions 0, 1 and 2.
        for (int i = 0; i < items.length; ++i) {
            StatusItem rowItem = new StatusItem(items[i]);
            statusItems.add(rowItem);
        }

        ListView listView = (ListView) findViewById(R.id.list_view);
        // The same list instance is passed to the adapter, so adapter rows and statusItems share
        // indices.
        EngtlishStatusAdapter adapter = new EngtlishStatusAdapter(this, R.layout.item_list, statusItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The intent is built with the application context but started from this activity,
                // so it joins the current task.
                Intent intent = new Intent(getApplicationContext(), DetailsOfList.class);
                // position is the row index into statusItems. "title" copies the current heading.
                // "pass" is "eng" here, where the other list screens send "hs" or "hindi".
                intent.putExtra("pos", position);
                intent.putExtra("title", headingView.getText().toString());
                intent.putExtra("pass", "eng");
                startActivity(intent);
            }
        });
    }

    /**
     * A non-static inner class, so each adapter holds a reference to the enclosing activity.
     */
    public class EngtlishStatusAdapter extends ArrayAdapter<StatusItem> {

        /**
         * Holds the same list that was handed to super, so getView and the base ArrayAdapter read
         * identical data.
         */
        protected List<StatusItem> entries;

        public EngtlishStatusAdapter(Activity activity, int viewResourceId, List<StatusItem> entries) {
            super(activity, viewResourceId, entries);
            this.entries = entries;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so scrolling never
            // reuses row views.
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing attachToRoot as false uses parent only for layout params; ListView attaches
            // the returned view itself.
            View v = inflater.inflate(R.layout.item_list, parent, false);
            final StatusItem entry = entries.get(position);

            TextView text_item = (TextView) v.findViewById(R.id.item_label);
            // The row shows only the StatusItem text in item_label.
            text_item.setText(entry.getText());

            return v;
        }
    }
}
