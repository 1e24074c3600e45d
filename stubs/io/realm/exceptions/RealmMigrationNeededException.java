// Stands in for Realm Java's io.realm.exceptions.RealmMigrationNeededException: thrown by Realm.getInstance when the
// stored schema version is lower than the configuration's and the configuration has no migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // Realm keeps the message as given and returns the path from getPath(), which this stub
        // lacks.
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
