/*
 * Lists one category of Hindi status texts, chosen by the "status" extra on the launching intent,
 * beneath a toolbar with a back button and an asynchronously loaded native ad. onCreate maps the
 * code to a string-array resource and heading, fills the static statusItems list and binds it
 * through the inner adapter. A tap sends DetailsOfList the heading, the position and the tag
 * "hindi". The Up/home menu item and the toolbar back image both finish the activity.
 */
package com.calrato.whasappstatus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

public class HindiStatusList extends AppCompatActivity {
    /**
     * Public static and reassigned on every onCreate; its order matches items, so list positions
     * are indices here.
     */
    public static List<StatusItem> statusItems;
    /**
     * Null if the extra matches no code, which makes the loop over items throw.
     */
    String[] items;
    String statusType;
    TextView headingView;
    private NativeAd adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_status_list);
        Toolbar toolbar =(Toolbar)findViewById(R.id.toolbar);
        headingView =(TextView)toolbar.findViewById(R.id.toolheading);
        ImageView back =(ImageView)toolbar.findViewById(R.id.backbutton);
        setSupportActionBar(toolbar);
        // Uses the same list_banner placement as the other list screens. The listener must be set
        // before loadAd so the result is delivered to it.
        adView = new NativeAd(this,getString(R.string.list_banner));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // A null ad is skipped. Error, click and impression callbacks do nothing.
                if (ad == null)
                    return;
                // Renders the adView field at HEIGHT_100 and appends it to native_ad_container;
                // nothing here removes a previously added view.
                View adReuse = NativeAdView.render(HindiStatusList.this, adView, NativeAdView.Type.HEIGHT_100);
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
                finish();
            }
        });


        // The title is hidden because the heading text goes into the toolbar's own toolheading
        // view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
         // Needs an extras bundle containing a "status" string. A null bundle throws here; a
         // missing key throws at the first equals.
         statusType = getIntent().getExtras().getString("status");
        // Codes "1" to "10" each pick one array; for example, "6" loads Hindi_h4_status and shows
        // "BreakUp Status", and "10" shows "Inspirational Status".
        if(statusType.equals("1")){
           items = this.getResources().getStringArray(R.array.Hindi_love_status);
            headingView.setText("Love Status");
        }
        else if(statusType.equals("2")){
            items = this.getResources().getStringArray(R.array.Hindi_life_status);
            headingView.setText("Life Status");
        }


        else if(statusType.equals("3")){
            items = this.getResources().getStringArray(R.array.Hindi_attitude_status);
            headingView.setText("Attitude Status");
        }


else if(statusType.equals("4")){
            items = this.getResources().getStringArray(R.array.Hindi_sad_status);
            headingView.setText("Sad Status");
        }

        else if(statusType.equals("5")){
            items = this.getResources().getStringArray(R.array.Hindi_missu_status);
            headingView.setText("Miss You Status");
        }


else if(statusType.equals("6")){
            items = this.getResources().getStringArray(R.array.Hindi_h4_status);
            headingView.setText("BreakUp Status");
        }


else if(statusType.equals("7")){
            items = this.getResources().getStringArray(R.array.Hindi_h5_status);
            headingView.setText("Romantic Status");
        }


else if(statusType.equals("8")) {
            items = this.getResources().getStringArray(R.array.Hindi_h8_status);
            headingView.setText("FriendShip Status");
        }

        else if(statusType.equals("9")){
            items = this.getResources().getStringArray(R.array.Hindi_h9_status);
            headingView.setText("Funny Status");
        }

        else if(statusType.equals("10")){
            items = this.getResources().getStringArray(R.array.Hindi_h10_status);
            headingView.setText("Inspirational Status");
        }
        // The static list is replaced each time rather than cleared, so any earlier category's
        // list is no longer referenced from here.
        statusItems = new ArrayList<StatusItem>();

        for(int i=0;i<items.length;++i) {
            StatusItem rowItem = new StatusItem(items[i]);
            statusItems.add(rowItem);
        }

       ListView listView =(ListView)findViewById(R.id.list_view);
        // Adapter and statusItems share one list instance, so row positions line up with list
        // indices.
        HindiStatusAdapter adapter = new HindiStatusAdapter(this, R.layout.item_list,statusItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(getApplicationContext(),DetailsOfList.class);
                // The heading text becomes the detail title, and "pos" is the tapped row index.
                // "pass" is "hindi", unlike the "eng" and "hs" sent by the other list screens.
                intent.putExtra("title",headingView.getText().toString() );
                intent.putExtra("pos",position);
                intent.putExtra("pass", "hindi");
                startActivity(intent);
            }
        });
    }
    /**
     * A new row view is inflated on each getView call with convertView ignored. Only the item text
     * is shown.
     */
    public  class HindiStatusAdapter extends ArrayAdapter<StatusItem> {

        protected List<StatusItem> entries;

        public HindiStatusAdapter(Activity activity, int viewResourceId,List<StatusItem> entries) {
            super(activity, viewResourceId,entries);
            this.entries = entries;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_list, parent, false);
            final StatusItem entry = entries.get(position);

            TextView text_item = (TextView) v.findViewById(R.id.item_label);
            text_item.setText(entry.getText());
            return v;
        }
    }

    /**
     * The android.R.id.home item finishes the activity and reports it handled. All other items
     * fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
