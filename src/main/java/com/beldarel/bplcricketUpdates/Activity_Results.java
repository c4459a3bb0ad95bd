package com.beldarel.bplcricketUpdates;

/**
 * Shows the results page, from the results_url setting.
 */
public class Activity_Results extends Activity_WebPage {

    public Activity_Results() {
        // Changing the results server means changing only this string resource.
        super(R.string.results_url);
    }
}
