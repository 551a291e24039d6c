/*
 * Binds the VeiculoAtivacaoAutomatica model to a Realm table with a string primary key "placa", a
 * required integer "prefeituraId" and a required boolean "ativacaoAutomatica". A proxy reads its
 * realm, row and column keys from a thread-local object context into proxyState, and its accessors
 * then read and write that row through the keys in VeiculoAtivacaoAutomaticaColumnInfo. Static
 * helpers bring data in from JSON objects, JSON streams and unmanaged instances. They either
 * create a row keyed by "placa" or update the row found by looking up that key. createDetachedCopy
 * copies a managed row back out. Callers set the object context just before constructing a proxy
 * and clear it right after, so the next construction on the thread does not pick up a stale row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy extends VeiculoAtivacaoAutomatica
    implements RealmObjectProxy, br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, so accessors and importers index columns by
     * key instead of looking them up by name on every call.
     */
    static final class VeiculoAtivacaoAutomaticaColumnInfo extends ColumnInfo {
        long placaColKey;
        long prefeituraIdColKey;
        long ativacaoAutomaticaColKey;

        VeiculoAtivacaoAutomaticaColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three columns registered below.
            super(3);
            // The lookup uses the internal class name, which matches getSimpleClassName and
            // ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VeiculoAtivacaoAutomatica");
            // Each addColumnDetails call maps a Java field name to its internal column name, which
            // is identical here, and returns that column's key from the schema.
            this.placaColKey = addColumnDetails("placa", "placa", objectSchemaInfo);
            this.prefeituraIdColKey = addColumnDetails("prefeituraId", "prefeituraId", objectSchemaInfo);
            this.ativacaoAutomaticaColKey = addColumnDetails("ativacaoAutomatica", "ativacaoAutomatica", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super copies the base state, then copy(src, this) carries over
         * the three column keys.
         */
        VeiculoAtivacaoAutomaticaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VeiculoAtivacaoAutomaticaColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be VeiculoAtivacaoAutomaticaColumnInfo instances, or these casts
            // throw ClassCastException.
            final VeiculoAtivacaoAutomaticaColumnInfo src = (VeiculoAtivacaoAutomaticaColumnInfo) rawSrc;
            final VeiculoAtivacaoAutomaticaColumnInfo dst = (VeiculoAtivacaoAutomaticaColumnInfo) rawDst;
            dst.placaColKey = src.placaColKey;
            dst.prefeituraIdColKey = src.prefeituraIdColKey;
            dst.ativacaoAutomaticaColKey = src.ativacaoAutomaticaColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; any accessor called before then
     * fails with a NullPointerException.
     */
    private VeiculoAtivacaoAutomaticaColumnInfo columnInfo;
    private ProxyState<VeiculoAtivacaoAutomatica> proxyState;

    /**
     * The body dereferences proxyState, so the context must already be injected when this
     * constructor runs. Marking construction finished switches the setters from default-value
     * handling to normal writes.
     */
    br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads what the caller stored with objectContext.set just before constructing, as
        // newProxyInstance and the lookup branches in this class do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VeiculoAtivacaoAutomaticaColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VeiculoAtivacaoAutomatica>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$placa() {
        // Each accessor validates the realm first, so use after close or from the wrong thread
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.placaColKey);
    }

    public void realmSet$placa(String value) {
        // During construction the key was already supplied when the row was created, so a value
        // assigned while the object is being built is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the value already stored.
        throw new RealmException("Primary key field 'placa' cannot be changed after object was created.");
    }

    public long realmGet$prefeituraId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.prefeituraIdColKey);
    }

    public void realmSet$prefeituraId(long value) {
        // While the object is being built, a value is written only if the context accepts default
        // values. Every context set in this class passes false, so such values are dropped and the
        // stored data stays.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key, and the final true marks the
            // value as a default rather than an explicit change.
            row.getTable().setLong(columnInfo.prefeituraIdColKey, row.getObjectKey(),value,true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A normal write after construction goes straight to the bound row.
        proxyState.getRow$realm().setLong(columnInfo.prefeituraIdColKey, value);
    }

    public boolean realmGet$ativacaoAutomatica() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ativacaoAutomaticaColKey);
    }

    public void realmSet$ativacaoAutomatica(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Follows the same default-value rule as realmSet$prefeituraId.
            row.getTable().setBoolean(columnInfo.ativacaoAutomaticaColKey, row.getObjectKey(),value,true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ativacaoAutomaticaColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 3 persisted and 0 computed properties, matching the three addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VeiculoAtivacaoAutomatica", false, 3, 0);
        // The flags mark placa as the primary key, not indexed and not required, so a null key is
        // allowed. The two later properties are required, which is why every importer rejects JSON
        // null for them.
        builder.addPersistedProperty("", "placa", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "prefeituraId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ativacaoAutomatica", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VeiculoAtivacaoAutomaticaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VeiculoAtivacaoAutomaticaColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VeiculoAtivacaoAutomatica";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VeiculoAtivacaoAutomatica";
    }

    /**
     * With update true, this looks up an existing row by placa and binds a proxy to it. Otherwise,
     * or when no row matches, it creates a row with that key and throws if the key field is
     * absent. Fields missing from the JSON keep their current or default value, and an explicit
     * null for a required field throws after the row exists.
     */
    public static VeiculoAtivacaoAutomatica createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                          boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
            VeiculoAtivacaoAutomaticaColumnInfo columnInfo = (VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(VeiculoAtivacaoAutomatica.class);
            long pkColumnKey = columnInfo.placaColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key. So with update, JSON lacking placa
            // matches a row whose key is null if one exists; when none does, the code falls
            // through to the missing-key exception.
            if (json.isNull("placa")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("placa"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so values assigned while the proxy is
                    // built cannot overwrite the found row's columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VeiculoAtivacaoAutomatica.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row bound
                    // in the thread-local context.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("placa")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'placa'.");
            }
            if (json.isNull("placa")) {
                // A JSON null key creates a row whose key is null, which the nullable key column
                // permits.
                obj = (io.realm.br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy) realm.createObjectInternal(VeiculoAtivacaoAutomatica.class, null, true, excludeFields);
            } else {
                obj = (io.realm.br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy) realm.createObjectInternal(VeiculoAtivacaoAutomatica.class, json.getString("placa"), true, excludeFields);
            }
        }
        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface objProxy = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) obj;
        if (json.has("prefeituraId")) {
            if (json.isNull("prefeituraId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prefeituraId' to null.");
            } else {
                // On an existing row this setter runs after construction, so it writes straight
                // through to the row.
                objProxy.realmSet$prefeituraId((long) json.getLong("prefeituraId"));
            }
        }
        if (json.has("ativacaoAutomatica")) {
            if (json.isNull("ativacaoAutomatica")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ativacaoAutomatica' to null.");
            } else {
                objProxy.realmSet$ativacaoAutomatica((boolean) json.getBoolean("ativacaoAutomatica"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static VeiculoAtivacaoAutomatica createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, so these setters are the model's own and the primary-key
        // rule of this proxy does not apply.
        VeiculoAtivacaoAutomatica obj = new VeiculoAtivacaoAutomatica();
        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface objProxy = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("placa")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placa((String) reader.nextString());
                } else {
                    // The null token is consumed before the key is set to null, so the reader
                    // advances past the value.
                    reader.skipValue();
                    objProxy.realmSet$placa(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("prefeituraId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prefeituraId((long) reader.nextLong());
                } else {
                    // Skipping the null first leaves the reader past the value when the exception
                    // propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prefeituraId' to null.");
                }
            } else if (name.equals("ativacaoAutomatica")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ativacaoAutomatica((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ativacaoAutomatica' to null.");
                }
            } else {
                // Names that are not model fields are skipped together with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, since the key may appear in any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'placa'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds the row, constructs the proxy, then clears, so the proxy reads its state from the
        // context during construction and the context is empty afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VeiculoAtivacaoAutomatica.class), false, Collections.<String>emptyList());
        io.realm.br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy obj = new io.realm.br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given source. A live object of this same realm is returned
     * as is; one from another thread throws. The cache maps each source to at most one result
     * within a single copy operation. With update true and an existing row, the row is overwritten
     * through update; otherwise copy creates a new row.
     */
    public static VeiculoAtivacaoAutomatica copyOrUpdate(Realm realm, VeiculoAtivacaoAutomaticaColumnInfo columnInfo, VeiculoAtivacaoAutomatica object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object on the same thread but from a realm at another path falls through
                // and is copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VeiculoAtivacaoAutomatica) cachedRealmObject;
        }

        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
            long pkColumnKey = columnInfo.placaColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) object).realmGet$placa();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy();
                    // The cache entry is stored before update runs, so later references to the
                    // same source resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the call becomes a plain copy that creates one; for
                // example key "ABC" absent from the table ends up in copy.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all three source values into a new row through OsObjectBuilder, passing the import
     * flags along. The row is created with placa as its key, then wrapped in a proxy bound to that
     * row.
     */
    public static VeiculoAtivacaoAutomatica copy(Realm realm, VeiculoAtivacaoAutomaticaColumnInfo columnInfo, VeiculoAtivacaoAutomatica newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked first, so a source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VeiculoAtivacaoAutomatica) cachedRealmObject;
        }

        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) newObject;

        Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.placaColKey, realmObjectSource.realmGet$placa());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        builder.addBoolean(columnInfo.ativacaoAutomaticaColKey, realmObjectSource.realmGet$ativacaoAutomatica());

        Row row = builder.createNewObject();
        io.realm.br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy under the source lets copyOrUpdate and later calls reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns the object key of its row. A live
     * object of this realm returns its existing key with no writes. A key already in the table
     * throws; for example, inserting two distinct unmanaged objects with placa "ABC" fails on the
     * second.
     */
    public static long insert(Realm realm, VeiculoAtivacaoAutomatica object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = ((RealmObjectProxy) object);
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoAtivacaoAutomaticaColumnInfo columnInfo = (VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(VeiculoAtivacaoAutomatica.class);
        long pkColumnKey = columnInfo.placaColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) object).realmGet$placa();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached against its row key before the field writes.
        cache.put(object, rowIndex);
        // The final false passes these as explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$prefeituraId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ativacaoAutomaticaColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$ativacaoAutomatica(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once for the whole
     * iteration. Objects already in the cache are skipped, so one instance listed twice is written
     * once, while two distinct instances with the same key throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoAtivacaoAutomaticaColumnInfo columnInfo = (VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(VeiculoAtivacaoAutomatica.class);
        long pkColumnKey = columnInfo.placaColKey;
        VeiculoAtivacaoAutomatica object = null;
        while (objects.hasNext()) {
            object = (VeiculoAtivacaoAutomatica) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = ((RealmObjectProxy) object);
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-realm live objects are recorded with their existing key and not
                        // rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) object).realmGet$placa();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$prefeituraId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ativacaoAutomaticaColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$ativacaoAutomatica(), false);
            }
        }
    }

    /**
     * Like insert, but an existing key is reused instead of rejected, and all fields are
     * overwritten. For example, with row "ABC" holding prefeituraId 5, passing an object "ABC"
     * with 7 leaves the row at 7.
     */
    public static long insertOrUpdate(Realm realm, VeiculoAtivacaoAutomatica object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = ((RealmObjectProxy) object);
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoAtivacaoAutomaticaColumnInfo columnInfo = (VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(VeiculoAtivacaoAutomatica.class);
        long pkColumnKey = columnInfo.placaColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) object).realmGet$placa();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$prefeituraId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ativacaoAutomaticaColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$ativacaoAutomatica(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects already in the cache and upserts the rest one
     * by one, using the same table pointer and column keys throughout.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoAtivacaoAutomaticaColumnInfo columnInfo = (VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(VeiculoAtivacaoAutomatica.class);
        long pkColumnKey = columnInfo.placaColKey;
        VeiculoAtivacaoAutomatica object = null;
        while (objects.hasNext()) {
            object = (VeiculoAtivacaoAutomatica) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = ((RealmObjectProxy) object);
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) object).realmGet$placa();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$prefeituraId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ativacaoAutomaticaColKey, rowIndex, ((br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface)object).realmGet$ativacaoAutomatica(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null for null input or a depth beyond
     * maxDepth. The cache records each copy with the smallest depth at which it was reached. A hit
     * at the same or a greater depth returns the existing copy unchanged; a hit at a smaller depth
     * reuses that copy, lowers minDepth and refills its fields. For example, first seen at depth 2
     * and then at depth 1, minDepth becomes 1.
     */
    public static VeiculoAtivacaoAutomatica createDetachedCopy(VeiculoAtivacaoAutomatica realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VeiculoAtivacaoAutomatica unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VeiculoAtivacaoAutomatica();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (VeiculoAtivacaoAutomatica)cachedObject.object;
            }
            unmanagedObject = (VeiculoAtivacaoAutomatica) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface realmSource = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of placa
        unmanagedCopy.realmSet$placa(realmSource.realmGet$placa());

        // Deep copy of prefeituraId
        unmanagedCopy.realmSet$prefeituraId(realmSource.realmGet$prefeituraId());

        // Deep copy of ativacaoAutomatica
        unmanagedCopy.realmSet$ativacaoAutomatica(realmSource.realmGet$ativacaoAutomatica());

        return unmanagedObject;
    }

    /**
     * Overwrites all three columns of the existing row with the source values through
     * updateExistingTopLevelObject, then returns the target proxy passed in. placa is rewritten
     * with the value used to find the row, so the key does not change.
     */
    static VeiculoAtivacaoAutomatica update(Realm realm, VeiculoAtivacaoAutomaticaColumnInfo columnInfo, VeiculoAtivacaoAutomatica realmObject, VeiculoAtivacaoAutomatica newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface) newObject;
        Table table = realm.getTable(VeiculoAtivacaoAutomatica.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.placaColKey, realmObjectSource.realmGet$placa());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        builder.addBoolean(columnInfo.ativacaoAutomaticaColKey, realmObjectSource.realmGet$ativacaoAutomatica());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because the accessors below would throw on a deleted object or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row "ABC" with prefeituraId 5 and ativacaoAutomatica true prints
        // VeiculoAtivacaoAutomatica =
        // proxy[{placa:ABC},{prefeituraId:5},{ativacaoAutomatica:true}].
        StringBuilder stringBuilder = new StringBuilder("VeiculoAtivacaoAutomatica = proxy[");
        stringBuilder.append("{placa:");
        stringBuilder.append(realmGet$placa() != null ? realmGet$placa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefeituraId:");
        stringBuilder.append(realmGet$prefeituraId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ativacaoAutomatica:");
        stringBuilder.append(realmGet$ativacaoAutomatica());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, a subset of what equals compares, so
        // equal proxies always share a hash code.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged model instance never equals a proxy, even when
        // the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy aVeiculoAtivacaoAutomatica = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy)o;

        BaseRealm otherRealm = aVeiculoAtivacaoAutomatica.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The same row seen through a frozen realm and through a live one compares unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row from realms at different versions are also unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVeiculoAtivacaoAutomatica.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Only after realm, state, version and table all match does the object key decide
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aVeiculoAtivacaoAutomatica.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
