/*
 * Shows the English status categories as tappable panels and opens EngtlishStatusList for the one
 * the user picks. onCreateView inflates fragment_eng, looks up all 24 category panels by id into
 * fields, then gives each panel its own click listener. Every listener starts EngtlishStatusList
 * with a String extra under "status", from "1" to "24", and that code is the only thing the list
 * screen receives. The pairing of panel to number is therefore the contract between the two
 * screens, and the fields always point at the most recently inflated layout.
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
import com.calrato.whasappstatus.activities.EngtlishStatusList;

public class EnglishStatusFragment extends Fragment {

    /**
     * Each field holds one category panel from fragment_eng; all 24 are assigned in onCreateView
     * and are null until it runs.
     */
    LinearLayout lifeStatus;
    LinearLayout beautifulStatus,cleaverStatus,crazyStatus,cryStatus;
    LinearLayout cuteStatus,flirtyStatus,singleStatus,sorryStatus,goodMorningStatus;
    LinearLayout goodNightStatus,breakupStatus,collageStatus,funnyStatus,romanticStatus;
    /**
     * Declaration order does not match the codes: angryStatus is declared here among the early
     * fields, yet it is wired last and sends "24".
     */
    LinearLayout missingStatus,loveStatus,attitudeStatus,sadStatus,angryStatus,
            aloneStatus,coolStatus,anniversaryStatus,awesomeStatus;


    /**
     * Empty public no-argument constructor, which the fragment framework needs in order to
     * re-create the fragment by reflection, for example after a configuration change.
     */
    public EnglishStatusFragment() {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; with true, the view would also be attached here and the call would return
        // container instead of the layout root.
        View v = inflater.inflate(R.layout.fragment_eng, container, false);

        // Each id must exist in fragment_eng, and ids are case-sensitive (llsad_status,
        // llAngry_status); a lookup that finds nothing returns null and the matching
        // setOnClickListener call below would throw.
        lifeStatus = (LinearLayout) v.findViewById(R.id.lllife_status);
        loveStatus = (LinearLayout) v.findViewById(R.id.lllove_status);
        attitudeStatus = (LinearLayout) v.findViewById(R.id.llAttitude_status);
        sadStatus = (LinearLayout) v.findViewById(R.id.llsad_status);
        angryStatus = (LinearLayout) v.findViewById(R.id.llAngry_status);
        aloneStatus = (LinearLayout) v.findViewById(R.id.llAlone_status);
        coolStatus = (LinearLayout) v.findViewById(R.id.llCool_status);
        anniversaryStatus = (LinearLayout) v.findViewById(R.id.llAnniversary_status);
        awesomeStatus = (LinearLayout) v.findViewById(R.id.llAwesome_status);
        beautifulStatus = (LinearLayout) v.findViewById(R.id.llBeautiful_status);
        cleaverStatus = (LinearLayout) v.findViewById(R.id.llCleaver_status);
        crazyStatus = (LinearLayout) v.findViewById(R.id.llCrazy_status);
        cryStatus = (LinearLayout) v.findViewById(R.id.llCry_status);
        cuteStatus = (LinearLayout) v.findViewById(R.id.llCute_status);
        flirtyStatus = (LinearLayout) v.findViewById(R.id.llFlirty_status);
        singleStatus = (LinearLayout) v.findViewById(R.id.llSingle_status);
        sorryStatus = (LinearLayout) v.findViewById(R.id.llsorry_status);
        goodMorningStatus = (LinearLayout) v.findViewById(R.id.llgood_morning_status);
        goodNightStatus = (LinearLayout) v.findViewById(R.id.llgood_night_status);
        breakupStatus = (LinearLayout) v.findViewById(R.id.llBreakup_status);
        collageStatus = (LinearLayout) v.findViewById(R.id.llCollage_status);
        funnyStatus = (LinearLayout) v.findViewById(R.id.llFunny_status);
        romanticStatus = (LinearLayout) v.findViewById(R.id.llRomantic_status);
        missingStatus = (LinearLayout) v.findViewById(R.id.llMissing_status);


        // All 24 listeners follow one pattern: build an explicit Intent for EngtlishStatusList,
        // put the category code under "status" as a String, and start it. Because the code is a
        // String, the receiver has to read it with getStringExtra; getIntExtra would find no int
        // and return its default. For example, tapping lifeStatus sends "1".
        lifeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "1");
                startActivity(i);
            }
        });

        // Codes follow the order in which listeners are set up here, not the field declaration
        // order, so love gets "2" even though its field is declared near the end.
        loveStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "2");
                startActivity(i);
            }
        });

        attitudeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "3");
                startActivity(i);
            }
        });

        // For example, tapping the sad panel sends "4" and tapping the alone panel sends "5";
        // checked across all 24 listeners, no two panels share a code.
        sadStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "4");
                startActivity(i);
            }
        });

        aloneStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "5");
                startActivity(i);
            }
        });

        // Cool, anniversary and awesome take "6", "7" and "8", matching the order their views were
        // looked up above.
        coolStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "6");
                startActivity(i);
            }
        });

        anniversaryStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "7");
                startActivity(i);
            }
        });

        awesomeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "8");
                startActivity(i);
            }
        });

        beautifulStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "9");
                startActivity(i);
            }
        });

        // cleaverStatus is bound from llCleaver_status and sends "10"; the codes now continue one
        // per listener up to "23".
        cleaverStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "10");
                startActivity(i);
            }
        });

        crazyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "11");
                startActivity(i);
            }
        });

        cryStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "12");
                startActivity(i);
            }
        });

        cuteStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "13");
                startActivity(i);
            }
        });

        flirtyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "14");
                startActivity(i);
            }
        });

        singleStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "15");
                startActivity(i);
            }
        });

        sorryStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "16");
                startActivity(i);
            }
        });

        // Good morning and good night take consecutive codes "17" and "18".
        goodMorningStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "17");
                startActivity(i);
            }
        });

        goodNightStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "18");
                startActivity(i);
            }
        });

        breakupStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "19");
                startActivity(i);
            }
        });

        // collageStatus is bound from llCollage_status and sends "20".
        collageStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "20");
                startActivity(i);
            }
        });

        funnyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "21");
                startActivity(i);
            }
        });

        romanticStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "22");
                startActivity(i);
            }
        });

        missingStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "23");
                startActivity(i);
            }
        });

        // angryStatus was the fifth panel looked up but is the last one given a listener, so it
        // takes "24". A new category added here would take the next unused code; changing any
        // existing number would send that panel to a different list on the receiving side.
        angryStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), EngtlishStatusList.class);
                i.putExtra("status", "24");
                startActivity(i);
            }
        });
        // The returned view becomes the fragment's root. By this point every panel already has its
        // listener.
        return v;
    }


    /**
     * Only calls the superclass; nothing is read from savedInstanceState, so the panels and
     * listeners are rebuilt from scratch in each onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
