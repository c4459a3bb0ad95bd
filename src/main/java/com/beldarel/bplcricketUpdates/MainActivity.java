/*
 * Home screen: sets up a toolbar, a banner ad and a navigation drawer, then sends the user
 * elsewhere from three entry points. These are layout buttons through onButtonClick, overflow menu
 * items through onOptionsItemSelected, and drawer items through onNavigationItemSelected. The live
 * score, points table, results and more-apps screens open only when ConnectivityManager reports a
 * connected network, otherwise a long toast is shown. Fixtures, teams and about open with no
 * check. onCreate registers this activity as the drawer's item listener, so drawer clicks reach it
 * only after onCreate has run. Back closes an open drawer first and otherwise asks for
 * confirmation before finishing.
 */
package com.beldarel.bplcricketUpdates;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Implementing the drawer's listener interface lets onCreate hand this same instance to the
 * NavigationView instead of a separate object.
 */
public class MainActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold the toolbar, adView, drawer_layout and nav_view ids looked up
        // below and in onBackPressed and onNavigationItemSelected.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The ad is requested once per creation of this activity.
        AdView adView = findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template").build();
            adView.loadAd(request);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Passing the toolbar makes the toggle own the toolbar's navigation icon, so tapping it
        // opens or closes the drawer; the two strings describe the open and closed states for
        // accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener lets its icon follow the drawer as it
        // slides.
        drawer.setDrawerListener(toggle);
        // syncState aligns the icon with the drawer's current open or closed state; without it the
        // icon can show the wrong state after creation.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // From here on, drawer item taps arrive at onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Dispatched from layout buttons by view id. Each if is independent, and since the ids differ,
     * at most one screen starts per click.
     */
    public void onButtonClick(View v) {
        if (v.getId() == R.id.live) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, so null is
            // treated as offline before isConnected is asked.
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent j = new Intent(MainActivity.this , Activity_Live_Score.class) ;
                startActivity(j);
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }

        }
        // Fixtures opens with no network check, unlike live score, points and results.
        if (v.getId() == R.id.fixtures) {
            Intent j = new Intent(MainActivity.this , Activity_Fixtures.class) ;
            startActivity(j);
        }
        if (v.getId() == R.id.points) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent j = new Intent(MainActivity.this , Activity_PointTable.class) ;
                startActivity(j);
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        if (v.getId() == R.id.results) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent j = new Intent(MainActivity.this , Activity_Results.class) ;
                startActivity(j);
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        // Teams and about also open without a network check.
        if (v.getId() == R.id.teams) {
                Intent j = new Intent(MainActivity.this , Activity_Team.class) ;
                startActivity(j);
        }
        if (v.getId() == R.id.about) {
                Intent j = new Intent(MainActivity.this , Activity_AboutUs.class) ;
                startActivity(j);
        }
    }

        /**
         * An open drawer takes the first Back press and is only closed. With the drawer closed, a
         * dialog is shown and only its EXIT button calls finish, so Back by itself does not leave
         * this screen.
         */
        @Override
        public void onBackPressed() {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Do You Want to EXIT ? ");
                // Being cancelable lets Back dismiss the dialog with the same effect as NO.
                builder.setCancelable(true);
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling only dismisses the dialog; the activity stays open.
                                dialog.cancel();
                            }
                        }
                );
                builder.setPositiveButton("EXIT", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // finish here refers to MainActivity, the enclosing instance of
                                // this anonymous listener, and ends only this activity.
                                finish();
                            }
                        }
                );
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the overflow menu inflated from R.menu.main visible.
        return true;
    }

    /**
     * For action_settings the method returns true at once, doing nothing and skipping the
     * superclass. Every other id runs its matching branch, if any, then returns whatever the
     * superclass returns. So ids that match no branch still reach the framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean bnRet=true;
        if (id != R.id.action_settings) {
            if(id == R.id.action_settings_About) {
                Intent j = new Intent(MainActivity.this , Activity_AboutUs.class) ;
                startActivity(j);
            }
            else if(id == R.id.action_settings_Rate) {
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Same offline test as elsewhere: a null network or one not connected leads to the
                // toast branch.
                if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                    // The store page URI is built from this app's package name; if no app handles
                    // the market scheme, the ActivityNotFoundException is caught and a toast is
                    // shown instead of a crash.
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
            else if(id == R.id.action_settings_Share) {
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");
                    String shareBody = "Write Your Text Here";
                    String shareSub = "Write Your Subject Here";
                    myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // createChooser forces the system app picker on every share rather than
                    // reusing a default target.
                    startActivity(Intent.createChooser(myIntent, "Share This App Using"));
                }
                else
                {
                    Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            else if(id == R.id.action_settings_MoreApps) {
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                    // The overflow item runs a store search, while the drawer's more-apps item
                    // opens Activity_MoreApps instead.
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
            }
            // The superclass is called even after a branch above has handled the item, and its
            // return value becomes the method's result.
            bnRet=super.onOptionsItemSelected(item);
        }
        return bnRet;
    }

    /**
     * Runs one action per drawer item, then closes the drawer and returns true, which tells the
     * NavigationView to show the tapped item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_score) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent j = new Intent(MainActivity.this , Activity_Live_Score.class) ;
                startActivity(j);
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        else if (id == R.id.nav_fixtures) {
            Intent j = new Intent(MainActivity.this , Activity_Fixtures.class) ;
            startActivity(j);
        }
        else if (id == R.id.nav_points) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent j = new Intent(MainActivity.this , Activity_PointTable.class) ;
                startActivity(j);
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        else if (id == R.id.home_results) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent j = new Intent(MainActivity.this , Activity_Results.class) ;
                startActivity(j);
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        else if (id == R.id.nav_team) {
            Intent j = new Intent(MainActivity.this , Activity_Team.class) ;
            startActivity(j);

        }
        else if (id == R.id.nav_about) {
            Intent j = new Intent(MainActivity.this , Activity_AboutUs.class) ;
            startActivity(j);
        }
        else if (id == R.id.nav_rate) {
            // The drawer's rate item goes straight to the store page without the connectivity test
            // used by the overflow rate item; a missing store app still ends in a caught exception
            // and a toast.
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
        else if (id == R.id.nav_more_apps) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                // Opens a separate more-apps screen, after the same connectivity test as the other
                // network screens.
                Intent j = new Intent(MainActivity.this , Activity_MoreApps.class) ;
                startActivity(j);
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }if (id == R.id.nav_share) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo!=null && activeNetworkInfo.isConnected()){
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareBody = "Write Your Text Here";
                String shareSub = "Write Your Subject Here";
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(myIntent, "Share This App Using"));
            }
            else
            {
                Toast toast = Toast.makeText(this, "No Internet Connection !!!\n\nPlease, Connect to the Internet", Toast.LENGTH_LONG);
                toast.show();
            }
        }

        // The drawer is closed after every item, including ones that started another screen or
        // only showed a toast, so it is shut when the user returns here.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
