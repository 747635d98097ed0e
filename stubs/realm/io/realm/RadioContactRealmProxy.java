/*
 * Stand-in for Realm's generated RadioContactRealmProxy: only the static members the generated
 * RadioRealmProxy calls. The in-memory Realm stand-in keeps plain objects and never drives
 * generated proxies, so every member throws.
 */
package io.realm;

import android.util.JsonReader;

import com.garbeno.abssstations.dao.model.RadioContact;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Map;

import org.json.JSONObject;

final class RadioContactRealmProxy {

    private RadioContactRealmProxy() {
    }

    /**
     * Every member below throws this, unlike the proxy Realm generates, whose members build the
     * RadioContact table and create, copy, insert and detach objects.
     */
    private static UnsupportedOperationException notDriven() {
        return new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    static Table initTable(ImplicitTransaction transaction) {
        throw notDriven();
    }

    static RadioContact createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw notDriven();
    }

    static RadioContact createUsingJsonStream(Realm realm, JsonReader reader) {
        throw notDriven();
    }

    static RadioContact copyOrUpdate(Realm realm, RadioContact object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        throw notDriven();
    }

    static long insert(Realm realm, RadioContact object, Map<RealmModel, Long> cache) {
        throw notDriven();
    }

    static long insertOrUpdate(Realm realm, RadioContact object, Map<RealmModel, Long> cache) {
        throw notDriven();
    }

    static RadioContact createDetachedCopy(RadioContact realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw notDriven();
    }
}
