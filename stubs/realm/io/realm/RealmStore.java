/*
 * Part of the stand-in for Realm (replaces the Realm file and its native engine): the in-memory
 * store shared by all Realm instances of one configuration. Objects are kept as they are given,
 * grouped by class, in insertion order. All state is guarded by this object's monitor; the write
 * lock makes writers on different threads take turns.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /** Stores by configuration path. */
    private static final Map<String, RealmStore> STORES = new HashMap<String, RealmStore>();

    /** Held from beginTransaction to commitTransaction. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, List<RealmModel>> objects =
            new HashMap<Class<?>, List<RealmModel>>();
    private final List<Realm> openInstances = new ArrayList<Realm>();

    private RealmStore() {
    }

    static RealmStore forPath(String path) {
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                store = new RealmStore();
                STORES.put(path, store);
            }
            return store;
        }
    }

    boolean isInWriteTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    synchronized void addInstance(Realm realm) {
        openInstances.add(realm);
    }

    synchronized void removeInstance(Realm realm) {
        openInstances.remove(realm);
    }

    synchronized List<Realm> openInstances() {
        return new ArrayList<Realm>(openInstances);
    }

    /**
     * @return a copy of the stored objects of exactly this class, in insertion order
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> objectsOf(Class<E> clazz) {
        List<RealmModel> list = objects.get(clazz);
        return list == null ? new ArrayList<E>() : new ArrayList<E>((List<E>) list);
    }

    /**
     * Stores the object, in place of a stored object of its class with the same primary key.
     *
     * @throws IllegalArgumentException if the class has no {@link PrimaryKey} field
     */
    synchronized void put(RealmModel object) {
        // The given object itself is kept, not a copy, unlike Realm's copyToRealmOrUpdate, which
        // stores a managed copy and leaves the argument unmanaged.
        Class<?> clazz = object.getClass();
        Field keyField = primaryKeyField(clazz);
        if (keyField == null) {
            throw new IllegalArgumentException(clazz.getSimpleName()
                    + " has no @PrimaryKey field, so it cannot be updated.");
        }
        Object key = read(keyField, object);
        List<RealmModel> list = objects.get(clazz);
        if (list == null) {
            list = new ArrayList<RealmModel>();
            objects.put(clazz, list);
        }
        for (int i = 0; i < list.size(); i++) {
            RealmModel stored = list.get(i);
            if (stored == object) {
                return;
            }
            Object storedKey = read(keyField, stored);
            if (key == null ? storedKey == null : key.equals(storedKey)) {
                list.set(i, object);
                release(stored);
                hold(object);
                return;
            }
        }
        list.add(object);
        hold(object);
    }

    synchronized void remove(RealmModel object) {
        List<RealmModel> list = objects.get(object.getClass());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    break;
                }
            }
        }
        release(object);
    }

    synchronized void clear() {
        for (List<RealmModel> list : objects.values()) {
            for (RealmModel object : list) {
                release(object);
            }
        }
        objects.clear();
    }

    private void hold(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = this;
        }
    }

    private void release(RealmModel object) {
        if (object instanceof RealmObject && ((RealmObject) object).realmStore == this) {
            ((RealmObject) object).realmStore = null;
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field.getName(), e);
        }
    }
}
