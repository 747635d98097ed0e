/*
 * Stand-in for Realm (io.realm.RealmSchema): only the column-info lookup the generated
 * RadioRealmProxy calls. Not driven by the in-memory Realm stand-in, which has no tables.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

final class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }
}
