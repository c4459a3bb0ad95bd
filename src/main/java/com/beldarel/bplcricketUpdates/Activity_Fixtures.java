package com.beldarel.bplcricketUpdates;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Static fixtures page; needs no network: the activity_fixtures layout lists the matches from
 * strings.xml below its toolbar.
 */
public class Activity_Fixtures extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list comes from the layout, so this screen opens without a connection, unlike the
        // web pages.
        setContentView(R.layout.activity_fixtures);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes this toolbar the action bar, so the screen's title shows in it.
        setSupportActionBar(toolbar);
    }

}
