/*
 * Each test starts MainActivity from its launcher intent and performs a user action through click,
 * overflowItem or drawerItem. It then checks the Intent that Robolectric recorded as started, in
 * place of a real screen change. open builds the screen that Intent names, so its content can be
 * checked and further flows chained from it, such as home to teams to each team page. The action
 * helpers reset the toast record first, so assertOffline sees only the toast that action raised.
 */
package com.beldarel.bplcricketUpdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the app, reached from the home screen as a user reaches it: its buttons, its
 * overflow menu, its drawer and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Compared with the toast text exactly, so spacing, punctuation and the blank line must match.
     */
    private static final String OFFLINE = "No Internet Connection !!!\n\nPlease, Connect to the Internet";
    private static final String PACKAGE = "com.beldarel.bplcricketUpdates";

    /**
     * main and drawer are rebuilt before every test, so no screen state carries from one test to
     * the next.
     */
    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void startFromLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        // Building from the launcher intent gives MainActivity the same intent that the launcher
        // would send it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Lets work posted during setup run before any test inspects the screen.
        idle();
        drawer = main.findViewById(R.id.drawer_layout);
    }

    @Test
    public void homeScreenShowsToolbarAdDrawerButtonsAndMenu() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(toolbar.getTitle(), main.getSupportActionBar().getTitle());
        assertEquals("BPL Cricket Updates", toolbar.getTitle());
        assertNotNull("drawer toggle", toolbar.getNavigationIcon());
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        int[] buttons = {R.id.live, R.id.fixtures, R.id.points, R.id.results, R.id.teams, R.id.about};
        for (int id : buttons) {
            assertFalse(((Button) main.findViewById(id)).getText().toString().isEmpty());
        }
        // Five overflow items and nine drawer items, matching the ids these tests use; adding or
        // removing a menu item changes these counts.
        assertEquals(5, toolbar.getMenu().size());
        assertEquals(9, ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().size());
    }

    @Test
    public void liveScoreButtonShowsLiveScorePage() {
        assertShowsPage(click(main, R.id.live), Activity_Live_Score.class, R.string.live_score_url);
    }

    @Test
    public void pointsButtonShowsPointTablePage() {
        assertShowsPage(click(main, R.id.points), Activity_PointTable.class, R.string.point_table_url);
    }

    @Test
    public void resultsButtonShowsResultsPage() {
        assertShowsPage(click(main, R.id.results), Activity_Results.class, R.string.results_url);
    }

    @Test
    public void drawerMoreAppsShowsDevelopersAppsPage() {
        assertShowsPage(drawerItem(R.id.nav_more_apps), Activity_MoreApps.class, R.string.more_apps_url);
        assertTrue(main.getString(R.string.more_apps_url).endsWith("search?q=Sample_Developer"));
    }

    @Test
    public void fixturesButtonShowsEachPairOfTeamsOnce() {
        Activity fixtures = open(click(main, R.id.fixtures), Activity_Fixtures.class);
        ListView list = fixtures.findViewById(R.id.fixture_list);
        // Seven teams played once against each other give 7 × 6 / 2 = 21 fixtures.
        assertEquals(21, list.getAdapter().getCount());
        assertEquals("Dhaka Dynamites vs Chittagong Vikings", list.getAdapter().getItem(0));
        assertEquals("Fixtures", fixtures.getTitle());
    }

    @Test
    public void teamsButtonOpensEachTeamPage() {
        Activity teams = open(click(main, R.id.teams), Activity_Team.class);
        assertTrue(teams.findViewById(R.id.adView) instanceof AdView);
        Object[][] pages = {
                {R.id.dd, Activity_Team_DD.class, "Dhaka Dynamites"},
                {R.id.chv, Activity_Team_CHV.class, "Chittagong Vikings"},
                {R.id.cv, Activity_Team_CV.class, "Comilla Victorians"},
                {R.id.bb, Activity_Team_BB.class, "Barisal Bulls"},
                {R.id.kt, Activity_Team_KT.class, "Khulna Titans"},
                {R.id.rk, Activity_Team_RK.class, "Rajshahi Kings"},
                {R.id.rr, Activity_Team_RR.class, "Rangpur Riders"}};
        // Every team page is opened from the same teams screen; each getNextStartedActivity call
        // takes the intent recorded by the click just made.
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            Activity team = open(click(teams, (Integer) page[0]), (Class<? extends Activity>) page[1]);
            Toolbar toolbar = team.findViewById(R.id.toolbar);
            assertEquals(page[2], toolbar.getTitle());
        }
    }

    @Test
    public void aboutButtonOpensAboutWithShareMoreAppsAndRate() {
        Activity about = open(click(main, R.id.about), Activity_AboutUs.class);
        assertShare(click(about, R.id.btnShareApps));
        assertMarket(click(about, R.id.btnMoreApps), "market://search?q=Sample_Developer");
        assertMarket(click(about, R.id.btnRateThisApps), "market://details?id=" + PACKAGE);
        // About is also reachable from the overflow menu and the drawer, and both routes must
        // start the same screen.
        open(overflowItem(R.id.action_settings_About), Activity_AboutUs.class);
        open(drawerItem(R.id.nav_about), Activity_AboutUs.class);
    }

    @Test
    public void shareOffersChooserOverPlainText() {
        assertShare(overflowItem(R.id.action_settings_Share));
        assertShare(drawerItem(R.id.nav_share));
    }

    @Test
    public void rateOpensStorePageOfThisApp() {
        assertMarket(overflowItem(R.id.action_settings_Rate), "market://details?id=" + PACKAGE);
        assertMarket(drawerItem(R.id.nav_rate), "market://details?id=" + PACKAGE);
    }

    @Test
    public void moreAppsOpensStoreSearch() {
        assertMarket(overflowItem(R.id.action_settings_MoreApps), "market://search?q=Sample_Developer");
    }

    @Test
    public void settingsItemIsHandledAndDoesNothingElse() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Returning true means the item counts as handled, while the null below shows that it
        // starts no screen.
        assertTrue(main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backClosesOpenDrawerElseAsksBeforeExit() {
        // The drawer opens without animation, but closing it on back does animate, hence
        // settleDrawer.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // A back press that only closes the drawer must not also ask about exiting.
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do You Want to EXIT ? ", shadowOf(ask).getMessage());
        // The negative button only dismisses the dialog; the activity must keep running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        assertEquals(Activity_Live_Score.class.getName(), drawerItem(R.id.nav_score).getComponent().getClassName());
        assertEquals(Activity_Fixtures.class.getName(), drawerItem(R.id.nav_fixtures).getComponent().getClassName());
        assertEquals(Activity_PointTable.class.getName(), drawerItem(R.id.nav_points).getComponent().getClassName());
        assertEquals(Activity_Results.class.getName(), drawerItem(R.id.home_results).getComponent().getClassName());
        assertEquals(Activity_Team.class.getName(), drawerItem(R.id.nav_team).getComponent().getClassName());
    }

    @Test
    public void offlineGatedActionsShowToastAndOpenNothing() {
        goOffline();
        for (int id : new int[] {R.id.live, R.id.points, R.id.results}) {
            assertOffline(click(main, id));
        }
        for (int id : new int[] {R.id.action_settings_Rate, R.id.action_settings_Share, R.id.action_settings_MoreApps}) {
            assertOffline(overflowItem(id));
        }
        for (int id : new int[] {R.id.nav_score, R.id.nav_points, R.id.home_results, R.id.nav_more_apps, R.id.nav_share}) {
            assertOffline(drawerItem(id));
        }
        // About is built directly, without a starting intent, since only its own buttons are under
        // test here.
        Activity about = Robolectric.buildActivity(Activity_AboutUs.class).setup().get();
        for (int id : new int[] {R.id.btnShareApps, R.id.btnMoreApps, R.id.btnRateThisApps}) {
            assertOffline(click(about, id));
        }
        // Fixtures and the drawer's rate item are not gated.
        open(click(main, R.id.fixtures), Activity_Fixtures.class);
        open(drawerItem(R.id.nav_fixtures), Activity_Fixtures.class);
        // The drawer's rate item still opens the store while offline, unlike the overflow rate
        // item.
        assertMarket(drawerItem(R.id.nav_rate), "market://details?id=" + PACKAGE);
    }

    private static void idle() {
        // Runs every main-looper task that falls due within the next second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the frames in which a screen would draw the drawer sliding, as its draws move it on. */
    private void settleDrawer() {
        // Sixty 16 ms frames cover about 960 ms; computeScroll moves the drawer's slide on by one
        // step, and a screen would do that only while drawing, so the drawer must settle within
        // this time.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device appears to have no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static Intent click(Activity activity, int id) {
        // Clears any toast from an earlier action, so a stale toast cannot satisfy assertOffline.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        // Takes the oldest recorded started intent and removes it, or gives null when the action
        // started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent overflowItem(int id) {
        ShadowToast.reset();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Runs the item as if it were tapped, going through the activity's own menu handling.
        menu.performIdentifierAction(id, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Chooses the item in the opened drawer, and checks the drawer has closed after it. */
    private Intent drawerItem(int id) {
        ShadowToast.reset();
        // The drawer is opened at once, without animation, so the item is chosen from an open
        // drawer.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(main).getNextStartedActivity();
    }

    private static Activity open(Intent started, Class<? extends Activity> screen) {
        // A null intent ends the test here with an exception rather than an assertion message.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void assertShowsPage(Intent started, Class<? extends Activity> screen, int urlId) {
        Activity page = open(started, screen);
        WebView webView = page.findViewById(R.id.webView);
        // The shadow records the last address passed to loadUrl, which must be the screen's string
        // resource.
        assertEquals(page.getString(urlId), shadowOf(webView).getLastLoadedUrl());
        assertNotNull("pages open inside the view", shadowOf(webView).getWebViewClient());
    }

    private static void assertShare(Intent started) {
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("Share This App Using", started.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent inside its EXTRA_INTENT extra.
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
    }

    private static void assertMarket(Intent started, String uri) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
    }

    private static void assertOffline(Intent started) {
        // A null intent shows the action started no screen.
        assertNull(started);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }
}
