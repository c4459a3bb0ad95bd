// Stand-in for the ad service's banner view (the real ad SDK is not served here): a plain view
// that a layout can hold, showing its background as the banner's slot; it loads no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, unlike the SDK's banner.
     */
    public void loadAd(AdRequest request) {
    }
}
