package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in for io.realm.RealmResults (Realm Java): the live, read-only result of a query. It is
 * evaluated again after each write that went through the Realm API and after each commit, so it
 * follows later writes; iteration runs over the rows of the moment, so deleting while iterating
 * is safe.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<?> type;
    private final Supplier<List<E>> source;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private List<E> rows;
    private long version;

    RealmResults(Realm realm, Class<?> type, Supplier<List<E>> source, Predicate<Object> filter, Comparator<Object> order) {
        this.realm = realm;
        this.type = type;
        this.source = source;
        this.filter = filter;
        this.order = order;
    }

    private List<E> rows() {
        realm.checkOpen();
        long now = realm.store.version();
        if (rows == null || version != now) {
            List<E> matches = new ArrayList<>();
            for (E row : source.get()) {
                if ((!(row instanceof RealmModel) || realm.store.isLive(row)) && filter.test(row)) {
                    matches.add(row);
                }
            }
            if (order != null) {
                matches.sort(order);
            }
            rows = matches;
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public RealmQuery<E> where() {
        realm.checkOpen();
        return new RealmQuery<>(realm, type, this::rows);
    }

    /** Deletes every object of these results; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite("Changing Realm data can only be done from inside a transaction.");
        List<E> all = new ArrayList<>(rows());
        for (E row : all) {
            realm.store.delete(row);
        }
        return !all.isEmpty();
    }
}
