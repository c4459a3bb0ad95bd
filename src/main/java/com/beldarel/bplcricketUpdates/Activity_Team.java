/*
 * Shows a team menu with a toolbar and a banner ad. onButtonClick starts one of seven per-team
 * screens, chosen by the clicked button's id. Each screen is opened with an explicit Intent
 * carrying no extras, so what it shows comes from its own layout alone.
 */
package com.beldarel.bplcricketUpdates;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Activity_Team extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__team);

        Toolbar toolbar = findViewById(R.id.toolbar_team);
        setSupportActionBar(toolbar);

            // The ad is requested on each creation of this screen.
            AdView adView = findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template").build();
            adView.loadAd(request);
    }

    /**
     * Each id has its own if; since the ids differ, at most one screen starts per click, and an id
     * that matches none starts nothing. No network check is made because the team screens load
     * only local layouts.
     */
    public void onButtonClick(View v) {
        if (v.getId() == R.id.dd) {
            Intent j = new Intent(Activity_Team.this , Activity_Team_DD.class) ;
            startActivity(j);
        }
        if (v.getId() == R.id.chv) {
            Intent j = new Intent(Activity_Team.this , Activity_Team_CHV.class) ;
            startActivity(j);
        }
        if (v.getId() == R.id.cv) {
            Intent j = new Intent(Activity_Team.this , Activity_Team_CV.class) ;
            startActivity(j);
        }
        if (v.getId() == R.id.bb) {
            Intent j = new Intent(Activity_Team.this , Activity_Team_BB.class) ;
            startActivity(j);
        }
        if (v.getId() == R.id.kt) {
            Intent j = new Intent(Activity_Team.this , Activity_Team_KT.class) ;
            startActivity(j);
        }
        if (v.getId() == R.id.rk) {
            Intent j = new Intent(Activity_Team.this , Activity_Team_RK.class) ;
            startActivity(j);
        }
        if (v.getId() == R.id.rr) {
            Intent j = new Intent(Activity_Team.this , Activity_Team_RR.class) ;
            startActivity(j);
        }

    }

}
