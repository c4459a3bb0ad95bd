// Stand-in for the ad service's request (the real ad SDK is not served here): built and handed
// to AdView.loadAd, which ignores it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Ignores the agent, unlike the SDK.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
