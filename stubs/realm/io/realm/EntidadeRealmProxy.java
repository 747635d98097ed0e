/*
 * Stand-in for Realm's generated EntidadeRealmProxy: only the static members the generated
 * RadioRealmProxy calls. The in-memory Realm stand-in keeps plain objects and never drives
 * generated proxies, so every member throws.
 */
package io.realm;

import android.util.JsonReader;

import com.garbeno.abssstations.dao.model.Entidade;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Map;

import org.json.JSONObject;

final class EntidadeRealmProxy {

    private EntidadeRealmProxy() {
    }

    /**
     * Every member below throws this, unlike the proxy Realm generates, whose members build the
     * Entidade table and create, copy, insert and detach objects.
     */
    private static UnsupportedOperationException notDriven() {
        return new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    static Table initTable(ImplicitTransaction transaction) {
        throw notDriven();
    }

    static Entidade createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw notDriven();
    }

    static Entidade createUsingJsonStream(Realm realm, JsonReader reader) {
        throw notDriven();
    }

    static Entidade copyOrUpdate(Realm realm, Entidade object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        throw notDriven();
    }

    static long insert(Realm realm, Entidade object, Map<RealmModel, Long> cache) {
        throw notDriven();
    }

    static long insertOrUpdate(Realm realm, Entidade object, Map<RealmModel, Long> cache) {
        throw notDriven();
    }

    static Entidade createDetachedCopy(Entidade realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw notDriven();
    }
}
