/*
 * Builds one Google Analytics tracker for the whole app and offers static helpers that send
 * session starts, screen views and events. Every helper calls getInstance(context).get(), so
 * whichever helper runs first creates the singleton and configures the tracker. The tracker is
 * shared, so a screen name set by trackNewSession or trackScreenView stays on it and goes out with
 * later hits, including events.
 */
package com.garbeno.abssstations.manager;

import android.content.Context;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.utils.Utils;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

public final class AnalyticsTracker
{
    private static AnalyticsTracker sInstance;

    /**
     * Synchronized so that two concurrent first calls still create only one instance. The context
     * passed on later calls is ignored.
     */
    public static synchronized AnalyticsTracker getInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new AnalyticsTracker(context);
        }

        return sInstance;
    }

    private Tracker mTracker;
    private Context mContext;

    private AnalyticsTracker(Context context)
    {
        // Only the application context is stored, so the singleton never keeps a caller's Activity
        // alive.
        mContext = context.getApplicationContext();
    }

    /**
     * The tracker is created and configured on the first call only. Synchronized so that two
     * threads cannot both build one.
     */
    public synchronized Tracker get()
    {
        if (mTracker == null)
        {
            GoogleAnalytics ga = GoogleAnalytics.getInstance(mContext);
            mTracker = ga.newTracker(R.xml.app_tracker);

            mTracker.enableExceptionReporting(true);

            int screenWidth = Utils.getScreenWidth(mContext);
            int screenHeight = Utils.getScreenHeight(mContext);
            mTracker.setScreenResolution(screenWidth, screenHeight);

            String language = Locale.getDefault().getLanguage();
            // If the default locale has an empty language code, "unknown" is reported instead.
            mTracker.setLanguage(language.isEmpty() ? "unknown" : language);
        }

        return mTracker;
    }

    /**
     * Builds and sends a new session.
     */
    public static void trackNewSession(Context context, String screenName) {
        final Tracker tracker = getInstance(context).get();

        // This screen name value will remain set on the tracker and sent with
        // hits until it is set to a new value or to null.
        tracker.setScreenName(screenName);

        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setNewSession()
                .build()
        );
    }

    /**
     * Unlike trackNewSession, this asks Google Analytics to dispatch locally queued hits right
     * after sending.
     */
    public static void trackScreenView(Context context, String screenName) {
        final Tracker tracker = getInstance(context).get();

        // Set screen name.
        tracker.setScreenName(screenName);

        // Send a screen view.
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Manually dispatch a hit.
        GoogleAnalytics.getInstance(context).dispatchLocalHits();
    }

    public static void trackEvent(
            Context context,
            String category,
            String action,
            String label,
            long value)
    {
        final Tracker tracker = getInstance(context).get();

        final HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category);
        eventBuilder.setAction(action);
        // A null or empty label is left off the hit.
        if (!(label == null || label.isEmpty())) eventBuilder.setLabel(label);
        // Negative values act as "no value": 0 is sent, while -1 is omitted.
        if (value > -1) eventBuilder.setValue(value);

        tracker.send(eventBuilder.build());
    }

    public static void trackEvent(
            Context context,
            String category,
            String action,
            String label )
    {
        // Passes -1 so that no value is attached.
        trackEvent(context, category, action, label, -1);
    }

    public static void trackEvent(
            Context context,
            String category,
            String action,
            long value)
    {
        trackEvent(context, category, action, null, value);
    }

    public static void trackEvent(
            Context context,
            String category,
            String action)
    {
        // Passes both sentinels, so the hit carries only a category and an action.
        trackEvent(context, category, action, null, -1);
    }
}
