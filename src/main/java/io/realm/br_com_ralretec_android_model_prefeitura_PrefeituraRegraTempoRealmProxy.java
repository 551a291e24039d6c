/*
 * Maps the PrefeituraRegraTempo model onto a Realm table row, reading and writing seven columns
 * through column keys cached in the nested ColumnInfo: an integer primary key id, a nullable nome,
 * tempoMaximo, prefeituraId and three link lists. A proxy gets its realm, row and column info from
 * the thread-local object context, which each factory here sets just before constructing the proxy
 * and clears right after. Static entry points bring data in by parsing JSON objects or streams, by
 * copying object graphs with copy, copyOrUpdate and update, or by writing straight to the native
 * table with insert and insertOrUpdate. Each of these passes an identity cache through its
 * recursive calls into the linked types' proxies, so an object reached twice maps to a single row.
 * createDetachedCopy works the other way, building unmanaged objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.prefeitura.HorarioFuncionamento;
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo;
import br.com.ralretec.android.model.prefeitura.RegraValorTempo;
import br.com.ralretec.android.model.veiculo.TipoVeiculo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy extends PrefeituraRegraTempo
    implements RealmObjectProxy, br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface {

    /**
     * Holds the column key of each persisted property as resolved from the schema of an opened
     * file. Accessors and static writers index rows only through these keys, so the keys have to
     * match the table the row belongs to.
     */
    static final class PrefeituraRegraTempoColumnInfo extends ColumnInfo {
        /**
         * A long column key per property, filled by the schema constructor or by copy. Adding a
         * property means adding a field here, a line in each constructor path and a line in copy.
         */
        long idColKey;
        long nomeColKey;
        long tempoMaximoColKey;
        long prefeituraIdColKey;
        long regraValorTempoListColKey;
        long tipoVeiculoListColKey;
        long horarioFuncionamentoListColKey;

        /**
         * Resolves keys from the live schema. The 7 passed to super is the number of columns
         * registered below, and it must change whenever a column is added or removed.
         */
        PrefeituraRegraTempoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrefeituraRegraTempo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nomeColKey = addColumnDetails("nome", "nome", objectSchemaInfo);
            this.tempoMaximoColKey = addColumnDetails("tempoMaximo", "tempoMaximo", objectSchemaInfo);
            this.prefeituraIdColKey = addColumnDetails("prefeituraId", "prefeituraId", objectSchemaInfo);
            this.regraValorTempoListColKey = addColumnDetails("regraValorTempoList", "regraValorTempoList", objectSchemaInfo);
            this.tipoVeiculoListColKey = addColumnDetails("tipoVeiculoList", "tipoVeiculoList", objectSchemaInfo);
            this.horarioFuncionamentoListColKey = addColumnDetails("horarioFuncionamentoList", "horarioFuncionamentoList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records the mutability flag, and
         * the key fields are transferred by the two-argument copy.
         */
        PrefeituraRegraTempoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the framework take a mutable or immutable snapshot of this column map without
         * knowing its concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrefeituraRegraTempoColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so passing a ColumnInfo of another model fails with
         * ClassCastException. Every key field has to be listed, or a copied map keeps a stale or
         * zero key for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrefeituraRegraTempoColumnInfo src = (PrefeituraRegraTempoColumnInfo) rawSrc;
            final PrefeituraRegraTempoColumnInfo dst = (PrefeituraRegraTempoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nomeColKey = src.nomeColKey;
            dst.tempoMaximoColKey = src.tempoMaximoColKey;
            dst.prefeituraIdColKey = src.prefeituraIdColKey;
            dst.regraValorTempoListColKey = src.regraValorTempoListColKey;
            dst.tipoVeiculoListColKey = src.tipoVeiculoListColKey;
            dst.horarioFuncionamentoListColKey = src.horarioFuncionamentoListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. Every accessor dereferences them, so a
     * proxy that skipped injection fails on its first access.
     */
    private PrefeituraRegraTempoColumnInfo columnInfo;
    private ProxyState<PrefeituraRegraTempo> proxyState;
    /**
     * Lazily created wrappers around the row's native link lists, one per list column, so repeated
     * getter calls return the same RealmList instance.
     */
    private RealmList<RegraValorTempo> regraValorTempoListRealmList;
    private RealmList<TipoVeiculo> tipoVeiculoListRealmList;
    private RealmList<HorarioFuncionamento> horarioFuncionamentoListRealmList;

    /**
     * proxyState must already be non-null here, which means the object context was populated and
     * injected before this constructor body ran; newProxyInstance and the update paths arrange
     * that. Until setConstructionFinished, setters take their under-construction branch, so field
     * defaults assigned during construction follow the acceptDefaultValue and excludeFields rules
     * instead of plain writes.
     */
    br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value flag and the excluded field names out of
     * the thread-local context. The early return makes a second call a no-op, so state injected
     * once is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller has to have called set on this same thread.
        // Otherwise the values read here are whatever was last left in it, or cleared ones.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrefeituraRegraTempoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PrefeituraRegraTempo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // Checks the owning Realm before touching native memory, then reads the primary key column
        // as a long.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the model's own default for id would land here. The call is ignored
        // because the row was already created with its primary key, and writing the default would
        // clash with it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // Outside construction, id is fixed. The Realm is validated first, then the call always
        // throws, whatever the value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nome() {
        // Returns null when the nome column holds null, since the column is nullable in the
        // expected schema.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomeColKey);
    }

    @Override
    public void realmSet$nome(String value) {
        // While under construction, a default is written only when the context allows defaults.
        // The trailing true on the table calls marks the write as a default value, unlike the
        // plain row setters used later.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null nome becomes a stored null, not an empty string; the same split repeats in
            // the normal path below.
            if (value == null) {
                row.getTable().setNull(columnInfo.nomeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nomeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path for a finished proxy: validate the Realm, then write directly to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nomeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$tempoMaximo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, narrowed to int here. Values written through the int setter
        // always fit, so the round trip keeps the value; a larger value stored by other means
        // would be truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tempoMaximoColKey);
    }

    @Override
    public void realmSet$tempoMaximo(int value) {
        // Same default-value rule as nome. An int has no null case, so there is a single table
        // write flagged as default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tempoMaximoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage, so a value such as 30 is stored and read back as 30.
        proxyState.getRow$realm().setLong(columnInfo.tempoMaximoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$prefeituraId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read directly as long, with no narrowing, unlike tempoMaximo.
        return (long) proxyState.getRow$realm().getLong(columnInfo.prefeituraIdColKey);
    }

    @Override
    public void realmSet$prefeituraId(long value) {
        // Same construction rule as the other scalars: skipped unless defaults are accepted,
        // otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.prefeituraIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.prefeituraIdColKey, value);
    }

    @Override
    public RealmList<RegraValorTempo> realmGet$regraValorTempoList() {
        // The first call wraps the row's native link list in a RealmList typed to RegraValorTempo
        // and keeps it in the field. Later calls return that wrapper, which keeps reflecting the
        // native list, so edits made through it reach the row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (regraValorTempoListRealmList != null) {
            return regraValorTempoListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.regraValorTempoListColKey);
            regraValorTempoListRealmList = new RealmList<RegraValorTempo>(RegraValorTempo.class, osList, proxyState.getRealm$realm());
            return regraValorTempoListRealmList;
        }
    }

    @Override
    public void realmSet$regraValorTempoList(RealmList<RegraValorTempo> value) {
        // Under construction the value is dropped when defaults are refused or when this list is
        // named in excludeFields. The JSON object path uses the exclusion so its own later list
        // filling is not pre-empted by a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("regraValorTempoList")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged, non-null item stored through
            // copyToRealmOrUpdate, so every element has a row and object key before linking. Items
            // already managed are kept as they are. The cast to Realm means this branch expects a
            // Realm instance, not another BaseRealm subtype.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RegraValorTempo> original = value;
                value = new RealmList<RegraValorTempo>();
                for (RegraValorTempo item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealmOrUpdate(item);
                    }
                    value.add(item);
                }
            }
        }

        // For example, with 3 stored links and a 3-item value, slots 0 to 2 are overwritten with
        // setRow. A 2-item value clears all 3 links and appends 2, and a null value clears the
        // list and returns, leaving it empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.regraValorTempoListColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            // For lists of equal lengths we are able to just update the list.
            for (RegraValorTempo linkedObject : value) {
                // Each item is vetted before the cast to RealmObjectProxy reads its object key. An
                // unmanaged item reaching this point would fail that cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the links list and then add the new objects.
            osList.removeAll();
            // Returning after removeAll is what makes setting null equivalent to emptying the
            // list.
            if (value == null) {
                return;
            }
            int i = 0;
            for (; i < objects; i++) {
                RegraValorTempo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<TipoVeiculo> realmGet$tipoVeiculoList() {
        // Same lazy wrapper caching as regraValorTempoList, here over the tipoVeiculoList column
        // with TipoVeiculo elements.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tipoVeiculoListRealmList != null) {
            return tipoVeiculoListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tipoVeiculoListColKey);
            tipoVeiculoListRealmList = new RealmList<TipoVeiculo>(TipoVeiculo.class, osList, proxyState.getRealm$realm());
            return tipoVeiculoListRealmList;
        }
    }

    @Override
    public void realmSet$tipoVeiculoList(RealmList<TipoVeiculo> value) {
        // Follows the regraValorTempoList setter: construction-time filtering by
        // acceptDefaultValue and excludeFields, then copying of unmanaged items into the Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tipoVeiculoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TipoVeiculo> original = value;
                value = new RealmList<TipoVeiculo>();
                for (TipoVeiculo item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealmOrUpdate(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same rewrite rule as regraValorTempoList: overwrite in place when the sizes match,
        // otherwise clear and append, with null meaning an empty list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tipoVeiculoListColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            // For lists of equal lengths we are able to just update the list.
            for (TipoVeiculo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the links list and then add the new objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            for (; i < objects; i++) {
                TipoVeiculo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<HorarioFuncionamento> realmGet$horarioFuncionamentoList() {
        // Lazy, cached wrapper for horarioFuncionamentoList, built the same way as the other two
        // list getters.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (horarioFuncionamentoListRealmList != null) {
            return horarioFuncionamentoListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.horarioFuncionamentoListColKey);
            horarioFuncionamentoListRealmList = new RealmList<HorarioFuncionamento>(HorarioFuncionamento.class, osList, proxyState.getRealm$realm());
            return horarioFuncionamentoListRealmList;
        }
    }

    @Override
    public void realmSet$horarioFuncionamentoList(RealmList<HorarioFuncionamento> value) {
        // Same construction-time rules as the other list setters, keyed on the name
        // horarioFuncionamentoList in excludeFields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("horarioFuncionamentoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HorarioFuncionamento> original = value;
                value = new RealmList<HorarioFuncionamento>();
                for (HorarioFuncionamento item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealmOrUpdate(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same in-place versus clear-and-append rule as the other list setters. For example, 4
        // stored links and a 1-item value leave exactly that 1 link.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.horarioFuncionamentoListColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            // For lists of equal lengths we are able to just update the list.
            for (HorarioFuncionamento linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the links list and then add the new objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            for (; i < objects; i++) {
                HorarioFuncionamento linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the expected table: 7 persisted properties and no computed ones. The flag triples
     * mark id as primary key and required, nome as nullable, and tempoMaximo and prefeituraId as
     * required; this matches the JSON code rejecting nulls for those two. Each list property links
     * to its target class by that class's internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrefeituraRegraTempo", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "nome", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tempoMaximo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "prefeituraId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "regraValorTempoList", RealmFieldType.LIST, "RegraValorTempo");
        builder.addPersistedLinkProperty("", "tipoVeiculoList", RealmFieldType.LIST, "TipoVeiculo");
        builder.addPersistedLinkProperty("", "horarioFuncionamentoList", RealmFieldType.LIST, "HorarioFuncionamento");
        return builder.build();
    }

    /**
     * Returns the description built once at class load, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against a given opened schema. The result is what the accessors
     * later receive through the object context.
     */
    public static PrefeituraRegraTempoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrefeituraRegraTempoColumnInfo(schemaInfo);
    }

    /**
     * The table-facing class name, the same string used in the schema description and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PrefeituraRegraTempo";
    }

    /**
     * Applies a JSONObject to a managed object. With update set, an existing row whose id matches
     * is reused; otherwise a new row is created with the JSON id. Only keys present in the JSON
     * are written, so a missing key leaves the stored value untouched. A present null is stored
     * for nome and the lists, and rejected for the required integers.
     */
    public static PrefeituraRegraTempo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the three list names that may be excluded from default handling.
        final List<String> excludeFields = new ArrayList<String>(3);
        PrefeituraRegraTempo obj = null;
        // Looks for an existing row only in update mode. A JSON null id skips the lookup, so
        // rowKey stays NO_MATCH and the creation path runs.
        if (update) {
            Table table = realm.getTable(PrefeituraRegraTempo.class);
            PrefeituraRegraTempoColumnInfo columnInfo = (PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so it is populated just
                // for the new call. The finally clear keeps the context from leaking into
                // unrelated constructions, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched. Each list present in the JSON is
        // excluded from construction-time defaults, because the code below fills it explicitly.
        if (obj == null) {
            if (json.has("regraValorTempoList")) {
                excludeFields.add("regraValorTempoList");
            }
            if (json.has("tipoVeiculoList")) {
                excludeFields.add("tipoVeiculoList");
            }
            if (json.has("horarioFuncionamentoList")) {
                excludeFields.add("horarioFuncionamentoList");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key value; a numeric id
                    // creates the row with that key.
                    obj = (io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy) realm.createObjectInternal(PrefeituraRegraTempo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy) realm.createObjectInternal(PrefeituraRegraTempo.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Any JSON without an id key is rejected here, in update mode too when no row
                // matched, since no row can be created without a key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface objProxy = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) obj;
        if (json.has("nome")) {
            if (json.isNull("nome")) {
                objProxy.realmSet$nome(null);
            } else {
                objProxy.realmSet$nome((String) json.getString("nome"));
            }
        }
        // A present but null tempoMaximo throws instead of writing a zero, because the column is
        // required.
        if (json.has("tempoMaximo")) {
            if (json.isNull("tempoMaximo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tempoMaximo' to null.");
            } else {
                objProxy.realmSet$tempoMaximo((int) json.getInt("tempoMaximo"));
            }
        }
        if (json.has("prefeituraId")) {
            if (json.isNull("prefeituraId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prefeituraId' to null.");
            } else {
                objProxy.realmSet$prefeituraId((long) json.getLong("prefeituraId"));
            }
        }
        // JSON null replaces the list with nothing, which the setter turns into an empty list. An
        // array first clears the existing links and then appends one nested object per element,
        // created or updated through that type's own proxy with the same update flag. For example,
        // [a, b] leaves exactly two links, in array order.
        if (json.has("regraValorTempoList")) {
            if (json.isNull("regraValorTempoList")) {
                objProxy.realmSet$regraValorTempoList(null);
            } else {
                objProxy.realmGet$regraValorTempoList().clear();
                JSONArray array = json.getJSONArray("regraValorTempoList");
                for (int i = 0; i < array.length(); i++) {
                    RegraValorTempo item = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$regraValorTempoList().add(item);
                }
            }
        }
        // Same list handling as regraValorTempoList, with elements parsed by the TipoVeiculo
        // proxy.
        if (json.has("tipoVeiculoList")) {
            if (json.isNull("tipoVeiculoList")) {
                objProxy.realmSet$tipoVeiculoList(null);
            } else {
                objProxy.realmGet$tipoVeiculoList().clear();
                JSONArray array = json.getJSONArray("tipoVeiculoList");
                for (int i = 0; i < array.length(); i++) {
                    TipoVeiculo item = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tipoVeiculoList().add(item);
                }
            }
        }
        // Same list handling, with elements parsed by the HorarioFuncionamento proxy.
        if (json.has("horarioFuncionamentoList")) {
            if (json.isNull("horarioFuncionamentoList")) {
                objProxy.realmSet$horarioFuncionamentoList(null);
            } else {
                objProxy.realmGet$horarioFuncionamentoList().clear();
                JSONArray array = json.getJSONArray("horarioFuncionamentoList");
                for (int i = 0; i < array.length(); i++) {
                    HorarioFuncionamento item = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$horarioFuncionamentoList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PrefeituraRegraTempo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PrefeituraRegraTempo obj = new PrefeituraRegraTempo();
        final br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface objProxy = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // skipValue runs before the throw so the reader has consumed the null token. The flag
            // records that an id was seen, since a primitive long cannot show that by itself.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("nome")) {
                // A null nome is stored as null; a string is taken as is.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nome(null);
                } else {
                    objProxy.realmSet$nome((String) reader.nextString());
                }
            } else if (name.equals("tempoMaximo")) {
                // Required integers reject JSON null after consuming it; other tokens are read as
                // int or long by the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tempoMaximo' to null.");
                } else {
                    objProxy.realmSet$tempoMaximo((int) reader.nextInt());
                }
            } else if (name.equals("prefeituraId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prefeituraId' to null.");
                } else {
                    objProxy.realmSet$prefeituraId((long) reader.nextLong());
                }
            } else if (name.equals("regraValorTempoList")) {
                // A fresh unmanaged list is set first, so the getter returns it and each streamed
                // element is appended in order. The nested proxy reads exactly one element object
                // from the open array per call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$regraValorTempoList(null);
                } else {
                    objProxy.realmSet$regraValorTempoList(new RealmList<RegraValorTempo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RegraValorTempo item = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$regraValorTempoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tipoVeiculoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipoVeiculoList(null);
                } else {
                    objProxy.realmSet$tipoVeiculoList(new RealmList<TipoVeiculo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TipoVeiculo item = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tipoVeiculoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("horarioFuncionamentoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$horarioFuncionamentoList(null);
                } else {
                    objProxy.realmSet$horarioFuncionamentoList(new RealmList<HorarioFuncionamento>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HorarioFuncionamento item = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$horarioFuncionamentoList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so the reader stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object is consumed, so a missing id is
        // reported once parsing ends.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object and its nested unmanaged items are written in one pass; the managed
        // copy is returned, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by briefly setting the thread-local context with
     * defaults refused and no excluded fields. Callers get a proxy whose construction-time setters
     * write nothing.
     */
    static br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class), false, Collections.<String>emptyList());
        io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy obj = new io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PrefeituraRegraTempo copyOrUpdate(Realm realm, PrefeituraRegraTempoColumnInfo columnInfo, PrefeituraRegraTempo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by a Realm with the same path come back unchanged. Frozen
        // objects skip this check and are copied like unmanaged data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm on another thread cannot be read here, so the copy is
                // refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this call tree is returned from the cache. This
        // stops cycles and keeps shared references pointing to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrefeituraRegraTempo) cachedRealmObject;
        }

        br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update mode looks up the source object's id. A match produces a proxy over that row,
        // which goes into the cache before update runs, so references back to this object resolve
        // to it. With no match, canUpdate drops to false and a fresh copy is made.
        if (update) {
            Table table = realm.getTable(PrefeituraRegraTempo.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the matched row; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from any PrefeituraRegraTempo, managed or not, and links its lists. Nested
     * items go through their own copyOrUpdate with the same update flag, cache and flags.
     */
    public static PrefeituraRegraTempo copy(Realm realm, PrefeituraRegraTempoColumnInfo columnInfo, PrefeituraRegraTempo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrefeituraRegraTempo) cachedRealmObject;
        }
        final br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) newObject;
        Table table = realm.getTable(PrefeituraRegraTempo.class);
        // Scalars, the primary key included, are gathered in the builder so the row is created
        // with all of them at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addInteger(columnInfo.tempoMaximoColKey, realmObjectSource.realmGet$tempoMaximo());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the lists are linked lets a nested item that refers back to this object
        // find this copy, not recurse into a new one.
        cache.put(newObject, realmObjectCopy);

        RealmList<RegraValorTempo> regraValorTempoListList = realmObjectSource.realmGet$regraValorTempoList();
        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // each item appended in order, from the cache when it was copied before or through the
        // RegraValorTempo proxy otherwise.
        if (regraValorTempoListList != null) {
            RealmList<RegraValorTempo> regraValorTempoListRealmList = realmObjectCopy.realmGet$regraValorTempoList();
            regraValorTempoListRealmList.clear();
            for (int i = 0; i < regraValorTempoListList.size(); i++) {
                RegraValorTempo regraValorTempoListItem = regraValorTempoListList.get(i);
                RegraValorTempo cachedregraValorTempoList = (RegraValorTempo) cache.get(regraValorTempoListItem);
                if (cachedregraValorTempoList != null) {
                    regraValorTempoListRealmList.add(cachedregraValorTempoList);
                } else {
                    regraValorTempoListRealmList.add(io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.RegraValorTempoColumnInfo) realm.getSchema().getColumnInfo(RegraValorTempo.class), regraValorTempoListItem, update, cache, flags));
                }
            }
        }

        // Same linking for tipoVeiculoList through the TipoVeiculo proxy.
        RealmList<TipoVeiculo> tipoVeiculoListList = realmObjectSource.realmGet$tipoVeiculoList();
        if (tipoVeiculoListList != null) {
            RealmList<TipoVeiculo> tipoVeiculoListRealmList = realmObjectCopy.realmGet$tipoVeiculoList();
            tipoVeiculoListRealmList.clear();
            for (int i = 0; i < tipoVeiculoListList.size(); i++) {
                TipoVeiculo tipoVeiculoListItem = tipoVeiculoListList.get(i);
                TipoVeiculo cachedtipoVeiculoList = (TipoVeiculo) cache.get(tipoVeiculoListItem);
                if (cachedtipoVeiculoList != null) {
                    tipoVeiculoListRealmList.add(cachedtipoVeiculoList);
                } else {
                    tipoVeiculoListRealmList.add(io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.copyOrUpdate(realm, (io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.TipoVeiculoColumnInfo) realm.getSchema().getColumnInfo(TipoVeiculo.class), tipoVeiculoListItem, update, cache, flags));
                }
            }
        }

        // Same linking for horarioFuncionamentoList through the HorarioFuncionamento proxy.
        RealmList<HorarioFuncionamento> horarioFuncionamentoListList = realmObjectSource.realmGet$horarioFuncionamentoList();
        if (horarioFuncionamentoListList != null) {
            RealmList<HorarioFuncionamento> horarioFuncionamentoListRealmList = realmObjectCopy.realmGet$horarioFuncionamentoList();
            horarioFuncionamentoListRealmList.clear();
            for (int i = 0; i < horarioFuncionamentoListList.size(); i++) {
                HorarioFuncionamento horarioFuncionamentoListItem = horarioFuncionamentoListList.get(i);
                HorarioFuncionamento cachedhorarioFuncionamentoList = (HorarioFuncionamento) cache.get(horarioFuncionamentoListItem);
                if (cachedhorarioFuncionamentoList != null) {
                    horarioFuncionamentoListRealmList.add(cachedhorarioFuncionamentoList);
                } else {
                    horarioFuncionamentoListRealmList.add(io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.HorarioFuncionamentoColumnInfo) realm.getSchema().getColumnInfo(HorarioFuncionamento.class), horarioFuncionamentoListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating proxies and returns its object
     * key. A managed object of the same Realm just returns its existing key. Otherwise a new row
     * is created, and an id that already exists ends in the duplicate primary key exception
     * instead of an overwrite.
     */
    public static long insert(Realm realm, PrefeituraRegraTempo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long rowKey = Table.NO_MATCH;
        Table table = realm.getTable(PrefeituraRegraTempo.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraRegraTempoColumnInfo columnInfo = (PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        Object value = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id();
        if (value != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
        }
        // Creates the row with its primary key when none matched; a match goes to the duplicate
        // key exception.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before the lists are walked so nested inserts that point back here reuse this
        // key.
        cache.put(object, rowKey);
        String realmGet$nome = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$nome();
        // On a freshly created row, a null nome is simply not written, so the column keeps the new
        // row's value.
        if (realmGet$nome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowKey, realmGet$nome, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tempoMaximo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);

        RealmList<RegraValorTempo> regraValorTempoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$regraValorTempoList();
        // The row is new, so its list starts empty and items are only appended. Each item's key
        // comes from the cache or from inserting that item, which can also raise a duplicate key
        // error for the item.
        if (regraValorTempoListList != null) {
            OsList regraValorTempoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.regraValorTempoListColKey);
            for (RegraValorTempo regraValorTempoListItem : regraValorTempoListList) {
                Long cacheItemIndexregraValorTempoList = cache.get(regraValorTempoListItem);
                if (cacheItemIndexregraValorTempoList == null) {
                    cacheItemIndexregraValorTempoList = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insert(realm, regraValorTempoListItem, cache);
                }
                regraValorTempoListOsList.addRow(cacheItemIndexregraValorTempoList);
            }
        }

        RealmList<TipoVeiculo> tipoVeiculoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tipoVeiculoList();
        if (tipoVeiculoListList != null) {
            OsList tipoVeiculoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tipoVeiculoListColKey);
            for (TipoVeiculo tipoVeiculoListItem : tipoVeiculoListList) {
                Long cacheItemIndextipoVeiculoList = cache.get(tipoVeiculoListItem);
                if (cacheItemIndextipoVeiculoList == null) {
                    cacheItemIndextipoVeiculoList = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insert(realm, tipoVeiculoListItem, cache);
                }
                tipoVeiculoListOsList.addRow(cacheItemIndextipoVeiculoList);
            }
        }

        RealmList<HorarioFuncionamento> horarioFuncionamentoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$horarioFuncionamentoList();
        if (horarioFuncionamentoListList != null) {
            OsList horarioFuncionamentoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.horarioFuncionamentoListColKey);
            for (HorarioFuncionamento horarioFuncionamentoListItem : horarioFuncionamentoListList) {
                Long cacheItemIndexhorarioFuncionamentoList = cache.get(horarioFuncionamentoListItem);
                if (cacheItemIndexhorarioFuncionamentoList == null) {
                    cacheItemIndexhorarioFuncionamentoList = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insert(realm, horarioFuncionamentoListItem, cache);
                }
                horarioFuncionamentoListOsList.addRow(cacheItemIndexhorarioFuncionamentoList);
            }
        }

        return rowKey;
    }

    /**
     * Batch form of insert: table, native pointer and column keys are resolved once, then each
     * object not yet in the cache gets the same treatment as single insert. Managed objects of the
     * same Realm are only recorded in the cache under their key, and an id already in the table
     * still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowKey;
        Table table = realm.getTable(PrefeituraRegraTempo.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraRegraTempoColumnInfo columnInfo = (PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        PrefeituraRegraTempo object = null;
        while (objects.hasNext()) {
            object = (PrefeituraRegraTempo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object value = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id();
                if (value != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
                } else {
                    rowKey = Table.NO_MATCH;
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowKey);
                String realmGet$nome = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$nome();
                if (realmGet$nome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowKey, realmGet$nome, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tempoMaximo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);

                RealmList<RegraValorTempo> regraValorTempoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$regraValorTempoList();
                if (regraValorTempoListList != null) {
                    OsList regraValorTempoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.regraValorTempoListColKey);
                    for (RegraValorTempo regraValorTempoListItem : regraValorTempoListList) {
                        Long cacheItemIndexregraValorTempoList = cache.get(regraValorTempoListItem);
                        if (cacheItemIndexregraValorTempoList == null) {
                            cacheItemIndexregraValorTempoList = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insert(realm, regraValorTempoListItem, cache);
                        }
                        regraValorTempoListOsList.addRow(cacheItemIndexregraValorTempoList);
                    }
                }

                RealmList<TipoVeiculo> tipoVeiculoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tipoVeiculoList();
                if (tipoVeiculoListList != null) {
                    OsList tipoVeiculoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tipoVeiculoListColKey);
                    for (TipoVeiculo tipoVeiculoListItem : tipoVeiculoListList) {
                        Long cacheItemIndextipoVeiculoList = cache.get(tipoVeiculoListItem);
                        if (cacheItemIndextipoVeiculoList == null) {
                            cacheItemIndextipoVeiculoList = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insert(realm, tipoVeiculoListItem, cache);
                        }
                        tipoVeiculoListOsList.addRow(cacheItemIndextipoVeiculoList);
                    }
                }

                RealmList<HorarioFuncionamento> horarioFuncionamentoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$horarioFuncionamentoList();
                if (horarioFuncionamentoListList != null) {
                    OsList horarioFuncionamentoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.horarioFuncionamentoListColKey);
                    for (HorarioFuncionamento horarioFuncionamentoListItem : horarioFuncionamentoListList) {
                        Long cacheItemIndexhorarioFuncionamentoList = cache.get(horarioFuncionamentoListItem);
                        if (cacheItemIndexhorarioFuncionamentoList == null) {
                            cacheItemIndexhorarioFuncionamentoList = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insert(realm, horarioFuncionamentoListItem, cache);
                        }
                        horarioFuncionamentoListOsList.addRow(cacheItemIndexhorarioFuncionamentoList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. The
     * matching row, or a new one, gets every scalar written and every list rewritten, and its key
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, PrefeituraRegraTempo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long rowKey = -1;
        Table table = realm.getTable(PrefeituraRegraTempo.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraRegraTempoColumnInfo columnInfo = (PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        if(Long.valueOf(((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id()) != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$nome = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$nome();
        // nome is always written, null included, because a reused row may still hold an old value
        // that has to be cleared.
        if (realmGet$nome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowKey, realmGet$nome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tempoMaximo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);

        // Sizes equal: each slot is overwritten with setRow, for example 2 stored links replaced
        // by 2 new keys in order. Otherwise the native list is emptied and refilled, so a null
        // source list leaves it empty. Nested items go through their own insertOrUpdate unless
        // already cached.
        OsList regraValorTempoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.regraValorTempoListColKey);
        RealmList<RegraValorTempo> regraValorTempoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$regraValorTempoList();
        if (regraValorTempoListList != null && regraValorTempoListList.size() == regraValorTempoListOsList.size()) {
            // For lists of equal lengths we are able to just update the list.
            int objectCount = regraValorTempoListList.size();
            for (int i = 0; i < objectCount; i++) {
                RegraValorTempo regraValorTempoListItem = regraValorTempoListList.get(i);
                Long cacheItemIndexregraValorTempoList = cache.get(regraValorTempoListItem);
                if (cacheItemIndexregraValorTempoList == null) {
                    cacheItemIndexregraValorTempoList = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, regraValorTempoListItem, cache);
                }
                regraValorTempoListOsList.setRow(i, cacheItemIndexregraValorTempoList);
            }
        } else {
            // Otherwise, remove LinkView and than update/add to it.
            regraValorTempoListOsList.removeAll();
            if (regraValorTempoListList != null) {
                for (RegraValorTempo regraValorTempoListItem : regraValorTempoListList) {
                    Long cacheItemIndexregraValorTempoList = cache.get(regraValorTempoListItem);
                    if (cacheItemIndexregraValorTempoList == null) {
                        cacheItemIndexregraValorTempoList = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, regraValorTempoListItem, cache);
                    }
                    regraValorTempoListOsList.addRow(cacheItemIndexregraValorTempoList);
                }
            }
        }

        // Same rewrite for tipoVeiculoList through the TipoVeiculo proxy.
        OsList tipoVeiculoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tipoVeiculoListColKey);
        RealmList<TipoVeiculo> tipoVeiculoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tipoVeiculoList();
        if (tipoVeiculoListList != null && tipoVeiculoListList.size() == tipoVeiculoListOsList.size()) {
            // For lists of equal lengths we are able to just update the list.
            int objectCount = tipoVeiculoListList.size();
            for (int i = 0; i < objectCount; i++) {
                TipoVeiculo tipoVeiculoListItem = tipoVeiculoListList.get(i);
                Long cacheItemIndextipoVeiculoList = cache.get(tipoVeiculoListItem);
                if (cacheItemIndextipoVeiculoList == null) {
                    cacheItemIndextipoVeiculoList = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, tipoVeiculoListItem, cache);
                }
                tipoVeiculoListOsList.setRow(i, cacheItemIndextipoVeiculoList);
            }
        } else {
            // Otherwise, remove LinkView and than update/add to it.
            tipoVeiculoListOsList.removeAll();
            if (tipoVeiculoListList != null) {
                for (TipoVeiculo tipoVeiculoListItem : tipoVeiculoListList) {
                    Long cacheItemIndextipoVeiculoList = cache.get(tipoVeiculoListItem);
                    if (cacheItemIndextipoVeiculoList == null) {
                        cacheItemIndextipoVeiculoList = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, tipoVeiculoListItem, cache);
                    }
                    tipoVeiculoListOsList.addRow(cacheItemIndextipoVeiculoList);
                }
            }
        }

        // Same rewrite for horarioFuncionamentoList through the HorarioFuncionamento proxy.
        OsList horarioFuncionamentoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.horarioFuncionamentoListColKey);
        RealmList<HorarioFuncionamento> horarioFuncionamentoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$horarioFuncionamentoList();
        if (horarioFuncionamentoListList != null && horarioFuncionamentoListList.size() == horarioFuncionamentoListOsList.size()) {
            // For lists of equal lengths we are able to just update the list.
            int objectCount = horarioFuncionamentoListList.size();
            for (int i = 0; i < objectCount; i++) {
                HorarioFuncionamento horarioFuncionamentoListItem = horarioFuncionamentoListList.get(i);
                Long cacheItemIndexhorarioFuncionamentoList = cache.get(horarioFuncionamentoListItem);
                if (cacheItemIndexhorarioFuncionamentoList == null) {
                    cacheItemIndexhorarioFuncionamentoList = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insertOrUpdate(realm, horarioFuncionamentoListItem, cache);
                }
                horarioFuncionamentoListOsList.setRow(i, cacheItemIndexhorarioFuncionamentoList);
            }
        } else {
            // Otherwise, remove LinkView and than update/add to it.
            horarioFuncionamentoListOsList.removeAll();
            if (horarioFuncionamentoListList != null) {
                for (HorarioFuncionamento horarioFuncionamentoListItem : horarioFuncionamentoListList) {
                    Long cacheItemIndexhorarioFuncionamentoList = cache.get(horarioFuncionamentoListItem);
                    if (cacheItemIndexhorarioFuncionamentoList == null) {
                        cacheItemIndexhorarioFuncionamentoList = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insertOrUpdate(realm, horarioFuncionamentoListItem, cache);
                    }
                    horarioFuncionamentoListOsList.addRow(cacheItemIndexhorarioFuncionamentoList);
                }
            }
        }

        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. It resolves table data once and applies the single-object
     * logic to each object not already in the cache. Managed objects from the same Realm are only
     * recorded under their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowKey;
        Table table = realm.getTable(PrefeituraRegraTempo.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraRegraTempoColumnInfo columnInfo = (PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        PrefeituraRegraTempo object = null;
        while (objects.hasNext()) {
            object = (PrefeituraRegraTempo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                if(Long.valueOf(((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id()) != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
                } else {
                    rowKey = -1;
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowKey);
                String realmGet$nome = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$nome();
                if (realmGet$nome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowKey, realmGet$nome, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tempoMaximo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, rowKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);

                OsList regraValorTempoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.regraValorTempoListColKey);
                RealmList<RegraValorTempo> regraValorTempoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$regraValorTempoList();
                if (regraValorTempoListList != null && regraValorTempoListList.size() == regraValorTempoListOsList.size()) {
                    // For lists of equal lengths we are able to just update the list.
                    int objectCount = regraValorTempoListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RegraValorTempo regraValorTempoListItem = regraValorTempoListList.get(i);
                        Long cacheItemIndexregraValorTempoList = cache.get(regraValorTempoListItem);
                        if (cacheItemIndexregraValorTempoList == null) {
                            cacheItemIndexregraValorTempoList = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, regraValorTempoListItem, cache);
                        }
                        regraValorTempoListOsList.setRow(i, cacheItemIndexregraValorTempoList);
                    }
                } else {
                    // Otherwise, remove LinkView and than update/add to it.
                    regraValorTempoListOsList.removeAll();
                    if (regraValorTempoListList != null) {
                        for (RegraValorTempo regraValorTempoListItem : regraValorTempoListList) {
                            Long cacheItemIndexregraValorTempoList = cache.get(regraValorTempoListItem);
                            if (cacheItemIndexregraValorTempoList == null) {
                                cacheItemIndexregraValorTempoList = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, regraValorTempoListItem, cache);
                            }
                            regraValorTempoListOsList.addRow(cacheItemIndexregraValorTempoList);
                        }
                    }
                }

                OsList tipoVeiculoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tipoVeiculoListColKey);
                RealmList<TipoVeiculo> tipoVeiculoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$tipoVeiculoList();
                if (tipoVeiculoListList != null && tipoVeiculoListList.size() == tipoVeiculoListOsList.size()) {
                    // For lists of equal lengths we are able to just update the list.
                    int objectCount = tipoVeiculoListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TipoVeiculo tipoVeiculoListItem = tipoVeiculoListList.get(i);
                        Long cacheItemIndextipoVeiculoList = cache.get(tipoVeiculoListItem);
                        if (cacheItemIndextipoVeiculoList == null) {
                            cacheItemIndextipoVeiculoList = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, tipoVeiculoListItem, cache);
                        }
                        tipoVeiculoListOsList.setRow(i, cacheItemIndextipoVeiculoList);
                    }
                } else {
                    // Otherwise, remove LinkView and than update/add to it.
                    tipoVeiculoListOsList.removeAll();
                    if (tipoVeiculoListList != null) {
                        for (TipoVeiculo tipoVeiculoListItem : tipoVeiculoListList) {
                            Long cacheItemIndextipoVeiculoList = cache.get(tipoVeiculoListItem);
                            if (cacheItemIndextipoVeiculoList == null) {
                                cacheItemIndextipoVeiculoList = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, tipoVeiculoListItem, cache);
                            }
                            tipoVeiculoListOsList.addRow(cacheItemIndextipoVeiculoList);
                        }
                    }
                }

                OsList horarioFuncionamentoListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.horarioFuncionamentoListColKey);
                RealmList<HorarioFuncionamento> horarioFuncionamentoListList = ((br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) object).realmGet$horarioFuncionamentoList();
                if (horarioFuncionamentoListList != null && horarioFuncionamentoListList.size() == horarioFuncionamentoListOsList.size()) {
                    // For lists of equal lengths we are able to just update the list.
                    int objectCount = horarioFuncionamentoListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        HorarioFuncionamento horarioFuncionamentoListItem = horarioFuncionamentoListList.get(i);
                        Long cacheItemIndexhorarioFuncionamentoList = cache.get(horarioFuncionamentoListItem);
                        if (cacheItemIndexhorarioFuncionamentoList == null) {
                            cacheItemIndexhorarioFuncionamentoList = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insertOrUpdate(realm, horarioFuncionamentoListItem, cache);
                        }
                        horarioFuncionamentoListOsList.setRow(i, cacheItemIndexhorarioFuncionamentoList);
                    }
                } else {
                    // Otherwise, remove LinkView and than update/add to it.
                    horarioFuncionamentoListOsList.removeAll();
                    if (horarioFuncionamentoListList != null) {
                        for (HorarioFuncionamento horarioFuncionamentoListItem : horarioFuncionamentoListList) {
                            Long cacheItemIndexhorarioFuncionamentoList = cache.get(horarioFuncionamentoListItem);
                            if (cacheItemIndexhorarioFuncionamentoList == null) {
                                cacheItemIndexhorarioFuncionamentoList = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.insertOrUpdate(realm, horarioFuncionamentoListItem, cache);
                            }
                            horarioFuncionamentoListOsList.addRow(cacheItemIndexhorarioFuncionamentoList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. currentDepth counts link hops from the root,
     * and objects deeper than maxDepth become null. For example, with maxDepth 1 the root copies
     * its scalars and all list items, and each item, at depth 1, gets its scalars but has its own
     * lists set to null.
     */
    public static PrefeituraRegraTempo createDetachedCopy(PrefeituraRegraTempo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrefeituraRegraTempo unmanagedObject;
        // The first visit creates the unmanaged object and caches it with its depth, so cycles and
        // shared items resolve to the same copy.
        if (cachedObject == null) {
            unmanagedObject = new PrefeituraRegraTempo();
            // Reference the Unmanaged object from the cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if the cached Object is already up to date
            if (currentDepth >= cachedObject.minDepth) {
                return (PrefeituraRegraTempo) cachedObject.object;
            }
            // Reuse the cached object and update its values
            unmanagedObject = (PrefeituraRegraTempo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface realmSource = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are always copied, even at maxDepth. Only the links are cut at the limit.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$nome(realmSource.realmGet$nome());
        unmanagedCopy.realmSet$tempoMaximo(realmSource.realmGet$tempoMaximo());
        unmanagedCopy.realmSet$prefeituraId(realmSource.realmGet$prefeituraId());

        // Deep copy of regraValorTempoList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$regraValorTempoList(null);
        } else {
            RealmList<RegraValorTempo> managedregraValorTempoListList = realmSource.realmGet$regraValorTempoList();
            RealmList<RegraValorTempo> unmanagedregraValorTempoListList = new RealmList<RegraValorTempo>();
            // The new unmanaged list is attached before it is filled. Each item is detached one
            // level deeper; an item past the limit would be added as null.
            unmanagedCopy.realmSet$regraValorTempoList(unmanagedregraValorTempoListList);
            int nextDepth = currentDepth + 1;
            int size = managedregraValorTempoListList.size();
            for (int i = 0; i < size; i++) {
                RegraValorTempo item = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createDetachedCopy(managedregraValorTempoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedregraValorTempoListList.add(item);
            }
        }

        // Deep copy of tipoVeiculoList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tipoVeiculoList(null);
        } else {
            RealmList<TipoVeiculo> managedtipoVeiculoListList = realmSource.realmGet$tipoVeiculoList();
            RealmList<TipoVeiculo> unmanagedtipoVeiculoListList = new RealmList<TipoVeiculo>();
            unmanagedCopy.realmSet$tipoVeiculoList(unmanagedtipoVeiculoListList);
            int nextDepth = currentDepth + 1;
            int size = managedtipoVeiculoListList.size();
            for (int i = 0; i < size; i++) {
                TipoVeiculo item = io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createDetachedCopy(managedtipoVeiculoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtipoVeiculoListList.add(item);
            }
        }

        // Deep copy of horarioFuncionamentoList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$horarioFuncionamentoList(null);
        } else {
            RealmList<HorarioFuncionamento> managedhorarioFuncionamentoListList = realmSource.realmGet$horarioFuncionamentoList();
            RealmList<HorarioFuncionamento> unmanagedhorarioFuncionamentoListList = new RealmList<HorarioFuncionamento>();
            unmanagedCopy.realmSet$horarioFuncionamentoList(unmanagedhorarioFuncionamentoListList);
            int nextDepth = currentDepth + 1;
            int size = managedhorarioFuncionamentoListList.size();
            for (int i = 0; i < size; i++) {
                HorarioFuncionamento item = io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.createDetachedCopy(managedhorarioFuncionamentoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedhorarioFuncionamentoListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the already-managed realmObject, found by copyOrUpdate through its id, with every
     * field of newObject. Nested items are stored with update forced to true. A null source list
     * becomes an empty list, so after this call the stored lists hold exactly the source's items.
     * The row is matched by the primary key in the builder and realmObject is returned.
     */
    static PrefeituraRegraTempo update(Realm realm, PrefeituraRegraTempoColumnInfo columnInfo, PrefeituraRegraTempo realmObject, PrefeituraRegraTempo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface) newObject;
        Table table = realm.getTable(PrefeituraRegraTempo.class);
        // All scalars and lists are collected first and written in one
        // updateExistingTopLevelObject call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addInteger(columnInfo.tempoMaximoColKey, realmObjectSource.realmGet$tempoMaximo());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());

        RealmList<RegraValorTempo> regraValorTempoListList = realmObjectSource.realmGet$regraValorTempoList();
        if (regraValorTempoListList != null) {
            RealmList<RegraValorTempo> regraValorTempoListRealmList = new RealmList<RegraValorTempo>();
            for (int i = 0; i < regraValorTempoListList.size(); i++) {
                RegraValorTempo regraValorTempoListItem = regraValorTempoListList.get(i);
                RegraValorTempo cacheregraValorTempoList = (RegraValorTempo) cache.get(regraValorTempoListItem);
                if (cacheregraValorTempoList != null) {
                    regraValorTempoListRealmList.add(cacheregraValorTempoList);
                } else {
                    regraValorTempoListRealmList.add(io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.RegraValorTempoColumnInfo) realm.getSchema().getColumnInfo(RegraValorTempo.class), regraValorTempoListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.regraValorTempoListColKey, regraValorTempoListRealmList);
        } else {
            builder.addObjectList(columnInfo.regraValorTempoListColKey, new RealmList<RegraValorTempo>());
        }

        RealmList<TipoVeiculo> tipoVeiculoListList = realmObjectSource.realmGet$tipoVeiculoList();
        if (tipoVeiculoListList != null) {
            RealmList<TipoVeiculo> tipoVeiculoListRealmList = new RealmList<TipoVeiculo>();
            for (int i = 0; i < tipoVeiculoListList.size(); i++) {
                TipoVeiculo tipoVeiculoListItem = tipoVeiculoListList.get(i);
                TipoVeiculo cachetipoVeiculoList = (TipoVeiculo) cache.get(tipoVeiculoListItem);
                if (cachetipoVeiculoList != null) {
                    tipoVeiculoListRealmList.add(cachetipoVeiculoList);
                } else {
                    tipoVeiculoListRealmList.add(io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.copyOrUpdate(realm, (io.realm.br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.TipoVeiculoColumnInfo) realm.getSchema().getColumnInfo(TipoVeiculo.class), tipoVeiculoListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tipoVeiculoListColKey, tipoVeiculoListRealmList);
        } else {
            builder.addObjectList(columnInfo.tipoVeiculoListColKey, new RealmList<TipoVeiculo>());
        }

        RealmList<HorarioFuncionamento> horarioFuncionamentoListList = realmObjectSource.realmGet$horarioFuncionamentoList();
        if (horarioFuncionamentoListList != null) {
            RealmList<HorarioFuncionamento> horarioFuncionamentoListRealmList = new RealmList<HorarioFuncionamento>();
            for (int i = 0; i < horarioFuncionamentoListList.size(); i++) {
                HorarioFuncionamento horarioFuncionamentoListItem = horarioFuncionamentoListList.get(i);
                HorarioFuncionamento cachehorarioFuncionamentoList = (HorarioFuncionamento) cache.get(horarioFuncionamentoListItem);
                if (cachehorarioFuncionamentoList != null) {
                    horarioFuncionamentoListRealmList.add(cachehorarioFuncionamentoList);
                } else {
                    horarioFuncionamentoListRealmList.add(io.realm.br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_HorarioFuncionamentoRealmProxy.HorarioFuncionamentoColumnInfo) realm.getSchema().getColumnInfo(HorarioFuncionamento.class), horarioFuncionamentoListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.horarioFuncionamentoListColKey, horarioFuncionamentoListRealmList);
        } else {
            builder.addObjectList(columnInfo.horarioFuncionamentoListColKey, new RealmList<HorarioFuncionamento>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects, such as deleted rows or closed Realms, produce a fixed text instead of
        // a failing column read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrefeituraRegraTempo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nome:");
        stringBuilder.append(realmGet$nome() != null ? realmGet$nome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempoMaximo:");
        stringBuilder.append(realmGet$tempoMaximo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefeituraId:");
        stringBuilder.append(realmGet$prefeituraId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regraValorTempoList:");
        // Lists are shown only as their element counts, for example RealmList<RegraValorTempo>[2],
        // so linked objects are never printed.
        stringBuilder.append("RealmList<RegraValorTempo>[").append(realmGet$regraValorTempoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoVeiculoList:");
        stringBuilder.append("RealmList<TipoVeiculo>[").append(realmGet$tipoVeiculoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{horarioFuncionamentoList:");
        stringBuilder.append("RealmList<HorarioFuncionamento>[").append(realmGet$horarioFuncionamentoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the object key, the same identity equals
     * compares, so proxies equal under equals hash alike. The long key is folded into an int by
     * XOR of its high and low halves.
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

    /**
     * Two proxies are equal only when they share file path, frozen state, snapshot version, table
     * and object key. Two proxies of one row read at different versions, or one frozen and one
     * live, are therefore not equal. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy aPrefeituraRegraTempo = (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPrefeituraRegraTempo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies from different snapshots of the same file unequal
        // even when they point at the same object key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrefeituraRegraTempo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPrefeituraRegraTempo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PrefeituraRegraTempo";
    }
}
