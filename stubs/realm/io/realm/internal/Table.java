/*
 * Stand-in for Realm (io.realm.internal.Table): a native table, with the instance and static
 * "native" calls the generated RadioRealmProxy makes. Not driven by the in-memory Realm stand-in,
 * which has no tables; every member throws.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Unlike Realm's Table, which reads and changes a native table, no call here touches data, and the
 * only constructor is private and never called, so no instance exists.
 */
public final class Table {

    private Table() {
    }

    private static UnsupportedOperationException notDriven() {
        return new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    public String getName() {
        throw notDriven();
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        throw notDriven();
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        throw notDriven();
    }

    public void addSearchIndex(long columnIndex) {
        throw notDriven();
    }

    public boolean hasSearchIndex(long columnIndex) {
        throw notDriven();
    }

    public void setPrimaryKey(String columnName) {
        throw notDriven();
    }

    public long getPrimaryKey() {
        throw notDriven();
    }

    public long getColumnCount() {
        throw notDriven();
    }

    public long getColumnIndex(String columnName) {
        throw notDriven();
    }

    public String getColumnName(long columnIndex) {
        throw notDriven();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        throw notDriven();
    }

    public boolean isColumnNullable(long columnIndex) {
        throw notDriven();
    }

    public Table getLinkTarget(long columnIndex) {
        throw notDriven();
    }

    public boolean hasSameSchema(Table table) {
        throw notDriven();
    }

    public long findFirstLong(long columnIndex, long value) {
        throw notDriven();
    }

    public long findFirstNull(long columnIndex) {
        throw notDriven();
    }

    public Row getUncheckedRow(long rowIndex) {
        throw notDriven();
    }

    public void setLink(long columnIndex, long rowIndex, long value) {
        throw notDriven();
    }

    public long getNativeTablePointer() {
        throw notDriven();
    }

    /**
     * Realm throws a primary-key constraint exception for the duplicate value here; this stub
     * throws UnsupportedOperationException instead.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw notDriven();
    }

    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        throw notDriven();
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw notDriven();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex,
                                     long value) {
        throw notDriven();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex,
                                       String value) {
        throw notDriven();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex) {
        throw notDriven();
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex,
                                     long value) {
        throw notDriven();
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        throw notDriven();
    }

    public static long nativeGetLinkView(long nativeTablePtr, long columnIndex, long rowIndex) {
        throw notDriven();
    }
}
