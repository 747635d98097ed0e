/*
 * Stand-in for Realm (io.realm.RealmList): a plain list backed by an ArrayList, used for the
 * models' to-many fields. Gson fills it through the public no-arg constructor.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> items = new ArrayList<E>();

    public RealmList() {
    }

    /**
     * Managed-list constructor used by the generated RadioRealmProxy. Not driven by the in-memory
     * Realm stand-in.
     */
    RealmList(Class<E> clazz, LinkView linkView, Realm realm) {
        throw new UnsupportedOperationException("not driven by the in-memory Realm stand-in");
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        // Null is stored here, while Realm's RealmList rejects null with IllegalArgumentException.
        items.add(location, object);
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }
}
