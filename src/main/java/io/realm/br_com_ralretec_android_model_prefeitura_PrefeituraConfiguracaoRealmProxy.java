/*
 * Binds the PrefeituraConfiguracao model to a Realm table of nine columns, with prefeituraId as
 * the primary key. The proxy's accessors read and write the database row through a shared
 * ProxyState and a table of column keys. The static methods move data between that table and plain
 * objects or JSON: they create rows from JSON, copy unmanaged objects in or update them, bulk
 * insert by object key, and build detached copies. A thread-local object context must be set with
 * the realm, row and column info before a proxy is constructed, and cleared afterwards. Every
 * accessor calls checkIfValid on the owning realm before it touches the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao;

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

/**
 * Stands in for a managed PrefeituraConfiguracao: each realmGet$/realmSet$ override goes to the
 * native row held in proxyState instead of to Java fields, so values are read fresh from the
 * database on every call.
 */
public class br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy extends PrefeituraConfiguracao
    implements RealmObjectProxy, br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, looked up once by name from the live
     * schema, so accessors can address columns by key instead of by name.
     */
    static final class PrefeituraConfiguracaoColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary-key column; copyOrUpdate, insert and insertOrUpdate search
         * this column to find an existing row.
         */
        long prefeituraIdColKey;
        long identidadeVisualColKey;
        long cancelarAtivacaoColKey;
        long tempoMaximoCancelamentoColKey;
        long temVagasNumeradasColKey;
        long temVagasSensorizadasColKey;
        long temCartaoRecargaColKey;
        long parmitirAtivarAutomaticoColKey;
        long configuracoesAppUsuarioColKey;

        /**
         * Builds the key table from the schema's entry for "PrefeituraConfiguracao"; each
         * addColumnDetails call registers one property and returns its column key.
         */
        PrefeituraConfiguracaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity given to the base class matches the nine addColumnDetails calls below,
            // one per persisted property.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrefeituraConfiguracao");
            // The public field name and the internal column name are passed as the same string for
            // every property here.
            this.prefeituraIdColKey = this.addColumnDetails("prefeituraId", "prefeituraId", objectSchemaInfo);
            this.identidadeVisualColKey = this.addColumnDetails("identidadeVisual", "identidadeVisual", objectSchemaInfo);
            this.cancelarAtivacaoColKey = this.addColumnDetails("cancelarAtivacao", "cancelarAtivacao", objectSchemaInfo);
            this.tempoMaximoCancelamentoColKey = this.addColumnDetails("tempoMaximoCancelamento", "tempoMaximoCancelamento", objectSchemaInfo);
            this.temVagasNumeradasColKey = this.addColumnDetails("temVagasNumeradas", "temVagasNumeradas", objectSchemaInfo);
            this.temVagasSensorizadasColKey = this.addColumnDetails("temVagasSensorizadas", "temVagasSensorizadas", objectSchemaInfo);
            this.temCartaoRecargaColKey = this.addColumnDetails("temCartaoRecarga", "temCartaoRecarga", objectSchemaInfo);
            this.parmitirAtivarAutomaticoColKey = this.addColumnDetails("parmitirAtivarAutomatico", "parmitirAtivarAutomatico", objectSchemaInfo);
            this.configuracoesAppUsuarioColKey = this.addColumnDetails("configuracoesAppUsuario", "configuracoesAppUsuario", objectSchemaInfo);
        }

        /**
         * Clones another column-info instance; the base class takes the mutable flag, and
         * copy(src, this) then fills in the nine keys specific to this class.
         */
        PrefeituraConfiguracaoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a copy of this info with the requested mutability without
         * knowing the concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrefeituraConfiguracaoColumnInfo(this, mutable);
        }

        /**
         * Copies all nine column keys field by field; both arguments must be
         * PrefeituraConfiguracaoColumnInfo instances or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrefeituraConfiguracaoColumnInfo src = (PrefeituraConfiguracaoColumnInfo) rawSrc;
            final PrefeituraConfiguracaoColumnInfo dst = (PrefeituraConfiguracaoColumnInfo) rawDst;
            dst.prefeituraIdColKey = src.prefeituraIdColKey;
            dst.identidadeVisualColKey = src.identidadeVisualColKey;
            dst.cancelarAtivacaoColKey = src.cancelarAtivacaoColKey;
            dst.tempoMaximoCancelamentoColKey = src.tempoMaximoCancelamentoColKey;
            dst.temVagasNumeradasColKey = src.temVagasNumeradasColKey;
            dst.temVagasSensorizadasColKey = src.temVagasSensorizadasColKey;
            dst.temCartaoRecargaColKey = src.temCartaoRecargaColKey;
            dst.parmitirAtivarAutomaticoColKey = src.parmitirAtivarAutomaticoColKey;
            dst.configuracoesAppUsuarioColKey = src.configuracoesAppUsuarioColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared, so getExpectedObjectSchemaInfo
     * returns the same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; accessors read their column keys from it.
     */
    private PrefeituraConfiguracaoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<PrefeituraConfiguracao> proxyState;

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have
     * filled it from the thread-local object context before this body runs; otherwise it throws
     * NullPointerException.
     */
    br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy() {
        // Marks the end of construction, after which the setters stop writing through as default
        // values and instead check the realm and write directly to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a fresh ProxyState, which is why callers set that context
     * immediately before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs only once per proxy: a second call keeps the existing state instead of replacing it
        // with whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and filled by the caller, for example newProxyInstance or
        // copyOrUpdate, just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrefeituraConfiguracaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PrefeituraConfiguracao>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row each time; checkIfValid runs first so a closed
     * realm is caught before the native read.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$prefeituraId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.prefeituraIdColKey);
    }

    /**
     * The primary key can be given only when the row is created, never changed afterwards.
     */
    @Override
    public void realmSet$prefeituraId(long value) {
        // While under construction the key has already been written by the code that created the
        // row, so an assignment from a field initialiser is ignored instead of throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // Outside construction the realm is validated first, so a closed realm is reported before
        // the primary-key error below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'prefeituraId' cannot be changed after object was created.");
    }

    /**
     * Integer columns are stored as 64-bit values and narrowed to int here, so only the low 32
     * bits come back; for example a stored value of 4294967297 reads as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$identidadeVisual() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.identidadeVisualColKey);
    }

    /**
     * Has two write paths: a default-value write during construction and a normal checked write
     * afterwards.
     */
    @Override
    public void realmSet$identidadeVisual(int value) {
        // During construction a field initialiser in the model class may call this setter; whether
        // that value reaches the row depends on the accept-default flag taken from the object
        // context.
        if (proxyState.isUnderConstruction()) {
            // With the flag off, default values are dropped so they cannot overwrite data already
            // in the row, for example when wrapping an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing true, which marks the write as a default
            // value, rather than through Row.setLong used for normal updates.
            row.getTable().setLong(columnInfo.identidadeVisualColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write first checks that the realm is open and usable on this
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.identidadeVisualColKey, value);
    }

    /**
     * Same narrowing read as identidadeVisual: the stored 64-bit value is cast to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$cancelarAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cancelarAtivacaoColKey);
    }

    @Override
    public void realmSet$cancelarAtivacao(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cancelarAtivacaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cancelarAtivacaoColKey, value);
    }

    /**
     * Narrowed to int on read like the other int fields of this class.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$tempoMaximoCancelamento() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tempoMaximoCancelamentoColKey);
    }

    /**
     * Follows the same construction/default and checked-write split as realmSet$identidadeVisual.
     */
    @Override
    public void realmSet$tempoMaximoCancelamento(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tempoMaximoCancelamentoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tempoMaximoCancelamentoColKey, value);
    }

    /**
     * Boolean columns are read directly with no conversion.
     */
    @Override
    public boolean realmGet$temVagasNumeradas() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.temVagasNumeradasColKey);
    }

    /**
     * Boolean counterpart of the int setters: default-value writes during construction, checked
     * row writes afterwards.
     */
    @Override
    public void realmSet$temVagasNumeradas(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.temVagasNumeradasColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.temVagasNumeradasColKey, value);
    }

    @Override
    public boolean realmGet$temVagasSensorizadas() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.temVagasSensorizadasColKey);
    }

    @Override
    public void realmSet$temVagasSensorizadas(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.temVagasSensorizadasColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.temVagasSensorizadasColKey, value);
    }

    @Override
    public boolean realmGet$temCartaoRecarga() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.temCartaoRecargaColKey);
    }

    @Override
    public void realmSet$temCartaoRecarga(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.temCartaoRecargaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.temCartaoRecargaColKey, value);
    }

    @Override
    public boolean realmGet$parmitirAtivarAutomatico() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.parmitirAtivarAutomaticoColKey);
    }

    @Override
    public void realmSet$parmitirAtivarAutomatico(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.parmitirAtivarAutomaticoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.parmitirAtivarAutomaticoColKey, value);
    }

    /**
     * The only nullable column of this class, so this getter may return null.
     */
    @Override
    public String realmGet$configuracoesAppUsuario() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.configuracoesAppUsuarioColKey);
    }

    /**
     * Needs separate null branches because the string setters take a non-null value, so null is
     * stored through setNull instead.
     */
    @Override
    public void realmSet$configuracoesAppUsuario(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default value is written as a default-flagged null, keeping it apart from an
            // explicit later assignment.
            if (value == null) {
                row.getTable().setNull(columnInfo.configuracoesAppUsuarioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.configuracoesAppUsuarioColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction null clears the column, which the schema allows because this
        // property is not marked as required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configuracoesAppUsuarioColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.configuracoesAppUsuarioColKey, value);
        }
    }

    /**
     * Describes the table layout this class expects: the class name, nine persisted properties and
     * no computed ones, which must agree with the columns that PrefeituraConfiguracaoColumnInfo
     * looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two numbers are the persisted and computed property counts, nine and zero,
        // matching the nine addPersistedProperty calls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PrefeituraConfiguracao", false, 9, 0);
        // The three flags are primary key, indexed and required; prefeituraId is the primary key
        // and cannot be null.
        builder.addPersistedProperty(NO_ALIAS, "prefeituraId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "identidadeVisual", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cancelarAtivacao", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tempoMaximoCancelamento", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "temVagasNumeradas", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "temVagasSensorizadas", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "temCartaoRecarga", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parmitirAtivarAutomatico", RealmFieldType.BOOLEAN, false, false, true);
        // configuracoesAppUsuario is the only property not marked required, which is why the
        // setters, JSON readers and inserts all accept null for it.
        builder.addPersistedProperty(NO_ALIAS, "configuracoesAppUsuario", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key table from a live schema; it reads the column keys of
     * "PrefeituraConfiguracao" from that schema, so the schema must already contain the class.
     */
    public static PrefeituraConfiguracaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrefeituraConfiguracaoColumnInfo(schemaInfo);
    }

    /**
     * The same class name used in the schema description and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PrefeituraConfiguracao";
    }

    /**
     * Maps a JSONObject onto a managed object: it either reuses the row whose key matches
     * prefeituraId (when update is true) or creates a new row, then writes each field the JSON
     * contains. For example {"prefeituraId": 5, "temCartaoRecarga": true} with update true and a
     * row keyed 5 changes only temCartaoRecarga and leaves the other columns as they are.
     */
    public static PrefeituraConfiguracao createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from default-value handling on objects this method creates.
        final List<String> excludeFields = Collections.<String> emptyList();
        br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy obj = null;
        // The existing row is looked up only in update mode; without it a new row is always
        // requested, and an existing key is left for createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(PrefeituraConfiguracao.class);
            final PrefeituraConfiguracaoColumnInfo columnInfo = (PrefeituraConfiguracaoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraConfiguracao.class);
            long pkColumnKey = columnInfo.prefeituraIdColKey;
            long rowKey = Table.NO_MATCH;
            // An explicit null key skips the lookup, leaving rowKey at NO_MATCH so that path falls
            // through to creating a new object.
            if (!json.isNull("prefeituraId")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("prefeituraId"));
            }
            // A match is wrapped in a proxy around the existing row; the accept-default flag is
            // false so field initialisers cannot overwrite stored values.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs, since
                    // realm$injectObjectContext copies it into the new proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(PrefeituraConfiguracao.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy();
                } finally {
                    // Clearing in finally keeps a half-built context from leaking into a later
                    // proxy created on this thread if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or when no row matched: the key must be present in the JSON
        // because the primary key can be supplied only at creation.
        if (obj == null) {
            // has is true even for an explicit JSON null, so {"prefeituraId": null} gets past this
            // check and is handled by the next branch.
            if (!json.has("prefeituraId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'prefeituraId'.");
            }
            // A null key is passed to createObjectInternal as null rather than being rejected
            // here.
            if (json.isNull("prefeituraId")) {
                obj = (io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy) realm.createObjectInternal(PrefeituraConfiguracao.class, null, true, excludeFields);
            } else {
                obj = (io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy) realm.createObjectInternal(PrefeituraConfiguracao.class, json.getLong("prefeituraId"), true, excludeFields);
            }
        }

        // Fields are written through the proxy's setters; the key is not written again because
        // realmSet$prefeituraId throws once construction is finished.
        final br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface objProxy = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) obj;
        // Absent keys leave the column untouched, while a JSON null for a required field throws
        // IllegalArgumentException, possibly after earlier fields have already been written.
        if (json.has("identidadeVisual")) {
            if (json.isNull("identidadeVisual")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'identidadeVisual' to null.");
            } else {
                objProxy.realmSet$identidadeVisual((int) json.getInt("identidadeVisual"));
            }
        }
        if (json.has("cancelarAtivacao")) {
            if (json.isNull("cancelarAtivacao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelarAtivacao' to null.");
            } else {
                objProxy.realmSet$cancelarAtivacao((int) json.getInt("cancelarAtivacao"));
            }
        }
        if (json.has("tempoMaximoCancelamento")) {
            if (json.isNull("tempoMaximoCancelamento")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tempoMaximoCancelamento' to null.");
            } else {
                objProxy.realmSet$tempoMaximoCancelamento((int) json.getInt("tempoMaximoCancelamento"));
            }
        }
        if (json.has("temVagasNumeradas")) {
            if (json.isNull("temVagasNumeradas")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temVagasNumeradas' to null.");
            } else {
                objProxy.realmSet$temVagasNumeradas((boolean) json.getBoolean("temVagasNumeradas"));
            }
        }
        if (json.has("temVagasSensorizadas")) {
            if (json.isNull("temVagasSensorizadas")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temVagasSensorizadas' to null.");
            } else {
                objProxy.realmSet$temVagasSensorizadas((boolean) json.getBoolean("temVagasSensorizadas"));
            }
        }
        if (json.has("temCartaoRecarga")) {
            if (json.isNull("temCartaoRecarga")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temCartaoRecarga' to null.");
            } else {
                objProxy.realmSet$temCartaoRecarga((boolean) json.getBoolean("temCartaoRecarga"));
            }
        }
        if (json.has("parmitirAtivarAutomatico")) {
            if (json.isNull("parmitirAtivarAutomatico")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parmitirAtivarAutomatico' to null.");
            } else {
                objProxy.realmSet$parmitirAtivarAutomatico((boolean) json.getBoolean("parmitirAtivarAutomatico"));
            }
        }
        // The nullable string column is the one field where a JSON null is stored as null instead
        // of throwing.
        if (json.has("configuracoesAppUsuario")) {
            if (json.isNull("configuracoesAppUsuario")) {
                objProxy.realmSet$configuracoesAppUsuario(null);
            } else {
                objProxy.realmSet$configuracoesAppUsuario((String) json.getString("configuracoesAppUsuario"));
            }
        }
        // The object returned is always managed, either around the matched row or around the newly
        // created one.
        return obj;
    }

    /**
     * Streams a JSON object into an unmanaged PrefeituraConfiguracao field by field, then copies
     * it into the realm with copyToRealmOrUpdate, so a row with the same key is updated rather
     * than duplicated.
     */
    @SuppressWarnings("cast")
    public static PrefeituraConfiguracao createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance collects the values first, so nothing reaches the realm unless the
        // whole object parses and contains a key.
        final PrefeituraConfiguracao obj = new PrefeituraConfiguracao();
        final br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface objProxy = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether a non-null prefeituraId was read, since the check can only run after the
        // whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("prefeituraId")) {
                // The null token is consumed before throwing so the reader is left after the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prefeituraId' to null.");
                } else {
                    // A repeated key name simply overwrites the earlier value; the last occurrence
                    // wins.
                    objProxy.realmSet$prefeituraId((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("identidadeVisual")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'identidadeVisual' to null.");
                } else {
                    objProxy.realmSet$identidadeVisual((int) reader.nextInt());
                }
            } else if (name.equals("cancelarAtivacao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cancelarAtivacao' to null.");
                } else {
                    objProxy.realmSet$cancelarAtivacao((int) reader.nextInt());
                }
            } else if (name.equals("tempoMaximoCancelamento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tempoMaximoCancelamento' to null.");
                } else {
                    objProxy.realmSet$tempoMaximoCancelamento((int) reader.nextInt());
                }
            } else if (name.equals("temVagasNumeradas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'temVagasNumeradas' to null.");
                } else {
                    objProxy.realmSet$temVagasNumeradas((boolean) reader.nextBoolean());
                }
            } else if (name.equals("temVagasSensorizadas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'temVagasSensorizadas' to null.");
                } else {
                    objProxy.realmSet$temVagasSensorizadas((boolean) reader.nextBoolean());
                }
            } else if (name.equals("temCartaoRecarga")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'temCartaoRecarga' to null.");
                } else {
                    objProxy.realmSet$temCartaoRecarga((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parmitirAtivarAutomatico")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parmitirAtivarAutomatico' to null.");
                } else {
                    objProxy.realmSet$parmitirAtivarAutomatico((boolean) reader.nextBoolean());
                }
            } else if (name.equals("configuracoesAppUsuario")) {
                // As in the JSONObject path, null is accepted only for the nullable string column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$configuracoesAppUsuario(null);
                } else {
                    objProxy.realmSet$configuracoesAppUsuario((String) reader.nextString());
                }
            } else {
                // Names that match no property are skipped along with their values, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is detected only after endObject, so an object without prefeituraId is
        // fully read and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'prefeituraId'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, not the unmanaged instance filled
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context that the
     * constructor reads, then clearing it.
     */
    static br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The accept-default flag is false, so field initialisers run by the constructor do not
        // overwrite the row's values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrefeituraConfiguracao.class), false, Collections.<String> emptyList());
        br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy obj = new io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy();
        // Clears the context without a finally block, so it is skipped if the constructor throws.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an object into a managed one in this realm: it returns objects already in this realm
     * unchanged, reuses results from the cache, then either updates the row with the same
     * prefeituraId or creates a new row through copy.
     */
    public static PrefeituraConfiguracao copyOrUpdate(Realm realm, PrefeituraConfiguracaoColumnInfo columnInfo, PrefeituraConfiguracao object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are; they always take the copy or update path
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live object from a realm on a different thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so an
        // object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrefeituraConfiguracao) cachedRealmObject;
        }

        io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy realmObject = null;
        // In update mode the row with the same primary key is looked up first; if none exists the
        // mode falls back to a plain copy.
        if (update) {
            Table table = realm.getTable(PrefeituraConfiguracao.class);
            long pkColumnKey = columnInfo.prefeituraIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
            // Switching update off here sends the object to copy, which creates a new row.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The matched row is wrapped with the accept-default flag off so constructing
                    // the proxy does not overwrite stored values before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy();
                    // Caches the proxy before update writes the fields, so a repeated reference to
                    // the same source object resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the matched row; copy inserts a new row holding all
        // nine values.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: all nine values are collected in an
     * OsObjectBuilder, one object is created, and the wrapping proxy is cached under the source
     * object.
     */
    public static PrefeituraConfiguracao copy(Realm realm, PrefeituraConfiguracaoColumnInfo columnInfo, PrefeituraConfiguracao newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached result means this source object was already copied during the same operation,
        // so that copy is returned instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrefeituraConfiguracao) cachedRealmObject;
        }

        final br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) newObject;

        Table table = realm.getTable(PrefeituraConfiguracao.class);
        // The import flags travel with the builder, which applies them when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        builder.addInteger(columnInfo.identidadeVisualColKey, realmObjectSource.realmGet$identidadeVisual());
        builder.addInteger(columnInfo.cancelarAtivacaoColKey, realmObjectSource.realmGet$cancelarAtivacao());
        builder.addInteger(columnInfo.tempoMaximoCancelamentoColKey, realmObjectSource.realmGet$tempoMaximoCancelamento());
        builder.addBoolean(columnInfo.temVagasNumeradasColKey, realmObjectSource.realmGet$temVagasNumeradas());
        builder.addBoolean(columnInfo.temVagasSensorizadasColKey, realmObjectSource.realmGet$temVagasSensorizadas());
        builder.addBoolean(columnInfo.temCartaoRecargaColKey, realmObjectSource.realmGet$temCartaoRecarga());
        builder.addBoolean(columnInfo.parmitirAtivarAutomaticoColKey, realmObjectSource.realmGet$parmitirAtivarAutomatico());
        builder.addString(columnInfo.configuracoesAppUsuarioColKey, realmObjectSource.realmGet$configuracoesAppUsuario());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped with the accept-default flag off, so the values just written stay
        // in place.
        io.realm.br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy lets later references to the same source object within this operation
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to native table storage and returns its object key; unlike copy
     * it creates no proxy, and it refuses a primary key that already exists.
     */
    public static long insert(Realm realm, PrefeituraConfiguracao object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a realm at the same path is not inserted again;
        // its existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here, not the thread as copyOrUpdate does.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrefeituraConfiguracao.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraConfiguracaoColumnInfo columnInfo = (PrefeituraConfiguracaoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraConfiguracao.class);
        long pkColumnKey = columnInfo.prefeituraIdColKey;
        long rowIndex = Table.NO_MATCH;
        // Boxing a primitive long always gives a non-null Object, so the null check below is
        // always true and the lookup always runs.
        Object primaryKeyValue = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
        }
        // A new row is created only when no row holds this key; a match goes to
        // Table.throwDuplicatePrimaryKeyException with the key value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object key for this object before the columns are written.
        cache.put(object, rowIndex);
        // Each column is written through the native table pointer with the default flag false, so
        // these count as normal writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.identidadeVisualColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$identidadeVisual(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cancelarAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$cancelarAtivacao(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoCancelamentoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$tempoMaximoCancelamento(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasNumeradasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasNumeradas(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasSensorizadasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasSensorizadas(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.temCartaoRecargaColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temCartaoRecarga(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parmitirAtivarAutomaticoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$parmitirAtivarAutomatico(), false);
        // A null string is not written; the row was just created by createRowWithPrimaryKey in the
        // path that reaches here, so the column keeps whatever that new row holds.
        String realmGet$configuracoesAppUsuario = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$configuracoesAppUsuario();
        if (realmGet$configuracoesAppUsuario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configuracoesAppUsuarioColKey, rowIndex, realmGet$configuracoesAppUsuario, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: it resolves the table, column keys and native pointer once, then runs
     * the same per-object steps for each element of the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrefeituraConfiguracao.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraConfiguracaoColumnInfo columnInfo = (PrefeituraConfiguracaoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraConfiguracao.class);
        long pkColumnKey = columnInfo.prefeituraIdColKey;
        PrefeituraConfiguracao object = null;
        while (objects.hasNext()) {
            object = (PrefeituraConfiguracao) objects.next();
            // Objects already present in the cache are skipped, so an object appearing twice in
            // the iterator, or inserted earlier in the same operation, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm path only has its existing key
                    // recorded, with no new row and no duplicate check.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As in the single-object insert, the boxed key is never null, so each object's key is
            // always searched.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
            }
            // A key that matches an existing row, including one inserted earlier in this loop from
            // a different object with the same key, goes to the duplicate-key call instead of
            // creating a row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.identidadeVisualColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$identidadeVisual(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cancelarAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$cancelarAtivacao(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoCancelamentoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$tempoMaximoCancelamento(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasNumeradasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasNumeradas(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasSensorizadasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasSensorizadas(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.temCartaoRecargaColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temCartaoRecarga(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.parmitirAtivarAutomaticoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$parmitirAtivarAutomatico(), false);
            String realmGet$configuracoesAppUsuario = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$configuracoesAppUsuario();
            if (realmGet$configuracoesAppUsuario != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configuracoesAppUsuarioColKey, rowIndex, realmGet$configuracoesAppUsuario, false);
            }
        }
    }

    /**
     * Like insert, but a row that already holds the key is overwritten instead of rejected, and
     * every column, including a null string, is written.
     */
    public static long insertOrUpdate(Realm realm, PrefeituraConfiguracao object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrefeituraConfiguracao.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraConfiguracaoColumnInfo columnInfo = (PrefeituraConfiguracaoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraConfiguracao.class);
        long pkColumnKey = columnInfo.prefeituraIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
        }
        // No else branch: an existing row with this key is reused and its columns are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
        }
        // Records the object key whether the row was just created or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.identidadeVisualColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$identidadeVisual(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cancelarAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$cancelarAtivacao(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoCancelamentoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$tempoMaximoCancelamento(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasNumeradasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasNumeradas(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasSensorizadasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasSensorizadas(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.temCartaoRecargaColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temCartaoRecarga(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parmitirAtivarAutomaticoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$parmitirAtivarAutomatico(), false);
        String realmGet$configuracoesAppUsuario = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$configuracoesAppUsuario();
        // Unlike insert, the null branch matters here because a reused row may still hold an older
        // string that must be cleared.
        if (realmGet$configuracoesAppUsuario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configuracoesAppUsuarioColKey, rowIndex, realmGet$configuracoesAppUsuario, false);
        } else {
            // Explicitly stores null so an update from a null field replaces the previous value.
            Table.nativeSetNull(tableNativePtr, columnInfo.configuracoesAppUsuarioColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table lookups happen once, and each new object is written to
     * the row matching its key or to a newly created row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrefeituraConfiguracao.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraConfiguracaoColumnInfo columnInfo = (PrefeituraConfiguracaoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraConfiguracao.class);
        long pkColumnKey = columnInfo.prefeituraIdColKey;
        PrefeituraConfiguracao object = null;
        while (objects.hasNext()) {
            object = (PrefeituraConfiguracao) objects.next();
            // Skips objects already handled in this operation, so each source object is written at
            // most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
            }
            // A key matching an existing row reuses that row, so two objects in the iterator with
            // the same key both write to one row and the later one's values remain.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$prefeituraId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.identidadeVisualColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$identidadeVisual(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cancelarAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$cancelarAtivacao(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tempoMaximoCancelamentoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$tempoMaximoCancelamento(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasNumeradasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasNumeradas(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.temVagasSensorizadasColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temVagasSensorizadas(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.temCartaoRecargaColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$temCartaoRecarga(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.parmitirAtivarAutomaticoColKey, rowIndex, ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$parmitirAtivarAutomatico(), false);
            String realmGet$configuracoesAppUsuario = ((br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) object).realmGet$configuracoesAppUsuario();
            // Writes null explicitly for a null string so a reused row does not keep its old
            // value.
            if (realmGet$configuracoesAppUsuario != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configuracoesAppUsuarioColKey, rowIndex, realmGet$configuracoesAppUsuario, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configuracoesAppUsuarioColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, using the cache and depth limits so one
     * source object yields one copy per call tree. For example with maxDepth 0, a call at depth 0
     * copies all nine fields while a call at depth 1 returns null.
     */
    public static PrefeituraConfiguracao createDetachedCopy(PrefeituraConfiguracao realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and depths beyond the limit both return null rather than throwing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrefeituraConfiguracao unmanagedObject;
        // On first sight a fresh unmanaged object is created and cached with the current depth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new PrefeituraConfiguracao();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough, so it is
            // reused; for example one cached at depth 1 and reached again at depth 2 is returned
            // as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (PrefeituraConfiguracao) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled and its
            // recorded depth is lowered, so objects that already hold it see the refreshed values.
            unmanagedObject = (PrefeituraConfiguracao) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) unmanagedObject;
        final br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface realmSource = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) realmObject;
        final Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of prefeituraId
        unmanagedCopy.realmSet$prefeituraId(realmSource.realmGet$prefeituraId());

        // Deep copy of identidadeVisual
        unmanagedCopy.realmSet$identidadeVisual(realmSource.realmGet$identidadeVisual());

        // Deep copy of cancelarAtivacao
        unmanagedCopy.realmSet$cancelarAtivacao(realmSource.realmGet$cancelarAtivacao());

        // Deep copy of tempoMaximoCancelamento
        unmanagedCopy.realmSet$tempoMaximoCancelamento(realmSource.realmGet$tempoMaximoCancelamento());

        // Deep copy of temVagasNumeradas
        unmanagedCopy.realmSet$temVagasNumeradas(realmSource.realmGet$temVagasNumeradas());

        // Deep copy of temVagasSensorizadas
        unmanagedCopy.realmSet$temVagasSensorizadas(realmSource.realmGet$temVagasSensorizadas());

        // Deep copy of temCartaoRecarga
        unmanagedCopy.realmSet$temCartaoRecarga(realmSource.realmGet$temCartaoRecarga());

        // Deep copy of parmitirAtivarAutomatico
        unmanagedCopy.realmSet$parmitirAtivarAutomatico(realmSource.realmGet$parmitirAtivarAutomatico());

        // Deep copy of configuracoesAppUsuario
        unmanagedCopy.realmSet$configuracoesAppUsuario(realmSource.realmGet$configuracoesAppUsuario());

        // All fields of this class are values or strings, so the copy reads each one once and
        // holds no links back to the realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including the primary
     * key, and returns the same managed realmObject.
     */
    @SuppressWarnings("cast")
    static PrefeituraConfiguracao update(Realm realm, PrefeituraConfiguracaoColumnInfo columnInfo, PrefeituraConfiguracao realmObject, PrefeituraConfiguracao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) realmObject;
        final br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface) newObject;
        Table table = realm.getTable(PrefeituraConfiguracao.class);
        // The builder gathers all nine values, so the update replaces every column, not just those
        // that differ.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        builder.addInteger(columnInfo.identidadeVisualColKey, realmObjectSource.realmGet$identidadeVisual());
        builder.addInteger(columnInfo.cancelarAtivacaoColKey, realmObjectSource.realmGet$cancelarAtivacao());
        builder.addInteger(columnInfo.tempoMaximoCancelamentoColKey, realmObjectSource.realmGet$tempoMaximoCancelamento());
        builder.addBoolean(columnInfo.temVagasNumeradasColKey, realmObjectSource.realmGet$temVagasNumeradas());
        builder.addBoolean(columnInfo.temVagasSensorizadasColKey, realmObjectSource.realmGet$temVagasSensorizadas());
        builder.addBoolean(columnInfo.temCartaoRecargaColKey, realmObjectSource.realmGet$temCartaoRecarga());
        builder.addBoolean(columnInfo.parmitirAtivarAutomaticoColKey, realmObjectSource.realmGet$parmitirAtivarAutomatico());
        builder.addString(columnInfo.configuracoesAppUsuarioColKey, realmObjectSource.realmGet$configuracoesAppUsuario());
        // Writes the collected values to the top-level object whose primary key matches the one
        // added to the builder.
        builder.updateExistingTopLevelObject();
        // The caller's managed proxy is returned, not a new one; it already points to the updated
        // row.
        return realmObject;
    }

    /**
     * Renders each field in schema order, for example "PrefeituraConfiguracao =
     * proxy[{prefeituraId:5},{identidadeVisual:2},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm gives the fixed text "Invalid object" instead of
        // attempting reads that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter reads the live row, so the text reflects the stored values at the moment of
        // the call.
        StringBuilder stringBuilder = new StringBuilder("PrefeituraConfiguracao = proxy[");
        stringBuilder.append("{prefeituraId:");
        stringBuilder.append(realmGet$prefeituraId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identidadeVisual:");
        stringBuilder.append(realmGet$identidadeVisual());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelarAtivacao:");
        stringBuilder.append(realmGet$cancelarAtivacao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempoMaximoCancelamento:");
        stringBuilder.append(realmGet$tempoMaximoCancelamento());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temVagasNumeradas:");
        stringBuilder.append(realmGet$temVagasNumeradas());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temVagasSensorizadas:");
        stringBuilder.append(realmGet$temVagasSensorizadas());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temCartaoRecarga:");
        stringBuilder.append(realmGet$temCartaoRecarga());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parmitirAtivarAutomatico:");
        stringBuilder.append(realmGet$parmitirAtivarAutomatico());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configuracoesAppUsuario:");
        // A null string is printed as the literal word null.
        stringBuilder.append(realmGet$configuracoesAppUsuario() != null ? realmGet$configuracoesAppUsuario() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to read the object's realm, path
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (realm path, table name and object key) rather than
     * field values, so two proxies for the same row hash alike while field changes do not alter
     * the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation; a null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; key 5 gives 5 ^ 0 =
        // 5, while key 4294967297 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row in the same realm file, with the same
     * frozen state and the same realm version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class comparison, so an unmanaged PrefeituraConfiguracao is never equal to
        // a proxy even if every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy aPrefeituraConfiguracao = (br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPrefeituraConfiguracao.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null paths count as equal only when both are null.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are kept distinct.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same realm are unequal even when they refer to
        // the same row, which keeps frozen snapshots apart from one another.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrefeituraConfiguracao.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-tolerant rule as paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key pins the exact row once realm and table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aPrefeituraConfiguracao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * loading the proxy.
     */
    public static final class ClassNameHelper {
        /**
         * Must match the class name used in the schema description and in getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "PrefeituraConfiguracao";
    }
}
