/*
 * Keeps playback state for the whole process. onCreate stores the instance for getInstance, sets
 * the default Realm configuration that later Realm.getDefaultInstance calls rely on, and creates a
 * PlayingRadio that every getter and setter here reads or changes.
 */
package com.garbeno.abssstations;

import android.app.Application;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.utils.model.PlayingRadio;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ARApplication extends Application {

    private static ARApplication mInstance;
    private PlayingRadio currentRadio;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        currentRadio = new PlayingRadio();
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(getApplicationContext()).build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    public static synchronized ARApplication getInstance() {
        return mInstance;
    }

    public Radio getCurrentRadio() {
        return currentRadio.getRadio();
    }

    /**
     * Replaces the whole shared object. MainActivity passes its own PlayingRadio here, so the
     * activity and this class then read and change the same flags and radio.
     */
    public void setCurrentRadio(PlayingRadio radio) {
        currentRadio = radio;
    }

    public boolean getTrySecondStream() {
        return currentRadio.isTrySecondStream();
    }

    public void setTrySecondStream(boolean trySecondStream) {
        currentRadio.setTrySecondStream(trySecondStream);
    }

    public boolean getIsSecondRadio() {
        return currentRadio.isSecondRadio();
    }

    public void setIsSecondRadio(boolean isSecondRadio) {
        currentRadio.setSecondRadio(isSecondRadio);
    }


    public String getUrlToPlay() {
       return currentRadio.getUrlToPlay();
    }

    /**
     * After this call currentRadio is null, so every other method here throws until
     * setCurrentRadio is called again.
     */
    public void clear() {
        currentRadio.setRadio(null);
        currentRadio = null;
    }
}
