/*
 * Nothing here checks the calling thread, so an instance handed out on one thread can be used or
 * closed on another, while Realm Java throws IllegalStateException for access from a thread other
 * than the one that opened the instance.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for io.realm.Realm (Realm Java), over the in-memory RealmStore of its configuration.
 * getDefaultInstance gives each thread one instance per store, counted: it stays open until
 * close has been called as many times as it was handed out. Writes go through a transaction.
 */
public class Realm implements Closeable {

    private static File directory;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int references;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Stores live in the app's files folder, as the default configuration "default.realm". */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        File filesDir = context.getFilesDir();
        if (!filesDir.equals(directory)) {
            RealmStore.forgetAll();
        }
        directory = filesDir;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File getDirectory() {
        return directory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmStore store = RealmStore.get(configuration.getPath());
        Realm realm = store.instances.get();
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration, store);
            store.instances.set(realm);
        }
        realm.references++;
        return realm;
    }

    /** Closes the instance once every getDefaultInstance that handed it out is matched; an open transaction is cancelled. */
    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            if (store.inWrite()) {
                store.cancel();
            }
            if (store.instances.get() == this) {
                store.instances.remove();
            }
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkWrite(String message) {
        checkOpen();
        if (!store.inWrite()) {
            throw new IllegalStateException(message);
        }
    }

    /* Transactions */

    public void beginTransaction() {
        checkOpen();
        if (!configuration.isAllowWritesOnUiThread() && Looper.myLooper() == Looper.getMainLooper()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        store.begin();
    }

    public boolean isInTransaction() {
        return !isClosed() && store.inWrite();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Commits what transaction did, or cancels all of it when it throws, and rethrows. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.inWrite()) {
                store.cancel();
            }
            throw Realm.<RuntimeException>rethrow(e);
        }
        // The commit runs only if the body left the write open, and it runs outside the catch;
        // Realm Java commits inside its try, so a failing commit there is cancelled too.
        if (store.inWrite()) {
            commitTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /* Queries and writes */

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, () -> (List<E>) (List<?>) store.table(clazz));
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite("Changing Realm data can only be done from inside a transaction.");
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkWrite("Changing Realm data can only be done from inside a transaction.");
        store.deleteAll();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite("Changing Realm data can only be done from inside a transaction.");
        // No primary-key check here, while Realm Java's createObject(Class) throws RealmException
        // for a class with a primary key, which needs the key passed in.
        return store.insert(RealmStore.newInstance(clazz));
    }

    /** Updates the stored object with the same primary key, or stores a copy; returns the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkWrite("`copyOrUpdate` can only be called inside a write transaction.");
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, new IdentityHashMap<>());
    }

    /** As the single form for each object; objects of a class without a primary key are added. */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkWrite("`copyOrUpdate` can only be called inside a write transaction.");
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            // Objects without a primary key are accepted here, while Realm Java rejects each of
            // them with IllegalArgumentException, as the single-object form does.
            stored.add(store.copyIn(object, done));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    /** An unmanaged copy; links deeper than maxDepth read null. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkOpen();
        checkCopyable(realmObject, maxDepth);
        return (E) RealmStore.detach(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E realmObject : realmObjects) {
            checkCopyable(realmObject, Integer.MAX_VALUE);
            copies.add((E) RealmStore.detach(realmObject, 0, Integer.MAX_VALUE, done));
        }
        return copies;
    }

    private void checkCopyable(Object realmObject, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (realmObject == null || RealmStore.of(realmObject) != store || !store.isLive(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
