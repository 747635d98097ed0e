/*
 * Stand-in for Realm (io.realm.exceptions.RealmMigrationNeededException): thrown by the generated
 * RadioRealmProxy's schema check, which the in-memory Realm stand-in never runs.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // The path is dropped here, while Realm keeps it for getPath().
        super(detailMessage);
    }
}
