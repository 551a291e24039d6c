/*
 * Maps the AtivacaoHistorico model onto a Realm table. A subclass proxy binds to one Row, and its
 * realmGet$/realmSet$ overrides read and write that row's columns. Static helpers build the
 * expected schema, import JSON, copy or upsert unmanaged objects, bulk-insert through native table
 * calls and make detached copies. Column keys are resolved once per schema into
 * AtivacaoHistoricoColumnInfo and used by every accessor and helper. A proxy is constructed only
 * while BaseRealm.objectContext holds a realm, row and column info for the current thread, and
 * idRealm is the string key that every lookup and duplicate check uses.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.historico.AtivacaoHistorico;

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
 * Managed subclass of AtivacaoHistorico whose every realmGet$/realmSet$ override goes to the bound
 * row, after a realm validity check, instead of to state held by the superclass; the static
 * methods below are the only places in this class that create such proxies or write rows without
 * one.
 */
@SuppressWarnings("all")
public class br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy extends br.com.ralretec.android.model.historico.AtivacaoHistorico
    implements RealmObjectProxy, br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface {

    /**
     * Per-schema table from each persisted property to its column key; every accessor, builder
     * call and native insert indexes columns only through these longs, so one instance must come
     * from the same schema as the table it is used with.
     */
    static final class AtivacaoHistoricoColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column; every find-by-key step in copyOrUpdate, insert,
         * insertOrUpdate and the JSON object import searches this column.
         */
        long idRealmColKey;
        long idColKey;
        long codigoColKey;
        long tipoRegraColKey;
        long ativacaoAnteriorIdColKey;
        long contaUsuarioIdColKey;
        long dataCriacaoColKey;
        long dataAtivacaoColKey;
        long dataFinalAtivacaoColKey;
        long veiculoUsuarioPlacaColKey;
        long enderecoLogradouroColKey;
        long enderecoNumeroColKey;
        long enderecoBairroColKey;
        long latitudeColKey;
        long longitudeColKey;
        long estadoColKey;
        long cidadeNomeColKey;
        long timeZoneColKey;
        long informacaoAdicionalColKey;
        long dataUltimaAtualizacaoColKey;
        long motivoCancelamentoColKey;
        long totalCartoesColKey;
        long duracaoCartaoColKey;
        long valorCartaoColKey;
        long tempoAtivacaoColKey;
        long valorTempoColKey;
        long ssaAtivacaoIdColKey;
        long numeroVagaColKey;

        /**
         * Resolves each key by property name from the AtivacaoHistorico object schema; the Java
         * name and the internal name passed to addColumnDetails are the same string for all 28
         * properties, and 28 is also the capacity handed to the superclass.
         */
        AtivacaoHistoricoColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            // Looks up the schema by the internal class name, the same string that
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME return, so renaming one
            // without the others breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AtivacaoHistorico");
            this.idRealmColKey = this.addColumnDetails("idRealm", "idRealm", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.codigoColKey = this.addColumnDetails("codigo", "codigo", objectSchemaInfo);
            this.tipoRegraColKey = this.addColumnDetails("tipoRegra", "tipoRegra", objectSchemaInfo);
            this.ativacaoAnteriorIdColKey = this.addColumnDetails("ativacaoAnteriorId", "ativacaoAnteriorId", objectSchemaInfo);
            this.contaUsuarioIdColKey = this.addColumnDetails("contaUsuarioId", "contaUsuarioId", objectSchemaInfo);
            this.dataCriacaoColKey = this.addColumnDetails("dataCriacao", "dataCriacao", objectSchemaInfo);
            this.dataAtivacaoColKey = this.addColumnDetails("dataAtivacao", "dataAtivacao", objectSchemaInfo);
            this.dataFinalAtivacaoColKey = this.addColumnDetails("dataFinalAtivacao", "dataFinalAtivacao", objectSchemaInfo);
            this.veiculoUsuarioPlacaColKey = this.addColumnDetails("veiculoUsuarioPlaca", "veiculoUsuarioPlaca", objectSchemaInfo);
            this.enderecoLogradouroColKey = this.addColumnDetails("enderecoLogradouro", "enderecoLogradouro", objectSchemaInfo);
            this.enderecoNumeroColKey = this.addColumnDetails("enderecoNumero", "enderecoNumero", objectSchemaInfo);
            this.enderecoBairroColKey = this.addColumnDetails("enderecoBairro", "enderecoBairro", objectSchemaInfo);
            this.latitudeColKey = this.addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = this.addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.estadoColKey = this.addColumnDetails("estado", "estado", objectSchemaInfo);
            this.cidadeNomeColKey = this.addColumnDetails("cidadeNome", "cidadeNome", objectSchemaInfo);
            this.timeZoneColKey = this.addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.informacaoAdicionalColKey = this.addColumnDetails("informacaoAdicional", "informacaoAdicional", objectSchemaInfo);
            this.dataUltimaAtualizacaoColKey = this.addColumnDetails("dataUltimaAtualizacao", "dataUltimaAtualizacao", objectSchemaInfo);
            this.motivoCancelamentoColKey = this.addColumnDetails("motivoCancelamento", "motivoCancelamento", objectSchemaInfo);
            this.totalCartoesColKey = this.addColumnDetails("totalCartoes", "totalCartoes", objectSchemaInfo);
            this.duracaoCartaoColKey = this.addColumnDetails("duracaoCartao", "duracaoCartao", objectSchemaInfo);
            this.valorCartaoColKey = this.addColumnDetails("valorCartao", "valorCartao", objectSchemaInfo);
            this.tempoAtivacaoColKey = this.addColumnDetails("tempoAtivacao", "tempoAtivacao", objectSchemaInfo);
            this.valorTempoColKey = this.addColumnDetails("valorTempo", "valorTempo", objectSchemaInfo);
            this.ssaAtivacaoIdColKey = this.addColumnDetails("ssaAtivacaoId", "ssaAtivacaoId", objectSchemaInfo);
            this.numeroVagaColKey = this.addColumnDetails("numeroVaga", "numeroVaga", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes its own state with the
         * requested mutability first, then copy(src, this) transfers the 28 per-property keys.
         */
        AtivacaoHistoricoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate AtivacaoHistoricoColumnInfo carrying the same keys, passing the
         * mutable flag through to ColumnInfo unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AtivacaoHistoricoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so passing column info of any other model throws
         * ClassCastException; the assignment list must stay in step with the field declarations,
         * otherwise a newly added key would be left at zero in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AtivacaoHistoricoColumnInfo src = (AtivacaoHistoricoColumnInfo) rawSrc;
            final AtivacaoHistoricoColumnInfo dst = (AtivacaoHistoricoColumnInfo) rawDst;
            dst.idRealmColKey = src.idRealmColKey;
            dst.idColKey = src.idColKey;
            dst.codigoColKey = src.codigoColKey;
            dst.tipoRegraColKey = src.tipoRegraColKey;
            dst.ativacaoAnteriorIdColKey = src.ativacaoAnteriorIdColKey;
            dst.contaUsuarioIdColKey = src.contaUsuarioIdColKey;
            dst.dataCriacaoColKey = src.dataCriacaoColKey;
            dst.dataAtivacaoColKey = src.dataAtivacaoColKey;
            dst.dataFinalAtivacaoColKey = src.dataFinalAtivacaoColKey;
            dst.veiculoUsuarioPlacaColKey = src.veiculoUsuarioPlacaColKey;
            dst.enderecoLogradouroColKey = src.enderecoLogradouroColKey;
            dst.enderecoNumeroColKey = src.enderecoNumeroColKey;
            dst.enderecoBairroColKey = src.enderecoBairroColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.estadoColKey = src.estadoColKey;
            dst.cidadeNomeColKey = src.cidadeNomeColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
            dst.informacaoAdicionalColKey = src.informacaoAdicionalColKey;
            dst.dataUltimaAtualizacaoColKey = src.dataUltimaAtualizacaoColKey;
            dst.motivoCancelamentoColKey = src.motivoCancelamentoColKey;
            dst.totalCartoesColKey = src.totalCartoesColKey;
            dst.duracaoCartaoColKey = src.duracaoCartaoColKey;
            dst.valorCartaoColKey = src.valorCartaoColKey;
            dst.tempoAtivacaoColKey = src.tempoAtivacaoColKey;
            dst.valorTempoColKey = src.valorTempoColKey;
            dst.ssaAtivacaoIdColKey = src.ssaAtivacaoIdColKey;
            dst.numeroVagaColKey = src.numeroVagaColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo; NO_ALIAS is a compile-time constant, so it is already available
     * when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context; until then it is null,
     * and any accessor called before injection would throw NullPointerException.
     */
    private AtivacaoHistoricoColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this proxy, and also
     * whether construction is finished, which decides which branch every setter takes.
     */
    private ProxyState<br.com.ralretec.android.model.historico.AtivacaoHistorico> proxyState;

    /**
     * Marks construction finished, so later setter calls write through the row instead of taking
     * the under-construction branch; proxyState must already be populated when this body runs,
     * which depends on the thread's object context having been set by the caller, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do before constructing.
     */
    br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState exists, later calls return at once and the first row binding is
     * kept. It reads a thread-local context, so it binds correctly only while a caller has set
     * that context and not yet cleared it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info; the helpers here
        // pass realm.getSchema().getColumnInfo(AtivacaoHistorico.class).
        this.columnInfo = (AtivacaoHistoricoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<br.com.ralretec.android.model.historico.AtivacaoHistorico>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The helpers in this class that set the context directly pass false here, so setters
        // invoked during construction return without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm before reading, so use after close or from the wrong thread fails before
     * the row is touched; the primary key column is nullable and is returned exactly as getString
     * yields it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idRealm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idRealmColKey);
    }

    /**
     * During construction the call is ignored. After construction the key cannot change: any
     * value, even one equal to the current key, raises RealmException, but only after the validity
     * check has passed.
     */
    @Override
    public void realmSet$idRealm(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // This is primary key.
        throw new RealmException("Primary key field 'idRealm' cannot be changed after object was created.");
    }

    /**
     * id is a required INTEGER column, so it is read with getLong and no null check, and the cast
     * to long changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Setters have two write paths. While the proxy is under construction the value goes straight
     * to the Table by object key, and only if default values are accepted. Once constructed, the
     * realm is validated and the value is written through the row. The other setters in this class
     * repeat this split.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, as in every context this class sets, the
            // construction-time write is dropped and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Under construction the row is addressed through its table and object key, with true
            // as the trailing flag, rather than through the row setter used after construction.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the validity check runs first, so writing to a closed realm or from
        // another thread throws before the column changes.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * codigo is a nullable STRING column; unlike the Date getters, there is no isNull check before
     * the read, and the string comes straight from getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$codigo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codigoColKey);
    }

    /**
     * A null argument clears the column with setNull instead of writing a string, on both paths;
     * codigo is declared not required, so a null value is accepted by the schema.
     */
    @Override
    public void realmSet$codigo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check must come before setString, because only setNull can record an absent
            // string; the same ordering appears in every nullable setter below.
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
     * Nullable STRING read like codigo: the realm is validated, then the column value is returned
     * directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tipoRegra() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipoRegraColKey);
    }

    /**
     * Same null/non-null split as codigo: null becomes setNull and any other string, including an
     * empty one, is stored as text.
     */
    @Override
    public void realmSet$tipoRegra(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoRegraColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tipoRegraColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoRegraColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tipoRegraColKey, value);
        }
    }

    /**
     * Required INTEGER stored as 64 bits and returned without narrowing, unlike the int-typed
     * counters further down, which are cast on read.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$ativacaoAnteriorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ativacaoAnteriorIdColKey);
    }

    /**
     * There is no null branch because a long cannot be null; both JSON importers reject a null
     * ativacaoAnteriorId before they ever reach this setter.
     */
    @Override
    public void realmSet$ativacaoAnteriorId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ativacaoAnteriorIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ativacaoAnteriorIdColKey, value);
    }

    /**
     * Required INTEGER read with getLong; as with id, the column can never be null under the
     * declared schema.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$contaUsuarioId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.contaUsuarioIdColKey);
    }

    /**
     * Writes the long unchanged on either path; negative values and zero are stored as given,
     * since no range check is made here.
     */
    @Override
    public void realmSet$contaUsuarioId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contaUsuarioIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contaUsuarioIdColKey, value);
    }

    /**
     * Checks isNull first and returns null for an empty column, so callers must be ready for a
     * missing date; otherwise getDate supplies the value.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dataCriacao() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull test comes before getDate, so an empty column yields null rather than going
        // through getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.dataCriacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataCriacaoColKey);
    }

    /**
     * Dates go through setDate and a null goes through setNull; the DATE column is not required,
     * so both are legal on both paths.
     */
    @Override
    public void realmSet$dataCriacao(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataCriacaoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dataCriacaoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataCriacaoColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataCriacaoColKey, value);
        }
    }

    /**
     * Nullable DATE read with the same isNull guard as dataCriacao.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dataAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataAtivacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataAtivacaoColKey);
    }

    /**
     * Same three-way handling as the other Date setters: ignored during construction when defaults
     * are refused, otherwise null clears and a Date is stored.
     */
    @Override
    public void realmSet$dataAtivacao(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataAtivacaoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dataAtivacaoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataAtivacaoColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataAtivacaoColKey, value);
        }
    }

    /**
     * Nullable DATE; an empty column yields null instead of a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dataFinalAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataFinalAtivacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataFinalAtivacaoColKey);
    }

    /**
     * Stores or clears the final date independently of dataAtivacao; no ordering between the two
     * dates is enforced here.
     */
    @Override
    public void realmSet$dataFinalAtivacao(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataFinalAtivacaoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dataFinalAtivacaoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataFinalAtivacaoColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataFinalAtivacaoColKey, value);
        }
    }

    /**
     * Nullable STRING read directly after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$veiculoUsuarioPlaca() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.veiculoUsuarioPlacaColKey);
    }

    /**
     * Null clears the column; any other string is stored as given, with no trimming or format
     * check.
     */
    @Override
    public void realmSet$veiculoUsuarioPlaca(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.veiculoUsuarioPlacaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.veiculoUsuarioPlacaColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.veiculoUsuarioPlacaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.veiculoUsuarioPlacaColKey, value);
        }
    }

    /**
     * Nullable STRING, returned straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$enderecoLogradouro() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enderecoLogradouroColKey);
    }

    /**
     * Null and non-null values take separate native calls because a string column cannot hold null
     * through setString.
     */
    @Override
    public void realmSet$enderecoLogradouro(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enderecoLogradouroColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enderecoLogradouroColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoLogradouroColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enderecoLogradouroColKey, value);
        }
    }

    /**
     * Kept as a STRING, not an INTEGER, so values that are not purely digits can be stored and are
     * returned unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$enderecoNumero() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enderecoNumeroColKey);
    }

    /**
     * Same nullable-string write pattern: setNull for null, setString otherwise, on both the
     * construction and normal paths.
     */
    @Override
    public void realmSet$enderecoNumero(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enderecoNumeroColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enderecoNumeroColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoNumeroColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enderecoNumeroColKey, value);
        }
    }

    /**
     * Nullable STRING returned after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$enderecoBairro() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enderecoBairroColKey);
    }

    /**
     * Null clears the column; otherwise the text is stored unchanged.
     */
    @Override
    public void realmSet$enderecoBairro(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enderecoBairroColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enderecoBairroColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoBairroColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enderecoBairroColKey, value);
        }
    }

    /**
     * Required DOUBLE read with getDouble; there is no null state to handle.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * NaN or infinite values pass through unchanged, since no range check on the coordinate is
     * made on either path.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Required DOUBLE; like latitude it is read directly with no null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Stored unchanged on both paths; latitude and longitude are written independently, so a
     * caller can leave the pair half-updated.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Nullable STRING returned directly after validation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$estado() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.estadoColKey);
    }

    /**
     * Null clears the column; any other value is stored as given.
     */
    @Override
    public void realmSet$estado(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estadoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.estadoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estadoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.estadoColKey, value);
        }
    }

    /**
     * Nullable STRING returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cidadeNome() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cidadeNomeColKey);
    }

    /**
     * Null clears the column; otherwise the text is stored.
     */
    @Override
    public void realmSet$cidadeNome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cidadeNomeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cidadeNomeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cidadeNomeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cidadeNomeColKey, value);
        }
    }

    /**
     * Returned as plain text; this getter does no time-zone parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    /**
     * The zone text is stored as given, with no check that it names a real zone; null clears the
     * column.
     */
    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
        }
    }

    /**
     * Nullable STRING returned directly after validation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$informacaoAdicional() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.informacaoAdicionalColKey);
    }

    /**
     * Null clears the column; any other string, of any length, is stored as given.
     */
    @Override
    public void realmSet$informacaoAdicional(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informacaoAdicionalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.informacaoAdicionalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.informacaoAdicionalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.informacaoAdicionalColKey, value);
        }
    }

    /**
     * Nullable DATE; an empty column yields null thanks to the isNull guard before getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dataUltimaAtualizacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataUltimaAtualizacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataUltimaAtualizacaoColKey);
    }

    /**
     * Not set automatically on other writes; it changes only when this setter or a bulk helper
     * writes it explicitly.
     */
    @Override
    public void realmSet$dataUltimaAtualizacao(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataUltimaAtualizacaoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dataUltimaAtualizacaoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataUltimaAtualizacaoColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataUltimaAtualizacaoColKey, value);
        }
    }

    /**
     * Nullable STRING, returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$motivoCancelamento() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.motivoCancelamentoColKey);
    }

    /**
     * Null clears the column, and callers can rely on that to represent "no cancellation reason"
     * when re-saving.
     */
    @Override
    public void realmSet$motivoCancelamento(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.motivoCancelamentoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.motivoCancelamentoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.motivoCancelamentoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.motivoCancelamentoColKey, value);
        }
    }

    /**
     * The column is a 64-bit INTEGER but the accessor is int, so the read is narrowed; a stored
     * 4294967297 would come back as 1, since only the low 32 bits survive the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalCartoes() {
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast here is the narrowing step; setters in this class only ever write int
        // values, so their own writes round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalCartoesColKey);
    }

    /**
     * The int is widened to long when stored, so -1 is stored as -1 and any int value survives a
     * later read.
     */
    @Override
    public void realmSet$totalCartoes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalCartoesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalCartoesColKey, value);
    }

    /**
     * Required INTEGER narrowed to int on read, the same way as totalCartoes.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$duracaoCartao() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.duracaoCartaoColKey);
    }

    /**
     * Widened to long on write; zero and negative durations are accepted unchanged.
     */
    @Override
    public void realmSet$duracaoCartao(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.duracaoCartaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.duracaoCartaoColKey, value);
    }

    /**
     * Required DOUBLE read directly; a monetary value held as a double carries the usual binary
     * rounding, e.g. 0.1 is stored as the nearest double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$valorCartao() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valorCartaoColKey);
    }

    /**
     * Stored unchanged on both paths, with no rounding or range check.
     */
    @Override
    public void realmSet$valorCartao(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valorCartaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valorCartaoColKey, value);
    }

    /**
     * Required INTEGER narrowed to int on read, like the other int counters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$tempoAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tempoAtivacaoColKey);
    }

    /**
     * Widened to long on write; any int value, including negatives, is stored.
     */
    @Override
    public void realmSet$tempoAtivacao(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tempoAtivacaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tempoAtivacaoColKey, value);
    }

    /**
     * Required DOUBLE read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$valorTempo() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valorTempoColKey);
    }

    /**
     * Stored unchanged; no relation to tempoAtivacao or valorCartao is computed or checked here.
     */
    @Override
    public void realmSet$valorTempo(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valorTempoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valorTempoColKey, value);
    }

    /**
     * Nullable STRING returned directly; despite being an identifier it is not the primary key and
     * is neither indexed nor unique.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ssaAtivacaoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ssaAtivacaoIdColKey);
    }

    /**
     * Null clears the column; duplicate values across rows are allowed, since the schema marks no
     * uniqueness for this column.
     */
    @Override
    public void realmSet$ssaAtivacaoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ssaAtivacaoIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ssaAtivacaoIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ssaAtivacaoIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ssaAtivacaoIdColKey, value);
        }
    }

    /**
     * Nullable STRING; kept as text, so values that are not purely numeric survive unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numeroVaga() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numeroVagaColKey);
    }

    /**
     * Null clears the column; otherwise the text is stored as given.
     */
    @Override
    public void realmSet$numeroVaga(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroVagaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numeroVagaColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroVagaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numeroVagaColKey, value);
        }
    }

    /**
     * Declares the 28 persisted properties in the same order as the ColumnInfo keys, and the 28
     * given to the builder matches that count. idRealm is the primary key but not REQUIRED, so a
     * null key is legal, which is why every lookup has a findFirstNull branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AtivacaoHistorico", false, 28, 0);
        builder.addPersistedProperty(NO_ALIAS, "idRealm", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED,
                !Property.REQUIRED);
        // Every INTEGER and DOUBLE property is REQUIRED, matching the primitive long, int and
        // double accessors, while every STRING and DATE property is nullable; changing one without
        // the other would make the getters or the null branches disagree with the table.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "codigo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tipoRegra", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ativacaoAnteriorId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contaUsuarioId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataCriacao", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataAtivacao", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataFinalAtivacao", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "veiculoUsuarioPlaca", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enderecoLogradouro", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enderecoNumero", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enderecoBairro", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "estado", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cidadeNome", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "timeZone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "informacaoAdicional", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataUltimaAtualizacao", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "motivoCancelamento", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalCartoes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "duracaoCartao", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "valorCartao", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tempoAtivacao", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "valorTempo", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ssaAtivacaoId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "numeroVaga", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so repeated calls share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info for the given schema; callers must rebuild it whenever the schema
     * they read from changes.
     */
    public static AtivacaoHistoricoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AtivacaoHistoricoColumnInfo(schemaInfo);
    }

    /**
     * Same string as the internal class name used in the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "AtivacaoHistorico";
    }

    /**
     * Exposes the internal table class name as a constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AtivacaoHistorico";
    }

    /**
     * Imports one JSONObject. With update set, an existing row with the same idRealm is bound to a
     * proxy; otherwise a new object carrying the key is created. Each key present in the JSON is
     * then written through the proxy setters, so absent keys leave stored values untouched,
     * explicit nulls clear nullable fields, and nulls for required fields throw.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.historico.AtivacaoHistorico createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
            final long pkColumnKey = ((AtivacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class)).idRealmColKey;
            long rowIndex = Table.NO_MATCH;
            // A null key in the JSON searches for the row whose primary key is null rather than
            // for a string.
            if (json.isNull("idRealm")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("idRealm"));
            }
            // Only a match binds a proxy; with no match obj stays null and the create path below
            // runs instead.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failure while constructing cannot leave
                // this row bound for the next proxy created on the same thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; creating needs the key, so an object
            // without idRealm fails here before anything is written.
            if (!json.has("idRealm")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idRealm'.");
            }
            if (json.isNull("idRealm")) {
                // The key is handed to createObjectInternal so the row exists with it from the
                // start; the setter for idRealm would refuse it afterwards.
                obj = (io.realm.br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.historico.AtivacaoHistorico.class, null, true, excludeFields);
            } else {
                obj = (io.realm.br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.historico.AtivacaoHistorico.class, json.getString("idRealm"), true, excludeFields);
            }
        }

        // Writes go through the proxy interface, so they reach the managed row; the proxy is
        // already constructed, so every setter takes its write-through path.
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface objProxy = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) obj;
        // Required integer: a present null throws, an absent key leaves the current value
        // untouched, and any other value is read with getLong.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        // Nullable string: a JSON null clears the column, and any other value is read with
        // getString.
        if (json.has("codigo")) {
            if (json.isNull("codigo")) {
                objProxy.realmSet$codigo(null);
            } else {
                objProxy.realmSet$codigo((java.lang.String) json.getString("codigo"));
            }
        }
        if (json.has("tipoRegra")) {
            if (json.isNull("tipoRegra")) {
                objProxy.realmSet$tipoRegra(null);
            } else {
                objProxy.realmSet$tipoRegra((java.lang.String) json.getString("tipoRegra"));
            }
        }
        // Required integer with the same rule as id; the exception is thrown after earlier fields
        // have already been written to the row.
        if (json.has("ativacaoAnteriorId")) {
            if (json.isNull("ativacaoAnteriorId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ativacaoAnteriorId' to null.");
            } else {
                objProxy.realmSet$ativacaoAnteriorId((long) json.getLong("ativacaoAnteriorId"));
            }
        }
        // Required integer; null is refused, an absent key keeps the stored value.
        if (json.has("contaUsuarioId")) {
            if (json.isNull("contaUsuarioId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contaUsuarioId' to null.");
            } else {
                objProxy.realmSet$contaUsuarioId((long) json.getLong("contaUsuarioId"));
            }
        }
        // Dates accept two encodings: a string value is parsed by JsonUtils.stringToDate, and
        // anything else is read as milliseconds since the epoch, so 1500 becomes a Date 1500 ms
        // after it.
        if (json.has("dataCriacao")) {
            if (json.isNull("dataCriacao")) {
                objProxy.realmSet$dataCriacao(null);
            } else {
                Object timestamp = json.get("dataCriacao");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataCriacao(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataCriacao(new Date(json.getLong("dataCriacao")));
                }
            }
        }
        // Same two encodings as dataCriacao; a JSON null clears the date.
        if (json.has("dataAtivacao")) {
            if (json.isNull("dataAtivacao")) {
                objProxy.realmSet$dataAtivacao(null);
            } else {
                Object timestamp = json.get("dataAtivacao");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataAtivacao(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataAtivacao(new Date(json.getLong("dataAtivacao")));
                }
            }
        }
        // String or millisecond number, as above; null clears the column.
        if (json.has("dataFinalAtivacao")) {
            if (json.isNull("dataFinalAtivacao")) {
                objProxy.realmSet$dataFinalAtivacao(null);
            } else {
                Object timestamp = json.get("dataFinalAtivacao");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataFinalAtivacao(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataFinalAtivacao(new Date(json.getLong("dataFinalAtivacao")));
                }
            }
        }
        // Nullable string copied as given.
        if (json.has("veiculoUsuarioPlaca")) {
            if (json.isNull("veiculoUsuarioPlaca")) {
                objProxy.realmSet$veiculoUsuarioPlaca(null);
            } else {
                objProxy.realmSet$veiculoUsuarioPlaca((java.lang.String) json.getString("veiculoUsuarioPlaca"));
            }
        }
        if (json.has("enderecoLogradouro")) {
            if (json.isNull("enderecoLogradouro")) {
                objProxy.realmSet$enderecoLogradouro(null);
            } else {
                objProxy.realmSet$enderecoLogradouro((java.lang.String) json.getString("enderecoLogradouro"));
            }
        }
        if (json.has("enderecoNumero")) {
            if (json.isNull("enderecoNumero")) {
                objProxy.realmSet$enderecoNumero(null);
            } else {
                objProxy.realmSet$enderecoNumero((java.lang.String) json.getString("enderecoNumero"));
            }
        }
        if (json.has("enderecoBairro")) {
            if (json.isNull("enderecoBairro")) {
                objProxy.realmSet$enderecoBairro(null);
            } else {
                objProxy.realmSet$enderecoBairro((java.lang.String) json.getString("enderecoBairro"));
            }
        }
        // Required double: null throws; otherwise getDouble supplies the value.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // Required double with the same null rule as latitude.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("estado")) {
            if (json.isNull("estado")) {
                objProxy.realmSet$estado(null);
            } else {
                objProxy.realmSet$estado((java.lang.String) json.getString("estado"));
            }
        }
        if (json.has("cidadeNome")) {
            if (json.isNull("cidadeNome")) {
                objProxy.realmSet$cidadeNome(null);
            } else {
                objProxy.realmSet$cidadeNome((java.lang.String) json.getString("cidadeNome"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                objProxy.realmSet$timeZone(null);
            } else {
                objProxy.realmSet$timeZone((java.lang.String) json.getString("timeZone"));
            }
        }
        if (json.has("informacaoAdicional")) {
            if (json.isNull("informacaoAdicional")) {
                objProxy.realmSet$informacaoAdicional(null);
            } else {
                objProxy.realmSet$informacaoAdicional((java.lang.String) json.getString("informacaoAdicional"));
            }
        }
        // String or millisecond number, as for the other dates; a null clears the column.
        if (json.has("dataUltimaAtualizacao")) {
            if (json.isNull("dataUltimaAtualizacao")) {
                objProxy.realmSet$dataUltimaAtualizacao(null);
            } else {
                Object timestamp = json.get("dataUltimaAtualizacao");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataUltimaAtualizacao(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataUltimaAtualizacao(new Date(json.getLong("dataUltimaAtualizacao")));
                }
            }
        }
        if (json.has("motivoCancelamento")) {
            if (json.isNull("motivoCancelamento")) {
                objProxy.realmSet$motivoCancelamento(null);
            } else {
                objProxy.realmSet$motivoCancelamento((java.lang.String) json.getString("motivoCancelamento"));
            }
        }
        // Required int read with getInt; a present null throws.
        if (json.has("totalCartoes")) {
            if (json.isNull("totalCartoes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCartoes' to null.");
            } else {
                objProxy.realmSet$totalCartoes((int) json.getInt("totalCartoes"));
            }
        }
        // Required int; a present null throws, an absent key keeps the stored value.
        if (json.has("duracaoCartao")) {
            if (json.isNull("duracaoCartao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duracaoCartao' to null.");
            } else {
                objProxy.realmSet$duracaoCartao((int) json.getInt("duracaoCartao"));
            }
        }
        // Required double; a present null throws.
        if (json.has("valorCartao")) {
            if (json.isNull("valorCartao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valorCartao' to null.");
            } else {
                objProxy.realmSet$valorCartao((double) json.getDouble("valorCartao"));
            }
        }
        // Required int; null is refused.
        if (json.has("tempoAtivacao")) {
            if (json.isNull("tempoAtivacao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tempoAtivacao' to null.");
            } else {
                objProxy.realmSet$tempoAtivacao((int) json.getInt("tempoAtivacao"));
            }
        }
        // Required double; null is refused.
        if (json.has("valorTempo")) {
            if (json.isNull("valorTempo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valorTempo' to null.");
            } else {
                objProxy.realmSet$valorTempo((double) json.getDouble("valorTempo"));
            }
        }
        // Nullable string; null clears the column.
        if (json.has("ssaAtivacaoId")) {
            if (json.isNull("ssaAtivacaoId")) {
                objProxy.realmSet$ssaAtivacaoId(null);
            } else {
                objProxy.realmSet$ssaAtivacaoId((java.lang.String) json.getString("ssaAtivacaoId"));
            }
        }
        // Last field; any JSON keys not handled above are silently ignored by this method.
        if (json.has("numeroVaga")) {
            if (json.isNull("numeroVaga")) {
                objProxy.realmSet$numeroVaga(null);
            } else {
                objProxy.realmSet$numeroVaga((java.lang.String) json.getString("numeroVaga"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created, not an unmanaged copy.
        return obj;
    }

    /**
     * Streams one JSON object into a fresh unmanaged AtivacaoHistorico, then hands it to
     * copyToRealmOrUpdate. The whole object is read before anything touches the realm, so a
     * failure mid-stream, such as a null for a required field, leaves the realm unchanged.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.historico.AtivacaoHistorico createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the idRealm name is seen, even with a null value, and checked only after
        // the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance rather than a proxy; its setters are reached through the proxy
        // interface cast below.
        final br.com.ralretec.android.model.historico.AtivacaoHistorico obj = new br.com.ralretec.android.model.historico.AtivacaoHistorico();
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface objProxy = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idRealm")) {
                // A null key is recorded as null and still counts as present for the primary-key
                // check.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idRealm((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idRealm(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                // Required long; a null token is consumed first and then rejected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("codigo")) {
                // Nullable string: a null token is skipped and the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codigo((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codigo(null);
                }
            } else if (name.equals("tipoRegra")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tipoRegra((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tipoRegra(null);
                }
            } else if (name.equals("ativacaoAnteriorId")) {
                // Required long; a null token throws after being skipped.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ativacaoAnteriorId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ativacaoAnteriorId' to null.");
                }
            } else if (name.equals("contaUsuarioId")) {
                // Required long with the same null rule.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contaUsuarioId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contaUsuarioId' to null.");
                }
            } else if (name.equals("dataCriacao")) {
                // Three token cases: NULL clears the date, NUMBER is taken as milliseconds, and
                // anything else is parsed as a date string. Only timestamps of 0 or more are
                // applied, so -1 or any lower number is consumed but leaves the field as it was.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataCriacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataCriacao(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataCriacao(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dataAtivacao")) {
                // Same three token cases as dataCriacao, including the rule that a number below 0
                // is read but not applied.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataAtivacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataAtivacao(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataAtivacao(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dataFinalAtivacao")) {
                // NULL clears, a number of 0 or more becomes a Date, a negative number is ignored,
                // and a string is parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataFinalAtivacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataFinalAtivacao(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataFinalAtivacao(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("veiculoUsuarioPlaca")) {
                // Nullable string; null tokens are skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$veiculoUsuarioPlaca((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$veiculoUsuarioPlaca(null);
                }
            } else if (name.equals("enderecoLogradouro")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enderecoLogradouro((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enderecoLogradouro(null);
                }
            } else if (name.equals("enderecoNumero")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enderecoNumero((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enderecoNumero(null);
                }
            } else if (name.equals("enderecoBairro")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enderecoBairro((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enderecoBairro(null);
                }
            } else if (name.equals("latitude")) {
                // Required double; a null token is consumed and then rejected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                }
            } else if (name.equals("longitude")) {
                // Required double with the same null rule as latitude.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                }
            } else if (name.equals("estado")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$estado((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$estado(null);
                }
            } else if (name.equals("cidadeNome")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cidadeNome((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cidadeNome(null);
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeZone((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeZone(null);
                }
            } else if (name.equals("informacaoAdicional")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$informacaoAdicional((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$informacaoAdicional(null);
                }
            } else if (name.equals("dataUltimaAtualizacao")) {
                // Same date handling as the other three dates: negative numbers are read and
                // discarded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataUltimaAtualizacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataUltimaAtualizacao(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataUltimaAtualizacao(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("motivoCancelamento")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$motivoCancelamento((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$motivoCancelamento(null);
                }
            } else if (name.equals("totalCartoes")) {
                // Required int read with nextInt; null throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalCartoes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCartoes' to null.");
                }
            } else if (name.equals("duracaoCartao")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duracaoCartao((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duracaoCartao' to null.");
                }
            } else if (name.equals("valorCartao")) {
                // Required double read with nextDouble; null throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valorCartao((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valorCartao' to null.");
                }
            } else if (name.equals("tempoAtivacao")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tempoAtivacao((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tempoAtivacao' to null.");
                }
            } else if (name.equals("valorTempo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valorTempo((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valorTempo' to null.");
                }
            } else if (name.equals("ssaAtivacaoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ssaAtivacaoId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ssaAtivacaoId(null);
                }
            } else if (name.equals("numeroVaga")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numeroVaga((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numeroVaga(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object with no key is read completely before being
        // rejected and nothing is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idRealm'.");
        }
        // Persists the unmanaged object; the returned value is the managed instance, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the row and column info are placed in the thread's object
     * context just long enough for the constructor to pick them up, then cleared so the next proxy
     * does not inherit them.
     */
    static br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class), false, Collections.<String>emptyList());
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy obj = new io.realm.br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. Already-managed objects from the same file come
     * back unchanged, cached sources return their earlier result, a key match with update set
     * overwrites that row, and everything else is copied into a new row.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.historico.AtivacaoHistorico copyOrUpdate(Realm realm, AtivacaoHistoricoColumnInfo columnInfo, br.com.ralretec.android.model.historico.AtivacaoHistorico object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unfrozen managed objects are checked for ownership first; frozen ones skip this check
        // and fall through to the cache, lookup and copy steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object owned by another thread is rejected before any lookup or write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already stored, so it is returned with
                // no write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps sources already handled in this operation to their managed results, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.historico.AtivacaoHistorico) cachedRealmObject;
        }

        br.com.ralretec.android.model.historico.AtivacaoHistorico realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key decides the target row; a null key searches for the row
        // whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
            final long pkColumnKey = columnInfo.idRealmColKey;
            String value = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$idRealm();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No matching row turns the update into a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy();
                    // Cached before update runs, so the same source met again during this
                    // operation returns this proxy instead of being processed twice.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Found rows are overwritten by update, and all other cases become a new row through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject in one OsObjectBuilder pass, wraps it
     * with newProxyInstance and caches it under the source object.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.historico.AtivacaoHistorico copy(Realm realm, AtivacaoHistoricoColumnInfo columnInfo, br.com.ralretec.android.model.historico.AtivacaoHistorico newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns the earlier result, so no second row
        // is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.historico.AtivacaoHistorico) cachedRealmObject;
        }

        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) newObject;

        Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        // The import flags are handed to the builder unchanged and affect how it writes the
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idRealmColKey, realmObjectSource.realmGet$idRealm());
        // The builder receives every column, including nulls for nullable fields, so the new row
        // reflects the source exactly.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.codigoColKey, realmObjectSource.realmGet$codigo());
        builder.addString(columnInfo.tipoRegraColKey, realmObjectSource.realmGet$tipoRegra());
        builder.addInteger(columnInfo.ativacaoAnteriorIdColKey, realmObjectSource.realmGet$ativacaoAnteriorId());
        builder.addInteger(columnInfo.contaUsuarioIdColKey, realmObjectSource.realmGet$contaUsuarioId());
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataAtivacaoColKey, realmObjectSource.realmGet$dataAtivacao());
        builder.addDate(columnInfo.dataFinalAtivacaoColKey, realmObjectSource.realmGet$dataFinalAtivacao());
        builder.addString(columnInfo.veiculoUsuarioPlacaColKey, realmObjectSource.realmGet$veiculoUsuarioPlaca());
        builder.addString(columnInfo.enderecoLogradouroColKey, realmObjectSource.realmGet$enderecoLogradouro());
        builder.addString(columnInfo.enderecoNumeroColKey, realmObjectSource.realmGet$enderecoNumero());
        builder.addString(columnInfo.enderecoBairroColKey, realmObjectSource.realmGet$enderecoBairro());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.estadoColKey, realmObjectSource.realmGet$estado());
        builder.addString(columnInfo.cidadeNomeColKey, realmObjectSource.realmGet$cidadeNome());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.informacaoAdicionalColKey, realmObjectSource.realmGet$informacaoAdicional());
        builder.addDate(columnInfo.dataUltimaAtualizacaoColKey, realmObjectSource.realmGet$dataUltimaAtualizacao());
        builder.addString(columnInfo.motivoCancelamentoColKey, realmObjectSource.realmGet$motivoCancelamento());
        builder.addInteger(columnInfo.totalCartoesColKey, realmObjectSource.realmGet$totalCartoes());
        builder.addInteger(columnInfo.duracaoCartaoColKey, realmObjectSource.realmGet$duracaoCartao());
        builder.addDouble(columnInfo.valorCartaoColKey, realmObjectSource.realmGet$valorCartao());
        builder.addInteger(columnInfo.tempoAtivacaoColKey, realmObjectSource.realmGet$tempoAtivacao());
        builder.addDouble(columnInfo.valorTempoColKey, realmObjectSource.realmGet$valorTempo());
        builder.addString(columnInfo.ssaAtivacaoIdColKey, realmObjectSource.realmGet$ssaAtivacaoId());
        builder.addString(columnInfo.numeroVagaColKey, realmObjectSource.realmGet$numeroVaga());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The builder has already created the row; newProxyInstance only binds a proxy to it.
        io.realm.br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation, so later references to the same source in this operation resolve
        // to this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls without creating a proxy,
     * returning the row's object key. A managed object from the same file returns its own key; an
     * existing row with the same idRealm raises a duplicate-key exception rather than being
     * overwritten.
     */
    public static long insert(Realm realm, br.com.ralretec.android.model.historico.AtivacaoHistorico object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        // The native table pointer is read once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        AtivacaoHistoricoColumnInfo columnInfo = (AtivacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        long pkColumnKey = columnInfo.idRealmColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$idRealm();
        // A null key searches for the row whose key is null, so only one object with a null
        // idRealm can be inserted.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The row is created with its key before the other columns are set, so the key column is
        // filled from the start.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key already present is a duplicate for insert, and nothing else is written for
            // this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source to object key before the columns are filled; the bulk overload checks
        // this map to skip objects already written.
        cache.put(object, rowIndex);
        // Required values are written unconditionally, because a primitive getter always yields a
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$codigo = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$codigo();
        // Null strings and dates are skipped rather than written as null: the row is brand new, so
        // the column keeps the value it was created with.
        if (realmGet$codigo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
        }
        String realmGet$tipoRegra = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tipoRegra();
        if (realmGet$tipoRegra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$contaUsuarioId(), false);
        java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            // Dates are stored as the milliseconds from getTime, the same number the JSON
            // importers accept.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
        }
        java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataAtivacao();
        if (realmGet$dataAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, rowIndex, realmGet$dataAtivacao.getTime(), false);
        }
        java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
        if (realmGet$dataFinalAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, rowIndex, realmGet$dataFinalAtivacao.getTime(), false);
        }
        String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
        if (realmGet$veiculoUsuarioPlaca != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, rowIndex, realmGet$veiculoUsuarioPlaca, false);
        }
        String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoLogradouro();
        if (realmGet$enderecoLogradouro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, rowIndex, realmGet$enderecoLogradouro, false);
        }
        String realmGet$enderecoNumero = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoNumero();
        if (realmGet$enderecoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, rowIndex, realmGet$enderecoNumero, false);
        }
        String realmGet$enderecoBairro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoBairro();
        if (realmGet$enderecoBairro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, rowIndex, realmGet$enderecoBairro, false);
        }
        // Doubles are written unconditionally, like the required integers.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$estado = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, rowIndex, realmGet$estado, false);
        }
        String realmGet$cidadeNome = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$cidadeNome();
        if (realmGet$cidadeNome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidadeNomeColKey, rowIndex, realmGet$cidadeNome, false);
        }
        String realmGet$timeZone = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        }
        String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$informacaoAdicional();
        if (realmGet$informacaoAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, rowIndex, realmGet$informacaoAdicional, false);
        }
        java.util.Date realmGet$dataUltimaAtualizacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataUltimaAtualizacao();
        if (realmGet$dataUltimaAtualizacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
        }
        String realmGet$motivoCancelamento = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$motivoCancelamento();
        if (realmGet$motivoCancelamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.motivoCancelamentoColKey, rowIndex, realmGet$motivoCancelamento, false);
        }
        // The int counters are widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$totalCartoes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.duracaoCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$duracaoCartao(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorCartao(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tempoAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tempoAtivacao(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorTempoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorTempo(), false);
        String realmGet$ssaAtivacaoId = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ssaAtivacaoId();
        if (realmGet$ssaAtivacaoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssaAtivacaoIdColKey, rowIndex, realmGet$ssaAtivacaoId, false);
        }
        String realmGet$numeroVaga = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$numeroVaga();
        if (realmGet$numeroVaga != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, rowIndex, realmGet$numeroVaga, false);
        }
        // The returned key identifies the new row, not a position in any result list.
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, with the table, pointer and column
     * info resolved once for the whole batch; objects already present in cache, including ones
     * seen earlier in this iterator, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoHistoricoColumnInfo columnInfo = (AtivacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        long pkColumnKey = columnInfo.idRealmColKey;
        br.com.ralretec.android.model.historico.AtivacaoHistorico object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.historico.AtivacaoHistorico) objects.next();
            // Identical instances later in the iterator are skipped, so each source object
            // produces at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    // A managed object from the same file only has its existing key recorded and
                    // is not copied.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$idRealm();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate throws in the middle of the batch; rows for earlier objects have
                    // already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the columns are filled, so a repeat of this object later in the
                // iterator is skipped.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$codigo = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$codigo();
                if (realmGet$codigo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
                }
                String realmGet$tipoRegra = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tipoRegra();
                if (realmGet$tipoRegra != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$contaUsuarioId(), false);
                java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataCriacao();
                if (realmGet$dataCriacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
                }
                java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataAtivacao();
                if (realmGet$dataAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, rowIndex, realmGet$dataAtivacao.getTime(), false);
                }
                java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
                if (realmGet$dataFinalAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, rowIndex, realmGet$dataFinalAtivacao.getTime(), false);
                }
                String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
                if (realmGet$veiculoUsuarioPlaca != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, rowIndex, realmGet$veiculoUsuarioPlaca, false);
                }
                String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoLogradouro();
                if (realmGet$enderecoLogradouro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, rowIndex, realmGet$enderecoLogradouro, false);
                }
                String realmGet$enderecoNumero = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoNumero();
                if (realmGet$enderecoNumero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, rowIndex, realmGet$enderecoNumero, false);
                }
                String realmGet$enderecoBairro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoBairro();
                if (realmGet$enderecoBairro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, rowIndex, realmGet$enderecoBairro, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$longitude(), false);
                String realmGet$estado = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$estado();
                if (realmGet$estado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, rowIndex, realmGet$estado, false);
                }
                String realmGet$cidadeNome = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$cidadeNome();
                if (realmGet$cidadeNome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cidadeNomeColKey, rowIndex, realmGet$cidadeNome, false);
                }
                String realmGet$timeZone = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
                }
                String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$informacaoAdicional();
                if (realmGet$informacaoAdicional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, rowIndex, realmGet$informacaoAdicional, false);
                }
                java.util.Date realmGet$dataUltimaAtualizacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataUltimaAtualizacao();
                if (realmGet$dataUltimaAtualizacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
                }
                String realmGet$motivoCancelamento = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$motivoCancelamento();
                if (realmGet$motivoCancelamento != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.motivoCancelamentoColKey, rowIndex, realmGet$motivoCancelamento, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$totalCartoes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.duracaoCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$duracaoCartao(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorCartao(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tempoAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tempoAtivacao(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorTempoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorTempo(), false);
                String realmGet$ssaAtivacaoId = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ssaAtivacaoId();
                if (realmGet$ssaAtivacaoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ssaAtivacaoIdColKey, rowIndex, realmGet$ssaAtivacaoId, false);
                }
                String realmGet$numeroVaga = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$numeroVaga();
                if (realmGet$numeroVaga != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, rowIndex, realmGet$numeroVaga, false);
                }
            }
        }
    }

    /**
     * Upsert: reuses the row whose idRealm matches or creates one, then overwrites every column.
     * Unlike insert, null values are written as explicit nulls, because an existing row may still
     * hold older non-null values.
     */
    public static long insertOrUpdate(Realm realm, br.com.ralretec.android.model.historico.AtivacaoHistorico object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoHistoricoColumnInfo columnInfo = (AtivacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        long pkColumnKey = columnInfo.idRealmColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$idRealm();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no else branch: a matching key reuses the row instead of raising a duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached with the reused or new key, so repeated sources in a batch resolve to the same
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$codigo = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$codigo();
        if (realmGet$codigo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
        } else {
            // Clearing matters here: skipping the write, as insert does, would keep a stale codigo
            // on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.codigoColKey, rowIndex, false);
        }
        String realmGet$tipoRegra = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tipoRegra();
        if (realmGet$tipoRegra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$contaUsuarioId(), false);
        java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            // A null date clears the column, for the same reason as the strings.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, false);
        }
        java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataAtivacao();
        if (realmGet$dataAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, rowIndex, realmGet$dataAtivacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataAtivacaoColKey, rowIndex, false);
        }
        java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
        if (realmGet$dataFinalAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, rowIndex, realmGet$dataFinalAtivacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, rowIndex, false);
        }
        String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
        if (realmGet$veiculoUsuarioPlaca != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, rowIndex, realmGet$veiculoUsuarioPlaca, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, rowIndex, false);
        }
        String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoLogradouro();
        if (realmGet$enderecoLogradouro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, rowIndex, realmGet$enderecoLogradouro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoLogradouroColKey, rowIndex, false);
        }
        String realmGet$enderecoNumero = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoNumero();
        if (realmGet$enderecoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, rowIndex, realmGet$enderecoNumero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoNumeroColKey, rowIndex, false);
        }
        String realmGet$enderecoBairro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoBairro();
        if (realmGet$enderecoBairro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, rowIndex, realmGet$enderecoBairro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoBairroColKey, rowIndex, false);
        }
        // Required doubles always overwrite the row's values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$estado = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, rowIndex, realmGet$estado, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estadoColKey, rowIndex, false);
        }
        String realmGet$cidadeNome = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$cidadeNome();
        if (realmGet$cidadeNome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidadeNomeColKey, rowIndex, realmGet$cidadeNome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cidadeNomeColKey, rowIndex, false);
        }
        String realmGet$timeZone = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
        }
        String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$informacaoAdicional();
        if (realmGet$informacaoAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, rowIndex, realmGet$informacaoAdicional, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalColKey, rowIndex, false);
        }
        java.util.Date realmGet$dataUltimaAtualizacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataUltimaAtualizacao();
        if (realmGet$dataUltimaAtualizacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, false);
        }
        String realmGet$motivoCancelamento = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$motivoCancelamento();
        if (realmGet$motivoCancelamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.motivoCancelamentoColKey, rowIndex, realmGet$motivoCancelamento, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.motivoCancelamentoColKey, rowIndex, false);
        }
        // The int counters are widened to long and always overwrite the row.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$totalCartoes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.duracaoCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$duracaoCartao(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorCartao(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tempoAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tempoAtivacao(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorTempoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorTempo(), false);
        String realmGet$ssaAtivacaoId = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ssaAtivacaoId();
        if (realmGet$ssaAtivacaoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssaAtivacaoIdColKey, rowIndex, realmGet$ssaAtivacaoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ssaAtivacaoIdColKey, rowIndex, false);
        }
        String realmGet$numeroVaga = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$numeroVaga();
        if (realmGet$numeroVaga != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, rowIndex, realmGet$numeroVaga, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroVagaColKey, rowIndex, false);
        }
        // Returns the key of the row that now holds the values, new or reused.
        return rowIndex;
    }

    /**
     * Batch form of the single upsert: per element it either records the key of a same-file
     * managed object or finds or creates the row and overwrites every column, clearing nullable
     * ones when the source value is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoHistoricoColumnInfo columnInfo = (AtivacaoHistoricoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        long pkColumnKey = columnInfo.idRealmColKey;
        br.com.ralretec.android.model.historico.AtivacaoHistorico object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.historico.AtivacaoHistorico) objects.next();
            // Objects already handled in this batch, or by an earlier call sharing the same cache,
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$idRealm();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A matching key reuses the row; nothing in this loop throws for duplicates.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$codigo = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$codigo();
                if (realmGet$codigo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codigoColKey, rowIndex, realmGet$codigo, false);
                } else {
                    // Cleared explicitly because the reused row may hold a value from an earlier
                    // write.
                    Table.nativeSetNull(tableNativePtr, columnInfo.codigoColKey, rowIndex, false);
                }
                String realmGet$tipoRegra = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tipoRegra();
                if (realmGet$tipoRegra != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$contaUsuarioId(), false);
                java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataCriacao();
                if (realmGet$dataCriacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, false);
                }
                java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataAtivacao();
                if (realmGet$dataAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, rowIndex, realmGet$dataAtivacao.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataAtivacaoColKey, rowIndex, false);
                }
                java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
                if (realmGet$dataFinalAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, rowIndex, realmGet$dataFinalAtivacao.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, rowIndex, false);
                }
                String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
                if (realmGet$veiculoUsuarioPlaca != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, rowIndex, realmGet$veiculoUsuarioPlaca, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, rowIndex, false);
                }
                String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoLogradouro();
                if (realmGet$enderecoLogradouro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, rowIndex, realmGet$enderecoLogradouro, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enderecoLogradouroColKey, rowIndex, false);
                }
                String realmGet$enderecoNumero = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoNumero();
                if (realmGet$enderecoNumero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, rowIndex, realmGet$enderecoNumero, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enderecoNumeroColKey, rowIndex, false);
                }
                String realmGet$enderecoBairro = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$enderecoBairro();
                if (realmGet$enderecoBairro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, rowIndex, realmGet$enderecoBairro, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enderecoBairroColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$longitude(), false);
                String realmGet$estado = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$estado();
                if (realmGet$estado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, rowIndex, realmGet$estado, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estadoColKey, rowIndex, false);
                }
                String realmGet$cidadeNome = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$cidadeNome();
                if (realmGet$cidadeNome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cidadeNomeColKey, rowIndex, realmGet$cidadeNome, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cidadeNomeColKey, rowIndex, false);
                }
                String realmGet$timeZone = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
                }
                String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$informacaoAdicional();
                if (realmGet$informacaoAdicional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, rowIndex, realmGet$informacaoAdicional, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalColKey, rowIndex, false);
                }
                java.util.Date realmGet$dataUltimaAtualizacao = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$dataUltimaAtualizacao();
                if (realmGet$dataUltimaAtualizacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, false);
                }
                String realmGet$motivoCancelamento = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$motivoCancelamento();
                if (realmGet$motivoCancelamento != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.motivoCancelamentoColKey, rowIndex, realmGet$motivoCancelamento, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.motivoCancelamentoColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$totalCartoes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.duracaoCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$duracaoCartao(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorCartaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorCartao(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tempoAtivacaoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$tempoAtivacao(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorTempoColKey, rowIndex, ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$valorTempo(), false);
                String realmGet$ssaAtivacaoId = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$ssaAtivacaoId();
                if (realmGet$ssaAtivacaoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ssaAtivacaoIdColKey, rowIndex, realmGet$ssaAtivacaoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ssaAtivacaoIdColKey, rowIndex, false);
                }
                String realmGet$numeroVaga = ((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) object).realmGet$numeroVaga();
                if (realmGet$numeroVaga != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, rowIndex, realmGet$numeroVaga, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroVagaColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, bounded by depth and deduplicated through
     * cache so the same source maps to one copy.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.historico.AtivacaoHistorico createDetachedCopy(br.com.ralretec.android.model.historico.AtivacaoHistorico realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and one at depth 1 returns null; a null source
        // also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        br.com.ralretec.android.model.historico.AtivacaoHistorico unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new br.com.ralretec.android.model.historico.AtivacaoHistorico();
            // Records the depth of this first visit, so a later visit can tell whether it came
            // from a shallower path.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, cached at depth 2 and reached again at depth 3: the earlier copy is
                // returned as it is.
                return (br.com.ralretec.android.model.historico.AtivacaoHistorico) cachedObject.object;
            }
            // Reached at depth 1 after a visit at depth 2: the same instance is filled again and
            // its minDepth is lowered to 1.
            unmanagedObject = (br.com.ralretec.android.model.historico.AtivacaoHistorico) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface realmSource = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are copied field by field from the managed source; each read goes through the
        // proxy getters and their validity checks, so the source realm must still be open.
        unmanagedCopy.realmSet$idRealm(realmSource.realmGet$idRealm());
        // Primitive fields copy their current value; the Date and String fields copy whatever the
        // getters return.
        unmanagedCopy.realmSet$id(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$id());
        unmanagedCopy.realmSet$codigo(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$codigo());
        unmanagedCopy.realmSet$tipoRegra(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$tipoRegra());
        unmanagedCopy.realmSet$ativacaoAnteriorId(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$ativacaoAnteriorId());
        unmanagedCopy.realmSet$contaUsuarioId(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$contaUsuarioId());
        unmanagedCopy.realmSet$dataCriacao(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$dataCriacao());
        unmanagedCopy.realmSet$dataAtivacao(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$dataAtivacao());
        unmanagedCopy.realmSet$dataFinalAtivacao(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$dataFinalAtivacao());
        unmanagedCopy.realmSet$veiculoUsuarioPlaca(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$veiculoUsuarioPlaca());
        unmanagedCopy.realmSet$enderecoLogradouro(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$enderecoLogradouro());
        unmanagedCopy.realmSet$enderecoNumero(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$enderecoNumero());
        unmanagedCopy.realmSet$enderecoBairro(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$enderecoBairro());
        unmanagedCopy.realmSet$latitude(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$latitude());
        unmanagedCopy.realmSet$longitude(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$longitude());
        unmanagedCopy.realmSet$estado(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$estado());
        unmanagedCopy.realmSet$cidadeNome(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$cidadeNome());
        unmanagedCopy.realmSet$timeZone(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$timeZone());
        unmanagedCopy.realmSet$informacaoAdicional(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$informacaoAdicional());
        unmanagedCopy.realmSet$dataUltimaAtualizacao(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$dataUltimaAtualizacao());
        unmanagedCopy.realmSet$motivoCancelamento(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$motivoCancelamento());
        unmanagedCopy.realmSet$totalCartoes(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$totalCartoes());
        unmanagedCopy.realmSet$duracaoCartao(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$duracaoCartao());
        unmanagedCopy.realmSet$valorCartao(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$valorCartao());
        unmanagedCopy.realmSet$tempoAtivacao(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$tempoAtivacao());
        unmanagedCopy.realmSet$valorTempo(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$valorTempo());
        unmanagedCopy.realmSet$ssaAtivacaoId(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$ssaAtivacaoId());
        // The copy holds the values as they were at copy time and does not follow later changes to
        // the row.
        unmanagedCopy.realmSet$numeroVaga(((br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject).realmGet$numeroVaga());
        // Returns the same unmanaged instance that is stored in the cache.
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the row matched in copyOrUpdate with the values of newObject and
     * returns the same managed instance. idRealm is included; it equals the key that found the
     * row, so the key column does not change.
     */
    static br.com.ralretec.android.model.historico.AtivacaoHistorico update(Realm realm, AtivacaoHistoricoColumnInfo columnInfo, br.com.ralretec.android.model.historico.AtivacaoHistorico realmObject, br.com.ralretec.android.model.historico.AtivacaoHistorico newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.historico.AtivacaoHistorico.class);
        // The import flags are passed to the builder, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idRealmColKey, realmObjectSource.realmGet$idRealm());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.codigoColKey, realmObjectSource.realmGet$codigo());
        builder.addString(columnInfo.tipoRegraColKey, realmObjectSource.realmGet$tipoRegra());
        builder.addInteger(columnInfo.ativacaoAnteriorIdColKey, realmObjectSource.realmGet$ativacaoAnteriorId());
        builder.addInteger(columnInfo.contaUsuarioIdColKey, realmObjectSource.realmGet$contaUsuarioId());
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataAtivacaoColKey, realmObjectSource.realmGet$dataAtivacao());
        builder.addDate(columnInfo.dataFinalAtivacaoColKey, realmObjectSource.realmGet$dataFinalAtivacao());
        builder.addString(columnInfo.veiculoUsuarioPlacaColKey, realmObjectSource.realmGet$veiculoUsuarioPlaca());
        builder.addString(columnInfo.enderecoLogradouroColKey, realmObjectSource.realmGet$enderecoLogradouro());
        builder.addString(columnInfo.enderecoNumeroColKey, realmObjectSource.realmGet$enderecoNumero());
        builder.addString(columnInfo.enderecoBairroColKey, realmObjectSource.realmGet$enderecoBairro());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.estadoColKey, realmObjectSource.realmGet$estado());
        builder.addString(columnInfo.cidadeNomeColKey, realmObjectSource.realmGet$cidadeNome());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.informacaoAdicionalColKey, realmObjectSource.realmGet$informacaoAdicional());
        builder.addDate(columnInfo.dataUltimaAtualizacaoColKey, realmObjectSource.realmGet$dataUltimaAtualizacao());
        builder.addString(columnInfo.motivoCancelamentoColKey, realmObjectSource.realmGet$motivoCancelamento());
        builder.addInteger(columnInfo.totalCartoesColKey, realmObjectSource.realmGet$totalCartoes());
        builder.addInteger(columnInfo.duracaoCartaoColKey, realmObjectSource.realmGet$duracaoCartao());
        builder.addDouble(columnInfo.valorCartaoColKey, realmObjectSource.realmGet$valorCartao());
        builder.addInteger(columnInfo.tempoAtivacaoColKey, realmObjectSource.realmGet$tempoAtivacao());
        builder.addDouble(columnInfo.valorTempoColKey, realmObjectSource.realmGet$valorTempo());
        builder.addString(columnInfo.ssaAtivacaoIdColKey, realmObjectSource.realmGet$ssaAtivacaoId());
        builder.addString(columnInfo.numeroVagaColKey, realmObjectSource.realmGet$numeroVaga());
        // Applies the collected values to the existing row found by primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Invalid proxies print a fixed marker without touching the row. Otherwise each field appears
     * as {name:value}, joined by commas inside "AtivacaoHistorico = proxy[ ... ]", with nulls
     * printed as the word null, e.g. {codigo:null}.
     */
    @Override
    public String toString() {
        // The validity check comes first because every getter below would throw on a closed or
        // deleted object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AtivacaoHistorico = proxy[");
        stringBuilder.append("{idRealm:");
        // Each nullable getter is called twice, once for the test and once for the value, so both
        // reads hit the row.
        stringBuilder.append(realmGet$idRealm() != null ? realmGet$idRealm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codigo:");
        stringBuilder.append(realmGet$codigo() != null ? realmGet$codigo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoRegra:");
        stringBuilder.append(realmGet$tipoRegra() != null ? realmGet$tipoRegra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ativacaoAnteriorId:");
        stringBuilder.append(realmGet$ativacaoAnteriorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contaUsuarioId:");
        stringBuilder.append(realmGet$contaUsuarioId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataCriacao:");
        stringBuilder.append(realmGet$dataCriacao() != null ? realmGet$dataCriacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataAtivacao:");
        stringBuilder.append(realmGet$dataAtivacao() != null ? realmGet$dataAtivacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataFinalAtivacao:");
        stringBuilder.append(realmGet$dataFinalAtivacao() != null ? realmGet$dataFinalAtivacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{veiculoUsuarioPlaca:");
        stringBuilder.append(realmGet$veiculoUsuarioPlaca() != null ? realmGet$veiculoUsuarioPlaca() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enderecoLogradouro:");
        stringBuilder.append(realmGet$enderecoLogradouro() != null ? realmGet$enderecoLogradouro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enderecoNumero:");
        stringBuilder.append(realmGet$enderecoNumero() != null ? realmGet$enderecoNumero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enderecoBairro:");
        stringBuilder.append(realmGet$enderecoBairro() != null ? realmGet$enderecoBairro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estado:");
        stringBuilder.append(realmGet$estado() != null ? realmGet$estado() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cidadeNome:");
        stringBuilder.append(realmGet$cidadeNome() != null ? realmGet$cidadeNome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone() != null ? realmGet$timeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informacaoAdicional:");
        stringBuilder.append(realmGet$informacaoAdicional() != null ? realmGet$informacaoAdicional() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataUltimaAtualizacao:");
        stringBuilder.append(realmGet$dataUltimaAtualizacao() != null ? realmGet$dataUltimaAtualizacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{motivoCancelamento:");
        stringBuilder.append(realmGet$motivoCancelamento() != null ? realmGet$motivoCancelamento() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCartoes:");
        stringBuilder.append(realmGet$totalCartoes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duracaoCartao:");
        stringBuilder.append(realmGet$duracaoCartao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorCartao:");
        stringBuilder.append(realmGet$valorCartao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempoAtivacao:");
        stringBuilder.append(realmGet$tempoAtivacao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorTempo:");
        stringBuilder.append(realmGet$valorTempo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ssaAtivacaoId:");
        stringBuilder.append(realmGet$ssaAtivacaoId() != null ? realmGet$ssaAtivacaoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroVaga:");
        stringBuilder.append(realmGet$numeroVaga() != null ? realmGet$numeroVaga() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to framework helpers such as the same-file checks in copyOrUpdate
     * and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the realm path, table name and object key, so two proxies on the same row of
     * the same file hash equally whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: result = 31 * (31 * (17 * 31 + pathHash) + tableHash) +
        // foldedKey.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; a key of 4294967299 (2^32 + 3) gives (2^32 + 3) XOR 1
        // = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity of the stored row, not of the field values: two proxies are equal only when they
     * share path, frozen state, realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Compares exact runtime classes, so a plain AtivacaoHistorico with identical values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) { return false; }
        br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy aAtivacaoHistorico = (br_com_ralretec_android_model_historico_AtivacaoHistoricoRealmProxy)o;

        BaseRealm otherRealm = aAtivacaoHistorico.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and exactly one null makes the
        // objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        // A frozen and a live proxy on the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Proxies reading different versions of the same realm are unequal even when they point at
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAtivacaoHistorico.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        // Last check: same table and same object key means the same stored row.
        if (proxyState.getRow$realm().getObjectKey() != aAtivacaoHistorico.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }
}
