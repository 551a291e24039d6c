package io.realm.exceptions;

/**
 * Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm Java): the stored schema
 * does not match the code and no migration brings it there. The in-memory store starts empty on
 * every run, so it never throws this; the app catches it.
 */
public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
