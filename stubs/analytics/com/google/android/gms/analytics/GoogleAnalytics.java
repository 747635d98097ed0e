// Stand-in for Google Analytics' com.google.android.gms.analytics.GoogleAnalytics (the library is not
// served by any registry). Here it only creates in-memory Trackers; nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

/** Entry point to analytics; one instance per process. */
public final class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private GoogleAnalytics() {
    }

    /**
     * The context is ignored here, unlike in the real library, which uses it.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /** Returns a new tracker; the configuration resource is not read here. */
    public synchronized Tracker newTracker(int configResId) {
        return new Tracker();
    }

    /** Would send queued hits; there is nowhere to send them here, so it does nothing. */
    public void dispatchLocalHits() {
    }
}
