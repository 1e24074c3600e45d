// Stands in for Realm Java's io.realm.internal.RealmObjectProxy: the type of the managed subclasses Realm's processor
// generates. This in-memory store keeps the models' own classes, so no object is ever one; the models only test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState(), which this stub omits.
     */
    void realm$injectObjectContext();
}
