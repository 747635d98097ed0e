/*
 * Android started service that syncs the local Realm copy of radios with the API. GetRadios starts
 * it with an intent. onStartCommand reads the ids and sends either a batch or a single-radio
 * request through APIService. Each callback compares the local radios with the remote ones and, if
 * they differ, replaces the whole table. The Realm opened in onCreate is shared by all callbacks
 * and closed in onDestroy, once runningRequests has gone back to zero.
 */
package com.garbeno.abssstations.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.garbeno.abssstations.dao.RadioDao;
import com.garbeno.abssstations.dao.RadioDaoImpl;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.http.APICall;
import com.garbeno.abssstations.manager.http.APIService;
import com.garbeno.abssstations.manager.http.response.RadioResponse;
import com.garbeno.abssstations.manager.http.response.RadiosResponse;
import com.garbeno.abssstations.utils.LogHelper;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RemoteService extends Service {

    private static final String TAG = LogHelper.makeLogTag(RemoteService.class);

    //Service actions
    private static final String ACTION_GET_RADIO = "com.garbeno.abssstations.services.GET_RADIO";

    //Service params
    private static final String EXTRA_IDS = "ids";

    /**
     * Opened in onCreate on the main thread. Retrofit on Android delivers its callbacks on the
     * main thread too, so the callbacks use this thread-confined instance on the thread that owns
     * it.
     */
    private Realm realm;
    private RadioDao radioDao;
    /**
     * Number of requests started but not yet answered. handleGetRadioAction raises it, and each
     * callback lowers it through stopSelfWhenIdle.
     */
    private int runningRequests;




    /**
     * Each call delivers one intent to onStartCommand. If the service is already running, onCreate
     * is not called again and the existing Realm is reused.
     */
    public static void GetRadios(Context context, long[] ids) {
        Intent intent = new Intent(context, RemoteService.class);
        intent.setAction(ACTION_GET_RADIO);
        intent.putExtra(EXTRA_IDS, ids);
        context.startService(intent);
    }


    public RemoteService() {
        super();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        realm = Realm.getDefaultInstance();
        radioDao = new RadioDaoImpl(realm);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * onStartCommand is called by android with the parameters passed via
     * the startService(intent) method
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Intents without this action or without the ids extra start no request and leave
        // runningRequests unchanged.
        if (intent != null && intent.getAction().equals(ACTION_GET_RADIO) && intent.hasExtra(EXTRA_IDS)) {
            final long[] ids = intent.getLongArrayExtra(EXTRA_IDS);
            handleGetRadioAction(ids);


        }

        // If the process is killed, the system does not restart the service by itself. A new
        // GetRadios call is needed.
        return START_NOT_STICKY;
    }

    /**
     * Handle the GET ACTION via getting AppRadios from remote DataBase or a single radio
     */
    private void handleGetRadioAction(long[] ids) {
        // The counter goes up before the request is enqueued, so a callback can never bring it
        // below the number of requests still pending.
        runningRequests++;

        // With one id or none, the ids are not sent. getRemoteRadio fetches the single fixed radio
        // that APIService.getRadio asks for.
        if (ids.length > 1) {
            getRemoteRadios(ids, radioDao);
        } else {
            getRemoteRadio(radioDao);
        }

    }

    private void getRemoteRadio(final RadioDao dao) {

        APIService.getRadio(new APICall<RadioResponse, Radio>() {
            @Override
            public void onSuccess(Call<RadioResponse> call, Response<RadioResponse> response, List<Radio> response_array) {


                //check if an update is necessary
                List<Radio> localRadios = realm.where(Radio.class).findAll();


                // On a mismatch, the local table is emptied before the remote list is added. In
                // the other order the new radios would be deleted along with the old ones.
                if (dao.checkIfUpdateIsNeeded(localRadios, response_array)) {

                    LogHelper.d(TAG, "checkIfUpdateIsNeeded == true");
                    dao.deleteAll();

                    dao.add(response_array);

                } else {
                    LogHelper.d(TAG, "checkIfUpdateIsNeeded == false");
                }
                // Called on every path of every callback, so each started request lowers the
                // counter exactly once.
                stopSelfWhenIdle();

            }

            @Override
            public void onFailure(Call<RadioResponse> call, Response<RadioResponse> response) {
                // Retrofit's Response.toString includes the HTTP status code and message, which is
                // what this log shows.
                LogHelper.d(TAG, "OnFailure. Response: " + response.toString());
                stopSelfWhenIdle();
            }

            @Override
            public void onFailure(Call<RadioResponse> call, Throwable t) {
                LogHelper.d(TAG, "OnFailure. Throwable: " + t.getLocalizedMessage());
                LogHelper.d(TAG, "OnFailure. Call: " + call.request().toString());
                stopSelfWhenIdle();
            }
        });
    }

    private void getRemoteRadios(long[] ids, final RadioDao dao) {
        APIService.getRadios(ids, new APICall<RadiosResponse, Radio>() {
            @Override
            public void onSuccess(Call<RadiosResponse> call, Response<RadiosResponse> response, List<Radio> response_array) {

                //check if an update is necessary
                List<Radio> localRadios = realm.where(Radio.class).findAll();


                // Same replace-all step as in getRemoteRadio, applied to the list from the batch
                // request.
                if (dao.checkIfUpdateIsNeeded(localRadios, response_array)) {

                    LogHelper.d(TAG, "checkIfUpdateIsNeeded == true");
                    dao.deleteAll();

                    dao.add(response_array);

                } else {
                    LogHelper.d(TAG, "checkIfUpdateIsNeeded == false");
                }
                stopSelfWhenIdle();
            }

            @Override
            public void onFailure(Call<RadiosResponse> call, Response<RadiosResponse> response) {
                LogHelper.d(TAG, "OnFailure. Response: " + response.toString());
                stopSelfWhenIdle();
            }

            @Override
            public void onFailure(Call<RadiosResponse> call, Throwable t) {
                LogHelper.d(TAG, "OnFailure. Throwable: " + t.getLocalizedMessage());
                LogHelper.d(TAG, "OnFailure. Call: " + call.request().toString());
                stopSelfWhenIdle();
            }
        });
    }

    /**
     * Stops the service when the last running request has ended, so an earlier request that ends
     * later still has the Realm.
     */
    private void stopSelfWhenIdle() {
        // The counter is decremented before the comparison. With two requests pending, the first
        // answer leaves it at 1 and the second brings it to 0, which stops the service.
        if (--runningRequests == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing here, after stopSelf, means no callback still depends on the Realm when it
        // closes.
        realm.close();
    }

}
