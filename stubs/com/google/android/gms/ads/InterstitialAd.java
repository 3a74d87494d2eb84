// Stand-in for the ad service's client library, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. With no ad server here, loadAd readies a blank ad at once; show() of a loaded
 * ad displays nothing, uses the ad up and tells the listener that the user closed it.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** There is no ad server to name the unit to. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // The ad is ready at once here, unlike the library, which loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
