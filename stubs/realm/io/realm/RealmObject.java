/*
 * Stand-in for Realm (io.realm.RealmObject): base class of the app's models. Objects stay plain
 * Java objects; this only remembers which in-memory store holds the object so it can be deleted.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Store holding this object, or null. Set and cleared by RealmStore. Fields declared here are
     * skipped by the app's Gson exclusion strategy (and this one is transient anyway).
     */
    transient volatile RealmStore realmStore;

    /**
     * Removes this object from the Realm that holds it. Must run inside a write transaction.
     *
     * @throws IllegalStateException if no Realm holds this object or no write transaction is open
     */
    public final void deleteFromRealm() {
        RealmStore store = realmStore;
        if (store == null) {
            throw new IllegalStateException("This object is not held by a Realm.");
        }
        if (!store.isInWriteTransaction()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
        store.remove(this);
    }

    /**
     * Used by the generated proxy. Objects here are plain objects, so any non-null one is valid.
     */
    static boolean isValid(RealmModel object) {
        return object != null;
    }
}
