// Stand-in for the ad service's client library, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

/** Told when the user closes a shown ad. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
