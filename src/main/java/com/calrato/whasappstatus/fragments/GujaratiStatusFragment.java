/*
 * Lists Gujarati status texts from the gujarati_status string array and opens DetailsOfList for
 * the tapped row. onCreateView wraps each string in a StatusItem, stores the list in the public
 * static statusItems field, and shows it through the nested GujaratiStatusAdapter. A click sends
 * the row position together with a title and the tag "guj".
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

public class GujaratiStatusFragment extends Fragment {

    /**
     * Public and static, so one list is shared by every instance and reachable from other classes;
     * each onCreateView replaces it with a new list in resource-array order.
     */
    public static List<StatusItem> statusItems;
    String [] statusTexts;

    public GujaratiStatusFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gujrati, container, false);

        // If the array is empty, the loop runs zero times, the list stays empty, the ListView
        // shows no rows and no click can fire.
        statusTexts = getResources().getStringArray(R.array.gujarati_status);

        StatusItem statusItem = null;

        statusItems = new ArrayList<>();

        for (int i=0;i<statusTexts.length;i++) {
            statusItem = new StatusItem(statusTexts[i]);
            statusItems.add(statusItem);
        }

        ListView listView = (ListView) v.findViewById(R.id.list_view);
        // The adapter keeps a reference to the same list object, not a copy, so row n always shows
        // statusItems.get(n).
        ListAdapter listAdapter = new GujaratiStatusFragment.GujaratiStatusAdapter(getActivity(), R.layout.item_list, statusItems);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), DetailsOfList.class);
                // The title is an escaped Unicode string passed unchanged to the details screen.
                intent.putExtra("title", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0 \u0ab8\u0acd\u0a9f\u0ac7\u0a9f\u0acd\u0ab8");
                // pos is the zero-based row index, and it equals the index into statusItems and
                // statusTexts because rows are built one-to-one in array order; tapping the third
                // row sends 2.
                intent.putExtra("pos", position);
                // "guj" tells this source apart from the Marathi and Punjabi fragments, which send
                // "marathi" and "pun" under the same "pass" key.
                intent.putExtra("pass", "guj");
                startActivity(intent);

            }
        });

        return v;
    }


    public class GujaratiStatusAdapter extends ArrayAdapter<StatusItem> {

        protected List<StatusItem> items;

        public GujaratiStatusAdapter(Activity context, int textViewResourceId, List<StatusItem> items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        /**
         * Each call inflates a new row from item_list and fills item_label with the item's text;
         * convertView is not used.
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
     * Only calls the superclass; the list is built in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
