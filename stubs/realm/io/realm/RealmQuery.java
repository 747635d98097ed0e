/*
 * Stand-in for Realm (io.realm.RealmQuery): filters the objects of one class in the in-memory
 * store. Fields are read by reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<Field>();
    private final List<Long> values = new ArrayList<Long>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /**
     * Keeps the objects whose numeric field {@code fieldName} equals {@code value}.
     *
     * @throws IllegalArgumentException if the class has no such field
     */
    public RealmQuery<E> equalTo(String fieldName, long value) {
        Field field = findField(fieldName);
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * @return the first matching object in insertion order, or null
     */
    public E findFirst() {
        for (E object : store.objectsOf(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    /**
     * @return a snapshot of all matching objects, in insertion order
     */
    public RealmResults<E> findAll() {
        List<E> result = new ArrayList<E>();
        for (E object : store.objectsOf(clazz)) {
            if (matches(object)) {
                result.add(object);
            }
        }
        return new RealmResults<E>(result);
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object fieldValue = RealmStore.read(fields.get(i), object);
            // A non-numeric field throws ClassCastException here, at findFirst or findAll, while
            // Realm rejects it in equalTo with IllegalArgumentException.
            if (fieldValue == null || ((Number) fieldValue).longValue() != values.get(i)) {
                return false;
            }
        }
        return true;
    }

    private Field findField(String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // keep looking in the superclass
            }
        }
        throw new IllegalArgumentException(
                "Field '" + fieldName + "' does not exist in " + clazz.getSimpleName() + ".");
    }
}
