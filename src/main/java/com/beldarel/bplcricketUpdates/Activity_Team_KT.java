/*
 * Displays a fixed team screen from the activity_team_kt layout and makes its toolbar the action
 * bar; it keeps no state and reads no Intent extras.
 */
package com.beldarel.bplcricketUpdates;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class Activity_Team_KT extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_kt);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

}
