/*
 * Lists the lines of one English shayari category chosen by the "status" extra, where each of the
 * keys "1" to "9" maps to a string-array resource and a toolbar heading. The lines are wrapped as
 * StatusItem objects in the public static statuses list, and an ArrayAdapter shows one row per
 * item. Tapping a row starts DetailsOfList with the heading, the row index and the key "es". That
 * screen then reads this same static list, so the list is filled here before any row can be
 * tapped. A native banner is added to native_ad_container once it loads.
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

public class EnglishShayariList extends AppCompatActivity {


    ListView listView;
    String[] shayariLines;
    TextView toolbarHeading;
    String shayariType;
    /**
     * Static so DetailsOfList can page through the same items; it is replaced on each onCreate, so
     * it holds whichever category was opened most recently.
     */
    public static List<StatusItem> statuses;


    /**
     * Native banner rendered into native_ad_container only after it loads; the error, click and
     * impression callbacks do nothing.
     */
    private NativeAd bannerAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_shayari_list);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHeading = (TextView) toolbar.findViewById(R.id.toolheading);
        ImageView backButton = (ImageView) toolbar.findViewById(R.id.backbutton);


        setSupportActionBar(toolbar);

        bannerAd = new NativeAd(this, getString(R.string.list_banner));
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (ad != null) {
                    View adView = NativeAdView.render(EnglishShayariList.this, bannerAd, NativeAdView.Type.HEIGHT_100);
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

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // getExtras() returns null when the starting intent carries no extras, so callers must
        // pass the "status" string.
        Bundle extras = getIntent().getExtras();
        shayariType = extras.getString("status");

        // Keys are compared as exact strings; each one picks a resource array and a heading, and
        // that heading is later sent to DetailsOfList as its title.
        if (shayariType.equals("1")) {
            shayariLines = getResources().getStringArray(R.array.English_dard_shayari);
            toolbarHeading.setText("Dard Shayari");


        } else if (shayariType.equals("2")) {
            shayariLines = getResources().getStringArray(R.array.English_love_shayari);
            toolbarHeading.setText("Love Shayari");


        } else if (shayariType.equals("3")) {
            shayariLines = getResources().getStringArray(R.array.English_friendship_shayari);
            toolbarHeading.setText("FriendShip Shayari");


        } else if (shayariType.equals("4")) {
            shayariLines = getResources().getStringArray(R.array.English_romantic_shayari);
            toolbarHeading.setText("Romantic Shayari");


        } else if (shayariType.equals("5")) {
            shayariLines = getResources().getStringArray(R.array.English_missu_shayari);
            toolbarHeading.setText("Miss You Shayari");


        } else if (shayariType.equals("6")) {
            shayariLines = getResources().getStringArray(R.array.English_bewafa_shayari);
            toolbarHeading.setText("Bewafa Shayari");


        } else if (shayariType.equals("7")) {
            shayariLines = getResources().getStringArray(R.array.English_dosti_shayari);
            toolbarHeading.setText("Dosti Shayari");


        } else if (shayariType.equals("8")) {
            shayariLines = getResources().getStringArray(R.array.English_attitude_shayari);
            toolbarHeading.setText("Attitude Shayari");


        } else if (shayariType.equals("9")) {
            shayariLines = getResources().getStringArray(R.array.English_funny_shayari);
            toolbarHeading.setText("Funny Shayari");

        }


        listView = (ListView) findViewById(R.id.list_view);
        // A new list on every onCreate, so these rows and the pages in DetailsOfList reflect only
        // the current category.
        statuses = new ArrayList<>();


        // Keeps resource order, so the tapped row index pos equals the page index that
        // DetailsOfList opens at.
        for (int i = 0; i < shayariLines.length; i++) {
            StatusItem statusItem = new StatusItem(shayariLines[i]);
            statuses.add(statusItem);
        }
        listView.setAdapter(new ShayariListAdapter(
                EnglishShayariList.this, R.layout.item_list, statuses));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int pos, long id) {


                // The title is read back from the toolbar view, so it is whichever heading the
                // category branch set.
                Intent intent = new Intent(getApplicationContext(), DetailsOfList.class);
                intent.putExtra("title", toolbarHeading.getText().toString());
                intent.putExtra("pos", pos);
                // "es" makes DetailsOfList page through EnglishShayariList.statuses.
                intent.putExtra("pass", "es");
                startActivity(intent);

            }


        });

    }

    /**
     * Shows each StatusItem's text in the item_label view of an item_list row.
     */
    public class ShayariListAdapter extends ArrayAdapter<StatusItem> {

        /**
         * The same list passed to the superclass; getView indexes it directly by row position.
         */
        protected List<StatusItem> items;

        public ShayariListAdapter(Activity activity, int rsourceId,
                                  List<StatusItem> objects) {
            super(activity, rsourceId, objects);
            items = objects;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and does not use convertView, so each row is
            // built from scratch.
            LayoutInflater layoutInflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = layoutInflator.inflate(R.layout.item_list, parent, false);
            StatusItem itemTask = items.get(position);

            TextView tvName = (TextView) itemView.findViewById(R.id.item_label);
            tvName.setText(itemTask.getText());


            return itemView;


        }


    }

}
