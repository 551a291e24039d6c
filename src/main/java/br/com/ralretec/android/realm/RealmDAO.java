/*
 * Generic base for Realm data access objects. Each subclass supplies its entity class through
 * getClassType, and every query starts from realm.where on that class in the Realm passed to the
 * constructor. Results are managed objects tied to that Realm, and the copy methods return
 * detached copies.
 */
package br.com.ralretec.android.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public abstract class RealmDAO<T extends RealmObject> {

    protected static final String TAG = RealmDAO.class.getSimpleName();

    protected final Realm realm;

    public RealmDAO(Realm realm) {
        this.realm = realm;
    }

    public RealmResults<T> findAll() {
        return realm.where(getClassType()).findAll();
    }

    public long count() {
        return realm.where(getClassType()).count();
    }

    public RealmResults<T> findAllSorted(String fieldName, Sort sortOrder) {
        return realm.where(getClassType()).sort(fieldName, sortOrder).findAll();
    }

    /**
     * Calls first() on the results, which throws when there are no records, whereas findById uses
     * findFirst and returns null instead.
     */
    public T findOneSorted(String fieldName, Sort sortOrder) {
        return realm.where(getClassType()).sort(fieldName, sortOrder).findAll().first();
    }

    public T findById(long id) {
        return where().equalTo("id", id).findFirst();
    }

    protected abstract Class<T> getClassType();

    /**
     * deleteFromRealm works only inside a write transaction on this Realm, so callers must open
     * one before calling.
     */
    public void delete(Iterable<T> registros) {
        for (T registro : registros) {
            registro.deleteFromRealm();
        }
    }

    /**
     * copyFromRealm returns unmanaged objects that can be read after the Realm is closed, but
     * changes to them are not saved.
     */
    public T copy(T o) {
        return realm.copyFromRealm(o);
    }

    public List<T> copy(List<T> list) {
        return realm.copyFromRealm(list);
    }

    /**
     * Deletes every object of every class in the given Realm, and, like other writes, requires an
     * open write transaction.
     */
    public static void cleanRealmDatabase(final Realm realm) {
        realm.deleteAll();
    }

    public Realm realm() {
        return realm;
    }

    public RealmQuery<T> where() {
        return realm.where(getClassType());
    }

}
