package io.realm;

/**
 * Stand-in for io.realm.Sort (Realm Java): the order of RealmQuery.sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
