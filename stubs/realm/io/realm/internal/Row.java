/*
 * Stand-in for Realm (io.realm.internal.Row): one native table row, as read and written by the
 * generated proxies' accessors. Nothing implements it; the in-memory Realm stand-in has no rows.
 */
package io.realm.internal;

public interface Row {

    long getIndex();

    Table getTable();

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    LinkView getLinkList(long columnIndex);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);
}
