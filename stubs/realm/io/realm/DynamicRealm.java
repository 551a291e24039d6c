package io.realm;

/**
 * Stand-in for io.realm.DynamicRealm (Realm Java): the schema-level view of a store that a
 * RealmMigration works on. The in-memory store keeps nothing between runs, so opening it never
 * needs a migration; getInstance gives the store's schema model to whoever runs one directly.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    private DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmStore.get(configuration.getPath()).schema);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
