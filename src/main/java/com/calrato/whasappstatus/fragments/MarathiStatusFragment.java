/*
 * Lists Marathi status texts from the marathi_status array and opens DetailsOfList for the tapped
 * row. onCreateView builds one StatusItem per string into the public static statusItems list and
 * shows it through the nested MarathiStatusAdapter. A click passes the zero-based row position, a
 * title and the tag "marathi".
 */
package com.calrato.whasappstatus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrato.whasappstatus.R;
import com.calrato.whasappstatus.model.StatusItem;
import com.calrato.whasappstatus.activities.DetailsOfList;

import java.util.ArrayList;
import java.util.List;

public class MarathiStatusFragment extends Fragment {

    /**
     * Static and public, so it is shared across instances and reachable from other classes; every
     * onCreateView overwrites it with a freshly built list.
     */
    public static List<StatusItem> statusItems;
    String [] statusTexts;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment.
     */
    public MarathiStatusFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_marathi, container, false);




        // Texts are loaded again on each view creation; an empty array gives an empty list and a
        // list with no rows.
        statusTexts = getResources().getStringArray(R.array.marathi_status);

        StatusItem statusItem = null;

        statusItems = new ArrayList<>();

        // Builds items one-to-one in array order, so list index i holds statusTexts[i].
        for (int i=0;i<statusTexts.length;i++) {
            statusItem = new StatusItem(statusTexts[i]);

            statusItems.add(statusItem);
        }

        ListView listView = (ListView) v.findViewById(R.id.list_view);
        ListAdapter listAdapter = new MarathiStatusAdapter(getActivity(), R.layout.item_list, statusItems);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), DetailsOfList.class);
                intent.putExtra("title", "मराठी सतातुस");
                // Because the list order matches the array order, the position doubles as an index
                // into statusItems; tapping the first row sends 0.
                intent.putExtra("pos", position);
                // "marathi" is this fragment's value for "pass", which distinguishes it from the
                // "guj" and "pun" values the other list fragments send.
                intent.putExtra("pass", "marathi");
                startActivity(intent);

            }
        });


        return v;
    }


    public class MarathiStatusAdapter extends ArrayAdapter<StatusItem> {

        protected List<StatusItem> items;

        public MarathiStatusAdapter(Activity context, int textViewResourceId, List<StatusItem> items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        /**
         * Inflates a new item_list row on each call, ignoring convertView, and sets item_label to
         * the text at position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.item_list, parent, false);

            StatusItem statusItem = items.get(position);

            TextView label = (TextView) itemView.findViewById(R.id.item_label);
            label.setText(statusItem.getText());

            return itemView;
        }
    }

    /**
     * Only calls the superclass; all list setup is in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
