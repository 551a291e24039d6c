package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.ativacao.AtivacaoCartao;
import br.com.ralretec.android.model.prefeitura.RegraCartao;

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

/**
 * Serves two roles: instances are managed AtivacaoCartao objects whose overridden accessors go
 * through proxyState instead of the inherited fields, and the static members are helpers that work
 * on plain or managed AtivacaoCartao objects. Each instance wraps exactly one row, and equals and
 * hashCode are based on that row's identity, not on field values.
 */
@SuppressWarnings("all")
public class br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy extends AtivacaoCartao
    implements RealmObjectProxy, br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface {

    /**
     * Holds the column key of each of the 33 persisted properties of AtivacaoCartao, found by name
     * in the live schema. The accessors and the static writers index the Row and the native table
     * through these keys. A property added to the model therefore needs a field here, a line in
     * the schema constructor, a line in copy(ColumnInfo, ColumnInfo), and a new count in super(33)
     * and in createExpectedObjectSchemaInfo.
     */
    static final class AtivacaoCartaoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. copyOrUpdate, insert, insertOrUpdate and the JSON
         * importer search this column with findFirstLong or nativeFindFirstInt.
         */
        long idColKey;
        long ativacaoAnteriorIdColKey;
        long veiculoUsuarioPlacaColKey;
        long prefeituraIdColKey;
        long dataCriacaoColKey;
        long dataAtivacaoColKey;
        long dataFinalAtivacaoColKey;
        long ativacaoUUIDColKey;
        long dispositivoUUIDColKey;
        long dispositivoIMEIColKey;
        long ipColKey;
        long informacaoAdicionalColKey;
        long enderecoLogradouroColKey;
        long enderecoNumeroColKey;
        long enderecoBairroColKey;
        long latitudeColKey;
        long longitudeColKey;
        long totalCartoesColKey;
        /**
         * Key of the link column. Unlike the other columns it stores the object key of a
         * RegraCartao row, not a plain value, and it is written with setLink or nativeSetLink.
         */
        long regraCartaoColKey;
        long estadoColKey;
        long regraCartaoIdColKey;
        long valorCartaoIdColKey;
        long horaInicioAtivacaoColKey;
        long estenderColKey;
        long cancelarColKey;
        long comprarColKey;
        long gatewayIdColKey;
        long cartaoCvvColKey;
        long cartaoIdColKey;
        long cartaoNumeroColKey;
        long cartaoDataExpiracaoColKey;
        long cartaoTitularColKey;
        long salvarCartaoColKey;

        /**
         * Resolves every key against the schema passed in. A key is only meaningful for the schema
         * it was read from, so a new instance is built per schema through createColumnInfo.
         */
        AtivacaoCartaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class must match the 33 addColumnDetails calls below and
            // the 33 properties that createExpectedObjectSchemaInfo declares.
            super(33);
            // The lookup uses the class name string "AtivacaoCartao", the same string
            // getSimpleClassName returns. A renamed table would need both changed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AtivacaoCartao");
            // Each call takes the Java field name and the column name, which are the same string
            // throughout this class, and returns the key found for that property in
            // objectSchemaInfo.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.ativacaoAnteriorIdColKey = this.addColumnDetails("ativacaoAnteriorId", "ativacaoAnteriorId", objectSchemaInfo);
            this.veiculoUsuarioPlacaColKey = this.addColumnDetails("veiculoUsuarioPlaca", "veiculoUsuarioPlaca", objectSchemaInfo);
            this.prefeituraIdColKey = this.addColumnDetails("prefeituraId", "prefeituraId", objectSchemaInfo);
            this.dataCriacaoColKey = this.addColumnDetails("dataCriacao", "dataCriacao", objectSchemaInfo);
            this.dataAtivacaoColKey = this.addColumnDetails("dataAtivacao", "dataAtivacao", objectSchemaInfo);
            this.dataFinalAtivacaoColKey = this.addColumnDetails("dataFinalAtivacao", "dataFinalAtivacao", objectSchemaInfo);
            this.ativacaoUUIDColKey = this.addColumnDetails("ativacaoUUID", "ativacaoUUID", objectSchemaInfo);
            this.dispositivoUUIDColKey = this.addColumnDetails("dispositivoUUID", "dispositivoUUID", objectSchemaInfo);
            this.dispositivoIMEIColKey = this.addColumnDetails("dispositivoIMEI", "dispositivoIMEI", objectSchemaInfo);
            this.ipColKey = this.addColumnDetails("ip", "ip", objectSchemaInfo);
            this.informacaoAdicionalColKey = this.addColumnDetails("informacaoAdicional", "informacaoAdicional", objectSchemaInfo);
            this.enderecoLogradouroColKey = this.addColumnDetails("enderecoLogradouro", "enderecoLogradouro", objectSchemaInfo);
            this.enderecoNumeroColKey = this.addColumnDetails("enderecoNumero", "enderecoNumero", objectSchemaInfo);
            this.enderecoBairroColKey = this.addColumnDetails("enderecoBairro", "enderecoBairro", objectSchemaInfo);
            this.latitudeColKey = this.addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = this.addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.totalCartoesColKey = this.addColumnDetails("totalCartoes", "totalCartoes", objectSchemaInfo);
            // regraCartao is resolved the same way as a scalar. Its link nature comes from the
            // schema, which declares it with addPersistedLinkProperty and the target type
            // "RegraCartao".
            this.regraCartaoColKey = this.addColumnDetails("regraCartao", "regraCartao", objectSchemaInfo);
            this.estadoColKey = this.addColumnDetails("estado", "estado", objectSchemaInfo);
            this.regraCartaoIdColKey = this.addColumnDetails("regraCartaoId", "regraCartaoId", objectSchemaInfo);
            this.valorCartaoIdColKey = this.addColumnDetails("valorCartaoId", "valorCartaoId", objectSchemaInfo);
            this.horaInicioAtivacaoColKey = this.addColumnDetails("horaInicioAtivacao", "horaInicioAtivacao", objectSchemaInfo);
            this.estenderColKey = this.addColumnDetails("estender", "estender", objectSchemaInfo);
            this.cancelarColKey = this.addColumnDetails("cancelar", "cancelar", objectSchemaInfo);
            this.comprarColKey = this.addColumnDetails("comprar", "comprar", objectSchemaInfo);
            this.gatewayIdColKey = this.addColumnDetails("gatewayId", "gatewayId", objectSchemaInfo);
            this.cartaoCvvColKey = this.addColumnDetails("cartaoCvv", "cartaoCvv", objectSchemaInfo);
            this.cartaoIdColKey = this.addColumnDetails("cartaoId", "cartaoId", objectSchemaInfo);
            this.cartaoNumeroColKey = this.addColumnDetails("cartaoNumero", "cartaoNumero", objectSchemaInfo);
            this.cartaoDataExpiracaoColKey = this.addColumnDetails("cartaoDataExpiracao", "cartaoDataExpiracao", objectSchemaInfo);
            this.cartaoTitularColKey = this.addColumnDetails("cartaoTitular", "cartaoTitular", objectSchemaInfo);
            this.salvarCartaoColKey = this.addColumnDetails("salvarCartao", "salvarCartao", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean). The base class copies its own state and the mutable flag, and
         * copy(src, this) then transfers the 33 keys.
         */
        AtivacaoCartaoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that holds the same keys as this one and passes the mutable flag
         * on to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AtivacaoCartaoColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key of rawDst with the matching key of rawSrc. Both arguments must be
         * AtivacaoCartaoColumnInfo, or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AtivacaoCartaoColumnInfo src = (AtivacaoCartaoColumnInfo) rawSrc;
            final AtivacaoCartaoColumnInfo dst = (AtivacaoCartaoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.ativacaoAnteriorIdColKey = src.ativacaoAnteriorIdColKey;
            dst.veiculoUsuarioPlacaColKey = src.veiculoUsuarioPlacaColKey;
            dst.prefeituraIdColKey = src.prefeituraIdColKey;
            dst.dataCriacaoColKey = src.dataCriacaoColKey;
            dst.dataAtivacaoColKey = src.dataAtivacaoColKey;
            dst.dataFinalAtivacaoColKey = src.dataFinalAtivacaoColKey;
            dst.ativacaoUUIDColKey = src.ativacaoUUIDColKey;
            dst.dispositivoUUIDColKey = src.dispositivoUUIDColKey;
            dst.dispositivoIMEIColKey = src.dispositivoIMEIColKey;
            dst.ipColKey = src.ipColKey;
            dst.informacaoAdicionalColKey = src.informacaoAdicionalColKey;
            dst.enderecoLogradouroColKey = src.enderecoLogradouroColKey;
            dst.enderecoNumeroColKey = src.enderecoNumeroColKey;
            dst.enderecoBairroColKey = src.enderecoBairroColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.totalCartoesColKey = src.totalCartoesColKey;
            dst.regraCartaoColKey = src.regraCartaoColKey;
            dst.estadoColKey = src.estadoColKey;
            dst.regraCartaoIdColKey = src.regraCartaoIdColKey;
            dst.valorCartaoIdColKey = src.valorCartaoIdColKey;
            dst.horaInicioAtivacaoColKey = src.horaInicioAtivacaoColKey;
            dst.estenderColKey = src.estenderColKey;
            dst.cancelarColKey = src.cancelarColKey;
            dst.comprarColKey = src.comprarColKey;
            dst.gatewayIdColKey = src.gatewayIdColKey;
            dst.cartaoCvvColKey = src.cartaoCvvColKey;
            dst.cartaoIdColKey = src.cartaoIdColKey;
            dst.cartaoNumeroColKey = src.cartaoNumeroColKey;
            dst.cartaoDataExpiracaoColKey = src.cartaoDataExpiracaoColKey;
            dst.cartaoTitularColKey = src.cartaoTitularColKey;
            dst.salvarCartaoColKey = src.salvarCartaoColKey;
        }
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the column info placed in the object
     * context. The accessors read their column keys from here.
     */
    private AtivacaoCartaoColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value policy and excluded fields of this object. Almost every
     * accessor dereferences it, so it must be set before the first accessor call.
     */
    private ProxyState<AtivacaoCartao> proxyState;

    /**
     * Package-private constructor, used only by the methods that fill the object context first. It
     * dereferences proxyState, which is non-null here only if realm$injectObjectContext has
     * already run; that is the only place the field is assigned. Until setConstructionFinished
     * runs, the realmSet$ methods take their under-construction branch. Because a superclass
     * constructor runs before this body, that branch covers whatever the AtivacaoCartao
     * constructor assigns through the setters.
     */
    br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The early return makes later calls
     * no-ops, so the context seen on the first call stays in force for the life of the object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread, so the code constructing the proxy must fill
        // it on that same thread. newProxyInstance and the update lookups do this.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info. The callers in
        // this class pass realm.getSchema().getColumnInfo(AtivacaoCartao.class) or a columnInfo of
        // this type.
        this.columnInfo = (AtivacaoCartaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AtivacaoCartao>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made during construction reach the
        // database. The excluded fields let individual links be skipped at that stage, and only
        // realmSet$regraCartao consults them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. Like every getter here, it first calls checkIfValid, which throws
     * when the owning Realm instance is closed or used from a thread it does not belong to. It
     * then reads the column from the Row, so the result reflects the stored value, not a Java
     * field.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key cannot be assigned through a managed proxy. During construction the call is
     * dropped. After construction the Realm is validated and RealmException is always thrown. Ids
     * enter the table only when a row is created, through createObjectInternal, OsObjectBuilder or
     * OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The validity check runs before the throw, so a closed or wrong-thread Realm reports that
        // problem instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key and it has already been set
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Required long column in the schema, so it is returned without a null check.
     */
    @Override
    public long realmGet$ativacaoAnteriorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ativacaoAnteriorIdColKey);
    }

    /**
     * Sets the pattern for every scalar setter below. During construction a write is either
     * discarded or recorded through the Table with its default flag set. After construction it
     * goes through the Row, once the Realm has been validated.
     */
    @Override
    public void realmSet$ativacaoAnteriorId(long value) {
        // True from realm$injectObjectContext until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update lookups pass false, because those proxies wrap rows
            // that already hold data. Assignments made during construction are then discarded so
            // they cannot overwrite stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Outside the Row API because the construction branch writes by table, column key and
            // object key.
            final Row row$realm = proxyState.getRow$realm();
            // The trailing true marks this write as coming from a default value, unlike the plain
            // Row write after construction.
            row$realm.getTable().setLong(columnInfo.ativacaoAnteriorIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Every write after construction validates the Realm first. On a closed Realm the call
        // fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ativacaoAnteriorIdColKey, value);
    }

    /**
     * Optional string column, indexed according to the schema flags. A null cell comes back as
     * null.
     */
    @Override
    public String realmGet$veiculoUsuarioPlaca() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.veiculoUsuarioPlacaColKey);
    }

    /**
     * Null is turned into setNull instead of setString in both branches. The column accepts null
     * because the schema does not mark it as required.
     */
    @Override
    public void realmSet$veiculoUsuarioPlaca(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null default: the column is cleared rather than given an empty string.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.veiculoUsuarioPlacaColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.veiculoUsuarioPlacaColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null after construction clears the cell through the Row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.veiculoUsuarioPlacaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.veiculoUsuarioPlacaColKey, value);
    }

    /**
     * Required long column in the schema, returned as stored.
     */
    @Override
    public long realmGet$prefeituraId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.prefeituraIdColKey);
    }

    /**
     * Same two-branch write as realmSet$ativacaoAnteriorId, with no null case because the
     * parameter is a primitive long.
     */
    @Override
    public void realmSet$prefeituraId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.prefeituraIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.prefeituraIdColKey, value);
    }

    /**
     * Date columns are nullable. The explicit isNull check returns null for an empty cell before
     * getDate is called.
     */
    @Override
    public Date realmGet$dataCriacao() {
        proxyState.getRealm$realm().checkIfValid();
        // Must come before getDate so an empty cell yields null rather than a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dataCriacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataCriacaoColKey);
    }

    /**
     * A Date argument is written with setDate. Null clears the column in both branches, so a
     * nullable Date round-trips through realmGet$dataCriacao.
     */
    @Override
    public void realmSet$dataCriacao(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null during construction is recorded as a null default instead of a date.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dataCriacaoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.dataCriacaoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataCriacaoColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dataCriacaoColKey, value);
    }

    /**
     * Same null-first read as realmGet$dataCriacao, for the dataAtivacao column.
     */
    @Override
    public Date realmGet$dataAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataAtivacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataAtivacaoColKey);
    }

    /**
     * Same null handling and default policy as realmSet$dataCriacao, writing the dataAtivacao
     * column.
     */
    @Override
    public void realmSet$dataAtivacao(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dataAtivacaoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.dataAtivacaoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataAtivacaoColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dataAtivacaoColKey, value);
    }

    /**
     * Nullable Date. Returns null for an empty cell and the stored timestamp as a Date otherwise.
     */
    @Override
    public Date realmGet$dataFinalAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataFinalAtivacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataFinalAtivacaoColKey);
    }

    /**
     * Writes dataFinalAtivacao. Null becomes setNull, and construction-time writes obey the
     * default-value flag.
     */
    @Override
    public void realmSet$dataFinalAtivacao(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dataFinalAtivacaoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.dataFinalAtivacaoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataFinalAtivacaoColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dataFinalAtivacaoColKey, value);
    }

    /**
     * Optional string column, not indexed. The Row returns null for an empty cell.
     */
    @Override
    public String realmGet$ativacaoUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ativacaoUUIDColKey);
    }

    /**
     * Stores ativacaoUUID as given. Null clears the column, and no format of the string is checked
     * here.
     */
    @Override
    public void realmSet$ativacaoUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ativacaoUUIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ativacaoUUIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ativacaoUUIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ativacaoUUIDColKey, value);
    }

    /**
     * Reads dispositivoUUID directly from the Row after the validity check.
     */
    @Override
    public String realmGet$dispositivoUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispositivoUUIDColKey);
    }

    /**
     * Same string write pattern. A null argument is stored as null, never as text.
     */
    @Override
    public void realmSet$dispositivoUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dispositivoUUIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.dispositivoUUIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispositivoUUIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispositivoUUIDColKey, value);
    }

    /**
     * Optional string column, read straight from the Row.
     */
    @Override
    public String realmGet$dispositivoIMEI() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispositivoIMEIColKey);
    }

    /**
     * Writes dispositivoIMEI with the shared string pattern; null clears the cell.
     */
    @Override
    public void realmSet$dispositivoIMEI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dispositivoIMEIColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.dispositivoIMEIColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispositivoIMEIColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispositivoIMEIColKey, value);
    }

    /**
     * Reads the ip column as stored. No parsing or validation takes place here.
     */
    @Override
    public String realmGet$ip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ipColKey);
    }

    /**
     * Stores any string, including an empty one; only null is turned into a cleared cell.
     */
    @Override
    public void realmSet$ip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ipColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ipColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ipColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ipColKey, value);
    }

    /**
     * Optional free-text column, returned as stored.
     */
    @Override
    public String realmGet$informacaoAdicional() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.informacaoAdicionalColKey);
    }

    /**
     * Same nullable string write as the other text columns.
     */
    @Override
    public void realmSet$informacaoAdicional(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.informacaoAdicionalColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.informacaoAdicionalColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.informacaoAdicionalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.informacaoAdicionalColKey, value);
    }

    /**
     * Reads enderecoLogradouro; null when the cell is empty.
     */
    @Override
    public String realmGet$enderecoLogradouro() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enderecoLogradouroColKey);
    }

    /**
     * Writes enderecoLogradouro. The construction-time write is skipped when default values are
     * not accepted.
     */
    @Override
    public void realmSet$enderecoLogradouro(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.enderecoLogradouroColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.enderecoLogradouroColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoLogradouroColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enderecoLogradouroColKey, value);
    }

    /**
     * Stored as a string, not a number, so any text value comes back unchanged.
     */
    @Override
    public String realmGet$enderecoNumero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enderecoNumeroColKey);
    }

    /**
     * Writes enderecoNumero as text. Null clears the cell.
     */
    @Override
    public void realmSet$enderecoNumero(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.enderecoNumeroColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.enderecoNumeroColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoNumeroColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enderecoNumeroColKey, value);
    }

    /**
     * Optional string column read from the Row.
     */
    @Override
    public String realmGet$enderecoBairro() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enderecoBairroColKey);
    }

    /**
     * Writes enderecoBairro with the shared nullable string pattern.
     */
    @Override
    public void realmSet$enderecoBairro(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.enderecoBairroColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.enderecoBairroColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoBairroColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enderecoBairroColKey, value);
    }

    /**
     * Required double column, so NaN or 0.0 are possible stored values but null is not.
     */
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Primitive double write. There is no null branch, and the value is stored as given with no
     * range check.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.latitudeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Required double column, read like latitude.
     */
    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Writes longitude with setDouble, under the same construction rules as latitude.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.longitudeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Stored in a 64-bit integer column and narrowed with an int cast, which keeps only the low 32
     * bits. For example, a stored 4294967301 reads back as 5.
     */
    @Override
    public int realmGet$totalCartoes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalCartoesColKey);
    }

    /**
     * The int is widened to long for storage, so any int value is stored exactly.
     */
    @Override
    public void realmSet$totalCartoes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.totalCartoesColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalCartoesColKey, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the Realm for a RegraCartao object at
     * the linked key, without accepting default values and with no excluded fields. Each call
     * returns a new object for the row.
     */
    @Override
    public RegraCartao realmGet$regraCartao() {
        proxyState.getRealm$realm().checkIfValid();
        // The link-specific null check; isNull is for scalar columns.
        if (proxyState.getRow$realm().isNullLink(columnInfo.regraCartaoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RegraCartao.class, proxyState.getRow$realm().getLink(columnInfo.regraCartaoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the link to a RegraCartao. During construction it honours both the default-value flag
     * and the excluded fields, and copies a plain value into the Realm first. After construction a
     * null value clears the link, and any other value passes through checkValidObject before its
     * object key is stored.
     */
    @Override
    public void realmSet$regraCartao(RegraCartao value) {
        // The cast requires the owning instance to be a Realm. The Realm type is needed for
        // copyToRealmOrUpdate below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists regraCartao here when its JSON carries that key.
            // A construction-time assignment is then ignored, and the JSON value is applied after
            // construction.
            if (proxyState.getExcludeFields$realm().contains("regraCartao")) {
                return;
            }

            // Only in this branch is a plain RegraCartao copied in with copyToRealmOrUpdate, so a
            // default value from the model can be stored as a link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row$realm = proxyState.getRow$realm();

            if (value == null) {
                row$realm.nullifyLink(columnInfo.regraCartaoColKey);
                return;
            }
            // Verifies the value before its row's object key is read and stored.
            proxyState.checkValidObject(value);
            // Stores the linked object's key, taken from its own proxy state, with the default
            // flag set.
            row$realm.getTable().setLink(columnInfo.regraCartaoColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction a plain, unmanaged value is not copied in. It goes straight to
        // checkValidObject below.
        proxyState.getRealm$realm().checkIfValid();

        // Null clears the link without touching the RegraCartao row it pointed to.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.regraCartaoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Writes the linked object's key into the link column through the Row.
        proxyState.getRow$realm().setLink(columnInfo.regraCartaoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Optional string column, read from the Row.
     */
    @Override
    public String realmGet$estado() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.estadoColKey);
    }

    /**
     * Writes estado with the nullable string pattern. No set of allowed values is enforced here.
     */
    @Override
    public void realmSet$estado(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.estadoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.estadoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estadoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estadoColKey, value);
    }

    /**
     * Required long column, stored separately from the regraCartao link column. Nothing here keeps
     * the two consistent.
     */
    @Override
    public long realmGet$regraCartaoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.regraCartaoIdColKey);
    }

    /**
     * Plain long write. Changing this value does not change the link in regraCartao.
     */
    @Override
    public void realmSet$regraCartaoId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.regraCartaoIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.regraCartaoIdColKey, value);
    }

    /**
     * Required long column read without a null check.
     */
    @Override
    public long realmGet$valorCartaoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.valorCartaoIdColKey);
    }

    /**
     * Writes valorCartaoId with the shared primitive pattern.
     */
    @Override
    public void realmSet$valorCartaoId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.valorCartaoIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.valorCartaoIdColKey, value);
    }

    /**
     * Held as a string column, so the value is returned exactly as stored, without time parsing.
     */
    @Override
    public String realmGet$horaInicioAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.horaInicioAtivacaoColKey);
    }

    /**
     * Stores horaInicioAtivacao as text. Null clears it.
     */
    @Override
    public void realmSet$horaInicioAtivacao(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.horaInicioAtivacaoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.horaInicioAtivacaoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.horaInicioAtivacaoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.horaInicioAtivacaoColKey, value);
    }

    /**
     * Required boolean column, so it reads false or true, never null.
     */
    @Override
    public boolean realmGet$estender() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.estenderColKey);
    }

    /**
     * Primitive boolean write with the construction-time default policy.
     */
    @Override
    public void realmSet$estender(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.estenderColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.estenderColKey, value);
    }

    /**
     * Required boolean read from the Row.
     */
    @Override
    public boolean realmGet$cancelar() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cancelarColKey);
    }

    /**
     * Writes cancelar. There is no null case because the parameter is primitive.
     */
    @Override
    public void realmSet$cancelar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.cancelarColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cancelarColKey, value);
    }

    /**
     * Required boolean read from the Row.
     */
    @Override
    public boolean realmGet$comprar() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comprarColKey);
    }

    /**
     * Writes comprar with the shared boolean pattern.
     */
    @Override
    public void realmSet$comprar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.comprarColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.comprarColKey, value);
    }

    /**
     * Nullable integer column exposed as a boxed Long, so an empty cell yields null instead of 0.
     */
    @Override
    public Long realmGet$gatewayId() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because a primitive getLong cannot express an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.gatewayIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.gatewayIdColKey);
    }

    /**
     * Boxed parameter. Null clears the cell, and any other value is unboxed into the long write.
     */
    @Override
    public void realmSet$gatewayId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gatewayIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            // The Long is unboxed here. The null case has already returned above.
            row$realm.getTable().setLong(columnInfo.gatewayIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.gatewayIdColKey, value);
    }

    /**
     * Optional string column, returned as stored.
     */
    @Override
    public String realmGet$cartaoCvv() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cartaoCvvColKey);
    }

    /**
     * Writes cartaoCvv with the shared nullable string pattern.
     */
    @Override
    public void realmSet$cartaoCvv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cartaoCvvColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cartaoCvvColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartaoCvvColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartaoCvvColKey, value);
    }

    /**
     * Nullable integer exposed as Long, read the same way as gatewayId.
     */
    @Override
    public Long realmGet$cartaoId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cartaoIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.cartaoIdColKey);
    }

    /**
     * Null clears cartaoId. Other values are unboxed and stored as long.
     */
    @Override
    public void realmSet$cartaoId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cartaoIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.cartaoIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartaoIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.cartaoIdColKey, value);
    }

    /**
     * Optional string column read from the Row.
     */
    @Override
    public String realmGet$cartaoNumero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cartaoNumeroColKey);
    }

    /**
     * Writes cartaoNumero as text, so leading zeros or separators are kept exactly.
     */
    @Override
    public void realmSet$cartaoNumero(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cartaoNumeroColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cartaoNumeroColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartaoNumeroColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartaoNumeroColKey, value);
    }

    /**
     * Stored as text, not as a Date column, so the value comes back in whatever format it was
     * written.
     */
    @Override
    public String realmGet$cartaoDataExpiracao() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cartaoDataExpiracaoColKey);
    }

    /**
     * Writes cartaoDataExpiracao as a plain string. Null clears it.
     */
    @Override
    public void realmSet$cartaoDataExpiracao(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cartaoDataExpiracaoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cartaoDataExpiracaoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartaoDataExpiracaoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartaoDataExpiracaoColKey, value);
    }

    /**
     * Optional string column read from the Row.
     */
    @Override
    public String realmGet$cartaoTitular() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cartaoTitularColKey);
    }

    /**
     * Writes cartaoTitular with the nullable string pattern.
     */
    @Override
    public void realmSet$cartaoTitular(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cartaoTitularColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cartaoTitularColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartaoTitularColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartaoTitularColKey, value);
    }

    /**
     * Required boolean column, the last of the 33 properties.
     */
    @Override
    public boolean realmGet$salvarCartao() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.salvarCartaoColKey);
    }

    /**
     * Writes salvarCartao. The construction-time write is skipped when default values are not
     * accepted.
     */
    @Override
    public void realmSet$salvarCartao(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.salvarCartaoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.salvarCartaoColKey, value);
    }

    /**
     * Declares the schema this class expects: the class name, then each property with its type and
     * three flags in the order primary key, indexed, required. Primitive fields are required.
     * Strings, Dates and boxed Longs are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 33 sizes the builder for the persisted properties added below, and 0 for computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AtivacaoCartao", false, 33, 0);
        // Flags: primary key and required. This is the column that the lookups through idColKey
        // search.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "ativacaoAnteriorId", RealmFieldType.INTEGER, false, false, true);
        // The only property besides the primary key with the indexed flag set.
        builder.addPersistedProperty("", "veiculoUsuarioPlaca", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "prefeituraId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataCriacao", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "dataAtivacao", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "dataFinalAtivacao", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "ativacaoUUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dispositivoUUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dispositivoIMEI", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "informacaoAdicional", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enderecoLogradouro", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enderecoNumero", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enderecoBairro", RealmFieldType.STRING, false, false, false);
        // Primitive double, so the column is required and has no null state.
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalCartoes", RealmFieldType.INTEGER, false, false, true);
        // The link is declared with its target class name instead of flags. RegraCartao must exist
        // in the same schema for this to resolve.
        builder.addPersistedLinkProperty("", "regraCartao", RealmFieldType.OBJECT, "RegraCartao");
        builder.addPersistedProperty("", "estado", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "regraCartaoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "valorCartaoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "horaInicioAtivacao", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "estender", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cancelar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "comprar", RealmFieldType.BOOLEAN, false, false, true);
        // Boxed Long in the model, so the integer column is not required and can hold null.
        builder.addPersistedProperty("", "gatewayId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "cartaoCvv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cartaoId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "cartaoNumero", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cartaoDataExpiracao", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cartaoTitular", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salvarCartao", RealmFieldType.BOOLEAN, false, false, true);
        // Built once into expectedObjectSchemaInfo by the static initialiser.
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was loaded. Callers receive the same object
     * every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys for a concrete schema. This is the constructor the
     * AtivacaoCartaoColumnInfo fields depend on.
     */
    public static AtivacaoCartaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AtivacaoCartaoColumnInfo(schemaInfo);
    }

    /**
     * The model name used as the table name and in every schema lookup in this class.
     */
    public static String getSimpleClassName() {
        return "AtivacaoCartao";
    }

    /**
     * Imports one JSON object. With update true it first looks for a stored row with the same id
     * and wraps it. Otherwise, or when none matches, it creates a row, which requires an id key.
     * After that, only the keys present in the JSON are written, so in update mode absent keys
     * keep their stored values. An explicit null for a required property throws
     * IllegalArgumentException.
     */
    public static AtivacaoCartao createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Capacity 1 because regraCartao is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AtivacaoCartao.class);
            // The key comes from the Realm's own column info for this class, not from a parameter.
            final long pkColumnKey = ((AtivacaoCartaoColumnInfo) realm.getSchema().getColumnInfo(AtivacaoCartao.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null. Either
            // case skips the search and leaves rowIndex at NO_MATCH, which leads to the creation
            // branch.
            if (!json.isNull("id")) {
                // getLong throws JSONException when the value cannot be read as a long.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A hit means a row with this id exists, so it is wrapped instead of creating a new
            // one.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false makes construction-time assignments go nowhere, so the model's
                    // initial values cannot overwrite stored data. Only the JSON keys applied
                    // below change the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AtivacaoCartao.class), false, Collections.<String> emptyList());
                    obj = new br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy();
                } finally {
                    // Runs even when construction throws, so the thread's context is never left
                    // pointing at this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched the id.
        if (obj == null) {
            if (json.has("regraCartao")) {
                excludeFields.add("regraCartao");
            }
            // The key must exist. A null value still passes this check and becomes a null primary
            // key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy) realm.createObjectInternal(AtivacaoCartao.class, null, true, excludeFields);
                } else {
                    // true lets construction-time assignments be stored as defaults, except for
                    // the fields in excludeFields.
                    obj = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy) realm.createObjectInternal(AtivacaoCartao.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown whenever no stored row was used and the key is absent. For example,
                // {"estado":"x"} throws here with update either true or false.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on obj is a fully constructed managed proxy, so each setter writes straight to
        // the Row. The id key is never applied again, because the managed id setter would throw.
        final br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface objProxy = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) obj;
        // Pattern for every key below: an absent key leaves the current value untouched, an
        // explicit null clears optional columns and throws for required ones, and any other value
        // is read with the getter matching the column type.
        if (json.has("ativacaoAnteriorId")) {
            if (json.isNull("ativacaoAnteriorId")) {
                // The object has already been created or found when this is thrown. Earlier writes
                // in this call are not undone by this method.
                throw new IllegalArgumentException("Trying to set non-nullable field 'ativacaoAnteriorId' to null.");
            } else {
                objProxy.realmSet$ativacaoAnteriorId((long) json.getLong("ativacaoAnteriorId"));
            }
        }
        // Optional string: JSON null clears it, and any other value is read with getString.
        if (json.has("veiculoUsuarioPlaca")) {
            if (json.isNull("veiculoUsuarioPlaca")) {
                objProxy.realmSet$veiculoUsuarioPlaca(null);
            } else {
                objProxy.realmSet$veiculoUsuarioPlaca((String) json.getString("veiculoUsuarioPlaca"));
            }
        }
        if (json.has("prefeituraId")) {
            if (json.isNull("prefeituraId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prefeituraId' to null.");
            } else {
                objProxy.realmSet$prefeituraId((long) json.getLong("prefeituraId"));
            }
        }
        if (json.has("dataCriacao")) {
            if (json.isNull("dataCriacao")) {
                objProxy.realmSet$dataCriacao(null);
            } else {
                // Two encodings are accepted. A JSON string is parsed by JsonUtils.stringToDate,
                // and any other value is read with getLong as milliseconds, so 86400000 becomes
                // new Date(86400000).
                Object timestamp = json.get("dataCriacao");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataCriacao(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataCriacao(new Date(json.getLong("dataCriacao")));
                }
            }
        }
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
        if (json.has("ativacaoUUID")) {
            if (json.isNull("ativacaoUUID")) {
                objProxy.realmSet$ativacaoUUID(null);
            } else {
                objProxy.realmSet$ativacaoUUID((String) json.getString("ativacaoUUID"));
            }
        }
        if (json.has("dispositivoUUID")) {
            if (json.isNull("dispositivoUUID")) {
                objProxy.realmSet$dispositivoUUID(null);
            } else {
                objProxy.realmSet$dispositivoUUID((String) json.getString("dispositivoUUID"));
            }
        }
        if (json.has("dispositivoIMEI")) {
            if (json.isNull("dispositivoIMEI")) {
                objProxy.realmSet$dispositivoIMEI(null);
            } else {
                objProxy.realmSet$dispositivoIMEI((String) json.getString("dispositivoIMEI"));
            }
        }
        if (json.has("ip")) {
            if (json.isNull("ip")) {
                objProxy.realmSet$ip(null);
            } else {
                objProxy.realmSet$ip((String) json.getString("ip"));
            }
        }
        if (json.has("informacaoAdicional")) {
            if (json.isNull("informacaoAdicional")) {
                objProxy.realmSet$informacaoAdicional(null);
            } else {
                objProxy.realmSet$informacaoAdicional((String) json.getString("informacaoAdicional"));
            }
        }
        if (json.has("enderecoLogradouro")) {
            if (json.isNull("enderecoLogradouro")) {
                objProxy.realmSet$enderecoLogradouro(null);
            } else {
                objProxy.realmSet$enderecoLogradouro((String) json.getString("enderecoLogradouro"));
            }
        }
        if (json.has("enderecoNumero")) {
            if (json.isNull("enderecoNumero")) {
                objProxy.realmSet$enderecoNumero(null);
            } else {
                objProxy.realmSet$enderecoNumero((String) json.getString("enderecoNumero"));
            }
        }
        if (json.has("enderecoBairro")) {
            if (json.isNull("enderecoBairro")) {
                objProxy.realmSet$enderecoBairro(null);
            } else {
                objProxy.realmSet$enderecoBairro((String) json.getString("enderecoBairro"));
            }
        }
        // Required double: JSON null throws, and a number is read with getDouble.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("totalCartoes")) {
            if (json.isNull("totalCartoes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCartoes' to null.");
            } else {
                // getInt yields an int, which the setter widens and stores in the 64-bit column.
                objProxy.realmSet$totalCartoes((int) json.getInt("totalCartoes"));
            }
        }
        // The link accepts null, which clears it, or a nested JSON object.
        if (json.has("regraCartao")) {
            if (json.isNull("regraCartao")) {
                objProxy.realmSet$regraCartao(null);
            } else {
                // The nested object is created or updated by the RegraCartao proxy with the same
                // update flag. Its managed result is then linked.
                RegraCartao regraCartaoObj = br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("regraCartao"), update);
                // Construction is finished, so this takes the Row branch of realmSet$regraCartao
                // and stores the key.
                objProxy.realmSet$regraCartao(regraCartaoObj);
            }
        }
        if (json.has("estado")) {
            if (json.isNull("estado")) {
                objProxy.realmSet$estado(null);
            } else {
                objProxy.realmSet$estado((String) json.getString("estado"));
            }
        }
        if (json.has("regraCartaoId")) {
            if (json.isNull("regraCartaoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regraCartaoId' to null.");
            } else {
                objProxy.realmSet$regraCartaoId((long) json.getLong("regraCartaoId"));
            }
        }
        if (json.has("valorCartaoId")) {
            if (json.isNull("valorCartaoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valorCartaoId' to null.");
            } else {
                objProxy.realmSet$valorCartaoId((long) json.getLong("valorCartaoId"));
            }
        }
        if (json.has("horaInicioAtivacao")) {
            if (json.isNull("horaInicioAtivacao")) {
                objProxy.realmSet$horaInicioAtivacao(null);
            } else {
                objProxy.realmSet$horaInicioAtivacao((String) json.getString("horaInicioAtivacao"));
            }
        }
        if (json.has("estender")) {
            if (json.isNull("estender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'estender' to null.");
            } else {
                objProxy.realmSet$estender((boolean) json.getBoolean("estender"));
            }
        }
        if (json.has("cancelar")) {
            if (json.isNull("cancelar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelar' to null.");
            } else {
                objProxy.realmSet$cancelar((boolean) json.getBoolean("cancelar"));
            }
        }
        if (json.has("comprar")) {
            if (json.isNull("comprar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comprar' to null.");
            } else {
                objProxy.realmSet$comprar((boolean) json.getBoolean("comprar"));
            }
        }
        // Boxed Long column: JSON null clears it instead of throwing.
        if (json.has("gatewayId")) {
            if (json.isNull("gatewayId")) {
                objProxy.realmSet$gatewayId(null);
            } else {
                objProxy.realmSet$gatewayId((long) json.getLong("gatewayId"));
            }
        }
        if (json.has("cartaoCvv")) {
            if (json.isNull("cartaoCvv")) {
                objProxy.realmSet$cartaoCvv(null);
            } else {
                objProxy.realmSet$cartaoCvv((String) json.getString("cartaoCvv"));
            }
        }
        // Same nullable handling as gatewayId.
        if (json.has("cartaoId")) {
            if (json.isNull("cartaoId")) {
                objProxy.realmSet$cartaoId(null);
            } else {
                objProxy.realmSet$cartaoId((long) json.getLong("cartaoId"));
            }
        }
        if (json.has("cartaoNumero")) {
            if (json.isNull("cartaoNumero")) {
                objProxy.realmSet$cartaoNumero(null);
            } else {
                objProxy.realmSet$cartaoNumero((String) json.getString("cartaoNumero"));
            }
        }
        if (json.has("cartaoDataExpiracao")) {
            if (json.isNull("cartaoDataExpiracao")) {
                objProxy.realmSet$cartaoDataExpiracao(null);
            } else {
                objProxy.realmSet$cartaoDataExpiracao((String) json.getString("cartaoDataExpiracao"));
            }
        }
        if (json.has("cartaoTitular")) {
            if (json.isNull("cartaoTitular")) {
                objProxy.realmSet$cartaoTitular(null);
            } else {
                objProxy.realmSet$cartaoTitular((String) json.getString("cartaoTitular"));
            }
        }
        if (json.has("salvarCartao")) {
            if (json.isNull("salvarCartao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salvarCartao' to null.");
            } else {
                objProxy.realmSet$salvarCartao((boolean) json.getBoolean("salvarCartao"));
            }
        }
        // The managed proxy, either the one wrapped around the stored row or the newly created
        // one.
        return obj;
    }

    /**
     * Streams one JSON object into a plain AtivacaoCartao, then stores it with
     * copyToRealmOrUpdate, so an id that already exists updates that row instead of failing. Every
     * property of the plain object is handed over, including ones the stream never mentioned,
     * which keep the plain object's initial values. Unknown keys are skipped, and a missing id is
     * reported only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static AtivacaoCartao createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object, not a proxy. Its setters store into Java fields, and no database write
        // happens until the final copy.
        final AtivacaoCartao obj = new AtivacaoCartao();
        // The cast succeeds only because AtivacaoCartao itself implements the proxy interface. Its
        // realmSet$ methods are the plain field setters.
        final br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface objProxy = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) obj;
        // Tracked in a flag because keys arrive in any order and the check must wait until the
        // object ends.
        boolean foundPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each name is followed by exactly one value, which every branch below consumes.
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek inspects the next token without consuming it. skipValue then consumes the
                // null before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // On the plain object this setter simply stores the id. The managed proxy's
                    // refusal to change the primary key does not apply here.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id has been stored, since a null id has already
                // thrown.
                foundPrimaryKey = true;
            } else if (name.equals("ativacaoAnteriorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ativacaoAnteriorId' to null.");
                } else {
                    objProxy.realmSet$ativacaoAnteriorId((long) reader.nextLong());
                }
            } else if (name.equals("veiculoUsuarioPlaca")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$veiculoUsuarioPlaca(null);
                } else {
                    objProxy.realmSet$veiculoUsuarioPlaca((String) reader.nextString());
                }
            } else if (name.equals("prefeituraId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prefeituraId' to null.");
                } else {
                    objProxy.realmSet$prefeituraId((long) reader.nextLong());
                }
            } else if (name.equals("dataCriacao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataCriacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataCriacao(new Date(timestamp));
                    }
                } else {
                    // Any other token, normally a string, is read with nextString and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$dataCriacao(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dataAtivacao")) {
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
            } else if (name.equals("ativacaoUUID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ativacaoUUID(null);
                } else {
                    objProxy.realmSet$ativacaoUUID((String) reader.nextString());
                }
            } else if (name.equals("dispositivoUUID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dispositivoUUID(null);
                } else {
                    objProxy.realmSet$dispositivoUUID((String) reader.nextString());
                }
            } else if (name.equals("dispositivoIMEI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dispositivoIMEI(null);
                } else {
                    objProxy.realmSet$dispositivoIMEI((String) reader.nextString());
                }
            } else if (name.equals("ip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ip(null);
                } else {
                    objProxy.realmSet$ip((String) reader.nextString());
                }
            } else if (name.equals("informacaoAdicional")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$informacaoAdicional(null);
                } else {
                    objProxy.realmSet$informacaoAdicional((String) reader.nextString());
                }
            } else if (name.equals("enderecoLogradouro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$enderecoLogradouro(null);
                } else {
                    objProxy.realmSet$enderecoLogradouro((String) reader.nextString());
                }
            } else if (name.equals("enderecoNumero")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$enderecoNumero(null);
                } else {
                    objProxy.realmSet$enderecoNumero((String) reader.nextString());
                }
            } else if (name.equals("enderecoBairro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$enderecoBairro(null);
                } else {
                    objProxy.realmSet$enderecoBairro((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("totalCartoes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCartoes' to null.");
                } else {
                    // nextInt throws if the number does not fit an int or has a fractional part.
                    objProxy.realmSet$totalCartoes((int) reader.nextInt());
                }
            } else if (name.equals("regraCartao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$regraCartao(null);
                } else {
                    // The nested object is read from the same reader, which afterwards sits just
                    // past it, ready for the next name.
                    RegraCartao regraCartaoObj = br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$regraCartao(regraCartaoObj);
                }
            } else if (name.equals("estado")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$estado(null);
                } else {
                    objProxy.realmSet$estado((String) reader.nextString());
                }
            } else if (name.equals("regraCartaoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'regraCartaoId' to null.");
                } else {
                    objProxy.realmSet$regraCartaoId((long) reader.nextLong());
                }
            } else if (name.equals("valorCartaoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valorCartaoId' to null.");
                } else {
                    objProxy.realmSet$valorCartaoId((long) reader.nextLong());
                }
            } else if (name.equals("horaInicioAtivacao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$horaInicioAtivacao(null);
                } else {
                    objProxy.realmSet$horaInicioAtivacao((String) reader.nextString());
                }
            } else if (name.equals("estender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'estender' to null.");
                } else {
                    objProxy.realmSet$estender((boolean) reader.nextBoolean());
                }
            } else if (name.equals("cancelar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cancelar' to null.");
                } else {
                    objProxy.realmSet$cancelar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("comprar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comprar' to null.");
                } else {
                    objProxy.realmSet$comprar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("gatewayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gatewayId(null);
                } else {
                    objProxy.realmSet$gatewayId((long) reader.nextLong());
                }
            } else if (name.equals("cartaoCvv")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cartaoCvv(null);
                } else {
                    objProxy.realmSet$cartaoCvv((String) reader.nextString());
                }
            } else if (name.equals("cartaoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cartaoId(null);
                } else {
                    objProxy.realmSet$cartaoId((long) reader.nextLong());
                }
            } else if (name.equals("cartaoNumero")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cartaoNumero(null);
                } else {
                    objProxy.realmSet$cartaoNumero((String) reader.nextString());
                }
            } else if (name.equals("cartaoDataExpiracao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cartaoDataExpiracao(null);
                } else {
                    objProxy.realmSet$cartaoDataExpiracao((String) reader.nextString());
                }
            } else if (name.equals("cartaoTitular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cartaoTitular(null);
                } else {
                    objProxy.realmSet$cartaoTitular((String) reader.nextString());
                }
            } else if (name.equals("salvarCartao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salvarCartao' to null.");
                } else {
                    objProxy.realmSet$salvarCartao((boolean) reader.nextBoolean());
                }
            } else {
                // The value of an unknown name is skipped whole, including nested arrays or
                // objects.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Raised after the whole object has been read, so the reader has already moved past it.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed result of copyToRealmOrUpdate. obj itself stays a plain object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing Row in a proxy for this class, with default values refused and no excluded
     * fields.
     */
    static br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The constructor reads this thread-local context through realm$injectObjectContext, so it
        // must be filled on this thread first.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AtivacaoCartao.class), false, Collections.<String> emptyList());
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy obj = new br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy();
        // Resets the thread-local so a later construction cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an AtivacaoCartao into realm. A live managed object of the same Realm file is
     * returned as is, and an object already handled in this operation comes from cache. With
     * update set and a stored row matching the id, that row is overwritten by update(). Otherwise
     * copy() creates a new row.
     */
    public static AtivacaoCartao copyOrUpdate(Realm realm, AtivacaoCartaoColumnInfo columnInfo,
        AtivacaoCartao object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Applies only to live managed proxies. Frozen and plain objects skip this block and are
        // copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are rejected before any other check.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object already lives in this Realm, so no
            // copy is made. An object from a different file on this thread falls through and is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed counterpart for the whole operation, so an
        // object reached twice, or through a cycle, is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AtivacaoCartao) cachedRealmObject;
        }

        AtivacaoCartao realmObject = null;
        // Changed to false below when update is requested but no stored row has the id, so update
        // then turns into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AtivacaoCartao.class);
            final long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // realmGet$id returns a primitive long, so the boxed value is never null and the
            // search below always runs.
            Object primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The same wrapping as newProxyInstance, but the clear sits in a finally
                    // block.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy();
                    // Cached before update() runs, so a link chain that leads back to this object
                    // resolves to the existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this id, so the object is created instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from a plain or foreign object. Scalars go through OsObjectBuilder in one
     * step, the new row is wrapped and cached, and only then is the link resolved. The order lets
     * a RegraCartao graph that refers back to this object find it in cache.
     */
    public static AtivacaoCartao copy(Realm realm, AtivacaoCartaoColumnInfo columnInfo,
        AtivacaoCartao newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AtivacaoCartao) cachedRealmObject;
        }

        // For a plain object the getters read its fields. For a frozen or foreign proxy they read
        // its row.
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) newObject;

        Table table = realm.getTable(AtivacaoCartao.class);
        // The import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.ativacaoAnteriorIdColKey, realmObjectSource.realmGet$ativacaoAnteriorId());
        builder.addString(columnInfo.veiculoUsuarioPlacaColKey, realmObjectSource.realmGet$veiculoUsuarioPlaca());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        // addDate and addString accept null for the optional columns. Primitive values are boxed
        // on the way in.
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataAtivacaoColKey, realmObjectSource.realmGet$dataAtivacao());
        builder.addDate(columnInfo.dataFinalAtivacaoColKey, realmObjectSource.realmGet$dataFinalAtivacao());
        builder.addString(columnInfo.ativacaoUUIDColKey, realmObjectSource.realmGet$ativacaoUUID());
        builder.addString(columnInfo.dispositivoUUIDColKey, realmObjectSource.realmGet$dispositivoUUID());
        builder.addString(columnInfo.dispositivoIMEIColKey, realmObjectSource.realmGet$dispositivoIMEI());
        builder.addString(columnInfo.ipColKey, realmObjectSource.realmGet$ip());
        builder.addString(columnInfo.informacaoAdicionalColKey, realmObjectSource.realmGet$informacaoAdicional());
        builder.addString(columnInfo.enderecoLogradouroColKey, realmObjectSource.realmGet$enderecoLogradouro());
        builder.addString(columnInfo.enderecoNumeroColKey, realmObjectSource.realmGet$enderecoNumero());
        builder.addString(columnInfo.enderecoBairroColKey, realmObjectSource.realmGet$enderecoBairro());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.totalCartoesColKey, realmObjectSource.realmGet$totalCartoes());
        builder.addString(columnInfo.estadoColKey, realmObjectSource.realmGet$estado());
        builder.addInteger(columnInfo.regraCartaoIdColKey, realmObjectSource.realmGet$regraCartaoId());
        builder.addInteger(columnInfo.valorCartaoIdColKey, realmObjectSource.realmGet$valorCartaoId());
        builder.addString(columnInfo.horaInicioAtivacaoColKey, realmObjectSource.realmGet$horaInicioAtivacao());
        builder.addBoolean(columnInfo.estenderColKey, realmObjectSource.realmGet$estender());
        builder.addBoolean(columnInfo.cancelarColKey, realmObjectSource.realmGet$cancelar());
        builder.addBoolean(columnInfo.comprarColKey, realmObjectSource.realmGet$comprar());
        builder.addInteger(columnInfo.gatewayIdColKey, realmObjectSource.realmGet$gatewayId());
        builder.addString(columnInfo.cartaoCvvColKey, realmObjectSource.realmGet$cartaoCvv());
        builder.addInteger(columnInfo.cartaoIdColKey, realmObjectSource.realmGet$cartaoId());
        builder.addString(columnInfo.cartaoNumeroColKey, realmObjectSource.realmGet$cartaoNumero());
        builder.addString(columnInfo.cartaoDataExpiracaoColKey, realmObjectSource.realmGet$cartaoDataExpiracao());
        builder.addString(columnInfo.cartaoTitularColKey, realmObjectSource.realmGet$cartaoTitular());
        builder.addBoolean(columnInfo.salvarCartaoColKey, realmObjectSource.realmGet$salvarCartao());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row now exists, and a proxy is wrapped around it so the link can be set through the
        // managed setter.
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the link is followed, so a cycle back to newObject reuses this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RegraCartao regraCartaoObj = realmObjectSource.realmGet$regraCartao();
        // A null source link leaves the new row's link empty.
        if (regraCartaoObj == null) {
            realmObjectCopy.realmSet$regraCartao(null);
        } else {
            // A hit means the linked object was already brought in earlier in this operation.
            RegraCartao cachedregraCartao = (RegraCartao) cache.get(regraCartaoObj);
            if (cachedregraCartao != null) {
                realmObjectCopy.realmSet$regraCartao(cachedregraCartao);
            } else {
                // Otherwise the RegraCartao proxy's copyOrUpdate runs with the same update flag,
                // flags and cache. Its managed result is stored by key, because construction of
                // realmObjectCopy is finished.
                realmObjectCopy.realmSet$regraCartao(br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.RegraCartaoColumnInfo) realm.getSchema().getColumnInfo(RegraCartao.class), regraCartaoObj, update, cache, flags));
            }
        }

        // The new managed proxy. The same object is stored in cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls, without creating proxies, and returns its object
     * key. An id already present throws a duplicate primary key exception. Optional values that
     * are null are simply not written, leaving the new row's cells empty, which is why this method
     * needs no setNull calls.
     */
    public static long insert(Realm realm, AtivacaoCartao object, Map<RealmModel, Long> cache) {
        // A live managed object of this Realm file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AtivacaoCartao.class);
        // The native table pointer is used by every static Table.native call below.
        long tableNativePtr = table.getNativePtr();
        AtivacaoCartaoColumnInfo columnInfo = (AtivacaoCartaoColumnInfo) realm.getSchema().getColumnInfo(AtivacaoCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        // Boxed from a primitive long, so never null.
        Object primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
        }
        // No stored row has the id, so a new row is created with it as the primary key.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
        } else {
            // The id is taken: the duplicate-key exception is thrown before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is followed, so a link chain back to this object reuses this key
        // instead of inserting again.
        cache.put(object, objKey);
        // The trailing false marks an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
        String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
        // Null strings are skipped. The new row already holds null in optional columns.
        if (realmGet$veiculoUsuarioPlaca != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, objKey, realmGet$veiculoUsuarioPlaca, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$prefeituraId(), false);
        java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            // Dates are stored as getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, objKey, realmGet$dataCriacao.getTime(), false);
        }
        java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataAtivacao();
        if (realmGet$dataAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, objKey, realmGet$dataAtivacao.getTime(), false);
        }
        java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
        if (realmGet$dataFinalAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, objKey, realmGet$dataFinalAtivacao.getTime(), false);
        }
        String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoUUID();
        if (realmGet$ativacaoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, objKey, realmGet$ativacaoUUID, false);
        }
        String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoUUID();
        if (realmGet$dispositivoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, objKey, realmGet$dispositivoUUID, false);
        }
        String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoIMEI();
        if (realmGet$dispositivoIMEI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, objKey, realmGet$dispositivoIMEI, false);
        }
        String realmGet$ip = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, objKey, realmGet$ip, false);
        }
        String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$informacaoAdicional();
        if (realmGet$informacaoAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, objKey, realmGet$informacaoAdicional, false);
        }
        String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoLogradouro();
        if (realmGet$enderecoLogradouro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, objKey, realmGet$enderecoLogradouro, false);
        }
        String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoNumero();
        if (realmGet$enderecoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, objKey, realmGet$enderecoNumero, false);
        }
        String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoBairro();
        if (realmGet$enderecoBairro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, objKey, realmGet$enderecoBairro, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$totalCartoes(), false);
        RegraCartao regraCartaoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartao();
        if (regraCartaoObj != null) {
            // A hit means the linked object was already inserted in this call, so its key is
            // reused.
            Long cache_regraCartao = cache.get(regraCartaoObj);
            if (cache_regraCartao == null) {
                // Otherwise the RegraCartao is inserted through its own proxy, sharing the same
                // cache.
                cache_regraCartao = br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insert(realm, regraCartaoObj, cache);
            }
            // Stores the linked object's key in the link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.regraCartaoColKey, objKey, cache_regraCartao, false);
        }
        String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, objKey, realmGet$estado, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.regraCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartaoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.valorCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$valorCartaoId(), false);
        String realmGet$horaInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$horaInicioAtivacao();
        if (realmGet$horaInicioAtivacao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaInicioAtivacaoColKey, objKey, realmGet$horaInicioAtivacao, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cancelar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comprarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$comprar(), false);
        // Read into Number for the null check. The getter is called again below and its Long is
        // unboxed into the long argument.
        Number realmGet$gatewayId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId();
        if (realmGet$gatewayId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gatewayIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId(), false);
        }
        String realmGet$cartaoCvv = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoCvv();
        if (realmGet$cartaoCvv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoCvvColKey, objKey, realmGet$cartaoCvv, false);
        }
        Number realmGet$cartaoId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId();
        if (realmGet$cartaoId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId(), false);
        }
        String realmGet$cartaoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoNumero();
        if (realmGet$cartaoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoNumeroColKey, objKey, realmGet$cartaoNumero, false);
        }
        String realmGet$cartaoDataExpiracao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoDataExpiracao();
        if (realmGet$cartaoDataExpiracao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoDataExpiracaoColKey, objKey, realmGet$cartaoDataExpiracao, false);
        }
        String realmGet$cartaoTitular = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoTitular();
        if (realmGet$cartaoTitular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoTitularColKey, objKey, realmGet$cartaoTitular, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.salvarCartaoColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$salvarCartao(), false);
        // The key that cache now holds for object.
        return objKey;
    }

    /**
     * Applies the same per-object writing as insert(Realm, AtivacaoCartao, Map) to every element
     * of objects. The table, native pointer and column info are fetched once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AtivacaoCartao.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoCartaoColumnInfo columnInfo = (AtivacaoCartaoColumnInfo) realm.getSchema().getColumnInfo(AtivacaoCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        AtivacaoCartao object = null;
        while (objects.hasNext()) {
            // Throws ClassCastException for an element of another model type.
            object = (AtivacaoCartao) objects.next();
            // Objects already in cache, because they were inserted earlier as a link target or
            // appeared before in the iterator, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recorded so later links to this object resolve to its existing key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
            } else {
                // Throwing ends the loop. Objects written before this one stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the link is followed, as in the single-object insert.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
            String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
            if (realmGet$veiculoUsuarioPlaca != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, objKey, realmGet$veiculoUsuarioPlaca, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$prefeituraId(), false);
            java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataCriacao();
            if (realmGet$dataCriacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, objKey, realmGet$dataCriacao.getTime(), false);
            }
            java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataAtivacao();
            if (realmGet$dataAtivacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, objKey, realmGet$dataAtivacao.getTime(), false);
            }
            java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
            if (realmGet$dataFinalAtivacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, objKey, realmGet$dataFinalAtivacao.getTime(), false);
            }
            String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoUUID();
            if (realmGet$ativacaoUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, objKey, realmGet$ativacaoUUID, false);
            }
            String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoUUID();
            if (realmGet$dispositivoUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, objKey, realmGet$dispositivoUUID, false);
            }
            String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoIMEI();
            if (realmGet$dispositivoIMEI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, objKey, realmGet$dispositivoIMEI, false);
            }
            String realmGet$ip = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ip();
            if (realmGet$ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, objKey, realmGet$ip, false);
            }
            String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$informacaoAdicional();
            if (realmGet$informacaoAdicional != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, objKey, realmGet$informacaoAdicional, false);
            }
            String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoLogradouro();
            if (realmGet$enderecoLogradouro != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, objKey, realmGet$enderecoLogradouro, false);
            }
            String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoNumero();
            if (realmGet$enderecoNumero != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, objKey, realmGet$enderecoNumero, false);
            }
            String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoBairro();
            if (realmGet$enderecoBairro != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, objKey, realmGet$enderecoBairro, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$longitude(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$totalCartoes(), false);
            RegraCartao regraCartaoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartao();
            // The link is resolved through cache first, so a RegraCartao shared by several
            // elements is inserted once.
            if (regraCartaoObj != null) {
                Long cache_regraCartao = cache.get(regraCartaoObj);
                if (cache_regraCartao == null) {
                    cache_regraCartao = br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insert(realm, regraCartaoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.regraCartaoColKey, objKey, cache_regraCartao, false);
            }
            String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estado();
            if (realmGet$estado != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, objKey, realmGet$estado, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.regraCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartaoId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.valorCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$valorCartaoId(), false);
            String realmGet$horaInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$horaInicioAtivacao();
            if (realmGet$horaInicioAtivacao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.horaInicioAtivacaoColKey, objKey, realmGet$horaInicioAtivacao, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estender(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cancelar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comprarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$comprar(), false);
            Number realmGet$gatewayId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId();
            if (realmGet$gatewayId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gatewayIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId(), false);
            }
            String realmGet$cartaoCvv = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoCvv();
            if (realmGet$cartaoCvv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoCvvColKey, objKey, realmGet$cartaoCvv, false);
            }
            Number realmGet$cartaoId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId();
            if (realmGet$cartaoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId(), false);
            }
            String realmGet$cartaoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoNumero();
            if (realmGet$cartaoNumero != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoNumeroColKey, objKey, realmGet$cartaoNumero, false);
            }
            String realmGet$cartaoDataExpiracao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoDataExpiracao();
            if (realmGet$cartaoDataExpiracao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoDataExpiracaoColKey, objKey, realmGet$cartaoDataExpiracao, false);
            }
            String realmGet$cartaoTitular = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoTitular();
            if (realmGet$cartaoTitular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoTitularColKey, objKey, realmGet$cartaoTitular, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.salvarCartaoColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$salvarCartao(), false);
        }
    }

    /**
     * Like insert, but an id that already exists means that row is overwritten, not rejected.
     * Because the row may hold older values, every optional column and the link are written
     * explicitly, with setNull or nativeNullifyLink when the source value is null. Returns the
     * object key of the written row.
     */
    public static long insertOrUpdate(Realm realm, AtivacaoCartao object, Map<RealmModel, Long> cache) {
        // A live managed object of this Realm file is left untouched, and its key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AtivacaoCartao.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoCartaoColumnInfo columnInfo = (AtivacaoCartaoColumnInfo) realm.getSchema().getColumnInfo(AtivacaoCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
        }
        // There is no else branch: a found key is simply reused and its columns overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the link is followed, so cycles resolve to this key.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
        String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
        if (realmGet$veiculoUsuarioPlaca != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, objKey, realmGet$veiculoUsuarioPlaca, false);
        } else {
            // Clears a value an earlier version of the row may hold. insert does not need this
            // step because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$prefeituraId(), false);
        java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, objKey, realmGet$dataCriacao.getTime(), false);
        } else {
            // Null date: any stored timestamp is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, objKey, false);
        }
        java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataAtivacao();
        if (realmGet$dataAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, objKey, realmGet$dataAtivacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataAtivacaoColKey, objKey, false);
        }
        java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
        if (realmGet$dataFinalAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, objKey, realmGet$dataFinalAtivacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, objKey, false);
        }
        String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoUUID();
        if (realmGet$ativacaoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, objKey, realmGet$ativacaoUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ativacaoUUIDColKey, objKey, false);
        }
        String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoUUID();
        if (realmGet$dispositivoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, objKey, realmGet$dispositivoUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoUUIDColKey, objKey, false);
        }
        String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoIMEI();
        if (realmGet$dispositivoIMEI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, objKey, realmGet$dispositivoIMEI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoIMEIColKey, objKey, false);
        }
        String realmGet$ip = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, objKey, realmGet$ip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ipColKey, objKey, false);
        }
        String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$informacaoAdicional();
        if (realmGet$informacaoAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, objKey, realmGet$informacaoAdicional, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalColKey, objKey, false);
        }
        String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoLogradouro();
        if (realmGet$enderecoLogradouro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, objKey, realmGet$enderecoLogradouro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoLogradouroColKey, objKey, false);
        }
        String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoNumero();
        if (realmGet$enderecoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, objKey, realmGet$enderecoNumero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoNumeroColKey, objKey, false);
        }
        String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoBairro();
        if (realmGet$enderecoBairro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, objKey, realmGet$enderecoBairro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoBairroColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$totalCartoes(), false);
        RegraCartao regraCartaoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartao();
        if (regraCartaoObj != null) {
            Long cache_regraCartao = cache.get(regraCartaoObj);
            if (cache_regraCartao == null) {
                // The linked object is written with insertOrUpdate too, so it can update an
                // existing RegraCartao row.
                cache_regraCartao = br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insertOrUpdate(realm, regraCartaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regraCartaoColKey, objKey, cache_regraCartao, false);
        } else {
            // Removes an old link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.regraCartaoColKey, objKey);
        }
        String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, objKey, realmGet$estado, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estadoColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.regraCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartaoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.valorCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$valorCartaoId(), false);
        String realmGet$horaInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$horaInicioAtivacao();
        if (realmGet$horaInicioAtivacao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaInicioAtivacaoColKey, objKey, realmGet$horaInicioAtivacao, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.horaInicioAtivacaoColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cancelar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comprarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$comprar(), false);
        Number realmGet$gatewayId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId();
        if (realmGet$gatewayId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gatewayIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId(), false);
        } else {
            // A null boxed Long clears the stored number instead of leaving the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayIdColKey, objKey, false);
        }
        String realmGet$cartaoCvv = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoCvv();
        if (realmGet$cartaoCvv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoCvvColKey, objKey, realmGet$cartaoCvv, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartaoCvvColKey, objKey, false);
        }
        Number realmGet$cartaoId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId();
        if (realmGet$cartaoId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartaoIdColKey, objKey, false);
        }
        String realmGet$cartaoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoNumero();
        if (realmGet$cartaoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoNumeroColKey, objKey, realmGet$cartaoNumero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartaoNumeroColKey, objKey, false);
        }
        String realmGet$cartaoDataExpiracao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoDataExpiracao();
        if (realmGet$cartaoDataExpiracao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoDataExpiracaoColKey, objKey, realmGet$cartaoDataExpiracao, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartaoDataExpiracaoColKey, objKey, false);
        }
        String realmGet$cartaoTitular = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoTitular();
        if (realmGet$cartaoTitular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartaoTitularColKey, objKey, realmGet$cartaoTitular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartaoTitularColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.salvarCartaoColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$salvarCartao(), false);
        // The key of the row written, whether new or reused.
        return objKey;
    }

    /**
     * Runs the single-object insertOrUpdate logic over every element. Elements already in cache
     * are skipped, and live managed objects of this file record their own key. Existing ids
     * overwrite their rows instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AtivacaoCartao.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoCartaoColumnInfo columnInfo = (AtivacaoCartaoColumnInfo) realm.getSchema().getColumnInfo(AtivacaoCartao.class);
        long pkColumnKey = columnInfo.idColKey;
        AtivacaoCartao object = null;
        while (objects.hasNext()) {
            object = (AtivacaoCartao) objects.next();
            // Skips objects already handled, including the same instance appearing twice in the
            // iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
            }
            // Only a missing id creates a row. A found key is overwritten.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
            String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
            if (realmGet$veiculoUsuarioPlaca != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, objKey, realmGet$veiculoUsuarioPlaca, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$prefeituraId(), false);
            java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataCriacao();
            if (realmGet$dataCriacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, objKey, realmGet$dataCriacao.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, objKey, false);
            }
            java.util.Date realmGet$dataAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataAtivacao();
            if (realmGet$dataAtivacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataAtivacaoColKey, objKey, realmGet$dataAtivacao.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataAtivacaoColKey, objKey, false);
            }
            java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
            if (realmGet$dataFinalAtivacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, objKey, realmGet$dataFinalAtivacao.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, objKey, false);
            }
            String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ativacaoUUID();
            if (realmGet$ativacaoUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, objKey, realmGet$ativacaoUUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ativacaoUUIDColKey, objKey, false);
            }
            String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoUUID();
            if (realmGet$dispositivoUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, objKey, realmGet$dispositivoUUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoUUIDColKey, objKey, false);
            }
            String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$dispositivoIMEI();
            if (realmGet$dispositivoIMEI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, objKey, realmGet$dispositivoIMEI, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoIMEIColKey, objKey, false);
            }
            String realmGet$ip = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$ip();
            if (realmGet$ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, objKey, realmGet$ip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ipColKey, objKey, false);
            }
            String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$informacaoAdicional();
            if (realmGet$informacaoAdicional != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, objKey, realmGet$informacaoAdicional, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalColKey, objKey, false);
            }
            String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoLogradouro();
            if (realmGet$enderecoLogradouro != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, objKey, realmGet$enderecoLogradouro, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enderecoLogradouroColKey, objKey, false);
            }
            String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoNumero();
            if (realmGet$enderecoNumero != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, objKey, realmGet$enderecoNumero, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enderecoNumeroColKey, objKey, false);
            }
            String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$enderecoBairro();
            if (realmGet$enderecoBairro != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, objKey, realmGet$enderecoBairro, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enderecoBairroColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$longitude(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCartoesColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$totalCartoes(), false);
            RegraCartao regraCartaoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartao();
            if (regraCartaoObj != null) {
                Long cache_regraCartao = cache.get(regraCartaoObj);
                if (cache_regraCartao == null) {
                    cache_regraCartao = br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.insertOrUpdate(realm, regraCartaoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.regraCartaoColKey, objKey, cache_regraCartao, false);
            } else {
                // Clears a previous link, because this row may already exist.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.regraCartaoColKey, objKey);
            }
            String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estado();
            if (realmGet$estado != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, objKey, realmGet$estado, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estadoColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.regraCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$regraCartaoId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.valorCartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$valorCartaoId(), false);
            String realmGet$horaInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$horaInicioAtivacao();
            if (realmGet$horaInicioAtivacao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.horaInicioAtivacaoColKey, objKey, realmGet$horaInicioAtivacao, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.horaInicioAtivacaoColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$estender(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cancelar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comprarColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$comprar(), false);
            Number realmGet$gatewayId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId();
            if (realmGet$gatewayId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gatewayIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$gatewayId(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayIdColKey, objKey, false);
            }
            String realmGet$cartaoCvv = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoCvv();
            if (realmGet$cartaoCvv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoCvvColKey, objKey, realmGet$cartaoCvv, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartaoCvvColKey, objKey, false);
            }
            Number realmGet$cartaoId = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId();
            if (realmGet$cartaoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cartaoIdColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoId(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartaoIdColKey, objKey, false);
            }
            String realmGet$cartaoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoNumero();
            if (realmGet$cartaoNumero != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoNumeroColKey, objKey, realmGet$cartaoNumero, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartaoNumeroColKey, objKey, false);
            }
            String realmGet$cartaoDataExpiracao = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoDataExpiracao();
            if (realmGet$cartaoDataExpiracao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoDataExpiracaoColKey, objKey, realmGet$cartaoDataExpiracao, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartaoDataExpiracaoColKey, objKey, false);
            }
            String realmGet$cartaoTitular = ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$cartaoTitular();
            if (realmGet$cartaoTitular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartaoTitularColKey, objKey, realmGet$cartaoTitular, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartaoTitularColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.salvarCartaoColKey, objKey, ((br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) object).realmGet$salvarCartao(), false);
        }
    }

    /**
     * Builds a plain AtivacaoCartao from a managed one, following the link up to maxDepth levels
     * deep. cache maps each managed object to its plain copy and to the shallowest depth at which
     * it was copied, so shared objects map to one copy.
     */
    public static AtivacaoCartao createDetachedCopy(AtivacaoCartao realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, the result is null. For example, currentDepth 3
        // with maxDepth 2 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AtivacaoCartao unmanagedObject;
        // First visit: a new plain object is cached together with the current depth before its
        // fields are filled, so a cycle back here finds it.
        if (cachedObject == null) {
            unmanagedObject = new AtivacaoCartao();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so the same copy is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (AtivacaoCartao) cachedObject.object;
            }
            // Reached now at a shallower depth: the same plain object is refilled, and its link
            // gets one more level to follow. For example, a first visit at depth 2 followed by one
            // at depth 1 refills it and sets minDepth to 1.
            unmanagedObject = (AtivacaoCartao) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Plain object accessed through the interface, so the setters store into its fields. That
        // is also why the id setter works here.
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface realmSource = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value is read from the managed row, so this runs under that Realm's thread and
        // validity checks.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$ativacaoAnteriorId(realmSource.realmGet$ativacaoAnteriorId());
        unmanagedCopy.realmSet$veiculoUsuarioPlaca(realmSource.realmGet$veiculoUsuarioPlaca());
        unmanagedCopy.realmSet$prefeituraId(realmSource.realmGet$prefeituraId());
        unmanagedCopy.realmSet$dataCriacao(realmSource.realmGet$dataCriacao());
        unmanagedCopy.realmSet$dataAtivacao(realmSource.realmGet$dataAtivacao());
        unmanagedCopy.realmSet$dataFinalAtivacao(realmSource.realmGet$dataFinalAtivacao());
        unmanagedCopy.realmSet$ativacaoUUID(realmSource.realmGet$ativacaoUUID());
        unmanagedCopy.realmSet$dispositivoUUID(realmSource.realmGet$dispositivoUUID());
        unmanagedCopy.realmSet$dispositivoIMEI(realmSource.realmGet$dispositivoIMEI());
        unmanagedCopy.realmSet$ip(realmSource.realmGet$ip());
        unmanagedCopy.realmSet$informacaoAdicional(realmSource.realmGet$informacaoAdicional());
        unmanagedCopy.realmSet$enderecoLogradouro(realmSource.realmGet$enderecoLogradouro());
        unmanagedCopy.realmSet$enderecoNumero(realmSource.realmGet$enderecoNumero());
        unmanagedCopy.realmSet$enderecoBairro(realmSource.realmGet$enderecoBairro());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$totalCartoes(realmSource.realmGet$totalCartoes());

        // Deep copy of regraCartao
        unmanagedCopy.realmSet$regraCartao(br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.createDetachedCopy(realmSource.realmGet$regraCartao(), currentDepth + 1, maxDepth, cache));
        // The remaining scalar fields are copied after the link.
        unmanagedCopy.realmSet$estado(realmSource.realmGet$estado());
        unmanagedCopy.realmSet$regraCartaoId(realmSource.realmGet$regraCartaoId());
        unmanagedCopy.realmSet$valorCartaoId(realmSource.realmGet$valorCartaoId());
        unmanagedCopy.realmSet$horaInicioAtivacao(realmSource.realmGet$horaInicioAtivacao());
        unmanagedCopy.realmSet$estender(realmSource.realmGet$estender());
        unmanagedCopy.realmSet$cancelar(realmSource.realmGet$cancelar());
        unmanagedCopy.realmSet$comprar(realmSource.realmGet$comprar());
        unmanagedCopy.realmSet$gatewayId(realmSource.realmGet$gatewayId());
        unmanagedCopy.realmSet$cartaoCvv(realmSource.realmGet$cartaoCvv());
        unmanagedCopy.realmSet$cartaoId(realmSource.realmGet$cartaoId());
        unmanagedCopy.realmSet$cartaoNumero(realmSource.realmGet$cartaoNumero());
        unmanagedCopy.realmSet$cartaoDataExpiracao(realmSource.realmGet$cartaoDataExpiracao());
        unmanagedCopy.realmSet$cartaoTitular(realmSource.realmGet$cartaoTitular());
        unmanagedCopy.realmSet$salvarCartao(realmSource.realmGet$salvarCartao());

        // The same instance that cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the stored row behind realmObject with the values of newObject,
     * and returns realmObject. Unlike copy, the link is resolved before writing, through cache or
     * the RegraCartao proxy's copyOrUpdate, and goes into the same builder as the scalars.
     */
    static AtivacaoCartao update(Realm realm, AtivacaoCartaoColumnInfo columnInfo,
        AtivacaoCartao realmObject, AtivacaoCartao newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // The proxy around the stored row. Its values change only through the builder below.
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxyInterface) newObject;
        Table table = realm.getTable(AtivacaoCartao.class);
        // Collects every value, then writes them all to the existing object in one call at the
        // end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is included even though it equals the stored one, since copyOrUpdate found the
        // row by it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.ativacaoAnteriorIdColKey, realmObjectSource.realmGet$ativacaoAnteriorId());
        builder.addString(columnInfo.veiculoUsuarioPlacaColKey, realmObjectSource.realmGet$veiculoUsuarioPlaca());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataAtivacaoColKey, realmObjectSource.realmGet$dataAtivacao());
        builder.addDate(columnInfo.dataFinalAtivacaoColKey, realmObjectSource.realmGet$dataFinalAtivacao());
        builder.addString(columnInfo.ativacaoUUIDColKey, realmObjectSource.realmGet$ativacaoUUID());
        builder.addString(columnInfo.dispositivoUUIDColKey, realmObjectSource.realmGet$dispositivoUUID());
        builder.addString(columnInfo.dispositivoIMEIColKey, realmObjectSource.realmGet$dispositivoIMEI());
        builder.addString(columnInfo.ipColKey, realmObjectSource.realmGet$ip());
        builder.addString(columnInfo.informacaoAdicionalColKey, realmObjectSource.realmGet$informacaoAdicional());
        builder.addString(columnInfo.enderecoLogradouroColKey, realmObjectSource.realmGet$enderecoLogradouro());
        builder.addString(columnInfo.enderecoNumeroColKey, realmObjectSource.realmGet$enderecoNumero());
        builder.addString(columnInfo.enderecoBairroColKey, realmObjectSource.realmGet$enderecoBairro());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.totalCartoesColKey, realmObjectSource.realmGet$totalCartoes());

        RegraCartao regraCartaoObj = realmObjectSource.realmGet$regraCartao();
        if (regraCartaoObj == null) {
            // A null source link is written as null, clearing any stored link.
            builder.addNull(columnInfo.regraCartaoColKey);
        } else {
            // A hit means the linked object was already brought in during this operation.
            RegraCartao cacheregraCartao = (RegraCartao) cache.get(regraCartaoObj);
            if (cacheregraCartao != null) {
                builder.addObject(columnInfo.regraCartaoColKey, cacheregraCartao);
            } else {
                // copyOrUpdate is called with update set to true, not the caller's flag. update()
                // is reached from copyOrUpdate only when an update was requested.
                builder.addObject(columnInfo.regraCartaoColKey, br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxy.RegraCartaoColumnInfo) realm.getSchema().getColumnInfo(RegraCartao.class), regraCartaoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.estadoColKey, realmObjectSource.realmGet$estado());
        builder.addInteger(columnInfo.regraCartaoIdColKey, realmObjectSource.realmGet$regraCartaoId());
        builder.addInteger(columnInfo.valorCartaoIdColKey, realmObjectSource.realmGet$valorCartaoId());
        builder.addString(columnInfo.horaInicioAtivacaoColKey, realmObjectSource.realmGet$horaInicioAtivacao());
        builder.addBoolean(columnInfo.estenderColKey, realmObjectSource.realmGet$estender());
        builder.addBoolean(columnInfo.cancelarColKey, realmObjectSource.realmGet$cancelar());
        builder.addBoolean(columnInfo.comprarColKey, realmObjectSource.realmGet$comprar());
        builder.addInteger(columnInfo.gatewayIdColKey, realmObjectSource.realmGet$gatewayId());
        builder.addString(columnInfo.cartaoCvvColKey, realmObjectSource.realmGet$cartaoCvv());
        builder.addInteger(columnInfo.cartaoIdColKey, realmObjectSource.realmGet$cartaoId());
        builder.addString(columnInfo.cartaoNumeroColKey, realmObjectSource.realmGet$cartaoNumero());
        builder.addString(columnInfo.cartaoDataExpiracaoColKey, realmObjectSource.realmGet$cartaoDataExpiracao());
        builder.addString(columnInfo.cartaoTitularColKey, realmObjectSource.realmGet$cartaoTitular());
        builder.addBoolean(columnInfo.salvarCartaoColKey, realmObjectSource.realmGet$salvarCartao());
        // Nothing is written before this call. All collected values land in the row together.
        builder.updateExistingTopLevelObject();

        // The existing proxy, now reading the new values.
        return realmObject;
    }

    /**
     * Produces text such as AtivacaoCartao =
     * proxy[{id:7},{ativacaoAnteriorId:0},...,{salvarCartao:false}], reading every column through
     * the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints as "Invalid object" without touching
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Built in the same order as the schema's property list.
        StringBuilder stringBuilder = new StringBuilder("AtivacaoCartao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ativacaoAnteriorId:");
        stringBuilder.append(realmGet$ativacaoAnteriorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{veiculoUsuarioPlaca:");
        // Null strings print as "null". A non-null value is read from the row twice.
        stringBuilder.append(realmGet$veiculoUsuarioPlaca() != null ? realmGet$veiculoUsuarioPlaca() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefeituraId:");
        stringBuilder.append(realmGet$prefeituraId());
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
        stringBuilder.append("{ativacaoUUID:");
        stringBuilder.append(realmGet$ativacaoUUID() != null ? realmGet$ativacaoUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispositivoUUID:");
        stringBuilder.append(realmGet$dispositivoUUID() != null ? realmGet$dispositivoUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispositivoIMEI:");
        stringBuilder.append(realmGet$dispositivoIMEI() != null ? realmGet$dispositivoIMEI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ip:");
        stringBuilder.append(realmGet$ip() != null ? realmGet$ip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informacaoAdicional:");
        stringBuilder.append(realmGet$informacaoAdicional() != null ? realmGet$informacaoAdicional() : "null");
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
        stringBuilder.append("{totalCartoes:");
        stringBuilder.append(realmGet$totalCartoes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regraCartao:");
        // The link prints only as the type name or "null", never the linked object's contents.
        stringBuilder.append(realmGet$regraCartao() != null ? "RegraCartao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estado:");
        stringBuilder.append(realmGet$estado() != null ? realmGet$estado() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regraCartaoId:");
        stringBuilder.append(realmGet$regraCartaoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorCartaoId:");
        stringBuilder.append(realmGet$valorCartaoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{horaInicioAtivacao:");
        stringBuilder.append(realmGet$horaInicioAtivacao() != null ? realmGet$horaInicioAtivacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estender:");
        stringBuilder.append(realmGet$estender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelar:");
        stringBuilder.append(realmGet$cancelar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comprar:");
        stringBuilder.append(realmGet$comprar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayId:");
        // A null boxed Long prints as "null".
        stringBuilder.append(realmGet$gatewayId() != null ? realmGet$gatewayId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartaoCvv:");
        stringBuilder.append(realmGet$cartaoCvv() != null ? realmGet$cartaoCvv() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartaoId:");
        stringBuilder.append(realmGet$cartaoId() != null ? realmGet$cartaoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartaoNumero:");
        stringBuilder.append(realmGet$cartaoNumero() != null ? realmGet$cartaoNumero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartaoDataExpiracao:");
        stringBuilder.append(realmGet$cartaoDataExpiracao() != null ? realmGet$cartaoDataExpiracao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartaoTitular:");
        stringBuilder.append(realmGet$cartaoTitular() != null ? realmGet$cartaoTitular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salvarCartao:");
        stringBuilder.append(realmGet$salvarCartao());
        stringBuilder.append("}");
        // Closes the bracket opened by the "proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers and other proxies use to reach this object's Realm
     * and Row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm file path, table name and object key, all of which equals also
     * compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        // Reading these fails if proxyState is still null, so hashCode needs a fully constructed
        // proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 give the usual multiply-and-add hash over the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 4294967299 (2^32 + 3) gives
        // 4294967299 ^ 1 = 4294967298, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm file, frozen state, snapshot
     * version, table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain AtivacaoCartao never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy aAtivacaoCartao = (br_com_ralretec_android_model_ativacao_AtivacaoCartaoRealmProxy)o;

        BaseRealm otherRealm = aAtivacaoCartao.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null paths count as equal only to each other.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live one never compare equal, even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different snapshot versions are unequal even for the same row, although
        // their hash codes can match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAtivacaoCartao.proxyState.getRow$realm().getTable().getName();
        // Same table check, with nulls treated as equal only to each other.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Compared last: the same object key in the same table identifies the same row.
        if (proxyState.getRow$realm().getObjectKey() != aAtivacaoCartao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
