package io.realm;

/**
 * Stand-in for io.realm.ImportFlag (Realm Java): the optional flags of copyToRealmOrUpdate, which
 * the app never passes. The in-memory store has nothing to tune with them.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
