// Stand-in for the ad service's client library, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing, since the stand-in asks no ad server. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
