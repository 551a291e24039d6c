package io.realm.exceptions;

/**
 * Stand-in for io.realm.exceptions.RealmException (Realm Java): a failure of the store.
 */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
