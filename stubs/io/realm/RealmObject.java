// Stands in for Realm Java's io.realm.RealmObject: a base class for models kept in the in-memory store of io.realm.Realm.
package io.realm;

/**
 * Realm Java's class also has instance methods such as isManaged and deleteFromRealm, and none
 * exist here.
 */
public abstract class RealmObject implements RealmModel {
}
