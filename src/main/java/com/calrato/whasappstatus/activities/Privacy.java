/*
 * Displays a privacy policy from a bundled HTML asset in a WebView, with an accept button that
 * starts MainActivity. When launched with the boolean extra "main" set to true, as MainActivity's
 * menu does, it shows the Up button, and pressing it finishes this screen.
 */
package com.calrato.whasappstatus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.calrato.whasappstatus.R;

public class Privacy extends AppCompatActivity {
    Button acceptButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The extra defaults to false, so a launch without it shows no Up button.
        if(getIntent().getBooleanExtra("main", false)){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        acceptButton = (Button)findViewById(R.id.accept);
        WebView privacyView = (WebView)findViewById(R.id.privacyweb);
        privacyView.loadUrl("file:///android_asset/godlover.html");
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new MainActivity without finishing this one, so this screen stays on
                // the back stack underneath it.
                startActivity(new Intent(Privacy.this,MainActivity.class));

            }
        });

    }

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
