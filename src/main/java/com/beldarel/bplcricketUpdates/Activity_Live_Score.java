package com.beldarel.bplcricketUpdates;

/**
 * Shows the live score page, from the live_score_url setting.
 */
public class Activity_Live_Score extends Activity_WebPage {

    public Activity_Live_Score() {
        // Only the id is passed; the address is read in onCreate.
        super(R.string.live_score_url);
    }
}
