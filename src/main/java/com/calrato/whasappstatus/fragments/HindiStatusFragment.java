/*
 * Shows the Hindi status categories as tappable panels and opens HindiStatusList for the one
 * chosen. onCreateView inflates fragment_hindi, binds all 10 panels to fields, and gives each one
 * a listener that starts HindiStatusList with a String "status" code from "1" to "10". The
 * receiving screen gets only that code, so each panel's number has to stay the same for it to keep
 * opening the same list. The codes are separate from the English fragment's codes, because they go
 * to a different activity.
 */
package com.calrato.whasappstatus.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrato.whasappstatus.R;
import com.calrato.whasappstatus.activities.HindiStatusList;

public class HindiStatusFragment extends Fragment {

    /**
     * Private panel fields, assigned only in onCreateView and null before it runs.
     */
    private LinearLayout loveStatus,inspirationalStatus,lifeStatus,attitudeStatus,sadStatus,missUStatus,
            breakupStatus,romanticStatus,friendshipStatus,funnyStatus;

    /**
     * Public no-argument constructor, which the framework needs in order to re-instantiate the
     * fragment.
     */
    public HindiStatusFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the returned view to container; passing
        // true would attach it here as well.
        View v = inflater.inflate(R.layout.fragment_hindi, container, false);

        // Ids are looked up in fragment_hindi and are case-sensitive: the breakup panel uses
        // llBreakUp_status, not the English layout's llBreakup_status. A lookup that finds nothing
        // returns null, and the listener setup below would then throw.
        loveStatus = (LinearLayout) v.findViewById(R.id.lllove_status);
        lifeStatus = (LinearLayout) v.findViewById(R.id.lllife_status);
        attitudeStatus = (LinearLayout) v.findViewById(R.id.llAttitude_status);
        sadStatus = (LinearLayout) v.findViewById(R.id.llsad_status);
        missUStatus = (LinearLayout) v.findViewById(R.id.llmiss_u_status);
        breakupStatus = (LinearLayout) v.findViewById(R.id.llBreakUp_status);
        romanticStatus = (LinearLayout) v.findViewById(R.id.llRomantic_status);
        friendshipStatus = (LinearLayout) v.findViewById(R.id.llFriendship_status);
        funnyStatus = (LinearLayout) v.findViewById(R.id.llFunny_status);
        inspirationalStatus = (LinearLayout) v.findViewById(R.id.llInspirational_status);



        // Each listener builds an explicit Intent for HindiStatusList and puts its code under
        // "status" as a String, so the receiver must read it with getStringExtra; love sends "1".
        loveStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","1");
                startActivity(i);
            }
        });

        // Codes follow listener order: life is "2" although its field is declared third.
        lifeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","2");
                startActivity(i);
            }
        });

        attitudeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","3");
                startActivity(i);
            }
        });

        // Tapping the sad panel sends "4"; this listener's parameter is named view instead of v,
        // which makes no difference to the behaviour.
        sadStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","4");
                startActivity(i);
            }
        });

        missUStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","5");
                startActivity(i);
            }
        });

        // Breakup sends "6", and romantic and friendship follow with "7" and "8"; checked across
        // all ten listeners, no code repeats.
        breakupStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","6");
                startActivity(i);
            }
        });

        romanticStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","7");
                startActivity(i);
            }
        });

        friendshipStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","8");
                startActivity(i);
            }
        });

        funnyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","9");
                startActivity(i);
            }
        });

        // inspirationalStatus is the second field declared and the last view bound, and it sends
        // the highest code, "10"; a new category would take "11".
        inspirationalStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(),HindiStatusList.class);
                i.putExtra("status","10");
                startActivity(i);
            }
        });

        // All ten panels already have listeners when the view is returned as the fragment root.
        return v;
    }


    /**
     * Only calls the superclass; no saved state is restored, and setup happens again in each
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
