package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in for io.realm.RealmQuery (Realm Java): conditions on fields by name over a table, a
 * RealmResults or a managed RealmList. Conditions follow each other as AND; or() starts an
 * alternative, which AND binds tighter than; not() negates the next condition or group; groups
 * nest. The query is a builder: each call changes this query, and findAll/findFirst/count
 * evaluate it as it stands (results keep the conditions of that moment). A null field never
 * passes a comparison, and passes notEqualTo any value; sort puts nulls first, and strings in
 * String.compareTo order.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<?> type;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<?> type, Supplier<List<E>> source) {
        this.realm = realm;
        this.type = type;
        this.source = source;
        groups.push(new Group(false));
    }

    /** Alternatives (OR) of conditions that all must hold (AND). */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> build() {
            List<List<Predicate<Object>>> anyOf = new ArrayList<>();
            for (List<Predicate<Object>> allOf : alternatives) {
                anyOf.add(new ArrayList<>(allOf));
            }
            Predicate<Object> predicate = object -> anyOf.stream().anyMatch(allOf -> allOf.stream().allMatch(p -> p.test(object)));
            return negated ? predicate.negate() : predicate;
        }
    }

    private RealmQuery<E> add(Predicate<Object> predicate) {
        if (negateNext) {
            predicate = predicate.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(predicate);
        return this;
    }

    private Predicate<Object> on(String fieldName, Predicate<Object> test) {
        // A query over an empty managed list has no type, so field names pass unchecked here and
        // fail only when evaluated against a row; Realm checks every name against the schema and
        // throws IllegalArgumentException.
        if (type != null) {
            RealmStore.field(type, fieldName);
        }
        return object -> test.test(RealmStore.value(object, fieldName));
    }

    /* Conditions */

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // The value's type is not checked against the field here: a String condition on a numeric
        // field just matches nothing, and a Date or number condition on a field of another type
        // throws ClassCastException when evaluated. Realm throws IllegalArgumentException as soon
        // as such a condition is added.
        return add(on(fieldName, v -> Objects.equals(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(on(fieldName, v -> same(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(on(fieldName, v -> same(v, value)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(on(fieldName, v -> !Objects.equals(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(on(fieldName, v -> v != null && ((Date) v).after(value)));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return add(on(fieldName, v -> v != null && compare(v, value) >= 0));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return add(on(fieldName, v -> v != null && compare(v, value) <= 0));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return add(on(fieldName, v -> {
            for (Long value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        }));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        return add(groups.pop().build());
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        if (type != null) {
            RealmStore.field(type, fieldName);
        }
        Comparator<Object> ascending = (a, b) -> order(RealmStore.value(a, fieldName), RealmStore.value(b, fieldName));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    /* Evaluation */

    public RealmResults<E> findAll() {
        realm.checkOpen();
        if (groups.size() != 1) {
            throw new IllegalStateException("beginGroup() without a matching endGroup()");
        }
        return new RealmResults<>(realm, type, source, groups.peek().build(), order);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : a.equals(b);
    }

    private static int compare(Object a, Object b) {
        Number x = (Number) a;
        Number y = (Number) b;
        if (isIntegral(x) && isIntegral(y)) {
            return Long.compare(x.longValue(), y.longValue());
        }
        return Double.compare(x.doubleValue(), y.doubleValue());
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int order(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return a instanceof Number && b instanceof Number ? compare(a, b) : ((Comparable) a).compareTo(b);
    }
}
