package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm Java's native storage core: one in-memory store per configuration path.
 * Its rows are the app's own model objects. A managed object is an instance that the store made
 * (through the model's no-arg constructor) and holds in the table of its class; its persisted
 * fields are the non-static, non-transient fields without @Ignore, read and written by reflection.
 * The primary key is the field marked @PrimaryKey. Nothing is kept between runs.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmSchema schema = new RealmSchema();
    /** The Realm instance of each thread, shared by its getDefaultInstance calls. */
    final ThreadLocal<Realm> instances = new ThreadLocal<>();
    private final Map<Class<?>, List<Object>> tables = new ConcurrentHashMap<>();
    /** Every object this store ever managed; deleted ones stay managed but are no longer live. */
    private final Set<Object> managed = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private final Set<Object> live = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private final ReentrantLock writeLock = new ReentrantLock();
    /** What a cancelled transaction goes back to. */
    private Map<Class<?>, List<Object>> tablesAtBegin;
    private Map<Object, Object[]> valuesAtBegin;
    private Map<RealmList<?>, List<Object>> listsAtBegin;
    private volatile long version;

    static synchronized RealmStore get(String path) {
        return STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    /** A new files folder is a new installation: the stores of the old one go. */
    static synchronized void forgetAll() {
        STORES.clear();
    }

    /** The store that manages object, or null when it is unmanaged. */
    static synchronized RealmStore of(Object object) {
        for (RealmStore store : STORES.values()) {
            if (store.managed.contains(object)) {
                return store;
            }
        }
        return null;
    }

    boolean isLive(Object object) {
        return live.contains(object);
    }

    long version() {
        return version;
    }

    Realm currentRealm() {
        Realm realm = instances.get();
        if (realm == null || realm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }

    /* Persisted fields, by name */

    static Map<String, Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.putIfAbsent(field.getName(), field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> type, String name) {
        Field field = fields(type).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
        }
        return field;
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object value(Object object, String name) {
        return get(object, field(object.getClass(), name));
    }

    private static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + type.getName() + ": " + e);
        }
    }

    /* Tables */

    List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>());
    }

    <E> E insert(E object) {
        table(object.getClass()).add(object);
        managed.add(object);
        live.add(object);
        version++;
        return object;
    }

    void delete(Object object) {
        if (live.remove(object)) {
            table(object.getClass()).removeIf(row -> row == object);
            version++;
        }
    }

    void deleteAll(Class<?> type) {
        for (Object row : table(type)) {
            delete(row);
        }
    }

    void deleteAll() {
        for (Class<?> type : tables.keySet()) {
            deleteAll(type);
        }
    }

    /**
     * The managed counterpart of object: the row with the same primary key, updated with its
     * values, or else a new row. Linked objects and lists are copied the same way; done maps each
     * object already copied in this call to its row.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, Map<Object, Object> done) {
        if (!(object instanceof RealmModel) || (managed.contains(object) && isLive(object))) {
            return object;
        }
        Object row = done.get(object);
        if (row != null) {
            return (E) row;
        }
        Class<?> type = object.getClass();
        Field primaryKey = primaryKey(type);
        Object key = primaryKey == null ? null : get(object, primaryKey);
        if (primaryKey != null) {
            for (Object existing : table(type)) {
                if (key == null ? get(existing, primaryKey) == null : key.equals(get(existing, primaryKey))) {
                    row = existing;
                    break;
                }
            }
        }
        boolean isNew = row == null;
        if (isNew) {
            row = newInstance(type);
        }
        done.put(object, row);
        for (Field field : fields(type).values()) {
            set(row, field, adopt(get(object, field), field, get(row, field), done));
        }
        if (isNew) {
            insert(row);
        }
        version++;
        return (E) row;
    }

    /** A field's value as a managed row holds it: linked objects in the store, lists managed. */
    @SuppressWarnings("unchecked")
    private Object adopt(Object value, Field field, Object old, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return managed.contains(value) ? value : copyIn(value, done);
        }
        if (!RealmList.class.isAssignableFrom(field.getType())) {
            return value;
        }
        List<Object> items = value == null ? new ArrayList<>() : new ArrayList<>((List<Object>) value);
        RealmList<Object> list = old instanceof RealmList && ((RealmList<?>) old).store == this
                ? (RealmList<Object>) old : new RealmList<>(this);
        list.clear();
        for (Object item : items) {
            list.add(item instanceof RealmModel && !managed.contains(item) ? copyIn(item, done) : item);
        }
        return list;
    }

    /**
     * An unmanaged copy of a managed object, with links followed to maxDepth: past it links read
     * null and lists of objects null. done maps each object already copied to its copy.
     */
    static Object detach(Object object, int depth, int maxDepth, Map<Object, Object> done) {
        if (depth > maxDepth) {
            return null;
        }
        if (!(object instanceof RealmModel)) {
            return object;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass()).values()) {
            Object value = get(object, field);
            if (value instanceof RealmList) {
                if (depth == maxDepth && holdsObjects(field)) {
                    value = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(detach(item, depth + 1, maxDepth, done));
                    }
                    value = list;
                }
            } else if (value instanceof RealmModel) {
                value = detach(value, depth + 1, maxDepth, done);
            }
            set(copy, field, value);
        }
        return copy;
    }

    private static boolean holdsObjects(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            return item instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) item);
        }
        return true;
    }

    /* Transactions: one writer at a time; the others wait */

    boolean inWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (inWrite()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        tablesAtBegin = new HashMap<>();
        tables.forEach((type, rows) -> tablesAtBegin.put(type, new ArrayList<>(rows)));
        valuesAtBegin = new IdentityHashMap<>();
        listsAtBegin = new IdentityHashMap<>();
        for (Object row : new ArrayList<>(live)) {
            List<Object> values = new ArrayList<>();
            for (Field field : fields(row.getClass()).values()) {
                Object value = get(row, field);
                if (value instanceof RealmList) {
                    listsAtBegin.put((RealmList<?>) value, new ArrayList<>((RealmList<?>) value));
                }
                values.add(value);
            }
            valuesAtBegin.put(row, values.toArray());
        }
    }

    /** Objects and lists that setters put on managed rows join the store, as the rows' links. */
    void commit() {
        if (!inWrite()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        try {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (Object row : new ArrayList<>(live)) {
                for (Field field : fields(row.getClass()).values()) {
                    Object value = get(row, field);
                    set(row, field, adopt(value, field, value, done));
                }
            }
        } finally {
            end();
        }
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        if (!inWrite()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        tables.clear();
        live.clear();
        tablesAtBegin.forEach((type, rows) -> {
            tables.put(type, new CopyOnWriteArrayList<>(rows));
            live.addAll(rows);
        });
        valuesAtBegin.forEach((row, values) -> {
            int i = 0;
            for (Field field : fields(row.getClass()).values()) {
                set(row, field, values[i++]);
            }
        });
        listsAtBegin.forEach((list, items) -> {
            ((RealmList<Object>) list).clear();
            ((RealmList<Object>) list).addAll(items);
        });
        end();
    }

    private void end() {
        tablesAtBegin = null;
        valuesAtBegin = null;
        listsAtBegin = null;
        version++;
        writeLock.unlock();
    }
}
