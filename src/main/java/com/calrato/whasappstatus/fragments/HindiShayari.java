/*
 * Shows a screen of ten category layouts; tapping one opens HindiShayariList with a "status"
 * string extra from "1" to "10" that identifies the category. onCreateView inflates
 * activity_hindi_shayari, finds each layout by id and attaches a click listener that builds and
 * starts the intent. The codes 1 to 9 go to the same categories as on the English screen, and the
 * two-line row adds "10". onCreate adds nothing beyond the superclass call.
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
import com.calrato.whasappstatus.activities.HindiShayariList;

public class HindiShayari extends Fragment {
    /**
     * Row for two-line entries; it is the tenth category and sends status "10".
     */
    private LinearLayout twoLineLayout;
    /**
     * The other nine fields hold the category rows shared in name with the English screen, and
     * each is assigned in onCreateView.
     */
    private LinearLayout dardLayout;
    private LinearLayout loveLayout;
    private LinearLayout friendshipLayout;
    private LinearLayout romanticLayout;
    private LinearLayout missyouLayout;
    private LinearLayout bewafaLayout;
    private LinearLayout dostiLayout;
    private LinearLayout attitudeLayout;
    private LinearLayout funnyLayout;


    /**
     * Public no-argument constructor required so the framework can recreate the fragment.
     */
    public HindiShayari(){

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.activity_hindi_shayari,container,false);
        // Ids are looked up in activity_hindi_shayari, which must also contain lltwo_line_shayari;
        // a missing id returns null, and the following setOnClickListener throws.
        funnyLayout= (LinearLayout)v.findViewById(R.id.llFunny_shayari);
        attitudeLayout= (LinearLayout)v.findViewById(R.id.llAttitude_shayari);
        dostiLayout= (LinearLayout)v.findViewById(R.id.llDosti_shayari);
        bewafaLayout= (LinearLayout)v.findViewById(R.id.llBewafa_Shayari);
        missyouLayout= (LinearLayout)v.findViewById(R.id.llMissyou_shayari);
        romanticLayout= (LinearLayout)v.findViewById(R.id.llromantic_shayari);
        friendshipLayout= (LinearLayout)v.findViewById(R.id.llFriendship_shayari);
        loveLayout= (LinearLayout)v.findViewById(R.id.lllove_shayari);
        dardLayout= (LinearLayout)v.findViewById(R.id.lldard_shayari);
        twoLineLayout= (LinearLayout)v.findViewById(R.id.lltwo_line_shayari);



        // The dard row sends status "1" as a String, to be read by HindiShayariList with
        // getStringExtra.
        dardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","1");

                startActivity(inttent);
            }
        });
        // The love row sends status "2".
        loveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","2");

                startActivity(inttent);
            }
        });

        // The friendship row sends status "3".
        friendshipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","3");

                startActivity(inttent);
            }
        });
        // The romantic row sends status "4".
        romanticLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","4");

                startActivity(inttent);
            }
        });

        // The miss-you row sends status "5".
        missyouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","5");

                startActivity(inttent);
            }
        });
        // The bewafa row sends status "6".
        bewafaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","6");

                startActivity(inttent);
            }
        });
        // The dosti row sends status "7".
        dostiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","7");

                startActivity(inttent);
            }
        });
        // The attitude row sends status "8".
        attitudeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","8");

                startActivity(inttent);
            }
        });

        // The funny row sends status "9".
        funnyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","9");

                startActivity(inttent);
            }
        });

        // The two-line row sends status "10". Because the extra is a string, "10" is a distinct
        // value and not a digit sequence to be split.
        twoLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),HindiShayariList.class);
                inttent.putExtra("status","10");

                startActivity(inttent);
            }
        });




        // Returns the inflated view, which was created with attachToRoot false so that the host
        // can add it.
        return v;
    }

    /**
     * Only calls the superclass; the fragment restores no saved state of its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
