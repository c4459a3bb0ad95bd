package com.beldarel.bplcricketUpdates;

/**
 * Shows the developer's apps page, from the more_apps_url setting.
 */
public class Activity_MoreApps extends Activity_WebPage {

    public Activity_MoreApps() {
        // A resource id, because no resources can be read before onCreate.
        super(R.string.more_apps_url);
    }
}
