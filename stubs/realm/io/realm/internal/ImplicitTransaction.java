/*
 * Stand-in for Realm (io.realm.internal.ImplicitTransaction): the native read/write transaction
 * the generated proxies set up and check tables with. Not driven by the in-memory Realm stand-in.
 */
package io.realm.internal;

public final class ImplicitTransaction {

    private ImplicitTransaction() {
    }

    public boolean hasTable(String name) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    public Table getTable(String name) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    public String getPath() {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }
}
