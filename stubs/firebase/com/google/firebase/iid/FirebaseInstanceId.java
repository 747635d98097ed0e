// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (the library is not served by
// any registry). Here the token is a random UUID made once per process and kept; no server is asked.
package com.google.firebase.iid;

import java.util.UUID;

/** The app instance's id token; one instance per process. */
public class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    /** Returns the token, made on first call and the same afterwards. */
    public synchronized String getToken() {
        if (token == null) {
            // Random and kept per process, while Firebase's token persists across restarts.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
