/*
 * Stand-in for Realm (io.realm.internal.ColumnInfo): base of the generated proxies' column index
 * holders. Not driven by the in-memory Realm stand-in, which has no tables or columns.
 */
package io.realm.internal;

import java.util.Map;

public abstract class ColumnInfo {

    private Map<String, Long> indicesMap;

    protected final long getValidColumnIndex(String realmPath, Table table, String className,
                                             String columnName) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }
}
