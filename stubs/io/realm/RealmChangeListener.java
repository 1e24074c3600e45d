// Stands in for Realm Java's io.realm.RealmChangeListener: told on the Realm's looper after a commit changed the results
// it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
