/*
 * Lists Punjabi status texts from the Punjabi_status array and opens DetailsOfList when a row is
 * tapped. onCreateView turns each string into a StatusItem, stores the list in the public static
 * statusItems field, and binds it to the ListView through PunjabiStatusAdapter. The click handler
 * sends the row position, a title and the tag "pun".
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

public class PunjabiStatusFragment extends Fragment {

    /**
     * One list is shared by all instances through this public static field; it is replaced with a
     * new list every time onCreateView runs.
     */
    public static List<StatusItem> statusItems;
    String [] statusTexts;

    /**
     * Public no-argument constructor, which the fragment framework needs when it re-instantiates
     * the fragment.
     */
    public PunjabiStatusFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_punjabi, container, false);

        // The resource name Punjabi_status is case-sensitive and must match the array name
        // exactly; an empty array produces an empty list.
        statusTexts = getResources().getStringArray(R.array.Punjabi_status);

        StatusItem statusItem = null;

        statusItems = new ArrayList<>();

        // Builds one item per string in array order, so row positions match array indexes.
        for (int i=0;i<statusTexts.length;i++) {
            statusItem = new StatusItem(statusTexts[i]);

            statusItems.add(statusItem);
        }

        ListView listView = (ListView) v.findViewById(R.id.list_view);
        // The adapter holds the same list object as statusItems, so rows reflect its contents.
        ListAdapter listAdapter = new PunjabiStatusFragment.PunjabiStatusAdapter(getActivity(), R.layout.item_list, statusItems);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), DetailsOfList.class);
                intent.putExtra("title", "ਪੰਜਾਬੀ ਸਟੇਟਸ");
                // pos is zero-based: tapping the second row sends 1, which is also that item's
                // index in statusItems.
                intent.putExtra("pos", position);
                // "pun" under "pass" marks the list as this fragment's, alongside the "guj" and
                // "marathi" values sent by the other list fragments.
                intent.putExtra("pass", "pun");
                startActivity(intent);

            }
        });

        return v;
    }


    public class PunjabiStatusAdapter extends ArrayAdapter<StatusItem> {

        protected List<StatusItem> items;

        public PunjabiStatusAdapter(Activity context, int textViewResourceId, List<StatusItem> items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        /**
         * Inflates a new item_list row per call without reusing convertView, then writes the
         * item's text into item_label.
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
     * Only calls the superclass; the list and click handling are set up in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
