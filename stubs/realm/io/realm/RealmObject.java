package io.realm;

/**
 * Stand-in for io.realm.RealmObject (Realm Java), the base of the app's models. It has no fields,
 * so models serialize as before; whether an object is managed is asked of the stores.
 */
public abstract class RealmObject implements RealmModel {

    /** True for unmanaged objects, and for managed ones until they are deleted. */
    public final boolean isValid() {
        RealmStore store = RealmStore.of(this);
        return store == null || store.isLive(this);
    }

    public boolean isManaged() {
        return RealmStore.of(this) != null;
    }

    public final void deleteFromRealm() {
        RealmStore store = RealmStore.of(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.currentRealm().checkWrite("Changing Realm data can only be done from inside a transaction.");
        if (!store.isLive(this)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.delete(this);
    }

    /** The calling thread's Realm of this object's store, or null for an unmanaged object. */
    public Realm getRealm() {
        RealmStore store = RealmStore.of(this);
        if (store == null) {
            return null;
        }
        if (!store.isLive(this)) {
            throw new IllegalStateException("the object is already deleted.");
        }
        return store.currentRealm();
    }
}
