// Stands in for Realm Java's io.realm.RealmConfiguration: names the store Realm.getInstance opens (one per file name,
// kept in memory for the process), its schema version and its migration. The encryption key is accepted; an in-memory
// store writes nothing that it would encrypt.
package io.realm;

public class RealmConfiguration {
    static final String DEFAULT_REALM_NAME = "default.realm";

    final String realmFileName;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        realmFileName = DEFAULT_REALM_NAME;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
        }

        /**
         * Any key is accepted, null too, whereas Realm Java requires exactly 64 bytes.
         */
        public Builder encryptionKey(byte[] key) {
            return this;
        }

        /**
         * Negative versions pass here, whereas Realm Java rejects them with
         * IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
