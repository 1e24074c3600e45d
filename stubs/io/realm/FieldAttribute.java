// Stands in for Realm Java's io.realm.FieldAttribute: attributes of a field added through RealmObjectSchema.addField.
package io.realm;

/**
 * Realm Java's enum also has INDEXED.
 */
public enum FieldAttribute {
    /** Accepted; the store keeps primary keys unique through the models' @PrimaryKey fields. */
    PRIMARY_KEY,
    /** A boxed field that holds no null: existing rows get 0 or false. */
    REQUIRED
}
