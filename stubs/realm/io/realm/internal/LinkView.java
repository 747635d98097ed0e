/*
 * Stand-in for Realm (io.realm.internal.LinkView): a native to-many link column. Not driven by
 * the in-memory Realm stand-in, whose RealmLists are plain lists.
 */
package io.realm.internal;

public final class LinkView {

    private LinkView() {
    }

    public void clear() {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    public void add(long rowIndex) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    public static void nativeAdd(long nativeLinkViewPtr, long rowIndex) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    public static void nativeClear(long nativeLinkViewPtr) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    public static void nativeClose(long nativeLinkViewPtr) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }
}
