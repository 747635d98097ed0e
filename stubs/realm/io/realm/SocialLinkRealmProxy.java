/*
 * Stand-in for Realm's generated SocialLinkRealmProxy: only the static members the generated
 * RadioRealmProxy calls. The in-memory Realm stand-in keeps plain objects and never drives
 * generated proxies, so every member throws.
 */
package io.realm;

import android.util.JsonReader;

import com.garbeno.abssstations.dao.model.SocialLink;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Map;

import org.json.JSONObject;

/**
 * Unlike Realm's generated SocialLinkRealmProxy, which creates the table, copies, inserts or
 * detaches SocialLink objects and reads JSON, each static member here only throws
 * UnsupportedOperationException.
 */
final class SocialLinkRealmProxy {

    private SocialLinkRealmProxy() {
    }

    private static UnsupportedOperationException notDriven() {
        return new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    static Table initTable(ImplicitTransaction transaction) {
        throw notDriven();
    }

    static SocialLink createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw notDriven();
    }

    static SocialLink createUsingJsonStream(Realm realm, JsonReader reader) {
        throw notDriven();
    }

    static SocialLink copyOrUpdate(Realm realm, SocialLink object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        throw notDriven();
    }

    static long insert(Realm realm, SocialLink object, Map<RealmModel, Long> cache) {
        throw notDriven();
    }

    static long insertOrUpdate(Realm realm, SocialLink object, Map<RealmModel, Long> cache) {
        throw notDriven();
    }

    static SocialLink createDetachedCopy(SocialLink realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw notDriven();
    }
}
