/*
 * Receives Firebase instance-ID token refreshes, logs that one arrived without logging the token
 * itself, and passes the token on to sendRegistrationToServer.
 */
package com.garbeno.abssstations.service;

import com.garbeno.abssstations.utils.LogHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = LogHelper.makeLogTag(MyFirebaseInstanceIDService.class);

    /**
     * Firebase calls this when the instance ID token is first created or later replaced.
     */
    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        LogHelper.d(TAG, "Refreshed token received");

        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {

    }
}
