// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService (the library is not
// served by any registry). Here it is a plain Service that calls onTokenRefresh() when started with
// the INSTANCE_ID_EVENT action, then stops itself; no push service is contacted.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base service told when the instance-id token is refreshed. */
public class FirebaseInstanceIdService extends Service {

    static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called when the token changes; subclasses fetch it with FirebaseInstanceId.getToken(). */
    public void onTokenRefresh() {
    }
}
