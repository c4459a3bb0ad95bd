/*
 * Shows an about screen with a toolbar and a banner ad, and routes three buttons to a share
 * chooser, a store search or this app's store page. onButtonClick picks the action by comparing
 * the clicked view's id with each button id. Every action first asks ConnectivityManager for the
 * active network and shows a long toast instead when none is connected. The two store actions also
 * show a toast when no installed app can open the market URI. Nothing is kept between calls.
 */
package com.beldarel.bplcricketUpdates;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Activity_AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs, since the toolbar and ad view are
        // looked up in it.
        setContentView(R.layout.activity__about_us);

        Toolbar toolbar = findViewById(R.id.toolbar_about);
        setSupportActionBar(toolbar);

        AdView adView = findViewById(R.id.adView);
        // The ad is requested once per creation of this screen; the request agent string only
        // labels the request.
        AdRequest request = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(request);
    }
    /**
     * Called for any view wired to it in the layout; a view whose id matches none of the three
     * buttons does nothing. The share check is a separate if from the following if/else-if pair,
     * but one id can match only one branch.
     */
    public void onButtonClick(View v) {
        if (v.getId() == R.id.btnShareApps) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Activity_AboutUs.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, so the null test
            // must come before isConnected.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareBody = "Write Your Text Here";
                String shareSub = "Write Your Subject Here";
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping in createChooser makes the system show the app picker on each share
                // instead of reusing a remembered default.
                startActivity(Intent.createChooser(myIntent, "Share This App Using"));
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        if (v.getId() == R.id.btnMoreApps) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Activity_AboutUs.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                // The market scheme is opened by a store app; with none installed startActivity
                // throws ActivityNotFoundException, which is caught to show a toast rather than
                // crash.
                Uri uri = Uri.parse("market://search?q=Sample_Developer");
                Intent go = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(go);
                }
                catch (ActivityNotFoundException e)
                {
                    Toast toast = Toast.makeText(this, "No App Store Found !!!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        } else if (v.getId() == R.id.btnRateThisApps) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Activity_AboutUs.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                // The URI is built from this app's own package name, so it always points at the
                // running app's store page.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent go = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(go);
                }
                catch (ActivityNotFoundException e)
                {
                    Toast toast = Toast.makeText(this, "No App Store Found !!!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }
}
