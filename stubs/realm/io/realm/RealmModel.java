/*
 * Stand-in for Realm (io.realm.RealmModel): marker interface of storable model classes.
 */
package io.realm;

/**
 * Marks a class whose objects can be kept in a Realm.
 */
public interface RealmModel {
}
