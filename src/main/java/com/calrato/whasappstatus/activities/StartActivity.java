/*
 * Shows a start screen with a grid of other apps that opens each app's store page, plus two views
 * that open MainActivity. onCreate sets up the global image loader, formats today's date and
 * compares it with the date saved in shared preferences. When they match, the grid is built from
 * the JSON list saved that day; otherwise, if a network is up, fetchApps requests the list with
 * Volley, drops the entry for this app's own package, shows the rest and saves them with today's
 * date. The grid's click handler makes the same date check to decide whether the saved string or
 * allApps supplies the package name, and AppListAdapter draws each JSON object as a logo and a
 * name.
 */
package com.calrato.whasappstatus.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.calrato.whasappstatus.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {
    GridView appGrid;
    RelativeLayout startLayout;
    ProgressBar progressBar;
    TextView notFoundView;
    ImageView startButton;
    JSONObject response;
    String selectedPackage;
    String savedDate;
    /**
     * Filtered list from the last fetch, set only on the success path of fetchApps; the click
     * handler reads it when the saved date is not today.
     */
    JSONArray allApps;
    /**
     * Raw "data" array from the response, before this app's own entry is removed.
     */
    JSONArray dataArray;
    SharedPreferences prefs;
    /**
     * Preference key that is read into firstRun.
     */
    String firstRunKey="first";
    /**
     * Preference key for the day the list was saved, stored in the same dd-MMM-yyyy form as
     * todayDate and written together with appListKey.
     */
    String dateKey="todaydate";
    /**
     * Preference key for the filtered app list, stored as a JSON array string.
     */
    String appListKey="applist";
    /**
     * Today's date as a dd-MMM-yyyy string; comparing it by string equality with the saved date
     * means only the calendar day counts, not the time.
     */
    String todayDate;

    Boolean firstRun=true;
    /**
     * JSON string loaded from preferences on a same-day start; the click handler parses it again
     * on each tap.
     */
    String savedApps;
    /**
     * Created by each fetchApps call and kept so onDestroy can stop it; it stays null when no
     * fetch ran.
     */
    RequestQueue requestQueue;

    String apiUrl = "http://www.appstudio.example/api/milestone/word.php";
   private String getPathPart(){
       return "ple/godlo/alternate";
   }
    private String getBaseUrl(){
        return "http://appfe";
    }


    /**
     * Returns true only when an active network exists and is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        setTitle("");

        //--------image loader global configuration------------------------------------------------------
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The disk cache is 100 * 1024 * 1024 = 104,857,600 bytes, and WeakMemoryCache lets cached
        // bitmaps be garbage-collected under memory pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024)
                .build();
        // The singleton must be initialised before AppListAdapter calls displayImage, because the
        // adapter uses this same instance.
        ImageLoader.getInstance().init(config);

        //----------------------  getting today's date --------------------------------
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        // Day, abbreviated month name in the default locale, and four-digit year.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        todayDate = df.format(c.getTime());
        Log.d("StartActivity","date is = "+todayDate);


        appGrid=(GridView)findViewById(R.id.gv_apps);
        progressBar=(ProgressBar)findViewById(R.id.progress_view);
        notFoundView=(TextView)findViewById(R.id.not_found);
        startLayout=(RelativeLayout)findViewById(R.id.rl_start);
        startButton=(ImageView)findViewById(R.id.start_app);

        // Tapping the whole start area opens MainActivity. FLAG_ACTIVITY_CLEAR_TOP closes any
        // activities above an existing MainActivity in the task instead of stacking a new copy on
        // top.
        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        //----------------------- Shared preference ------------------------------------

        prefs=getSharedPreferences(getPackageName(),Context.MODE_PRIVATE);

        //--------------------------- View Code ----------------------------------------

        savedDate=prefs.getString(dateKey,"");
        firstRun=prefs.getBoolean(firstRunKey,true);


        // On a first launch the stored date is the default "", which never matches, so control
        // goes to the fetch path. With no network, neither branch runs and the grid stays empty.
        if (savedDate.equals(todayDate)){
            //----------------- Today's saved app list showing code --------------------------
            Log.d("StartActivity","Today matches 2,3,.... times");
            savedApps = prefs.getString(appListKey, "");
            try {
                // An empty or malformed saved string throws JSONException, which is caught below
                // and leaves the grid without an adapter.
                JSONArray json=new JSONArray(savedApps);
                AppListAdapter appListAdapter=new AppListAdapter(StartActivity.this,json);
                appGrid.setAdapter(appListAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isNetworkAvailable()){

            Log.d("StartActivity","1st time call...");
            //---------------- 1st time API called code ---------------------------------
            fetchApps();
        }

        //-------------------- Launch Play Store Applications--------------------------------

        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // savedDate is read once in onCreate and is not updated by fetchApps, so on the
                // day a list is first fetched, taps take the else branch and read allApps.
                if (savedDate.equals(todayDate)) {
                    //-----------------------------Code for 2,3,..... Time Run -------------------------------
                    try {
                        // Parsing the same saved string that fed the adapter keeps position
                        // pointing at the tapped cell's entry.
                        JSONArray json=new JSONArray(savedApps);
                        JSONObject o = json.getJSONObject(position);
                        selectedPackage=o.getString("package");
                        // Skips entries with no package; getString returns the text "null" for a
                        // JSON null value.
                        if(!selectedPackage.equals("")&&!selectedPackage.equals("null")) {
                            // The market: scheme is handled by a store app. When no activity
                            // accepts it, the catch opens the same details page as a web URL.
                            Uri marketUri = Uri.parse("market://details?id=" + selectedPackage);
                            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                            // NO_HISTORY keeps the store screen out of the back stack once the
                            // user leaves it; NEW_DOCUMENT together with MULTIPLE_TASK opens it in
                            // a separate task.
                            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                            try {
                                startActivity(myAppLinkToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + selectedPackage)));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    //-----------------------------Code for 1st Time Run --------------------------
                    try {
                        // position indexes allApps, the same filtered array that was given to the
                        // adapter, so the removed self entry does not shift the lookup.
                        JSONObject o = allApps.getJSONObject(position);
                        selectedPackage=o.getString("package");


//    =============== play store selected app opener =====================================
                        if(!selectedPackage.equals("")&&!selectedPackage.equals("null")) {
                            Uri marketUri = Uri.parse("market://details?id=" + selectedPackage);
                            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);



                            try {
                                startActivity(myAppLinkToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + selectedPackage)));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });



        // The start button also opens MainActivity, but without the CLEAR_TOP flag that the start
        // area uses.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(StartActivity.this, MainActivity.class);
                startActivity(i);
            }
        });
    }




    /**
     * Shows the progress bar and requests the app list. On status "1" it fills the grid and saves
     * the list with today's date. Any other status, a network error or a JSON error shows the
     * not-found view.
     */
    private void fetchApps(){

        progressBar.setVisibility(View.VISIBLE);
         // The endpoint is joined from getBaseUrl, a literal, getPathPart and a final literal, so
         // editing any one piece changes the address.
         String finalUrl=getBaseUrl()+"ed.exam"+getPathPart()+"148275android.php";


        StringRequest getRequest = new StringRequest(Request.Method.GET,finalUrl ,
                new com.android.volley.Response.Listener<String>()
                {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onResponse(String responseString) {
                        // response
                        Log.d("StartActivity", "responce....."+ responseString);
                        // Hiding the progress bar first makes it disappear for every outcome of
                        // this callback, including parse failures.
                        progressBar.setVisibility(View.GONE);
                        try {
                            response=new JSONObject(responseString);
                            String status=response.getString("status");
                            // getString turns a numeric status into text as well, so both 1 and
                            // "1" take the success branch.
                            if (!status.equals("1")){
                                notFoundView.setVisibility(View.VISIBLE);
                            }else {
                                dataArray=response.getJSONArray("data");
                                Log.d("ARY DATA:::","ary is:"+dataArray);
                                allApps=new JSONArray();


                                // Example: five entries, one of which has a "package" equal to
                                // getPackageName(), leave four in allApps. An entry without a
                                // "package" key throws and aborts the whole list, which leads to
                                // the not-found view.
                                for (int i=0;i<dataArray.length();i++){
                                    if (!dataArray.getJSONObject(i).getString("package").equals(getPackageName())){
                                        allApps.put(dataArray.getJSONObject(i));
                                    }
                                }
                                AppListAdapter appListAdapter=new AppListAdapter(StartActivity.this,allApps);
                                appGrid.setAdapter(appListAdapter);

                                //---------------------------- Shared Pref code ---------------------------------

                                SharedPreferences.Editor editor=prefs.edit();
                                // The date and the list are saved together, so the next launch on
                                // the same day shows this list without any network call.
                                editor.putString(dateKey,todayDate);
                                editor.putString(appListKey,allApps.toString());
                                // apply() writes to disk asynchronously and does not block the UI
                                // thread.
                                editor.apply();
                            }

                        } catch (JSONException e) {
                            notFoundView.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error the spinner is replaced by the not-found
                        // view, and nothing is saved, so the next launch tries again.
                        progressBar.setVisibility(View.GONE);
                        notFoundView.setVisibility(View.VISIBLE);
                        error.printStackTrace();
                    }
                });
        // A new queue is built on each call, and its reference replaces the previous one.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(getRequest);
    }

    /**
     * Stops the worker threads of the queue that fetchApps started, so a recreated screen does not
     * leave them running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the queue is null when the saved list was used or no network
        // was available.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }




    /**
     * Grid adapter over a JSONArray of objects with "name" and "icon_link" keys. getItem and
     * getItemId both return the position, so callers index the array themselves, as the click
     * handler does.
     */
    public class AppListAdapter extends BaseAdapter{
        Context context;
        String appName,iconLink;
        ImageLoader imageLoader;
        DisplayImageOptions displayOptions;
        JSONArray items;
        public AppListAdapter(Context context,JSONArray items){
            this.context=context;
            this.items=items;
            imageLoader = ImageLoader.getInstance();
            //----- imageview loader builder-----------
            displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();

        }

        @Override
        public int getCount() {
            return items.length();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not reused. The cast
            // requires context to be an Activity.
            View view=((Activity)context).getLayoutInflater().inflate(R.layout.list_apps,parent,false);
            ViewHolder holder=new ViewHolder();
            holder.logo=(ImageView)view.findViewById(R.id.iv_app_logo);
            holder.nameView=(TextView)view.findViewById(R.id.tv_app_name);
            // Any exception, such as a missing key, is caught, and the cell is returned with
            // whatever the layout shows by default.
            try {
                JSONObject o=items.getJSONObject(position);
                appName=o.getString("name");
                iconLink=o.getString("icon_link");
                // Empty or "null" values are skipped so the cell keeps its layout defaults.
                if (!appName.equals("")&&!appName.equals("null")){
                    holder.nameView.setText(appName);
                }
                if (!iconLink.equals("")&&!iconLink.equals("null")){
                    // The two-argument call uses the default display options set in onCreate, so
                    // icons are cached in memory and on disk.
                    imageLoader.displayImage(iconLink,holder.logo);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        /**
         * Holds the two child views looked up for one cell.
         */
        class ViewHolder{
            ImageView logo;
            TextView nameView;
        }
    }

}
