/*
 * Stand-in for Realm (io.realm.Realm): an in-memory object store instead of the native Realm
 * database. Instances opened with the same configuration share one store (see RealmStore). The
 * package-private members at the end exist only so the generated RadioRealmProxy compiles; this
 * stand-in keeps plain objects and never drives generated proxies.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private final List<RealmChangeListener<Realm>> listeners =
            new CopyOnWriteArrayList<RealmChangeListener<Realm>>();
    private volatile boolean closed;
    /** Thread that has a write transaction open on this instance, or null. */
    private volatile Thread transactionThread;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.getPath());
        this.threadId = Thread.currentThread().getId();
        store.addInstance(this);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * @return a new instance on the store of the default configuration
     * @throws IllegalStateException if no default configuration was set
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException(
                    "No default RealmConfiguration; call Realm.setDefaultConfiguration() first.");
        }
        // A new instance each call, while Realm hands out one reference-counted instance per
        // thread and configuration.
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(store, clazz);
    }

    /**
     * Opens a write transaction, waiting while another thread has one open on the same store.
     */
    public void beginTransaction() {
        if (transactionThread == Thread.currentThread()) {
            throw new IllegalStateException("This Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        transactionThread = Thread.currentThread();
    }

    /**
     * Ends the write transaction and posts every change listener of every open instance of the
     * store to the main looper.
     */
    public void commitTransaction() {
        checkInTransaction();
        transactionThread = null;
        store.writeLock.unlock();
        for (Realm realm : store.openInstances()) {
            realm.postChangeNotifications();
        }
    }

    /**
     * Stores the object itself (no copy), replacing the stored object of its class with the same
     * {@link io.realm.annotations.PrimaryKey} value.
     *
     * @return the given object
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        store.put(object);
        return object;
    }

    /**
     * Removes every object of every class from the store.
     */
    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    /**
     * Stops change notifications to this instance. The stored data stays in the store. An open
     * write transaction of this thread is ended (its changes are kept, there is no rollback).
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (transactionThread == Thread.currentThread()) {
            transactionThread = null;
            store.writeLock.unlock();
        }
        store.removeInstance(this);
        listeners.clear();
    }

    private void checkInTransaction() {
        if (transactionThread != Thread.currentThread()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Only the closed state is checked, while Realm also throws when an instance is used from a
     * thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void postChangeNotifications() {
        if (closed || listeners.isEmpty()) {
            return;
        }
        // Posted to the main Looper whatever thread opened the instance, while Realm notifies on
        // each instance's own Looper thread.
        Handler handler = new Handler(Looper.getMainLooper());
        for (final RealmChangeListener<Realm> listener : listeners) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The instance may have been closed or the listener removed since posting.
                    if (!closed && listeners.contains(listener)) {
                        listener.onChange(Realm.this);
                    }
                }
            });
        }
    }

    // Members below are called only by the generated RadioRealmProxy, which this stand-in never
    // drives.

    final long threadId;
    final RealmSchema schema = new RealmSchema();

    String getPath() {
        return configuration.getPath();
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    <E extends RealmModel> E createObject(Class<E> clazz) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }
}
