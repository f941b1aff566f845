/*
 * Lists one category of Hindi shayari texts, chosen by the "status" extra on the launching intent,
 * with a native ad loaded beside it. The flow matches the English list: load the ad
 * asynchronously, map the code to a string array and heading, fill the static statusItems list,
 * bind it with the inner adapter. A row tap starts DetailsOfList with "title", "pos" and the tag
 * "hs".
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

public class HindiShayariList extends AppCompatActivity {
    /**
     * Rebuilt on every onCreate. Positions passed to DetailsOfList index into this list in array
     * order.
     */
    public static List<StatusItem> statusItems;
    String[] items;
    String statusType;
    TextView headingView;
    private NativeAd adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_shayari_list);
        Toolbar toolbar =(Toolbar)findViewById(R.id.toolbar);
        headingView =(TextView)toolbar.findViewById(R.id.toolheading);
        ImageView back =(ImageView)toolbar.findViewById(R.id.backbutton);
        setSupportActionBar(toolbar);
        // The ad view is added to native_ad_container only when onAdLoaded gets a non-null ad. The
        // other callbacks are empty, so a failed load leaves the container as the layout defines
        // it.
        adView = new NativeAd(this,getString(R.string.list_banner));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (ad == null)
                    return;
                // Renders the adView field with the HEIGHT_100 template, then appends it; repeated
                // callbacks would append more views.
                View adReuse = NativeAdView.render(HindiShayariList.this, adView, NativeAdView.Type.HEIGHT_100);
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
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to whichever activity launched it.
                finish();
            }
        });

        getSupportActionBar().setDisplayShowTitleEnabled(false);
         // Throws NullPointerException if the intent has no extras bundle. If the "status" key is
         // absent, the equals call below throws instead.
         statusType = getIntent().getExtras().getString("status");
        // Valid codes are "1" to "10"; for example, "10" selects Hindi_Twoline_shayari with
        // heading "Two Line Shayari". Any other code leaves items null, and the loop at the
        // items.length check fails with NullPointerException.
        if(statusType.equals("1")){
           items = this.getResources().getStringArray(R.array.Hindi_dard_shayari);
            headingView.setText("Dard Shayari");
        }
        else if(statusType.equals("2")){
            items = this.getResources().getStringArray(R.array.Hindi_love_shayari);
            headingView.setText("Love Shayari");
        }
        else if(statusType.equals("3")){
            items = this.getResources().getStringArray(R.array.Hindi_friendship_shayari);
            headingView.setText("FriendShip Shayari");
        }
       else if(statusType.equals("4")){
            items = this.getResources().getStringArray(R.array.Hindi_romantic_shayari);
            headingView.setText("Romantic Shayari");
        }
        else if(statusType.equals("5")){
            items = this.getResources().getStringArray(R.array.Hindi_missu_shayari);
            headingView.setText("Miss You Shayari");
    }else if(statusType.equals("6")){
            items = this.getResources().getStringArray(R.array.Hindi_bewafa_shayari);
            headingView.setText("Bewafa Shayari");
        }
else if(statusType.equals("7")){
            items = this.getResources().getStringArray(R.array.Hindi_dosti_shayari);
            headingView.setText("Dosti Shayari");
    }
else if(statusType.equals("8")){
            items = this.getResources().getStringArray(R.array.Hindi_attitude_shayari);
            headingView.setText("Attitude Shayari");
    }
else if(statusType.equals("9")){
            items = this.getResources().getStringArray(R.array.Hindi_funny_shayari);
            headingView.setText("Funny Shayari");
    }
else if(statusType.equals("10")){
            items = this.getResources().getStringArray(R.array.Hindi_Twoline_shayari);
            headingView.setText("Two Line Shayari");
    }
        // A fresh list replaces the static reference, so earlier categories are discarded.
        statusItems = new ArrayList<StatusItem>();

        for(int i=0;i<items.length;++i) {
            StatusItem rowItem = new StatusItem(items[i]);
            statusItems.add(rowItem);
        }

       ListView listView =(ListView)findViewById(R.id.list_view);
        // item_list is passed to super, but getView inflates it itself and never calls the base
        // implementation.
        HindiShayariAdapter adapter = new HindiShayariAdapter(this, R.layout.item_list,statusItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(getApplicationContext(),DetailsOfList.class);
                // The heading text doubles as the detail screen title. "pass" is "hs" so this list
                // is told apart from "eng" and "hindi".
                intent.putExtra("title",headingView.getText().toString() );
                intent.putExtra("pos",position);
                intent.putExtra("pass", "hs");
                startActivity(intent);
            }
        });
    }
    /**
     * Inner class bound to the enclosing activity. entries is the same list given to super.
     */
    public  class HindiShayariAdapter extends ArrayAdapter<StatusItem> {

        protected List<StatusItem> entries;

        public HindiShayariAdapter(Activity activity, int viewResourceId,List<StatusItem> entries) {
            super(activity, viewResourceId,entries);
            this.entries = entries;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row for every position and ignores convertView. The row shows only
            // entry.getText() in item_label.
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_list, parent, false);
            final StatusItem entry = entries.get(position);

            TextView text_item = (TextView) v.findViewById(R.id.item_label);
            text_item.setText(entry.getText());

            return v;
        }
    }
}
