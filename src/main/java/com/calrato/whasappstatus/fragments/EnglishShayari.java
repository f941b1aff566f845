/*
 * Shows a screen of nine category layouts; tapping one opens EnglishShayariList with a "status"
 * string extra from "1" to "9" that identifies the category. onCreateView inflates
 * activity_english_shayari, looks up each layout by id and attaches a click listener that builds
 * and starts the intent. The fields hold only those views, and onCreate adds nothing beyond the
 * superclass call.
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
import com.calrato.whasappstatus.activities.EnglishShayariList;

public class EnglishShayari extends Fragment {

    /**
     * Each field holds one tappable category row from the layout; each is assigned in onCreateView
     * before its listener is set.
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
     * Fragments need a public no-argument constructor, because the framework calls it when it
     * recreates the fragment.
     */
    public EnglishShayari(){

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.activity_english_shayari,container,false);
        // Every id must exist in activity_english_shayari; a missing one returns null, and setting
        // its click listener then throws.
        funnyLayout= (LinearLayout)v.findViewById(R.id.llFunny_shayari);
        attitudeLayout= (LinearLayout)v.findViewById(R.id.llAttitude_shayari);
        dostiLayout= (LinearLayout)v.findViewById(R.id.llDosti_shayari);
        bewafaLayout= (LinearLayout)v.findViewById(R.id.llBewafa_Shayari);
        missyouLayout= (LinearLayout)v.findViewById(R.id.llMissyou_shayari);
        romanticLayout= (LinearLayout)v.findViewById(R.id.llromantic_shayari);
        friendshipLayout= (LinearLayout)v.findViewById(R.id.llFriendship_shayari);
        loveLayout= (LinearLayout)v.findViewById(R.id.lllove_shayari);
        dardLayout= (LinearLayout)v.findViewById(R.id.lldard_shayari);




        // The dard row sends status "1". The value is a String, so the list screen has to read it
        // with getStringExtra.
        dardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","1");

                startActivity(inttent);
            }
        });
        // The love row sends status "2".
        loveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","2");

                startActivity(inttent);
            }
        });

        // The friendship row sends status "3".
        friendshipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","3");

                startActivity(inttent);
            }
        });
        // The romantic row sends status "4".
        romanticLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","4");

                startActivity(inttent);
            }
        });

        // The miss-you row sends status "5".
        missyouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","5");

                startActivity(inttent);
            }
        });
        // The bewafa row sends status "6".
        bewafaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","6");

                startActivity(inttent);
            }
        });
        // The dosti row sends status "7".
        dostiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","7");

                startActivity(inttent);
            }
        });
        // The attitude row sends status "8".
        attitudeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","8");

                startActivity(inttent);
            }
        });

        // The funny row sends status "9", the highest code this screen sends.
        funnyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent=new Intent(getActivity(),EnglishShayariList.class);
                inttent.putExtra("status","9");

                startActivity(inttent);
            }
        });


        // The inflated view is returned for the host to attach; it was inflated with attachToRoot
        // false.
        return v;
    }

    /**
     * Only calls the superclass; no state is restored here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
