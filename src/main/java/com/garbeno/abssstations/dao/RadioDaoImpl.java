/*
 * Implements RadioDao on one Realm instance supplied by the caller, and wraps every write in a
 * beginTransaction/commitTransaction pair. copyToRealmOrUpdate inserts a new station or overwrites
 * the one with the same primary key, which is why update just calls add. getAll copies the query
 * results into a plain ArrayList. checkIfUpdateIsNeeded compares a local list with a remote list
 * by id and by update time to decide whether the stored data must be refreshed.
 */
package com.garbeno.abssstations.dao;

import android.support.annotation.NonNull;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.utils.LogHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RadioDaoImpl implements RadioDao {
    private static final String TAG = LogHelper.makeLogTag(RadioDaoImpl.class);

    /**
     * Owned by the caller: this class opens transactions on it but never closes it.
     */
    private Realm realm;

    public RadioDaoImpl(@NonNull Realm realmInstance) {
        realm = realmInstance;
    }

    @Override
    public void add(Radio radio) {
        LogHelper.d(TAG, "AddRadio: " + radio.getName());
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(radio);
        realm.commitTransaction();
    }

    @Override
    public void delete(Radio radio) {
        LogHelper.d(TAG, "DeleteRadio: " + radio.getName());
        realm.beginTransaction();
        // The radio has to be an object managed by this Realm, such as one returned by get or
        // getAll, for deleteFromRealm to remove it.
        radio.deleteFromRealm();
        realm.commitTransaction();
    }

    @Override
    public void deleteAll() {
        LogHelper.d(TAG, "Delete All Radios");
        realm.beginTransaction();
        // Realm.deleteAll clears every model class stored in this Realm, not only Radio.
        realm.deleteAll();
        realm.commitTransaction();
    }

    @Override
    public void update(Radio radio) {
        LogHelper.d(TAG, "UpdateRadio: " + radio.getName());
        add(radio);
    }

    @Override
    public Radio get(long id) {
        LogHelper.d(TAG, "GetRadio: " + id);
        realm.beginTransaction();
        // findFirst gives null when no station has that id, so callers must check for null.
        Radio radio = realm.where(Radio.class).equalTo("id", id).findFirst();
        realm.commitTransaction();

        return radio;
    }

    @Override
    public List<Radio> getAll() {
        List<Radio> list = new ArrayList<>();

        RealmResults<Radio> realmRadios = realm.where(Radio.class).findAll();
        // The ArrayList holds the same managed Radio objects as the results, so they stay tied to
        // this Realm.
        list.addAll(realmRadios);

        return list;
    }

    @Override
    public void add(List<Radio> radios) {
        LogHelper.d(TAG, "AddRadios: " + radios.size());
        // All stations are written in one transaction and become visible together at commit.
        realm.beginTransaction();
        for (Radio radio : radios) {
            LogHelper.d(TAG, radio.getId() + " " + radio.getName());
            realm.copyToRealmOrUpdate(radio);
        }
        realm.commitTransaction();
    }

    @Override
    public boolean checkIfUpdateIsNeeded(List<Radio> radiosLocalList, List<Radio> radiosRemoteList) {
        boolean update = false;

        // Compare radios sizes. If the sizes are different we must update the local radios
        if (radiosLocalList.size() != radiosRemoteList.size())
            update = true;
        else {
            // Worked example: local ids {1,2} and remote ids {2,3} have equal sizes; id 1 has no
            // match, so matchedCount is 1 and unmatchedCount is 1, which forces an update.
            int matchedCount = 0;
            int unmatchedCount = 0;

            // Check if each item of the database has a correspondent item on Remote Radios list
            for (Radio radioItemDataBase : radiosLocalList) {
                boolean matchFound = false;

                for (Radio radioItemRemote : radiosRemoteList) {
                    if (radioItemDataBase.getId() == radioItemRemote.getId()) {
                        matchFound = true;
                        matchedCount++;
                        break;
                    }
                }

                if (!matchFound)
                    unmatchedCount++;
            }

            // Check if any radio with the same id has a different update time
            for (Radio radioItemRemote : radiosRemoteList) {
                for (Radio radioItemDataBase : radiosLocalList) {
                    if (radioItemDataBase.getId() == radioItemRemote.getId()) {
                        if (radioItemRemote.getUpdatedAt() != radioItemDataBase.getUpdatedAt()) {
                            update = true;
                            break;
                        }
                    }
                }
            }

            // When the sizes are equal, matchedCount plus unmatchedCount always equals the local
            // size, so this test comes down to whether unmatchedCount is non-zero.
            if (matchedCount != radiosLocalList.size() || unmatchedCount != 0) {
                update = true;
            }
        }

        return update;
    }
}
