/*
 * Backs TransacaoCompraCartao with a Realm table row. The proxy subclass reads and writes the id,
 * dataCompra and valorCartao columns through a ProxyState that holds the owning Realm and row,
 * using column keys looked up once into TransacaoCompraCartaoColumnInfo. Static helpers do four
 * jobs: build rows from a JSONObject or a JsonReader stream, copy unmanaged objects in
 * (copyOrUpdate, copy, update), bulk-write them with native table calls (insert, insertOrUpdate),
 * and make unmanaged detached copies. Each proxy is created by filling the thread-local
 * BaseRealm.objectContext, calling the constructor and then clearing the context, which
 * realm$injectObjectContext reads. Identity maps passed as cache make sure a shared or circular
 * ValorCartao reference is written only once per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.transacao.TransacaoCompraCartao;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy extends TransacaoCompraCartao
        implements RealmObjectProxy, br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface {

    /**
     * Holds the native column keys for the three persisted fields. Each key is looked up by name
     * in the schema of table TransacaoCompraCartao, and super(3) sizes the base class for exactly
     * those three columns.
     */
    static final class TransacaoCompraCartaoColumnInfo extends ColumnInfo {
        long idColKey;
        long dataCompraColKey;
        long valorCartaoColKey;

        TransacaoCompraCartaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransacaoCompraCartao");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.dataCompraColKey = addColumnDetails("dataCompra", "dataCompra", objectSchemaInfo);
            this.valorCartaoColKey = addColumnDetails("valorCartao", "valorCartao", objectSchemaInfo);
        }

        /**
         * This copy constructor serves copy(boolean). The base class takes the mutable flag, and
         * copy(src, this) then carries over the three keys, so the new instance resolves the same
         * columns.
         */
        TransacaoCompraCartaoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TransacaoCompraCartaoColumnInfo(this, mutable);
        }

        /**
         * Overwrites each key in dst with the one in src. Both arguments must be this concrete
         * type, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransacaoCompraCartaoColumnInfo src = (TransacaoCompraCartaoColumnInfo) rawSrc;
            final TransacaoCompraCartaoColumnInfo dst = (TransacaoCompraCartaoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.dataCompraColKey = src.dataCompraColKey;
            dst.valorCartaoColKey = src.valorCartaoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor and the
     * constructor dereference them without a null check, so they must be set before any getter or
     * setter runs.
     */
    private TransacaoCompraCartaoColumnInfo columnInfo;
    private ProxyState<TransacaoCompraCartao> proxyState;

    /**
     * Ends the construction phase. Until this point isUnderConstruction is true, and the setters
     * treat incoming values as defaults: they either skip them or write them with the default flag
     * set.
     */
    br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the realm, row, column info, default-value policy and excluded fields from the
     * thread-local context that newProxyInstance and the JSON and copy helpers fill just before
     * construction. The early return makes any second call a no-op, so state set once is never
     * replaced by a later context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransacaoCompraCartaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TransacaoCompraCartao>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and usable on this thread before reading. The id column
     * is declared required, so no null check is made.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored, because the row already exists with its key.
     * Afterwards every call throws, even when it passes the current value, so an id can only be
     * given at row creation through createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // This is a primary key and it cannot be changed
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null cell gives null; otherwise the stored timestamp is returned as a Date.
     */
    public java.util.Date realmGet$dataCompra() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataCompraColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataCompraColKey);
    }

    /**
     * Under construction, a value is written only if the context accepts defaults, and then with
     * the default flag set to true. Once construction is finished, the setter checks the Realm and
     * writes directly to the row, storing null as a null cell.
     */
    public void realmSet$dataCompra(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataCompraColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dataCompraColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataCompraColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataCompraColKey, value);
        }
    }

    /**
     * Follows the link by object key and wraps the target row as a ValorCartao proxy with no
     * excluded fields. An empty link gives null.
     */
    public br.com.ralretec.android.model.transacao.ValorCartao realmGet$valorCartao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.valorCartaoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(br.com.ralretec.android.model.transacao.ValorCartao.class, proxyState.getRow$realm().getLink(columnInfo.valorCartaoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links by the row key of the target's own proxy state, so the value must be a managed object
     * that passes checkValidObject. Passing null clears the link.
     */
    public void realmSet$valorCartao(br.com.ralretec.android.model.transacao.ValorCartao value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is skipped so that the JSON import can set valorCartao itself
            // after construction. An unmanaged value is first copied in with copyToRealmOrUpdate,
            // so the link has a row to point at.
            if (!proxyState.getExcludeFields$realm().contains("valorCartao")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.valorCartaoColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.valorCartaoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        // Outside construction an unmanaged value is not copied in. It goes straight to
        // checkValidObject before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.valorCartaoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.valorCartaoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this class expects. It has three persisted properties and no computed
     * ones. id is an INTEGER primary key and required. dataCompra is a nullable DATE without an
     * index. valorCartao is an OBJECT link to table ValorCartao.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransacaoCompraCartao", false, 3, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "dataCompra", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "valorCartao", RealmFieldType.OBJECT, "ValorCartao");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema actually opened, which the accessors then use
     * through columnInfo.
     */
    public static TransacaoCompraCartaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransacaoCompraCartaoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TransacaoCompraCartao";
    }

    /**
     * Exposes the internal table name as a compile-time constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransacaoCompraCartao";
    }

    /**
     * Imports one JSON object. When update is true and the JSON id matches a stored row, that row
     * is wrapped and only the keys present in the JSON are overwritten. Otherwise a new row is
     * created with the JSON id, and a missing id key throws IllegalArgumentException. Example:
     * with update true, {"id":5,"dataCompra":0} and row 5 stored, only dataCompra changes and
     * valorCartao keeps its old link.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.transacao.TransacaoCompraCartao createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        br.com.ralretec.android.model.transacao.TransacaoCompraCartao obj = null;
        if (update) {
            Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
            TransacaoCompraCartaoColumnInfo columnInfo = (TransacaoCompraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
            long pkColumnKey = columnInfo.idColKey;
            // NO_MATCH remains when the id is null or absent, so such input falls through to the
            // creation branch below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally, so a failing constructor leaves no stale row
                // for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class), false, Collections.emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Marking valorCartao as excluded stops the construction-time setter from writing a
            // default link, since the link is set from the JSON further down.
            if (json.has("valorCartao")) {
                excludeFields.add("valorCartao");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface objProxy = (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) obj;
        // Keys absent from the JSON leave the field untouched, while an explicit JSON null writes
        // null.
        if (json.has("dataCompra")) {
            if (json.isNull("dataCompra")) {
                objProxy.realmSet$dataCompra(null);
            } else {
                // dataCompra may be a string, which JsonUtils.stringToDate parses, or a number
                // read as milliseconds since the epoch. For example, 1000 stores a date one second
                // after the epoch.
                Object timestamp = json.get("dataCompra");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataCompra(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataCompra(new Date(json.getLong("dataCompra")));
                }
            }
        }
        if (json.has("valorCartao")) {
            if (json.isNull("valorCartao")) {
                objProxy.realmSet$valorCartao(null);
            } else {
                // The nested object is imported with the same update flag before it is linked, so
                // it follows the caller's choice between creating and updating.
                br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("valorCartao"), update);
                objProxy.realmSet$valorCartao(valorCartaoObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TransacaoCompraCartao, then passes
     * it to copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * rejected. Unknown keys are skipped. A null id throws as soon as it is met, and an absent id
     * throws after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.transacao.TransacaoCompraCartao createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final br.com.ralretec.android.model.transacao.TransacaoCompraCartao obj = new br.com.ralretec.android.model.transacao.TransacaoCompraCartao();
        final br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface objProxy = (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The id column is required, so a JSON null cannot be stored and is rejected here
                // instead of at copy time.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("dataCompra")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataCompra(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataCompra(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataCompra(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("valorCartao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$valorCartao(null);
                } else {
                    // The nested object is read from the same reader, which leaves the reader
                    // positioned after the whole valorCartao value.
                    br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$valorCartao(valorCartaoObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader has consumed the full object even when the
        // id is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing is written to the Realm until this point. Every field set above lives only in
        // the unmanaged object until it is copied in.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Used by copy to wrap the row that OsObjectBuilder has just created. The context is filled
     * just long enough for the constructor to pick it up.
     */
    static br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps an existing row in a proxy, without applying default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class), false, Collections.<String>emptyList());
        io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy proxyObject = new io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the object itself when it is a live, unfrozen proxy of a Realm with the same path. A
     * live proxy from another thread is rejected. Frozen objects and objects from other paths are
     * copied like unmanaged ones. The cache maps each source object to its managed counterpart for
     * the whole operation, so a source seen earlier returns the same proxy.
     */
    public static br.com.ralretec.android.model.transacao.TransacaoCompraCartao copyOrUpdate(Realm realm, TransacaoCompraCartaoColumnInfo columnInfo, br.com.ralretec.android.model.transacao.TransacaoCompraCartao object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) cachedRealmObject;
        }

        br.com.ralretec.android.model.transacao.TransacaoCompraCartao realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the source's id. A match is wrapped as a proxy and cached before update
            // runs, so references that lead back to this source resolve to the existing row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // When no row matches, copy creates the row, while nested objects are still copied
                // with the caller's update flag.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id 7 stored, update overwrites row 7. With update true and
        // id 7 absent, copy creates row 7 and still passes update on to nested objects. With
        // update false, copy is used directly.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. The scalar fields go through OsObjectBuilder in a single createNewObject
     * call, and the link is then set on the resulting proxy. A source already in the cache returns
     * its earlier copy without writing anything.
     */
    public static br.com.ralretec.android.model.transacao.TransacaoCompraCartao copy(Realm realm, TransacaoCompraCartaoColumnInfo columnInfo, br.com.ralretec.android.model.transacao.TransacaoCompraCartao newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) cachedRealmObject;
        }

        br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface unmanagedSource = (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) newObject;

        Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDate(columnInfo.dataCompraColKey, unmanagedSource.realmGet$dataCompra());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = unmanagedSource.realmGet$valorCartao();
        if (valorCartaoObj == null) {
            realmObjectCopy.realmSet$valorCartao(null);
        } else {
            // A ValorCartao already copied during this operation is linked as it is, so one source
            // object maps to exactly one row.
            br.com.ralretec.android.model.transacao.ValorCartao cachevalorCartao = (br.com.ralretec.android.model.transacao.ValorCartao) cache.get(valorCartaoObj);
            if (cachevalorCartao != null) {
                realmObjectCopy.realmSet$valorCartao(cachevalorCartao);
            } else {
                // Otherwise the nested object is copied or updated with the caller's update flag
                // and the shared cache, then linked.
                realmObjectCopy.realmSet$valorCartao(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.ValorCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.ValorCartao.class), valorCartaoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes through native table calls without creating proxies and returns the row's object key.
     * A live proxy of the same Realm path just returns its existing key. An id that is already
     * stored makes throwDuplicatePrimaryKeyException throw, which is where insert differs from
     * insertOrUpdate.
     */
    public static long insert(Realm realm, br.com.ralretec.android.model.transacao.TransacaoCompraCartao object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long tableNativePtr = table.getNativePtr();
        TransacaoCompraCartaoColumnInfo columnInfo = (TransacaoCompraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        Long primaryKeyValue = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a cycle that leads back to this object
        // reuses the key instead of inserting it again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$dataCompra = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$dataCompra();
        // A null date is not written, so a new row keeps the column's initial value. The final
        // false writes the value as a normal, non-default value.
        if (realmGet$dataCompra != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
        }

        br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$valorCartao();
        if (valorCartaoObj != null) {
            // A ValorCartao already written in this batch is linked by its cached key. Otherwise
            // it is inserted first and the key it returns is used.
            Long cacheValorCartao = cache.get(valorCartaoObj);
            if (cacheValorCartao == null) {
                cacheValorCartao = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insert(realm, valorCartaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, cacheValorCartao, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same steps as the single-object insert, but looks up the table, native pointer
     * and column keys once for the whole iterator. Objects already in the cache are skipped, so an
     * object repeated in the iteration is written once. A live proxy of the same path is only
     * recorded in the cache. Every element is cast to TransacaoCompraCartao, so the iterator must
     * yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long tableNativePtr = table.getNativePtr();
        TransacaoCompraCartaoColumnInfo columnInfo = (TransacaoCompraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        br.com.ralretec.android.model.transacao.TransacaoCompraCartao object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$dataCompra = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$dataCompra();
                if (realmGet$dataCompra != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
                }

                br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$valorCartao();
                if (valorCartaoObj != null) {
                    Long cacheValorCartao = cache.get(valorCartaoObj);
                    if (cacheValorCartao == null) {
                        cacheValorCartao = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insert(realm, valorCartaoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, cacheValorCartao, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a matching id reuses its row instead of throwing. Null fields
     * are also written explicitly: a null date sets the cell to null and a null valorCartao clears
     * the link, so a reused row ends up matching the object field by field.
     */
    public static long insertOrUpdate(Realm realm, br.com.ralretec.android.model.transacao.TransacaoCompraCartao object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long tableNativePtr = table.getNativePtr();
        TransacaoCompraCartaoColumnInfo columnInfo = (TransacaoCompraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$dataCompra = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$dataCompra();
        if (realmGet$dataCompra != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, false);
        }

        br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$valorCartao();
        if (valorCartaoObj != null) {
            Long cacheValorCartao = cache.get(valorCartaoObj);
            if (cacheValorCartao == null) {
                // The nested object goes through ValorCartao's insertOrUpdate, so it is written
                // under the same overwrite rule as this row.
                cacheValorCartao = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, valorCartaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, cacheValorCartao, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It looks up the table, pointer and keys once, skips objects
     * already cached, and for each remaining object overwrites or creates the row with the same
     * null handling as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long tableNativePtr = table.getNativePtr();
        TransacaoCompraCartaoColumnInfo columnInfo = (TransacaoCompraCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        br.com.ralretec.android.model.transacao.TransacaoCompraCartao object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$dataCompra = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$dataCompra();
                if (realmGet$dataCompra != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, false);
                }

                br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = ((br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) object).realmGet$valorCartao();
                if (valorCartaoObj != null) {
                    Long cacheValorCartao = cache.get(valorCartaoObj);
                    if (cacheValorCartao == null) {
                        cacheValorCartao = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, valorCartaoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, cacheValorCartao, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels, and this method returns null once
     * currentDepth exceeds maxDepth. The cache records the shallowest depth at which each managed
     * object was copied. A later visit at the same or a deeper depth reuses that copy, while a
     * shallower visit refills it so its link can reach further. Example: with maxDepth 1, a call
     * at depth 2 returns null right away.
     */
    public static br.com.ralretec.android.model.transacao.TransacaoCompraCartao createDetachedCopy(br.com.ralretec.android.model.transacao.TransacaoCompraCartao realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        br.com.ralretec.android.model.transacao.TransacaoCompraCartao unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new br.com.ralretec.android.model.transacao.TransacaoCompraCartao();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // A revisit at depth 1 after a copy made at depth 2 falls through, lowers minDepth to
            // 1 and overwrites the fields of the same unmanaged instance.
            if (currentDepth >= cachedObject.minDepth) {
                return (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) cachedObject.object;
            }
            unmanagedObject = (br.com.ralretec.android.model.transacao.TransacaoCompraCartao) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface realmSource = (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of dataCompra
        unmanagedCopy.realmSet$dataCompra(realmSource.realmGet$dataCompra());

        // Deep copy of valorCartao
        unmanagedCopy.realmSet$valorCartao(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createDetachedCopy(realmSource.realmGet$valorCartao(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through
     * OsObjectBuilder, including the id, which equals the matched row's id. A null source link is
     * written as null. A nested object that is not yet cached is passed to copyOrUpdate with
     * update forced to true before it is linked. The managed realmObject is returned.
     */
    static br.com.ralretec.android.model.transacao.TransacaoCompraCartao update(Realm realm, TransacaoCompraCartaoColumnInfo columnInfo, br.com.ralretec.android.model.transacao.TransacaoCompraCartao realmObject, br.com.ralretec.android.model.transacao.TransacaoCompraCartao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.transacao.TransacaoCompraCartao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.dataCompraColKey, realmObjectSource.realmGet$dataCompra());

        br.com.ralretec.android.model.transacao.ValorCartao valorCartaoObj = realmObjectSource.realmGet$valorCartao();
        if (valorCartaoObj == null) {
            builder.addNull(columnInfo.valorCartaoColKey);
        } else {
            br.com.ralretec.android.model.transacao.ValorCartao cachevalorCartao = (br.com.ralretec.android.model.transacao.ValorCartao) cache.get(valorCartaoObj);
            if (cachevalorCartao != null) {
                builder.addObject(columnInfo.valorCartaoColKey, cachevalorCartao);
            } else {
                builder.addObject(columnInfo.valorCartaoColKey, br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.ValorCartaoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.transacao.ValorCartao.class), valorCartaoObj, true, cache, flags));
            }
        }

        // A single call applies all the collected values to the existing row that has the matching
        // primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, instead of letting the getters
     * throw. The linked object is shown only as its type name or null. Example: id 3, no date and
     * no link give TransacaoCompraCartao = proxy[{id:3},{dataCompra:null},{valorCartao:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransacaoCompraCartao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataCompra:");
        stringBuilder.append(realmGet$dataCompra() != null ? realmGet$dataCompra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorCartao:");
        stringBuilder.append(realmGet$valorCartao() != null ? "ValorCartao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the copy and insert helpers read to find this proxy's Realm and row
     * key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17 and 31
     * multipliers. The 64-bit key is folded to 32 bits by XOR of its two halves. equals compares
     * these same three values and more, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class compares equal, so a plain unmanaged TransacaoCompraCartao
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy aTransacaoCompraCartao = (io.realm.br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxy)o;

        BaseRealm otherRealm = ((RealmObjectProxy)o).realmGet$proxyState().getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A live proxy and a frozen proxy of the same row compare unequal. So do two snapshots at
        // different versions, which the next check rejects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransacaoCompraCartao.proxyState.getRow$realm().getTable().getName();
        // Matching path, state and table still leave the object key to decide whether both proxies
        // point at the same row.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long rowIndex = proxyState.getRow$realm().getObjectKey();
        long otherRowIndex = aTransacaoCompraCartao.proxyState.getRow$realm().getObjectKey();
        if (rowIndex != otherRowIndex) return false;

        return true;
    }
}
