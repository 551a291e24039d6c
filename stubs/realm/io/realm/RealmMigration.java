package io.realm;

/**
 * Stand-in for io.realm.RealmMigration (Realm Java): the app's schema migration, given the schema
 * as it stands at oldVersion.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
