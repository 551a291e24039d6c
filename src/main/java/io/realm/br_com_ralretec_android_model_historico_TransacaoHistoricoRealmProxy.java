/*
 * Binds the TransacaoHistorico model to a Realm table, so that an instance reads and writes one
 * stored row instead of its own fields. TransacaoHistoricoColumnInfo resolves the 18 column keys
 * once per schema, and the realmGet$/realmSet$ accessors reach the row through proxyState using
 * those keys. Static helpers bring data in from JSON objects and streams, through copyOrUpdate
 * (which hands off to copy or update), and through insert/insertOrUpdate, which write rows with
 * native table calls; createDetachedCopy moves data back out into plain objects. A proxy works
 * only after realm$injectObjectContext has read the object context, which callers fill with
 * objectContext.set before construction and clear afterwards. The nullable string field "key" is
 * the primary key that all row lookups here search on.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.historico.TransacaoHistorico;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed subclass of TransacaoHistorico. Its accessors override the model's and delegate to a
 * stored row, and it implements RealmObjectProxy so library code can reach its proxyState. Two
 * instances compare and hash by Realm path, table and object key, not by field values.
 */
@SuppressWarnings("all")
public class br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy extends br.com.ralretec.android.model.historico.TransacaoHistorico
    implements RealmObjectProxy, br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the schema. The
     * accessors, builders and native writers pass these keys to Row and Table instead of field
     * names, so a lookup by name happens once per schema rather than once per access.
     */
    static final class TransacaoHistoricoColumnInfo extends ColumnInfo {
        /**
         * Column key for the primary key field "key". Each ...ColKey field below follows the same
         * pattern for the field named in it and is filled by both constructors.
         */
        long keyColKey;
        long idColKey;
        long quantidadeCartaoColKey;
        long valorUnitarioColKey;
        long valorColKey;
        long dataCompraColKey;
        long tipoColKey;
        long estadoTransacaoColKey;
        long estadoCompraCartaoColKey;
        long informacaoAdicionalCompraCreditoStringColKey;
        long informacaoAdicionalCompraCartaoStringColKey;
        long prefeituraNomeColKey;
        long cidadeColKey;
        long ufColKey;
        long codigoColKey;
        long formaPagamentoColKey;
        long ssaTransacaoIdColKey;
        long placaColKey;

        /**
         * Resolves all columns from the live schema. The 18 passed to super matches the 18
         * addColumnDetails calls below, so adding a persisted field means raising this number and
         * adding a call here, in copy(src, dst) and in createExpectedObjectSchemaInfo.
         */
        TransacaoHistoricoColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The table name must be the same as in createExpectedObjectSchemaInfo and
            // getSimpleClassName; a mismatch would resolve columns of a different table or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransacaoHistorico");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.quantidadeCartaoColKey = addColumnDetails("quantidadeCartao", "quantidadeCartao", objectSchemaInfo);
            this.valorUnitarioColKey = addColumnDetails("valorUnitario", "valorUnitario", objectSchemaInfo);
            this.valorColKey = addColumnDetails("valor", "valor", objectSchemaInfo);
            this.dataCompraColKey = addColumnDetails("dataCompra", "dataCompra", objectSchemaInfo);
            this.tipoColKey = addColumnDetails("tipo", "tipo", objectSchemaInfo);
            this.estadoTransacaoColKey = addColumnDetails("estadoTransacao", "estadoTransacao", objectSchemaInfo);
            this.estadoCompraCartaoColKey = addColumnDetails("estadoCompraCartao", "estadoCompraCartao", objectSchemaInfo);
            this.informacaoAdicionalCompraCreditoStringColKey = addColumnDetails("informacaoAdicionalCompraCreditoString", "informacaoAdicionalCompraCreditoString", objectSchemaInfo);
            this.informacaoAdicionalCompraCartaoStringColKey = addColumnDetails("informacaoAdicionalCompraCartaoString", "informacaoAdicionalCompraCartaoString", objectSchemaInfo);
            this.prefeituraNomeColKey = addColumnDetails("prefeituraNome", "prefeituraNome", objectSchemaInfo);
            this.cidadeColKey = addColumnDetails("cidade", "cidade", objectSchemaInfo);
            this.ufColKey = addColumnDetails("uf", "uf", objectSchemaInfo);
            this.codigoColKey = addColumnDetails("codigo", "codigo", objectSchemaInfo);
            this.formaPagamentoColKey = addColumnDetails("formaPagamento", "formaPagamento", objectSchemaInfo);
            this.ssaTransacaoIdColKey = addColumnDetails("ssaTransacaoId", "ssaTransacaoId", objectSchemaInfo);
            this.placaColKey = addColumnDetails("placa", "placa", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass copies its own state from src
         * first, then copy(src, this) fills in the column keys that belong to this subclass.
         */
        TransacaoHistoricoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a duplicate with the requested mutability by delegating to the copy
            // constructor above.
            return new TransacaoHistoricoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be TransacaoHistoricoColumnInfo, or these casts throw
            // ClassCastException. A field left out below would keep the zero it was created with
            // in the copy, so every column key is transferred one by one.
            final TransacaoHistoricoColumnInfo src = (TransacaoHistoricoColumnInfo) rawSrc;
            final TransacaoHistoricoColumnInfo dst = (TransacaoHistoricoColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.idColKey = src.idColKey;
            dst.quantidadeCartaoColKey = src.quantidadeCartaoColKey;
            dst.valorUnitarioColKey = src.valorUnitarioColKey;
            dst.valorColKey = src.valorColKey;
            dst.dataCompraColKey = src.dataCompraColKey;
            dst.tipoColKey = src.tipoColKey;
            dst.estadoTransacaoColKey = src.estadoTransacaoColKey;
            dst.estadoCompraCartaoColKey = src.estadoCompraCartaoColKey;
            dst.informacaoAdicionalCompraCreditoStringColKey = src.informacaoAdicionalCompraCreditoStringColKey;
            dst.informacaoAdicionalCompraCartaoStringColKey = src.informacaoAdicionalCompraCartaoStringColKey;
            dst.prefeituraNomeColKey = src.prefeituraNomeColKey;
            dst.cidadeColKey = src.cidadeColKey;
            dst.ufColKey = src.ufColKey;
            dst.codigoColKey = src.codigoColKey;
            dst.formaPagamentoColKey = src.formaPagamentoColKey;
            dst.ssaTransacaoIdColKey = src.ssaTransacaoIdColKey;
            dst.placaColKey = src.placaColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema description rather than a rebuilt one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext and used by every accessor.
     */
    private TransacaoHistoricoColumnInfo columnInfo;
    /**
     * Links this object to its Realm and Row. It is null until realm$injectObjectContext fills it,
     * and the early return there relies on that null to tell a fresh object from a bound one.
     */
    private ProxyState<br.com.ralretec.android.model.historico.TransacaoHistorico> proxyState;

    /**
     * Callable only from inside the package, and each call site in this class sets the object
     * context first. proxyState is dereferenced here without a null check, so it must already be
     * bound; marking construction finished closes the window in which realmSet$ calls count as
     * default-value writes.
     */
    br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState from the object context the caller prepared: the Realm, the Row, whether
     * default values are accepted and which fields to exclude. Calling it without a prepared
     * context would bind the proxy to whatever the context currently holds.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once when already bound, so a second call can never swap the row under an
        // existing proxy.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context carrying this class's column info, which every call site
        // here supplies through getColumnInfo(TransacaoHistorico.class).
        this.columnInfo = (TransacaoHistoricoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<br.com.ralretec.android.model.historico.TransacaoHistorico>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row, so the result reflects what is stored now
     * rather than any value held in the Java object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        // Each accessor checks validity before touching the row, so using a proxy whose Realm is
        // no longer usable fails here with a clear error instead of at the row level.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * The primary key can only come from row creation; this setter never writes it. During
     * construction it is ignored, and afterwards any call, including one that passes the same
     * value, throws RealmException.
     */
    @Override
    public void realmSet$key(String value) {
        // Assignments made while the proxy is being built, such as a field initializer in the
        // model, arrive here; returning silently lets construction finish without touching the key
        // already stored in the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // Validity is checked before throwing, so a closed Realm reports that problem rather than
        // the key-change message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Reads the required 64-bit integer column "id"; there is no null check because the schema
     * marks the column as required.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Two paths. While under construction the value goes through the table with the default flag
     * set, and only when the context accepts default values; after construction it is written
     * straight to the row.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the existing-row lookups in copyOrUpdate and
            // createOrUpdateUsingJsonObject set this flag to false, so initializers in the model
            // cannot overwrite a row that already holds data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value, unlike the plain row write below
            // used after construction.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Direct row write once construction is over; the Realm must be in a write transaction for
        // this to succeed, as with any change to stored data.
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * The column is stored as a 64-bit integer. The cast keeps the low 32 bits, which round-trips
     * any value written through the int setter: 3 is stored as 3L and read back as 3.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$quantidadeCartao() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantidadeCartaoColKey);
    }

    /**
     * Same construction and default-value logic as realmSet$id. The int widens to long without
     * loss, so -1 is stored as -1.
     */
    @Override
    public void realmSet$quantidadeCartao(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantidadeCartaoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantidadeCartaoColKey, value);
    }

    /**
     * Reads the required float column "valorUnitario"; being a primitive column it cannot be null,
     * so no null check precedes the read.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$valorUnitario() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.valorUnitarioColKey);
    }

    /**
     * Same construction and default-value logic as realmSet$id, using setFloat on the table while
     * under construction and on the row afterwards.
     */
    @Override
    public void realmSet$valorUnitario(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.valorUnitarioColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.valorUnitarioColKey, value);
    }

    /**
     * Reads the required float column "valor" from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$valor() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.valorColKey);
    }

    /**
     * Same pattern as realmSet$valorUnitario: a default-flagged table write during construction
     * when defaults are accepted, otherwise a direct row write.
     */
    @Override
    public void realmSet$valor(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.valorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.valorColKey, value);
    }

    /**
     * dataCompra is a nullable date column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dataCompra() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so an empty cell yields null instead of being handed to
        // getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.dataCompraColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataCompraColKey);
    }

    /**
     * Both the construction path and the normal path branch on null: a null clears the cell with
     * setNull, any other Date is stored with setDate.
     */
    @Override
    public void realmSet$dataCompra(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the null case also carries the default flag, so a model
            // initializer that leaves dataCompra null is recorded as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.dataCompraColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dataCompraColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the usual validity check precedes the write, as in every other
        // setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataCompraColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataCompraColKey, value);
        }
    }

    /**
     * Nullable string column "tipo"; the getter passes on whatever the row holds, including null,
     * with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tipo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipoColKey);
    }

    /**
     * String setters follow the dataCompra pattern: null goes through setNull, other values
     * through setString, under the same construction and default-value rules as realmSet$id.
     */
    @Override
    public void realmSet$tipo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null needs its own branch because a nullable column is cleared with setNull rather
            // than written with setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tipoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tipoColKey, value);
        }
    }

    /**
     * Nullable string column "estadoTransacao", read directly from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$estadoTransacao() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.estadoTransacaoColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the estadoTransacao column.
     */
    @Override
    public void realmSet$estadoTransacao(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estadoTransacaoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.estadoTransacaoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estadoTransacaoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.estadoTransacaoColKey, value);
        }
    }

    /**
     * Nullable string column "estadoCompraCartao", read directly from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$estadoCompraCartao() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.estadoCompraCartaoColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the estadoCompraCartao column.
     */
    @Override
    public void realmSet$estadoCompraCartao(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estadoCompraCartaoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.estadoCompraCartaoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estadoCompraCartaoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.estadoCompraCartaoColKey, value);
        }
    }

    /**
     * Nullable string column "informacaoAdicionalCompraCreditoString"; the getter returns the
     * stored text unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$informacaoAdicionalCompraCreditoString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.informacaoAdicionalCompraCreditoStringColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo; the string is stored as given, with no
     * parsing or validation here.
     */
    @Override
    public void realmSet$informacaoAdicionalCompraCreditoString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informacaoAdicionalCompraCreditoStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.informacaoAdicionalCompraCreditoStringColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.informacaoAdicionalCompraCreditoStringColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.informacaoAdicionalCompraCreditoStringColKey, value);
        }
    }

    /**
     * Nullable string column "informacaoAdicionalCompraCartaoString"; the getter returns the
     * stored text unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$informacaoAdicionalCompraCartaoString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.informacaoAdicionalCompraCartaoStringColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo; the string is stored as given, with no
     * parsing or validation here.
     */
    @Override
    public void realmSet$informacaoAdicionalCompraCartaoString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informacaoAdicionalCompraCartaoStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.informacaoAdicionalCompraCartaoStringColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.informacaoAdicionalCompraCartaoStringColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.informacaoAdicionalCompraCartaoStringColKey, value);
        }
    }

    /**
     * Nullable string column "prefeituraNome", read directly from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$prefeituraNome() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prefeituraNomeColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the prefeituraNome column.
     */
    @Override
    public void realmSet$prefeituraNome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prefeituraNomeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.prefeituraNomeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prefeituraNomeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prefeituraNomeColKey, value);
        }
    }

    /**
     * Nullable string column "cidade", read directly from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cidade() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cidadeColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the cidade column.
     */
    @Override
    public void realmSet$cidade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cidadeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cidadeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cidadeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cidadeColKey, value);
        }
    }

    /**
     * Nullable string column "uf", read directly from the bound row; no length or format is
     * enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uf() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ufColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the uf column.
     */
    @Override
    public void realmSet$uf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ufColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ufColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ufColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ufColKey, value);
        }
    }

    /**
     * Nullable string column "codigo", read directly from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$codigo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codigoColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the codigo column.
     */
    @Override
    public void realmSet$codigo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codigoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.codigoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codigoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codigoColKey, value);
        }
    }

    /**
     * Nullable string column "formaPagamento", read directly from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$formaPagamento() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formaPagamentoColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the formaPagamento column.
     */
    @Override
    public void realmSet$formaPagamento(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formaPagamentoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.formaPagamentoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formaPagamentoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formaPagamentoColKey, value);
        }
    }

    /**
     * Nullable string column "ssaTransacaoId". It is an ordinary column, not the primary key, so
     * nothing here enforces uniqueness on it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ssaTransacaoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ssaTransacaoIdColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the ssaTransacaoId column.
     */
    @Override
    public void realmSet$ssaTransacaoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ssaTransacaoIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ssaTransacaoIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ssaTransacaoIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ssaTransacaoIdColKey, value);
        }
    }

    /**
     * Nullable string column "placa", read directly from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$placa() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placaColKey);
    }

    /**
     * Same null-aware setter pattern as realmSet$tipo, applied to the placa column.
     */
    @Override
    public void realmSet$placa(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.placaColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placaColKey, value);
        }
    }

    /**
     * Describes the table this class expects, property by property. The names and types here must
     * agree with the TransacaoHistoricoColumnInfo constructor, since both refer to the same
     * columns by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 18 declares the number of persisted properties and matches the 18
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransacaoHistorico", false, 18, 0);
        // "key" is the primary key, and because it is not REQUIRED it may hold null. That is why
        // every lookup in this class has a findFirstNull branch next to findFirstString.
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // id, quantidadeCartao, valorUnitario and valor are REQUIRED, which is why the JSON
        // readers reject an explicit null for them instead of storing it.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "quantidadeCartao", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "valorUnitario", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "valor", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // dataCompra and all the string properties from here on are not REQUIRED, so their setters
        // and the insert paths accept and store null.
        builder.addPersistedProperty("", "dataCompra", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "tipo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "estadoTransacao", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "estadoCompraCartao", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "informacaoAdicionalCompraCreditoString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "informacaoAdicionalCompraCartaoString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "prefeituraNome", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "cidade", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "uf", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "codigo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "formaPagamento", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "ssaTransacaoId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "placa", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the description built once at class load; callers receive the same instance each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given schema by resolving every column name in it.
     */
    public static TransacaoHistoricoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransacaoHistoricoColumnInfo(schemaInfo);
    }

    /**
     * The table name used for this model; it is the same literal as in the schema builder and the
     * column lookup.
     */
    public static String getSimpleClassName() {
        return "TransacaoHistorico";
    }

    /**
     * Applies a JSONObject to a managed object. With update set, an existing row with the same key
     * is reused; otherwise a new row is created. Only fields present in the JSON are written, so
     * absent fields keep their default or existing stored value.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.historico.TransacaoHistorico createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded from the JSON import; this empty list is passed when new rows are
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        br.com.ralretec.android.model.historico.TransacaoHistorico obj = null;
        // With update set, the row is found by primary key first so existing data is overwritten
        // rather than duplicated.
        if (update) {
            Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
            TransacaoHistoricoColumnInfo columnInfo = (TransacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
            long pkColumnKey = columnInfo.keyColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key matches the row whose key is null, mirroring the nullable primary
            // key in the schema.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the duration of the constructor, and cleared in
                // finally so a failure cannot leave a stale row for the next proxy built on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row had the key. Creating a row requires the key,
        // because it is fixed at creation and realmSet$key cannot change it later.
        if (obj == null) {
            if (!json.has("key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            if (json.isNull("key")) {
                // createObjectInternal is given the key value, null here, so the new row is
                // created with its primary key already set.
                obj = (io.realm.br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.historico.TransacaoHistorico.class, null, true, excludeFields);
            } else {
                obj = (io.realm.br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.historico.TransacaoHistorico.class, json.getString("key"), true, excludeFields);
            }
        }
        // Every following write goes through the proxy's setters, so it lands in the row just
        // found or created.
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface objProxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) obj;
        // A required numeric field is written only when present. An explicit null throws
        // IllegalArgumentException, while a missing key leaves the stored value untouched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("quantidadeCartao")) {
            if (json.isNull("quantidadeCartao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantidadeCartao' to null.");
            } else {
                // getInt is used because the column is read back as int; a value outside the int
                // range would not round-trip through this field.
                objProxy.realmSet$quantidadeCartao((int) json.getInt("quantidadeCartao"));
            }
        }
        if (json.has("valorUnitario")) {
            if (json.isNull("valorUnitario")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valorUnitario' to null.");
            } else {
                // JSON numbers come in as double and are narrowed to float, e.g. 0.1 is stored as
                // the nearest float, about 0.100000001.
                objProxy.realmSet$valorUnitario((float) json.getDouble("valorUnitario"));
            }
        }
        if (json.has("valor")) {
            if (json.isNull("valor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valor' to null.");
            } else {
                objProxy.realmSet$valor((float) json.getDouble("valor"));
            }
        }
        // The date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number read
        // as milliseconds since the epoch. An explicit null clears the field.
        if (json.has("dataCompra")) {
            if (json.isNull("dataCompra")) {
                objProxy.realmSet$dataCompra(null);
            } else {
                // The raw value is fetched first only to choose between the two parse paths by its
                // Java type.
                Object timestamp = json.get("dataCompra");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataCompra(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataCompra(new Date(json.getLong("dataCompra")));
                }
            }
        }
        // For the nullable strings an explicit JSON null clears the column, unlike the required
        // numeric fields, which reject it.
        if (json.has("tipo")) {
            if (json.isNull("tipo")) {
                objProxy.realmSet$tipo(null);
            } else {
                objProxy.realmSet$tipo((String) json.getString("tipo"));
            }
        }
        if (json.has("estadoTransacao")) {
            if (json.isNull("estadoTransacao")) {
                objProxy.realmSet$estadoTransacao(null);
            } else {
                objProxy.realmSet$estadoTransacao((String) json.getString("estadoTransacao"));
            }
        }
        if (json.has("estadoCompraCartao")) {
            if (json.isNull("estadoCompraCartao")) {
                objProxy.realmSet$estadoCompraCartao(null);
            } else {
                objProxy.realmSet$estadoCompraCartao((String) json.getString("estadoCompraCartao"));
            }
        }
        if (json.has("informacaoAdicionalCompraCreditoString")) {
            if (json.isNull("informacaoAdicionalCompraCreditoString")) {
                objProxy.realmSet$informacaoAdicionalCompraCreditoString(null);
            } else {
                objProxy.realmSet$informacaoAdicionalCompraCreditoString((String) json.getString("informacaoAdicionalCompraCreditoString"));
            }
        }
        if (json.has("informacaoAdicionalCompraCartaoString")) {
            if (json.isNull("informacaoAdicionalCompraCartaoString")) {
                objProxy.realmSet$informacaoAdicionalCompraCartaoString(null);
            } else {
                objProxy.realmSet$informacaoAdicionalCompraCartaoString((String) json.getString("informacaoAdicionalCompraCartaoString"));
            }
        }
        if (json.has("prefeituraNome")) {
            if (json.isNull("prefeituraNome")) {
                objProxy.realmSet$prefeituraNome(null);
            } else {
                objProxy.realmSet$prefeituraNome((String) json.getString("prefeituraNome"));
            }
        }
        if (json.has("cidade")) {
            if (json.isNull("cidade")) {
                objProxy.realmSet$cidade(null);
            } else {
                objProxy.realmSet$cidade((String) json.getString("cidade"));
            }
        }
        if (json.has("uf")) {
            if (json.isNull("uf")) {
                objProxy.realmSet$uf(null);
            } else {
                objProxy.realmSet$uf((String) json.getString("uf"));
            }
        }
        if (json.has("codigo")) {
            if (json.isNull("codigo")) {
                objProxy.realmSet$codigo(null);
            } else {
                objProxy.realmSet$codigo((String) json.getString("codigo"));
            }
        }
        if (json.has("formaPagamento")) {
            if (json.isNull("formaPagamento")) {
                objProxy.realmSet$formaPagamento(null);
            } else {
                objProxy.realmSet$formaPagamento((String) json.getString("formaPagamento"));
            }
        }
        if (json.has("ssaTransacaoId")) {
            if (json.isNull("ssaTransacaoId")) {
                objProxy.realmSet$ssaTransacaoId(null);
            } else {
                objProxy.realmSet$ssaTransacaoId((String) json.getString("ssaTransacaoId"));
            }
        }
        if (json.has("placa")) {
            if (json.isNull("placa")) {
                objProxy.realmSet$placa(null);
            } else {
                objProxy.realmSet$placa((String) json.getString("placa"));
            }
        }
        // Returns the managed object that received the values, whether it was found by key or
        // newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain TransacaoHistorico, then saves it with
     * copyToRealmOrUpdate. The whole object is consumed before anything touches the Realm, so a
     * parse error leaves the database unchanged.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.historico.TransacaoHistorico createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance, not a proxy, so the setters below just fill Java fields.
        br.com.ralretec.android.model.historico.TransacaoHistorico obj = new br.com.ralretec.android.model.historico.TransacaoHistorico();
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface objProxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether "key" appeared at all; fields may come in any order, so the check
        // happens only after the object is closed.
        boolean hasKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would find the reader in the wrong position.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
                hasKey = true;
            } else if (name.equals("id")) {
                // The null is consumed before throwing, leaving the reader positioned after the
                // value for any caller that catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("quantidadeCartao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantidadeCartao' to null.");
                } else {
                    // nextInt fails on numbers that do not fit in an int, so oversized values are
                    // rejected here rather than truncated.
                    objProxy.realmSet$quantidadeCartao((int) reader.nextInt());
                }
            } else if (name.equals("valorUnitario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valorUnitario' to null.");
                } else {
                    // As in the JSONObject path, the double read here is narrowed to float.
                    objProxy.realmSet$valorUnitario((float) reader.nextDouble());
                }
            } else if (name.equals("valor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valor' to null.");
                } else {
                    objProxy.realmSet$valor((float) reader.nextDouble());
                }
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
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$dataCompra((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("tipo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tipo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tipo(null);
                }
            } else if (name.equals("estadoTransacao")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$estadoTransacao((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$estadoTransacao(null);
                }
            } else if (name.equals("estadoCompraCartao")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$estadoCompraCartao((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$estadoCompraCartao(null);
                }
            } else if (name.equals("informacaoAdicionalCompraCreditoString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$informacaoAdicionalCompraCreditoString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$informacaoAdicionalCompraCreditoString(null);
                }
            } else if (name.equals("informacaoAdicionalCompraCartaoString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$informacaoAdicionalCompraCartaoString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$informacaoAdicionalCompraCartaoString(null);
                }
            } else if (name.equals("prefeituraNome")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prefeituraNome((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prefeituraNome(null);
                }
            } else if (name.equals("cidade")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cidade((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cidade(null);
                }
            } else if (name.equals("uf")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uf((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uf(null);
                }
            } else if (name.equals("codigo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codigo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codigo(null);
                }
            } else if (name.equals("formaPagamento")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$formaPagamento((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$formaPagamento(null);
                }
            } else if (name.equals("ssaTransacaoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ssaTransacaoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ssaTransacaoId(null);
                }
            } else if (name.equals("placa")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placa((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placa(null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included, so
                // extra fields in the JSON are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object; trailing content after it is left for the caller.
        reader.endObject();
        // A missing key is rejected only here, after reading, because a new row cannot be created
        // without its primary key.
        if (!hasKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealmOrUpdate overwrites the row whose key matches, or creates one, so importing
        // the same key twice yields one row holding the later values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The object context carries the Realm, the row and
     * column info to realm$injectObjectContext, with default values refused so model initializers
     * cannot write into the row.
     */
    static br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context is only needed while the proxy is being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class), false, Collections.<String>emptyList());
        io.realm.br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy obj = new io.realm.br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy();
        // Clearing afterwards keeps the row from leaking into the next proxy constructed on this
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a model object into a Realm. Objects already managed by the same
     * Realm are returned as is, a cached copy is reused, and otherwise the work goes to update
     * when a row with the same key exists and update was requested, or to copy when not.
     */
    public static br.com.ralretec.android.model.historico.TransacaoHistorico copyOrUpdate(Realm realm, TransacaoHistoricoColumnInfo columnInfo, br.com.ralretec.android.model.historico.TransacaoHistorico object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, since a frozen instance cannot
        // serve as the live managed object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected before any data is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so it is
                // returned with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so a source
        // seen twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.historico.TransacaoHistorico) cachedRealmObject;
        }

        br.com.ralretec.android.model.historico.TransacaoHistorico realmObject = null;
        boolean canUpdate = update;
        // Only an update request triggers the key lookup; with update false the key is never
        // searched, and a clash is left to row creation in copy.
        if (canUpdate) {
            Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
            long pkColumnKey = columnInfo.keyColKey;
            br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface proxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) object;
            String value = proxy.realmGet$key();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key, so the call falls back to copy and creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy();
                    // The cache entry is recorded before update runs, so later references to the
                    // same source inside this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy creates a new row from all 18 fields.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All fields, the key included, are gathered into
     * an OsObjectBuilder and written in one createNewObject call, then wrapped in a proxy.
     */
    public static br.com.ralretec.android.model.historico.TransacaoHistorico copy(Realm realm, TransacaoHistoricoColumnInfo columnInfo, br.com.ralretec.android.model.historico.TransacaoHistorico newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.historico.TransacaoHistorico) cachedRealmObject;
        }

        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface newObjectProxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        // The flags are forwarded to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, newObjectProxy.realmGet$key());
        // Values are read through the source's accessors, so a managed source from another Realm
        // is read from its own row.
        builder.addInteger(columnInfo.idColKey, newObjectProxy.realmGet$id());
        builder.addInteger(columnInfo.quantidadeCartaoColKey, newObjectProxy.realmGet$quantidadeCartao());
        builder.addFloat(columnInfo.valorUnitarioColKey, newObjectProxy.realmGet$valorUnitario());
        builder.addFloat(columnInfo.valorColKey, newObjectProxy.realmGet$valor());
        builder.addDate(columnInfo.dataCompraColKey, newObjectProxy.realmGet$dataCompra());
        builder.addString(columnInfo.tipoColKey, newObjectProxy.realmGet$tipo());
        builder.addString(columnInfo.estadoTransacaoColKey, newObjectProxy.realmGet$estadoTransacao());
        builder.addString(columnInfo.estadoCompraCartaoColKey, newObjectProxy.realmGet$estadoCompraCartao());
        builder.addString(columnInfo.informacaoAdicionalCompraCreditoStringColKey, newObjectProxy.realmGet$informacaoAdicionalCompraCreditoString());
        builder.addString(columnInfo.informacaoAdicionalCompraCartaoStringColKey, newObjectProxy.realmGet$informacaoAdicionalCompraCartaoString());
        builder.addString(columnInfo.prefeituraNomeColKey, newObjectProxy.realmGet$prefeituraNome());
        builder.addString(columnInfo.cidadeColKey, newObjectProxy.realmGet$cidade());
        builder.addString(columnInfo.ufColKey, newObjectProxy.realmGet$uf());
        builder.addString(columnInfo.codigoColKey, newObjectProxy.realmGet$codigo());
        builder.addString(columnInfo.formaPagamentoColKey, newObjectProxy.realmGet$formaPagamento());
        builder.addString(columnInfo.ssaTransacaoIdColKey, newObjectProxy.realmGet$ssaTransacaoId());
        builder.addString(columnInfo.placaColKey, newObjectProxy.realmGet$placa());

        // The row is created with every column set at once, rather than field by field through
        // setters.
        Row row = builder.createNewObject();
        // Wrapping the new row yields the managed object handed back to the caller.
        io.realm.br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so repeated references within this operation reuse the
        // same row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns the new row's object key. A duplicate
     * primary key throws, unlike insertOrUpdate. An object already managed by this same Realm is
     * not copied; its existing key is returned.
     */
    public static long insert(Realm realm, br.com.ralretec.android.model.historico.TransacaoHistorico object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        // The native table pointer is fetched once and reused by all the native setters below.
        long tableNativePtr = table.getNativePtr();
        TransacaoHistoricoColumnInfo columnInfo = (TransacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        long pkColumnKey = columnInfo.keyColKey;
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface objectProxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = objectProxy.realmGet$key();
        // Searches for an existing row with the same key; a null key searches for the row whose
        // key is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key in place, so the later setters only fill the
            // other columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match means the key is taken, so this raises the duplicate-key error and no fields
            // are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are written, mapping the source object to its row key for the
        // rest of this operation.
        cache.put(object, rowIndex);
        // The final false marks each write as a real value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objectProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantidadeCartaoColKey, rowIndex, objectProxy.realmGet$quantidadeCartao(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.valorUnitarioColKey, rowIndex, objectProxy.realmGet$valorUnitario(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.valorColKey, rowIndex, objectProxy.realmGet$valor(), false);
        Date realmGet$dataCompra = objectProxy.realmGet$dataCompra();
        // Null fields are skipped: nothing is written, so the freshly created row keeps what
        // creation left in that column.
        if (realmGet$dataCompra != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
        }
        String realmGet$tipo = objectProxy.realmGet$tipo();
        if (realmGet$tipo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, rowIndex, realmGet$tipo, false);
        }
        String realmGet$estadoTransacao = objectProxy.realmGet$estadoTransacao();
        if (realmGet$estadoTransacao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoTransacaoColKey, rowIndex, realmGet$estadoTransacao, false);
        }
        String realmGet$estadoCompraCartao = objectProxy.realmGet$estadoCompraCartao();
        if (realmGet$estadoCompraCartao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoCompraCartaoColKey, rowIndex, realmGet$estadoCompraCartao, false);
        }
        String realmGet$informacaoAdicionalCompraCreditoString = objectProxy.realmGet$informacaoAdicionalCompraCreditoString();
        if (realmGet$informacaoAdicionalCompraCreditoString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCreditoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCreditoString, false);
        }
        String realmGet$informacaoAdicionalCompraCartaoString = objectProxy.realmGet$informacaoAdicionalCompraCartaoString();
        if (realmGet$informacaoAdicionalCompraCartaoString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCartaoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCartaoString, false);
        }
        String realmGet$prefeituraNome = objectProxy.realmGet$prefeituraNome();
        if (realmGet$prefeituraNome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefeituraNomeColKey, rowIndex, realmGet$prefeituraNome, false);
        }
        String realmGet$cidade = objectProxy.realmGet$cidade();
        if (realmGet$cidade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidadeColKey, rowIndex, realmGet$cidade, false);
        }
        String realmGet$uf = objectProxy.realmGet$uf();
        if (realmGet$uf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ufColKey, rowIndex, realmGet$uf, false);
        }
        String realmGet$codigo = objectProxy.realmGet$codigo();
        if (realmGet$codigo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
        }
        String realmGet$formaPagamento = objectProxy.realmGet$formaPagamento();
        if (realmGet$formaPagamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formaPagamentoColKey, rowIndex, realmGet$formaPagamento, false);
        }
        String realmGet$ssaTransacaoId = objectProxy.realmGet$ssaTransacaoId();
        if (realmGet$ssaTransacaoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssaTransacaoIdColKey, rowIndex, realmGet$ssaTransacaoId, false);
        }
        String realmGet$placa = objectProxy.realmGet$placa();
        if (realmGet$placa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placaColKey, rowIndex, realmGet$placa, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table, pointer and column info are looked up once for all
     * objects, and the cache skips any object already handled in this call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        long tableNativePtr = table.getNativePtr();
        TransacaoHistoricoColumnInfo columnInfo = (TransacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        long pkColumnKey = columnInfo.keyColKey;
        br.com.ralretec.android.model.historico.TransacaoHistorico object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.historico.TransacaoHistorico) objects.next();
            // An object appearing twice in the iterator, or already cached by an earlier step, is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this same Realm is recorded with its existing key
                        // and skipped, so it is neither copied nor checked for duplicates.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface objectProxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) object;
                String primaryKeyValue = objectProxy.realmGet$key();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in single insert, an existing row with the same key throws, which stops
                    // the loop; objects written before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objectProxy.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.quantidadeCartaoColKey, rowIndex, objectProxy.realmGet$quantidadeCartao(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.valorUnitarioColKey, rowIndex, objectProxy.realmGet$valorUnitario(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.valorColKey, rowIndex, objectProxy.realmGet$valor(), false);
                Date realmGet$dataCompra = objectProxy.realmGet$dataCompra();
                if (realmGet$dataCompra != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
                }
                String realmGet$tipo = objectProxy.realmGet$tipo();
                if (realmGet$tipo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, rowIndex, realmGet$tipo, false);
                }
                String realmGet$estadoTransacao = objectProxy.realmGet$estadoTransacao();
                if (realmGet$estadoTransacao != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoTransacaoColKey, rowIndex, realmGet$estadoTransacao, false);
                }
                String realmGet$estadoCompraCartao = objectProxy.realmGet$estadoCompraCartao();
                if (realmGet$estadoCompraCartao != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoCompraCartaoColKey, rowIndex, realmGet$estadoCompraCartao, false);
                }
                String realmGet$informacaoAdicionalCompraCreditoString = objectProxy.realmGet$informacaoAdicionalCompraCreditoString();
                if (realmGet$informacaoAdicionalCompraCreditoString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCreditoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCreditoString, false);
                }
                String realmGet$informacaoAdicionalCompraCartaoString = objectProxy.realmGet$informacaoAdicionalCompraCartaoString();
                if (realmGet$informacaoAdicionalCompraCartaoString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCartaoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCartaoString, false);
                }
                String realmGet$prefeituraNome = objectProxy.realmGet$prefeituraNome();
                if (realmGet$prefeituraNome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prefeituraNomeColKey, rowIndex, realmGet$prefeituraNome, false);
                }
                String realmGet$cidade = objectProxy.realmGet$cidade();
                if (realmGet$cidade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cidadeColKey, rowIndex, realmGet$cidade, false);
                }
                String realmGet$uf = objectProxy.realmGet$uf();
                if (realmGet$uf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ufColKey, rowIndex, realmGet$uf, false);
                }
                String realmGet$codigo = objectProxy.realmGet$codigo();
                if (realmGet$codigo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
                }
                String realmGet$formaPagamento = objectProxy.realmGet$formaPagamento();
                if (realmGet$formaPagamento != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formaPagamentoColKey, rowIndex, realmGet$formaPagamento, false);
                }
                String realmGet$ssaTransacaoId = objectProxy.realmGet$ssaTransacaoId();
                if (realmGet$ssaTransacaoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ssaTransacaoIdColKey, rowIndex, realmGet$ssaTransacaoId, false);
                }
                String realmGet$placa = objectProxy.realmGet$placa();
                if (realmGet$placa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placaColKey, rowIndex, realmGet$placa, false);
                }
            }
        }
    }

    /**
     * Writes one object by primary key, creating the row if missing and overwriting it if present,
     * and returns the row's object key. Unlike insert, a matching key is not an error.
     */
    public static long insertOrUpdate(Realm realm, br.com.ralretec.android.model.historico.TransacaoHistorico object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        long tableNativePtr = table.getNativePtr();
        TransacaoHistoricoColumnInfo columnInfo = (TransacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        long pkColumnKey = columnInfo.keyColKey;
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface objectProxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = objectProxy.realmGet$key();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The row is created only when the key is missing; otherwise the existing row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache maps the source to the row key, whether the row was found or newly made.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objectProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantidadeCartaoColKey, rowIndex, objectProxy.realmGet$quantidadeCartao(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.valorUnitarioColKey, rowIndex, objectProxy.realmGet$valorUnitario(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.valorColKey, rowIndex, objectProxy.realmGet$valor(), false);
        Date realmGet$dataCompra = objectProxy.realmGet$dataCompra();
        if (realmGet$dataCompra != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
        } else {
            // Nulls are written explicitly here, unlike in insert, because an existing row may
            // hold an old value that would otherwise survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, false);
        }
        String realmGet$tipo = objectProxy.realmGet$tipo();
        if (realmGet$tipo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, rowIndex, realmGet$tipo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoColKey, rowIndex, false);
        }
        String realmGet$estadoTransacao = objectProxy.realmGet$estadoTransacao();
        if (realmGet$estadoTransacao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoTransacaoColKey, rowIndex, realmGet$estadoTransacao, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estadoTransacaoColKey, rowIndex, false);
        }
        String realmGet$estadoCompraCartao = objectProxy.realmGet$estadoCompraCartao();
        if (realmGet$estadoCompraCartao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoCompraCartaoColKey, rowIndex, realmGet$estadoCompraCartao, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estadoCompraCartaoColKey, rowIndex, false);
        }
        String realmGet$informacaoAdicionalCompraCreditoString = objectProxy.realmGet$informacaoAdicionalCompraCreditoString();
        if (realmGet$informacaoAdicionalCompraCreditoString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCreditoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCreditoString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalCompraCreditoStringColKey, rowIndex, false);
        }
        String realmGet$informacaoAdicionalCompraCartaoString = objectProxy.realmGet$informacaoAdicionalCompraCartaoString();
        if (realmGet$informacaoAdicionalCompraCartaoString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCartaoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCartaoString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalCompraCartaoStringColKey, rowIndex, false);
        }
        String realmGet$prefeituraNome = objectProxy.realmGet$prefeituraNome();
        if (realmGet$prefeituraNome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefeituraNomeColKey, rowIndex, realmGet$prefeituraNome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prefeituraNomeColKey, rowIndex, false);
        }
        String realmGet$cidade = objectProxy.realmGet$cidade();
        if (realmGet$cidade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidadeColKey, rowIndex, realmGet$cidade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cidadeColKey, rowIndex, false);
        }
        String realmGet$uf = objectProxy.realmGet$uf();
        if (realmGet$uf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ufColKey, rowIndex, realmGet$uf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ufColKey, rowIndex, false);
        }
        String realmGet$codigo = objectProxy.realmGet$codigo();
        if (realmGet$codigo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codigoColKey, rowIndex, false);
        }
        String realmGet$formaPagamento = objectProxy.realmGet$formaPagamento();
        if (realmGet$formaPagamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formaPagamentoColKey, rowIndex, realmGet$formaPagamento, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formaPagamentoColKey, rowIndex, false);
        }
        String realmGet$ssaTransacaoId = objectProxy.realmGet$ssaTransacaoId();
        if (realmGet$ssaTransacaoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssaTransacaoIdColKey, rowIndex, realmGet$ssaTransacaoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ssaTransacaoIdColKey, rowIndex, false);
        }
        String realmGet$placa = objectProxy.realmGet$placa();
        if (realmGet$placa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placaColKey, rowIndex, realmGet$placa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placaColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate; lookups are hoisted out of the loop and the cache skips
     * objects already handled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        long tableNativePtr = table.getNativePtr();
        TransacaoHistoricoColumnInfo columnInfo = (TransacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        long pkColumnKey = columnInfo.keyColKey;
        br.com.ralretec.android.model.historico.TransacaoHistorico object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.historico.TransacaoHistorico) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this same Realm is just recorded with its own key
                        // and not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface objectProxy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) object;
                String primaryKeyValue = objectProxy.realmGet$key();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Missing keys create a row; found keys reuse it, and every field below is then
                // overwritten, nulls included.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objectProxy.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.quantidadeCartaoColKey, rowIndex, objectProxy.realmGet$quantidadeCartao(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.valorUnitarioColKey, rowIndex, objectProxy.realmGet$valorUnitario(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.valorColKey, rowIndex, objectProxy.realmGet$valor(), false);
                Date realmGet$dataCompra = objectProxy.realmGet$dataCompra();
                if (realmGet$dataCompra != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, realmGet$dataCompra.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataCompraColKey, rowIndex, false);
                }
                String realmGet$tipo = objectProxy.realmGet$tipo();
                if (realmGet$tipo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, rowIndex, realmGet$tipo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipoColKey, rowIndex, false);
                }
                String realmGet$estadoTransacao = objectProxy.realmGet$estadoTransacao();
                if (realmGet$estadoTransacao != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoTransacaoColKey, rowIndex, realmGet$estadoTransacao, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estadoTransacaoColKey, rowIndex, false);
                }
                String realmGet$estadoCompraCartao = objectProxy.realmGet$estadoCompraCartao();
                if (realmGet$estadoCompraCartao != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoCompraCartaoColKey, rowIndex, realmGet$estadoCompraCartao, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estadoCompraCartaoColKey, rowIndex, false);
                }
                String realmGet$informacaoAdicionalCompraCreditoString = objectProxy.realmGet$informacaoAdicionalCompraCreditoString();
                if (realmGet$informacaoAdicionalCompraCreditoString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCreditoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCreditoString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalCompraCreditoStringColKey, rowIndex, false);
                }
                String realmGet$informacaoAdicionalCompraCartaoString = objectProxy.realmGet$informacaoAdicionalCompraCartaoString();
                if (realmGet$informacaoAdicionalCompraCartaoString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalCompraCartaoStringColKey, rowIndex, realmGet$informacaoAdicionalCompraCartaoString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalCompraCartaoStringColKey, rowIndex, false);
                }
                String realmGet$prefeituraNome = objectProxy.realmGet$prefeituraNome();
                if (realmGet$prefeituraNome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prefeituraNomeColKey, rowIndex, realmGet$prefeituraNome, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prefeituraNomeColKey, rowIndex, false);
                }
                String realmGet$cidade = objectProxy.realmGet$cidade();
                if (realmGet$cidade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cidadeColKey, rowIndex, realmGet$cidade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cidadeColKey, rowIndex, false);
                }
                String realmGet$uf = objectProxy.realmGet$uf();
                if (realmGet$uf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ufColKey, rowIndex, realmGet$uf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ufColKey, rowIndex, false);
                }
                String realmGet$codigo = objectProxy.realmGet$codigo();
                if (realmGet$codigo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codigoColKey, rowIndex, false);
                }
                String realmGet$formaPagamento = objectProxy.realmGet$formaPagamento();
                if (realmGet$formaPagamento != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formaPagamentoColKey, rowIndex, realmGet$formaPagamento, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formaPagamentoColKey, rowIndex, false);
                }
                String realmGet$ssaTransacaoId = objectProxy.realmGet$ssaTransacaoId();
                if (realmGet$ssaTransacaoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ssaTransacaoIdColKey, rowIndex, realmGet$ssaTransacaoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ssaTransacaoIdColKey, rowIndex, false);
                }
                String realmGet$placa = objectProxy.realmGet$placa();
                if (realmGet$placa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placaColKey, rowIndex, realmGet$placa, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placaColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain TransacaoHistorico holding the row's current values, for use outside the
     * Realm. The depth bound and cache support object graphs; this model has only simple fields,
     * so each call copies all 18 of them.
     */
    public static br.com.ralretec.android.model.historico.TransacaoHistorico createDetachedCopy(br.com.ralretec.android.model.historico.TransacaoHistorico realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the copy is null: with maxDepth 0, depth 0 is
        // copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the smallest depth at which
        // it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        br.com.ralretec.android.model.historico.TransacaoHistorico unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new plain object is created and cached with the current depth.
            unmanagedObject = new br.com.ralretec.android.model.historico.TransacaoHistorico();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower: the cached copy is reused. An object
                // copied at depth 1 and met again at depth 3 returns the depth-1 copy.
                return (br.com.ralretec.android.model.historico.TransacaoHistorico) cachedObject.object;
            }
            // Met now at a smaller depth than before, e.g. depth 1 after depth 2, so the same
            // plain object is refilled and its recorded depth lowered.
            unmanagedObject = (br.com.ralretec.android.model.historico.TransacaoHistorico) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Setters on the plain object just assign fields; the key setter works here because a
        // plain instance has no proxyState.
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) unmanagedObject;
        // The source is read through the proxy getters, so each value comes from the row as it is
        // now.
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface realmSource = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of key
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of quantidadeCartao
        unmanagedCopy.realmSet$quantidadeCartao(realmSource.realmGet$quantidadeCartao());

        // Deep copy of valorUnitario
        unmanagedCopy.realmSet$valorUnitario(realmSource.realmGet$valorUnitario());

        // Deep copy of valor
        unmanagedCopy.realmSet$valor(realmSource.realmGet$valor());

        // Deep copy of dataCompra
        unmanagedCopy.realmSet$dataCompra(realmSource.realmGet$dataCompra());

        // Deep copy of tipo
        unmanagedCopy.realmSet$tipo(realmSource.realmGet$tipo());

        // Deep copy of estadoTransacao
        unmanagedCopy.realmSet$estadoTransacao(realmSource.realmGet$estadoTransacao());

        // Deep copy of estadoCompraCartao
        unmanagedCopy.realmSet$estadoCompraCartao(realmSource.realmGet$estadoCompraCartao());

        // Deep copy of informacaoAdicionalCompraCreditoString
        unmanagedCopy.realmSet$informacaoAdicionalCompraCreditoString(realmSource.realmGet$informacaoAdicionalCompraCreditoString());

        // Deep copy of informacaoAdicionalCompraCartaoString
        unmanagedCopy.realmSet$informacaoAdicionalCompraCartaoString(realmSource.realmGet$informacaoAdicionalCompraCartaoString());

        // Deep copy of prefeituraNome
        unmanagedCopy.realmSet$prefeituraNome(realmSource.realmGet$prefeituraNome());

        // Deep copy of cidade
        unmanagedCopy.realmSet$cidade(realmSource.realmGet$cidade());

        // Deep copy of uf
        unmanagedCopy.realmSet$uf(realmSource.realmGet$uf());

        // Deep copy of codigo
        unmanagedCopy.realmSet$codigo(realmSource.realmGet$codigo());

        // Deep copy of formaPagamento
        unmanagedCopy.realmSet$formaPagamento(realmSource.realmGet$formaPagamento());

        // Deep copy of ssaTransacaoId
        unmanagedCopy.realmSet$ssaTransacaoId(realmSource.realmGet$ssaTransacaoId());

        // Deep copy of placa
        unmanagedCopy.realmSet$placa(realmSource.realmGet$placa());

        // Returns the plain copy; it is also held in the cache for later lookups in the same call.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, key included, in one
     * builder call, and returns the managed object. copyOrUpdate calls this only after finding a
     * row with the same key.
     */
    static br.com.ralretec.android.model.historico.TransacaoHistorico update(Realm realm, TransacaoHistoricoColumnInfo columnInfo, br.com.ralretec.android.model.historico.TransacaoHistorico realmObject, br.com.ralretec.android.model.historico.TransacaoHistorico newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.historico.TransacaoHistorico.class);
        // The builder is given the import flags, which decide how it treats the values on write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written along with the other fields; it equals the key of the matched row,
        // since that row was found by it.
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.quantidadeCartaoColKey, realmObjectSource.realmGet$quantidadeCartao());
        builder.addFloat(columnInfo.valorUnitarioColKey, realmObjectSource.realmGet$valorUnitario());
        builder.addFloat(columnInfo.valorColKey, realmObjectSource.realmGet$valor());
        builder.addDate(columnInfo.dataCompraColKey, realmObjectSource.realmGet$dataCompra());
        builder.addString(columnInfo.tipoColKey, realmObjectSource.realmGet$tipo());
        builder.addString(columnInfo.estadoTransacaoColKey, realmObjectSource.realmGet$estadoTransacao());
        builder.addString(columnInfo.estadoCompraCartaoColKey, realmObjectSource.realmGet$estadoCompraCartao());
        builder.addString(columnInfo.informacaoAdicionalCompraCreditoStringColKey, realmObjectSource.realmGet$informacaoAdicionalCompraCreditoString());
        builder.addString(columnInfo.informacaoAdicionalCompraCartaoStringColKey, realmObjectSource.realmGet$informacaoAdicionalCompraCartaoString());
        builder.addString(columnInfo.prefeituraNomeColKey, realmObjectSource.realmGet$prefeituraNome());
        builder.addString(columnInfo.cidadeColKey, realmObjectSource.realmGet$cidade());
        builder.addString(columnInfo.ufColKey, realmObjectSource.realmGet$uf());
        builder.addString(columnInfo.codigoColKey, realmObjectSource.realmGet$codigo());
        builder.addString(columnInfo.formaPagamentoColKey, realmObjectSource.realmGet$formaPagamento());
        builder.addString(columnInfo.ssaTransacaoIdColKey, realmObjectSource.realmGet$ssaTransacaoId());
        builder.addString(columnInfo.placaColKey, realmObjectSource.realmGet$placa());
        // Applies all the collected values to the existing object with the same primary key
        // instead of creating a row.
        builder.updateExistingTopLevelObject();
        // The target proxy is returned, not the source, so callers continue with the managed
        // instance.
        return realmObject;
    }

    /**
     * Builds a text dump of every field. A removed or otherwise invalid object prints "Invalid
     * object" rather than failing on row access.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form TransacaoHistorico =
        // proxy[{key:abc},{id:7},{quantidadeCartao:2},...], with fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("TransacaoHistorico = proxy[");
        stringBuilder.append("{key:");
        // Nullable fields print the literal null when empty; each such getter is called twice,
        // once for the test and once for the value.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Required numeric fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantidadeCartao:");
        stringBuilder.append(realmGet$quantidadeCartao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorUnitario:");
        stringBuilder.append(realmGet$valorUnitario());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valor:");
        stringBuilder.append(realmGet$valor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataCompra:");
        stringBuilder.append(realmGet$dataCompra() != null ? realmGet$dataCompra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipo:");
        stringBuilder.append(realmGet$tipo() != null ? realmGet$tipo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estadoTransacao:");
        stringBuilder.append(realmGet$estadoTransacao() != null ? realmGet$estadoTransacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estadoCompraCartao:");
        stringBuilder.append(realmGet$estadoCompraCartao() != null ? realmGet$estadoCompraCartao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informacaoAdicionalCompraCreditoString:");
        stringBuilder.append(realmGet$informacaoAdicionalCompraCreditoString() != null ? realmGet$informacaoAdicionalCompraCreditoString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informacaoAdicionalCompraCartaoString:");
        stringBuilder.append(realmGet$informacaoAdicionalCompraCartaoString() != null ? realmGet$informacaoAdicionalCompraCartaoString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefeituraNome:");
        stringBuilder.append(realmGet$prefeituraNome() != null ? realmGet$prefeituraNome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cidade:");
        stringBuilder.append(realmGet$cidade() != null ? realmGet$cidade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uf:");
        stringBuilder.append(realmGet$uf() != null ? realmGet$uf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codigo:");
        stringBuilder.append(realmGet$codigo() != null ? realmGet$codigo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formaPagamento:");
        stringBuilder.append(realmGet$formaPagamento() != null ? realmGet$formaPagamento() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ssaTransacaoId:");
        stringBuilder.append(realmGet$ssaTransacaoId() != null ? realmGet$ssaTransacaoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placa:");
        stringBuilder.append(realmGet$placa() != null ? realmGet$placa() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to the Realm and row binding of this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity: Realm path, table name and object key, not field values, so two
     * proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combining. For an object key of 5 the last term adds (int)(5 ^ 0) = 5;
        // for larger keys the high and low 32 bits are folded together by the XOR.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class, in Realms with the same path, frozen
     * state and version, and point at the same table and object key; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain TransacaoHistorico is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy aTransacaoHistorico = (br_com_ralretec_android_model_historico_TransacaoHistoricoRealmProxy)o;
        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTransacaoHistorico.proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal, even at the same path.
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views at different versions of the Realm count as different objects, even for the same
        // row.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransacaoHistorico.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Finally the object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aTransacaoHistorico.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
