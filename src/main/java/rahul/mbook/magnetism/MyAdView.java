/*
 * Creates an interstitial ad for the given context, sets its ad unit and starts loading it with a
 * default request. Loading completes later, so callers check isLoaded before showing it.
 */
package rahul.mbook.magnetism;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyAdView {

    public static InterstitialAd prePrepareAdd(Context context){

        InterstitialAd mInterstitialAd = new InterstitialAd(context);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Load ads into Interstitial Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
        return mInterstitialAd;
    }


}
