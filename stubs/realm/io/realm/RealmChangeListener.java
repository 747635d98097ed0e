/*
 * Stand-in for Realm (io.realm.RealmChangeListener): callback run after a write transaction is
 * committed.
 */
package io.realm;

/**
 * Receives the Realm instance it was registered on, on the main looper, after every commit.
 */
public interface RealmChangeListener<T> {
    void onChange(T element);
}
