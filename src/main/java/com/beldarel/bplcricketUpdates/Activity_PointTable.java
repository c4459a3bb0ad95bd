package com.beldarel.bplcricketUpdates;

/**
 * Shows the points table page, from the point_table_url setting.
 */
public class Activity_PointTable extends Activity_WebPage {

    public Activity_PointTable() {
        // The superclass loads this address when the screen is created.
        super(R.string.point_table_url);
    }
}
