/*
 * Stand-in for Realm (io.realm.internal.RealmObjectProxy): implemented by generated proxy classes.
 * The in-memory Realm stand-in keeps plain objects and never creates or drives proxies.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    ProxyState realmGet$proxyState();

    /**
     * An unmanaged copy and the shallowest depth it was reached at, used by the generated
     * createDetachedCopy methods.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
