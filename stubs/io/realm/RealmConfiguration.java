/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * Which Realm to open (a file name in the app's files folder), its schema version, migration,
 * initial data and key.
 * The stand-in keeps the key but does not encrypt.
 */
public class RealmConfiguration {

    private final File realmDirectory;
    private final String realmFileName;
    private final String canonicalPath;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Realm.Transaction initialDataTransaction;
    private RealmProxyMediator schemaMediator;

    RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        // This uses getAbsolutePath, whereas Realm resolves the canonical path, so two spellings
        // of one file through a symbolic link or ".." count as different Realms here.
        this.canonicalPath = new File(builder.directory, builder.fileName).getAbsolutePath();
        this.key = builder.key;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.initialDataTransaction = builder.initialData;
    }

    public String getPath() {
        return canonicalPath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialDataTransaction;
    }

    /** The app's generated mediator, io.realm.DefaultRealmModuleMediator, loaded by name. */
    synchronized RealmProxyMediator getSchemaMediator() {
        if (schemaMediator == null) {
            try {
                Constructor<?> constructor = Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor();
                constructor.setAccessible(true);
                schemaMediator = (RealmProxyMediator) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return schemaMediator;
    }

    /** Two configurations are equal when they open the same Realm the same way. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration other = (RealmConfiguration) o;
        return schemaVersion == other.schemaVersion
                && canonicalPath.equals(other.canonicalPath)
                && Arrays.equals(key, other.key)
                && (migration == null ? other.migration == null : migration.equals(other.migration))
                && (initialDataTransaction == null ? other.initialDataTransaction == null
                        : initialDataTransaction.equals(other.initialDataTransaction));
    }

    @Override
    public int hashCode() {
        int result = canonicalPath.hashCode();
        result = 31 * result + Arrays.hashCode(key);
        result = 31 * result + (int) (schemaVersion ^ (schemaVersion >>> 32));
        result = 31 * result + (migration != null ? migration.hashCode() : 0);
        result = 31 * result + (initialDataTransaction != null ? initialDataTransaction.hashCode() : 0);
        return result;
    }

    /** Builds a RealmConfiguration. */
    public static class Builder {

        private final File directory;
        private String fileName = "default.realm";
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private Realm.Transaction initialData;

        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = BaseRealm.applicationContext.getFilesDir();
        }

        /** The file name. */
        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /** The transaction run once, when the Realm is first created. */
        public Builder initialData(Realm.Transaction transaction) {
            this.initialData = transaction;
            return this;
        }

        /** The schema version. */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** The 64-byte encryption key. */
        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "The provided key must be %s bytes. Yours was: %s", 64, key.length));
            }
            this.key = key.clone();
            return this;
        }

        /** The migration run when the stored schema version is older. */
        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        /** Builds the configuration. */
        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
