// Stands in for Realm Java's io.realm.RealmModel (realm-android-library, whose native core only loads on Android):
// the marker interface of classes kept in the in-memory store of io.realm.Realm.
package io.realm;

public interface RealmModel {
}
