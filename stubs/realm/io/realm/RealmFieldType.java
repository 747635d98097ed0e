/*
 * Stand-in for Realm (io.realm.RealmFieldType): the column types named by the generated
 * RadioRealmProxy's table setup. Not driven by the in-memory Realm stand-in.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING,
    OBJECT,
    LIST
}
