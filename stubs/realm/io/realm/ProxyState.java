/*
 * Stand-in for Realm (io.realm.ProxyState): the Realm and row a generated proxy object is bound
 * to. Only a plain holder; the in-memory Realm stand-in never creates or drives generated proxies.
 */
package io.realm;

import io.realm.internal.Row;

public final class ProxyState {

    private Realm realm;
    private Row row;

    public ProxyState(Class<? extends RealmModel> clazz, RealmModel model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(Realm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
