/*
 * Serves as the base for the app's screen fragments: it reports a screen view to analytics on each
 * resume and passes update broadcasts on to subclasses. A receiver is registered in onStart and
 * unregistered in onStop, and it listens for the UPDATES_FILTER action. A radio update calls
 * onUpdate with the application's current radio, and an image update calls onUpdateImages. The two
 * static senders build those broadcasts, so a subclass sees only the updates sent between its
 * onStart and onStop.
 */
package com.garbeno.abssstations.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.garbeno.abssstations.ARApplication;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.AnalyticsTracker;
import com.garbeno.abssstations.utils.LogHelper;

public abstract class TrackableFragment extends Fragment {
    private static final String TAG = LogHelper.makeLogTag(TrackableFragment.class);

    /**
     * The senders and the receiver's filter both use this action, so the two sides must share this
     * same value.
     */
    public static final String UPDATES_FILTER = "com.garbeno.abssstationss.activities.UPDATES";
    public static final String WHAT_UPDATE                 = "whatUpdate";
    public static final int RADIOS_UPDATED    = 1;
    public static final int IMAGES_UPDATED    = 2;


    /**
     * Sent as an ordered broadcast with no required permission, so the receivers of the started
     * fragments get it one after another.
     */
    public static void sendBroadcastRadioUpdated(Context context) {
        Intent intent = new Intent(UPDATES_FILTER);
        intent.putExtra(WHAT_UPDATE, RADIOS_UPDATED);
        context.sendOrderedBroadcast(intent, null);
    }

    public static void sendBroadcastImagesUpdated(Context context) {
        Intent intent = new Intent(UPDATES_FILTER);
        intent.putExtra(WHAT_UPDATE, IMAGES_UPDATED);
        context.sendOrderedBroadcast(intent, null);
    }

    private IntentFilter intentFilterForUpdates() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(UPDATES_FILTER);
        return filter;
    }





    /**
     * Cached in onStart from the subclass's fragmentName(), so it is set by the time onResume,
     * which follows onStart in the lifecycle, reports it.
     */
    private String fragmentName;


    public abstract String fragmentName();
    public abstract void onUpdate(Radio radio);
    public abstract void onUpdateImages();
    private BroadcastReceiver updatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which matches neither constant, so such a broadcast is
            // ignored.
            int whatUpdate = intent.getIntExtra(WHAT_UPDATE, -1);

            ARApplication app = ARApplication.getInstance();
            // The radio is read from the application when the broadcast is received; the intent
            // carries only the kind of update.
            Radio currentRadio = app.getCurrentRadio();

            if (whatUpdate == RADIOS_UPDATED) {
                onUpdate(currentRadio);
            } else if (whatUpdate == IMAGES_UPDATED) {
                onUpdateImages();
            }
        }
    };

    public TrackableFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.fragmentName = fragmentName();

        Context context = getContext();
        // Registered here and unregistered in onStop as a pair; updates sent while the fragment is
        // stopped are not delivered to it and are not replayed later.
        context.registerReceiver(updatesReceiver, intentFilterForUpdates());
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        AnalyticsTracker.trackScreenView(context, this.fragmentName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Context context = getContext();
        context.unregisterReceiver(updatesReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
