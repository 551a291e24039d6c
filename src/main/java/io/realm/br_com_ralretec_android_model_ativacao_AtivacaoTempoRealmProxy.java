/*
 * Maps the AtivacaoTempo model onto a Realm table of 24 columns. Each realmGet$/realmSet$ accessor
 * reads or writes the row held in proxyState, using the column keys stored in
 * AtivacaoTempoColumnInfo. Static helpers bring data in from outside: the JSON readers build or
 * update rows from a JSONObject or a JsonReader, copyOrUpdate, copy and update turn an unmanaged
 * object into a managed one, insert and insertOrUpdate write straight to the native table without
 * building proxies, and createDetachedCopy makes an unmanaged copy down to a chosen depth. A proxy
 * gets its Realm, row, column info and flags only from the thread-local BaseRealm.objectContext,
 * so callers must set that context, construct the proxy, then clear it. In the JSON, copy, insert
 * and detach paths the single link, regraValorTempo, is handed to the RegraValorTempo proxy class
 * with the same cache map, so linked objects are reused rather than written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Extends the model and implements RealmObjectProxy, so an instance can be passed wherever an
 * AtivacaoTempo is expected while its realmGet$/realmSet$ methods work on a table row instead of
 * Java fields.
 */
public class br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy extends br.com.ralretec.android.model.ativacao.AtivacaoTempo
    implements RealmObjectProxy, br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, looked up by name in the live schema; every
     * accessor and every static writer addresses columns through these keys, so an instance must
     * come from the schema of the file that owns the row being touched.
     */
    static final class AtivacaoTempoColumnInfo extends ColumnInfo {
        long idColKey;
        long ativacaoAnteriorIdColKey;
        long veiculoUsuarioPlacaColKey;
        long prefeituraIdColKey;
        long dataCriacaoColKey;
        long dataInicioAtivacaoColKey;
        long dataFinalAtivacaoColKey;
        long enderecoLogradouroColKey;
        long enderecoNumeroColKey;
        long enderecoBairroColKey;
        long ativacaoUUIDColKey;
        long dispositivoUUIDColKey;
        long dispositivoIMEIColKey;
        long estadoColKey;
        long informacaoAdicionalColKey;
        long latitudeColKey;
        long longitudeColKey;
        long regraValorTempoIdColKey;
        long regraValorTempoColKey;
        long tipoVeiculoIdColKey;
        long horaInicioColKey;
        long estenderColKey;
        long cancelarColKey;
        long numeroVagaColKey;

        /**
         * The 24 passed to the base class is the number of columns registered below, and it
         * matches the persisted count given to the schema builder in
         * createExpectedObjectSchemaInfo; a new model field needs a new key field, a new
         * addColumnDetails call, a new line in copy and a higher count in both places.
         */
        AtivacaoTempoColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The schema entry is found by the internal name "AtivacaoTempo", the same string used
            // by the schema builder, getSimpleClassName and ClassNameHelper, so these must be kept
            // identical or the lookup finds nothing.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AtivacaoTempo");
            // Each addColumnDetails call receives the Java field name and the internal column
            // name, which are the same for every column of this model, and returns the key kept in
            // the matching field.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.ativacaoAnteriorIdColKey = this.addColumnDetails("ativacaoAnteriorId", "ativacaoAnteriorId", objectSchemaInfo);
            this.veiculoUsuarioPlacaColKey = this.addColumnDetails("veiculoUsuarioPlaca", "veiculoUsuarioPlaca", objectSchemaInfo);
            this.prefeituraIdColKey = this.addColumnDetails("prefeituraId", "prefeituraId", objectSchemaInfo);
            this.dataCriacaoColKey = this.addColumnDetails("dataCriacao", "dataCriacao", objectSchemaInfo);
            this.dataInicioAtivacaoColKey = this.addColumnDetails("dataInicioAtivacao", "dataInicioAtivacao", objectSchemaInfo);
            this.dataFinalAtivacaoColKey = this.addColumnDetails("dataFinalAtivacao", "dataFinalAtivacao", objectSchemaInfo);
            this.enderecoLogradouroColKey = this.addColumnDetails("enderecoLogradouro", "enderecoLogradouro", objectSchemaInfo);
            this.enderecoNumeroColKey = this.addColumnDetails("enderecoNumero", "enderecoNumero", objectSchemaInfo);
            this.enderecoBairroColKey = this.addColumnDetails("enderecoBairro", "enderecoBairro", objectSchemaInfo);
            this.ativacaoUUIDColKey = this.addColumnDetails("ativacaoUUID", "ativacaoUUID", objectSchemaInfo);
            this.dispositivoUUIDColKey = this.addColumnDetails("dispositivoUUID", "dispositivoUUID", objectSchemaInfo);
            this.dispositivoIMEIColKey = this.addColumnDetails("dispositivoIMEI", "dispositivoIMEI", objectSchemaInfo);
            this.estadoColKey = this.addColumnDetails("estado", "estado", objectSchemaInfo);
            this.informacaoAdicionalColKey = this.addColumnDetails("informacaoAdicional", "informacaoAdicional", objectSchemaInfo);
            this.latitudeColKey = this.addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = this.addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.regraValorTempoIdColKey = this.addColumnDetails("regraValorTempoId", "regraValorTempoId", objectSchemaInfo);
            this.regraValorTempoColKey = this.addColumnDetails("regraValorTempo", "regraValorTempo", objectSchemaInfo);
            this.tipoVeiculoIdColKey = this.addColumnDetails("tipoVeiculoId", "tipoVeiculoId", objectSchemaInfo);
            this.horaInicioColKey = this.addColumnDetails("horaInicio", "horaInicio", objectSchemaInfo);
            this.estenderColKey = this.addColumnDetails("estender", "estender", objectSchemaInfo);
            this.cancelarColKey = this.addColumnDetails("cancelar", "cancelar", objectSchemaInfo);
            this.numeroVagaColKey = this.addColumnDetails("numeroVaga", "numeroVaga", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info: the base class records the mutable flag and
         * copy(src, this) then transfers all 24 keys one by one.
         */
        AtivacaoTempoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AtivacaoTempoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AtivacaoTempoColumnInfo src = (AtivacaoTempoColumnInfo) rawSrc;
            final AtivacaoTempoColumnInfo dst = (AtivacaoTempoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.ativacaoAnteriorIdColKey = src.ativacaoAnteriorIdColKey;
            dst.veiculoUsuarioPlacaColKey = src.veiculoUsuarioPlacaColKey;
            dst.prefeituraIdColKey = src.prefeituraIdColKey;
            dst.dataCriacaoColKey = src.dataCriacaoColKey;
            dst.dataInicioAtivacaoColKey = src.dataInicioAtivacaoColKey;
            dst.dataFinalAtivacaoColKey = src.dataFinalAtivacaoColKey;
            dst.enderecoLogradouroColKey = src.enderecoLogradouroColKey;
            dst.enderecoNumeroColKey = src.enderecoNumeroColKey;
            dst.enderecoBairroColKey = src.enderecoBairroColKey;
            dst.ativacaoUUIDColKey = src.ativacaoUUIDColKey;
            dst.dispositivoUUIDColKey = src.dispositivoUUIDColKey;
            dst.dispositivoIMEIColKey = src.dispositivoIMEIColKey;
            dst.estadoColKey = src.estadoColKey;
            dst.informacaoAdicionalColKey = src.informacaoAdicionalColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.regraValorTempoIdColKey = src.regraValorTempoIdColKey;
            dst.regraValorTempoColKey = src.regraValorTempoColKey;
            dst.tipoVeiculoIdColKey = src.tipoVeiculoIdColKey;
            dst.horaInicioColKey = src.horaInicioColKey;
            dst.estenderColKey = src.estenderColKey;
            dst.cancelarColKey = src.cancelarColKey;
            dst.numeroVagaColKey = src.numeroVagaColKey;
        }
    }

    /**
     * Passed as the first argument of every schema builder call below, in place of a public name.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so createExpectedObjectSchemaInfo can use only static
     * state; getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext; until then it is null and any accessor would
     * fail with a NullPointerException.
     */
    private AtivacaoTempoColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default-value flag and the excluded field names for
     * this proxy; like columnInfo it stays null until injection runs.
     */
    private ProxyState<br.com.ralretec.android.model.ativacao.AtivacaoTempo> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run while
     * BaseRealm.objectContext still held this row; every place in this class that constructs a
     * proxy sets the context first and clears it afterwards. Marking construction finished closes
     * the window in which setters follow the default-value rules instead of writing normally.
     */
    br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per proxy: after proxyState exists, later calls return
     * immediately, so the Realm, row and flags captured the first time are kept even if the
     * thread-local context is later set for another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The no-argument constructor cannot receive parameters, so the thread-local context is
        // the only route by which the Realm, row, column info and flags reach a new proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AtivacaoTempoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<br.com.ralretec.android.model.ativacao.AtivacaoTempo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setter calls made before setConstructionFinished are dropped;
        // newProxyInstance, copyOrUpdate and the update branch of createOrUpdateUsingJsonObject
        // all pass false so that such calls cannot overwrite values already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names link fields that must not be filled during construction; within this class only
        // realmSet$regraValorTempo consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter starts with checkIfValid so a Realm that can no longer be used is reported
        // before the native row is read.
        proxyState.getRealm$realm().checkIfValid();
        // id is a required primary-key column, so the stored value is read as a primitive long
        // with no null check.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call returns without writing, whatever acceptDefaultValue says,
     * because the row already carries its key from when it was created. After construction every
     * call throws RealmException, even when value equals the stored id, since the value is never
     * compared.
     */
    public void realmSet$id(long value) {
        if( proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored
            return;
        }

        // Validity is checked before the throw, so a closed or wrong-thread Realm is reported
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$ativacaoAnteriorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ativacaoAnteriorIdColKey);
    }

    /**
     * Two write paths. Before construction finishes, the value is written through the Table with
     * the default-value form (final argument true), and only if acceptDefaultValue is set.
     * Afterwards the Realm is checked and the row is written directly. The column is required, so
     * there is no null branch.
     */
    public void realmSet$ativacaoAnteriorId(long value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path addresses the row by table and object key instead of calling
            // the row's own setter, because it uses the Table overload that takes the
            // default-value marker.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ativacaoAnteriorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ativacaoAnteriorIdColKey, value);
    }

    public String realmGet$veiculoUsuarioPlaca() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.veiculoUsuarioPlacaColKey);
    }

    /**
     * A nullable string column: null is stored with setNull and never passed to setString, in both
     * the construction path and the normal path. The schema marks this column as indexed, the only
     * column so marked.
     */
    public void realmSet$veiculoUsuarioPlaca(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null during construction is written as an explicit null with the default marker,
            // so the column is set even when the constructor assigns nothing else.
            if (value == null) {
                row.getTable().setNull(columnInfo.veiculoUsuarioPlacaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.veiculoUsuarioPlacaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.veiculoUsuarioPlacaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.veiculoUsuarioPlacaColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$prefeituraId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.prefeituraIdColKey);
    }

    /**
     * Same shape as the ativacaoAnteriorId setter: a required long, written with the default
     * marker during construction only when defaults are accepted, and directly through the row
     * afterwards.
     */
    public void realmSet$prefeituraId(long value) {
        if( proxyState.isUnderConstruction()) {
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

    /**
     * A nullable date: isNull is checked first so an unset column comes back as null; otherwise
     * getDate returns the stored instant.
     */
    public Date realmGet$dataCriacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataCriacaoColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dataCriacaoColKey);
    }

    /**
     * Null and non-null dates follow the same two paths as the string setters: setNull or setDate,
     * with the default marker only while the object is under construction.
     */
    public void realmSet$dataCriacao(Date value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataCriacaoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dataCriacaoColKey, row.getObjectKey(), value, true);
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
     * Same null handling as dataCriacao; each of the three date columns is read independently, so
     * none of them is filled from another.
     */
    public Date realmGet$dataInicioAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataInicioAtivacaoColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dataInicioAtivacaoColKey);
    }

    public void realmSet$dataInicioAtivacao(Date value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataInicioAtivacaoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dataInicioAtivacaoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataInicioAtivacaoColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dataInicioAtivacaoColKey, value);
    }

    /**
     * Nothing here relates dataFinalAtivacao to dataInicioAtivacao; any ordering between them must
     * be enforced by callers.
     */
    public Date realmGet$dataFinalAtivacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataFinalAtivacaoColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dataFinalAtivacaoColKey);
    }

    public void realmSet$dataFinalAtivacao(Date value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataFinalAtivacaoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dataFinalAtivacaoColKey, row.getObjectKey(), value, true);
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
     * Nullable string columns need no isNull check in the getter, since getString itself yields
     * null for an unset value.
     */
    public String realmGet$enderecoLogradouro() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enderecoLogradouroColKey);
    }

    public void realmSet$enderecoLogradouro(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enderecoLogradouroColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.enderecoLogradouroColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoLogradouroColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enderecoLogradouroColKey, value);
    }

    public String realmGet$enderecoNumero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enderecoNumeroColKey);
    }

    public void realmSet$enderecoNumero(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enderecoNumeroColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.enderecoNumeroColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoNumeroColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enderecoNumeroColKey, value);
    }

    public String realmGet$enderecoBairro() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enderecoBairroColKey);
    }

    public void realmSet$enderecoBairro(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enderecoBairroColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.enderecoBairroColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enderecoBairroColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enderecoBairroColKey, value);
    }

    public String realmGet$ativacaoUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ativacaoUUIDColKey);
    }

    /**
     * Stores the given string as is; nothing in this class checks that it is unique or has any
     * particular format.
     */
    public void realmSet$ativacaoUUID(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ativacaoUUIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ativacaoUUIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ativacaoUUIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ativacaoUUIDColKey, value);
    }

    public String realmGet$dispositivoUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispositivoUUIDColKey);
    }

    public void realmSet$dispositivoUUID(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispositivoUUIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dispositivoUUIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispositivoUUIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispositivoUUIDColKey, value);
    }

    public String realmGet$dispositivoIMEI() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispositivoIMEIColKey);
    }

    public void realmSet$dispositivoIMEI(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispositivoIMEIColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dispositivoIMEIColKey, row.getObjectKey(), value, true);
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
     * estado is a free-form nullable string column; no set of allowed values is enforced at this
     * level.
     */
    public String realmGet$estado() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.estadoColKey);
    }

    public void realmSet$estado(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estadoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.estadoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estadoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estadoColKey, value);
    }

    public String realmGet$informacaoAdicional() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.informacaoAdicionalColKey);
    }

    public void realmSet$informacaoAdicional(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informacaoAdicionalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.informacaoAdicionalColKey, row.getObjectKey(), value, true);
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
     * Boxed Double so the column can hold null: an unset column returns null, otherwise the
     * primitive from getDouble is cast and boxed.
     */
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * The null branches return before setDouble, so a null Double is never unboxed; a non-null
     * value is unboxed automatically when passed on.
     */
    public void realmSet$latitude(Double value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Same nullable double handling as latitude; the two columns are read and written
     * independently.
     */
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    public void realmSet$longitude(Double value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$regraValorTempoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.regraValorTempoIdColKey);
    }

    /**
     * regraValorTempoId is a required long stored on its own; nothing in this setter keeps it in
     * step with the regraValorTempo link, so the two can disagree unless callers set both.
     */
    public void realmSet$regraValorTempoId(long value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.regraValorTempoIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.regraValorTempoIdColKey, value);
    }

    /**
     * isNullLink separates an unset link from a set one; otherwise getLink returns the target's
     * object key and realm.get wraps it as a RegraValorTempo with acceptDefaultValue false and no
     * excluded fields.
     */
    public br.com.ralretec.android.model.prefeitura.RegraValorTempo realmGet$regraValorTempo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.regraValorTempoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class, proxyState.getRow$realm().getLink(columnInfo.regraValorTempoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Before construction finishes, the call is ignored when defaults are off or when the field is
     * in excludeFields (createOrUpdateUsingJsonObject adds it when the JSON carries this key, so
     * the JSON value is the one that lands). An unmanaged value is first copied in with
     * copyToRealmOrUpdate so the link can store a real object key. After construction no such copy
     * is made and checkValidObject is relied on to vet the value.
     */
    public void realmSet$regraValorTempo(br.com.ralretec.android.model.prefeitura.RegraValorTempo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("regraValorTempo")) {
                return;
            }
            // isManaged is false for a plain model instance; such a value is copied or merged by
            // primary key, and the managed result replaces value before its key is read.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link with nullifyLink; link columns have no separate setNull
            // call here.
            if (value == null) {
                row.nullifyLink(columnInfo.regraValorTempoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The stored value is the target row's object key, taken from the target's own
            // proxyState; the cast to RealmObjectProxy is sound only because value has been made
            // managed above.
            row.getTable().setLink(columnInfo.regraValorTempoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.regraValorTempoColKey);
            return;
        }
        // After construction the value is not copied in, so it must already be a managed object
        // that checkValidObject accepts before its key is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.regraValorTempoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Unlike the other integer columns, which are all required, tipoVeiculoId is optional, so an
     * unset column returns null instead of 0.
     */
    @SuppressWarnings("cast")
    public Long realmGet$tipoVeiculoId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tipoVeiculoIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.tipoVeiculoIdColKey);
    }

    /**
     * The Long is unboxed by setLong only after the null branches have returned.
     */
    public void realmSet$tipoVeiculoId(Long value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoVeiculoIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.tipoVeiculoIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoVeiculoIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.tipoVeiculoIdColKey, value);
    }

    /**
     * horaInicio is kept as a plain nullable string; nothing here parses it or checks it against
     * the date columns.
     */
    public String realmGet$horaInicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.horaInicioColKey);
    }

    public void realmSet$horaInicio(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.horaInicioColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.horaInicioColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.horaInicioColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.horaInicioColKey, value);
    }

    /**
     * estender and cancelar are required booleans, so they are read with no null check and an
     * unset value is never reported.
     */
    public boolean realmGet$estender() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.estenderColKey);
    }

    public void realmSet$estender(boolean value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.estenderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.estenderColKey, value);
    }

    public boolean realmGet$cancelar() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cancelarColKey);
    }

    /**
     * Same two-path write as estender; the two flags are independent columns and this setter does
     * not look at the other one.
     */
    public void realmSet$cancelar(boolean value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cancelarColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cancelarColKey, value);
    }

    public String realmGet$numeroVaga() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroVagaColKey);
    }

    public void realmSet$numeroVaga(String value) {
        if( proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroVagaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numeroVagaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroVagaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numeroVagaColKey, value);
    }

    /**
     * Describes the table this proxy expects: not embedded, room for 24 persisted and 0 computed
     * properties. id is the only primary key, veiculoUsuarioPlaca the only indexed column, and id,
     * ativacaoAnteriorId, prefeituraId, regraValorTempoId, estender and cancelar are the required
     * ones; those flags match the setters and JSON readers that refuse null for exactly these
     * fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AtivacaoTempo", false, 24, 0);
        // The primary key is declared without the indexed flag; the builder needs only the
        // primary-key flag for it.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ativacaoAnteriorId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "veiculoUsuarioPlaca", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "prefeituraId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataCriacao", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataInicioAtivacao", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataFinalAtivacao", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enderecoLogradouro", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enderecoNumero", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enderecoBairro", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ativacaoUUID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dispositivoUUID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dispositivoIMEI", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "estado", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "informacaoAdicional", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "regraValorTempoId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A single-object link names its target table and takes no required or index flag; such
        // links may be null, which is why the getter and setter have null branches.
        builder.addPersistedLinkProperty(NO_ALIAS, "regraValorTempo", RealmFieldType.OBJECT, "RegraValorTempo");
        builder.addPersistedProperty(NO_ALIAS, "tipoVeiculoId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "horaInicio", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "estender", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cancelar", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "numeroVaga", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than a fresh build, so repeated calls are
     * cheap and all callers see the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys come from the schemaInfo passed in, not from the expected schema above, so they
     * reflect the file actually opened.
     */
    public static AtivacaoTempoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AtivacaoTempoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AtivacaoTempo";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AtivacaoTempo";
    }

    /**
     * Applies a JSONObject to an AtivacaoTempo row. With update true it looks up a row by the JSON
     * id and wraps it; when update is false or nothing matches, it creates a row keyed by id and
     * throws if the key is absent. Then only keys present in the JSON are applied, so missing keys
     * keep their current or default values, and an explicit null on a required field throws
     * IllegalArgumentException. Example: {"id":7,"cancelar":true} with update true and an existing
     * row 7 changes only cancelar.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.ativacao.AtivacaoTempo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects link fields the JSON will set itself, so that construction does not fill them
        // first; capacity 1 because regraValorTempo is the only link.
        final List<String> excludeFields = new ArrayList<String>(1);
        br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
            AtivacaoTempoColumnInfo columnInfo = (AtivacaoTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
            long pkColumnKey = columnInfo.idColKey;
            // NO_MATCH marks "no existing row" and steers control to the creation branch below.
            long objKey = Table.NO_MATCH;
            // A JSON null or absent id skips the lookup, leaving objKey at NO_MATCH.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The context is set just for the constructor and cleared in finally, so this
                // thread's context holds no row once the block ends; acceptDefaultValue false
                // keeps construction-time setters from overwriting the existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Excluding the link only when the JSON names it means a JSON without the key still
            // gets whatever default construction provides.
            if (json.has("regraValorTempo")) {
                excludeFields.add("regraValorTempo");
            }
            // id decides the key of the new row: a JSON null passes null as the key, a number
            // passes its long value, and absence throws before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The third argument true lets construction-time setters write default values,
                    // except for the fields listed in excludeFields.
                    obj = (io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Writes go through the proxy interface, so each realmSet$ call below runs after
        // construction and writes straight to the row.
        final br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface objProxy = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) obj;
        // Required long: a missing key leaves the column untouched, an explicit null throws, and
        // any other value is read with getLong.
        if (json.has("ativacaoAnteriorId")) {
            if (json.isNull("ativacaoAnteriorId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ativacaoAnteriorId' to null.");
            } else {
                objProxy.realmSet$ativacaoAnteriorId((long) json.getLong("ativacaoAnteriorId"));
            }
        }
        // Nullable string: an explicit JSON null clears the column, and getString converts
        // non-string values to their text form.
        if (json.has("veiculoUsuarioPlaca")) {
            if (json.isNull("veiculoUsuarioPlaca")) {
                objProxy.realmSet$veiculoUsuarioPlaca(null);
            } else {
                objProxy.realmSet$veiculoUsuarioPlaca((String) json.getString("veiculoUsuarioPlaca"));
            }
        }
        // Same required-long rule as ativacaoAnteriorId; a throw here leaves the fields set
        // earlier in the method already written to the row.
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
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as any other
                // value read with getLong as milliseconds since the epoch; for example 1000
                // becomes one second after the epoch, and a value getLong cannot convert makes it
                // throw JSONException.
                Object timestamp = json.get("dataCriacao");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataCriacao(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataCriacao(new Date(json.getLong("dataCriacao")));
                }
            }
        }
        if (json.has("dataInicioAtivacao")) {
            if (json.isNull("dataInicioAtivacao")) {
                objProxy.realmSet$dataInicioAtivacao(null);
            } else {
                Object timestamp = json.get("dataInicioAtivacao");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataInicioAtivacao(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataInicioAtivacao(new Date(json.getLong("dataInicioAtivacao")));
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
        if (json.has("estado")) {
            if (json.isNull("estado")) {
                objProxy.realmSet$estado(null);
            } else {
                objProxy.realmSet$estado((String) json.getString("estado"));
            }
        }
        if (json.has("informacaoAdicional")) {
            if (json.isNull("informacaoAdicional")) {
                objProxy.realmSet$informacaoAdicional(null);
            } else {
                objProxy.realmSet$informacaoAdicional((String) json.getString("informacaoAdicional"));
            }
        }
        // getDouble reads JSON numbers and also numeric strings; an explicit null clears the
        // column.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // Setting regraValorTempoId here does not touch the regraValorTempo link handled next; the
        // JSON must carry both if both should change.
        if (json.has("regraValorTempoId")) {
            if (json.isNull("regraValorTempoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regraValorTempoId' to null.");
            } else {
                objProxy.realmSet$regraValorTempoId((long) json.getLong("regraValorTempoId"));
            }
        }
        // The nested object is created or updated first by RegraValorTempo's own JSON reader with
        // the same update flag, then linked. The parent is past construction here, so the setter
        // takes the checkValidObject path rather than the excludeFields one.
        if (json.has("regraValorTempo")) {
            if (json.isNull("regraValorTempo")) {
                objProxy.realmSet$regraValorTempo(null);
            } else {
                br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("regraValorTempo"), update);
                objProxy.realmSet$regraValorTempo(regraValorTempoObj);
            }
        }
        // The only integer field that accepts a JSON null, matching its optional column.
        if (json.has("tipoVeiculoId")) {
            if (json.isNull("tipoVeiculoId")) {
                objProxy.realmSet$tipoVeiculoId(null);
            } else {
                objProxy.realmSet$tipoVeiculoId((long) json.getLong("tipoVeiculoId"));
            }
        }
        if (json.has("horaInicio")) {
            if (json.isNull("horaInicio")) {
                objProxy.realmSet$horaInicio(null);
            } else {
                objProxy.realmSet$horaInicio((String) json.getString("horaInicio"));
            }
        }
        // Required boolean: null throws; otherwise getBoolean reads true or false, and org.json
        // also accepts the strings "true" and "false" here.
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
        if (json.has("numeroVaga")) {
            if (json.isNull("numeroVaga")) {
                objProxy.realmSet$numeroVaga(null);
            } else {
                objProxy.realmSet$numeroVaga((String) json.getString("numeroVaga"));
            }
        }
        // obj is already a managed proxy on its row, so no further copy is needed before returning
        // it.
        return obj;
    }

    /**
     * Streams one JSON object into a fresh unmanaged AtivacaoTempo, then copies it in with
     * copyToRealmOrUpdate, so a row with the same id is overwritten rather than rejected. Unknown
     * names are skipped. A null id throws as soon as it is read; a missing id throws only after
     * the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.ativacao.AtivacaoTempo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The new object is unmanaged; nothing is written to the Realm until the final
        // copyToRealmOrUpdate.
        br.com.ralretec.android.model.ativacao.AtivacaoTempo obj = new br.com.ralretec.android.model.ativacao.AtivacaoTempo();
        final br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface objProxy = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) obj;
        reader.beginObject();
        // Becomes true only when an id with a non-null value is read, since the null branch throws
        // before reaching the assignment.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing, so the reader has
                // moved past the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // On the unmanaged object this simply records the key that copyToRealmOrUpdate
                    // will match on.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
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
                    objProxy.realmSet$dataCriacao(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("dataInicioAtivacao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataInicioAtivacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataInicioAtivacao(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataInicioAtivacao(JsonUtils.stringToDate((String) reader.nextString()));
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
                    objProxy.realmSet$dataFinalAtivacao(JsonUtils.stringToDate((String) reader.nextString()));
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
            } else if (name.equals("estado")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$estado(null);
                } else {
                    objProxy.realmSet$estado((String) reader.nextString());
                }
            } else if (name.equals("informacaoAdicional")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$informacaoAdicional(null);
                } else {
                    objProxy.realmSet$informacaoAdicional((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                } else {
                    // nextDouble reads the number token; a null token instead clears latitude.
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("regraValorTempoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'regraValorTempoId' to null.");
                } else {
                    objProxy.realmSet$regraValorTempoId((long) reader.nextLong());
                }
            } else if (name.equals("regraValorTempo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$regraValorTempo(null);
                } else {
                    // RegraValorTempo's stream reader consumes the nested object from the same
                    // reader, so the loop resumes at the next name of this object afterwards.
                    br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$regraValorTempo(regraValorTempoObj);
                }
            } else if (name.equals("tipoVeiculoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipoVeiculoId(null);
                } else {
                    objProxy.realmSet$tipoVeiculoId((long) reader.nextLong());
                }
            } else if (name.equals("horaInicio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$horaInicio(null);
                } else {
                    objProxy.realmSet$horaInicio((String) reader.nextString());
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
            } else if (name.equals("numeroVaga")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$numeroVaga(null);
                } else {
                    objProxy.realmSet$numeroVaga((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped value and all, so extra JSON properties are tolerated.
                reader.skipValue();
            }
        }
        // endObject must match the beginObject above; the id check comes after it so that the
        // reader is left past this object even when the id is missing.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate needs the primary key, hence the check above; it stores the object
        // and its link and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set with acceptDefaultValue false and
     * no excluded fields, the constructor reads it through realm$injectObjectContext, and the
     * context is cleared before returning.
     */
    static br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class), false, Collections.<String> emptyList());
        io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy obj = new io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AtivacaoTempo for object. A live proxy from another thread throws; one
     * already in a Realm at the same path is returned as is. Next the shared cache, keyed by
     * source object for one copy operation, is consulted. With update true the id is looked up: a
     * match is updated in place by update, while a miss, or update false, goes to copy.
     */
    public static br.com.ralretec.android.model.ativacao.AtivacaoTempo copyOrUpdate(Realm realm, AtivacaoTempoColumnInfo columnInfo, br.com.ralretec.android.model.ativacao.AtivacaoTempo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block even when managed, so they are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from the same file needs no copy; one from another file on the same
            // thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the same managed object, so one
        // source instance never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.ativacao.AtivacaoTempo) cachedRealmObject;
        }

        br.com.ralretec.android.model.ativacao.AtivacaoTempo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            Number value = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id();
            if (value != null) {
                objKey = table.findFirstLong(pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
            }

            if (objKey == Table.NO_MATCH) {
                // No row carries this id, so the object is created by copy even though update was
                // requested.
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps construction-time setters from overwriting
                    // the row that update is about to fill.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy();
                    // Caching the proxy before update runs lets any later lookup of the same
                    // source in this operation reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes onto the found row; copy builds a new row and still receives the original
        // update flag, which it forwards to the linked object.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. All scalar columns are collected in an
     * OsObjectBuilder and the row is created in one step; then newProxyInstance wraps it, the copy
     * is cached, and only after that is the link resolved, so a link that leads back to newObject
     * finds this copy instead of creating another.
     */
    public static br.com.ralretec.android.model.ativacao.AtivacaoTempo copy(Realm realm, AtivacaoTempoColumnInfo columnInfo, br.com.ralretec.android.model.ativacao.AtivacaoTempo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.ativacao.AtivacaoTempo) cachedRealmObject;
        }

        br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added with the other values, so the builder creates the row under that key.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.ativacaoAnteriorIdColKey, realmObjectSource.realmGet$ativacaoAnteriorId());
        builder.addString(columnInfo.veiculoUsuarioPlacaColKey, realmObjectSource.realmGet$veiculoUsuarioPlaca());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataInicioAtivacaoColKey, realmObjectSource.realmGet$dataInicioAtivacao());
        builder.addDate(columnInfo.dataFinalAtivacaoColKey, realmObjectSource.realmGet$dataFinalAtivacao());
        builder.addString(columnInfo.enderecoLogradouroColKey, realmObjectSource.realmGet$enderecoLogradouro());
        builder.addString(columnInfo.enderecoNumeroColKey, realmObjectSource.realmGet$enderecoNumero());
        builder.addString(columnInfo.enderecoBairroColKey, realmObjectSource.realmGet$enderecoBairro());
        builder.addString(columnInfo.ativacaoUUIDColKey, realmObjectSource.realmGet$ativacaoUUID());
        builder.addString(columnInfo.dispositivoUUIDColKey, realmObjectSource.realmGet$dispositivoUUID());
        builder.addString(columnInfo.dispositivoIMEIColKey, realmObjectSource.realmGet$dispositivoIMEI());
        builder.addString(columnInfo.estadoColKey, realmObjectSource.realmGet$estado());
        builder.addString(columnInfo.informacaoAdicionalColKey, realmObjectSource.realmGet$informacaoAdicional());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.regraValorTempoIdColKey, realmObjectSource.realmGet$regraValorTempoId());
        builder.addInteger(columnInfo.tipoVeiculoIdColKey, realmObjectSource.realmGet$tipoVeiculoId());
        builder.addString(columnInfo.horaInicioColKey, realmObjectSource.realmGet$horaInicio());
        builder.addBoolean(columnInfo.estenderColKey, realmObjectSource.realmGet$estender());
        builder.addBoolean(columnInfo.cancelarColKey, realmObjectSource.realmGet$cancelar());
        builder.addString(columnInfo.numeroVagaColKey, realmObjectSource.realmGet$numeroVaga());

        // createNewObject inserts the row with the values collected above; the link column is not
        // in the builder and is set afterwards through the proxy setter.
        io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Reads the link from the source, which may be managed or unmanaged; either way the value
        // is resolved against this Realm before linking.
        br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) newObject).realmGet$regraValorTempo();
        if (regraValorTempoObj == null) {
            ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) realmObjectCopy).realmSet$regraValorTempo(null);
        } else {
            // A RegraValorTempo already copied in this operation is linked directly; otherwise it
            // is copied or updated with the same update flag, cache and flags, and the result is
            // linked.
            br.com.ralretec.android.model.prefeitura.RegraValorTempo cacheregraValorTempo = (br.com.ralretec.android.model.prefeitura.RegraValorTempo) cache.get(regraValorTempoObj);
            if (cacheregraValorTempo != null) {
                ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) realmObjectCopy).realmSet$regraValorTempo(cacheregraValorTempo);
            } else {
                ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) realmObjectCopy).realmSet$regraValorTempo(io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.copyOrUpdate(realm, (io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.RegraValorTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class), regraValorTempoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table without building proxies and returns its object
     * key. A managed, non-frozen object in a Realm at the same path is not written; its existing
     * key is returned. Otherwise a row is created under the id, and an id already present makes
     * throwDuplicatePrimaryKeyException throw. Null optional fields are skipped because the row is
     * new.
     */
    public static long insert(Realm realm, br.com.ralretec.android.model.ativacao.AtivacaoTempo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        // The native pointer is fetched once and passed to every static setter below; the trailing
        // false on each call marks the write as a normal value, not a default.
        long tableNativePtr = table.getNativePtr();
        AtivacaoTempoColumnInfo columnInfo = (AtivacaoTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        Number primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when no row has this id; the else branch throws, so execution
        // continues only for a new row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a nested insert that meets this object
        // again finds its key rather than inserting it a second time.
        cache.put(object, objKey);
        long _key = objKey;
        // Required columns are written unconditionally; nullable ones below are written only when
        // non-null.
        Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
        String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
        if (realmGet$veiculoUsuarioPlaca != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, _key, realmGet$veiculoUsuarioPlaca, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);
        java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            // Dates are stored through getTime, the millisecond count since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, _key, realmGet$dataCriacao.getTime(), false);
        }
        java.util.Date realmGet$dataInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataInicioAtivacao();
        if (realmGet$dataInicioAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataInicioAtivacaoColKey, _key, realmGet$dataInicioAtivacao.getTime(), false);
        }
        java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
        if (realmGet$dataFinalAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, _key, realmGet$dataFinalAtivacao.getTime(), false);
        }
        String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoLogradouro();
        if (realmGet$enderecoLogradouro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, _key, realmGet$enderecoLogradouro, false);
        }
        String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoNumero();
        if (realmGet$enderecoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, _key, realmGet$enderecoNumero, false);
        }
        String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoBairro();
        if (realmGet$enderecoBairro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, _key, realmGet$enderecoBairro, false);
        }
        String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoUUID();
        if (realmGet$ativacaoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, _key, realmGet$ativacaoUUID, false);
        }
        String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoUUID();
        if (realmGet$dispositivoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, _key, realmGet$dispositivoUUID, false);
        }
        String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoIMEI();
        if (realmGet$dispositivoIMEI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, _key, realmGet$dispositivoIMEI, false);
        }
        String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, _key, realmGet$estado, false);
        }
        String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$informacaoAdicional();
        if (realmGet$informacaoAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, _key, realmGet$informacaoAdicional, false);
        }
        Double realmGet$latitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, _key, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, _key, realmGet$longitude, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.regraValorTempoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempoId(), false);
        br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempo();
        if (regraValorTempoObj != null) {
            // A RegraValorTempo already written in this batch reuses its key; otherwise it is
            // inserted first, and a duplicate id there throws just as it does here.
            Long cacheregraValorTempo = cache.get(regraValorTempoObj);
            if (cacheregraValorTempo == null) {
                cacheregraValorTempo = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insert(realm, regraValorTempoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regraValorTempoColKey, _key, cacheregraValorTempo, false);
        }
        // The optional Long is boxed into a Number for the null test and read again through the
        // getter for the write.
        Number realmGet$tipoVeiculoId = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId();
        if (realmGet$tipoVeiculoId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVeiculoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId(), false);
        }
        String realmGet$horaInicio = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$horaInicio();
        if (realmGet$horaInicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaInicioColKey, _key, realmGet$horaInicio, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$cancelar(), false);
        String realmGet$numeroVaga = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$numeroVaga();
        if (realmGet$numeroVaga != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, _key, realmGet$numeroVaga, false);
        }
        return _key;
    }

    /**
     * Same per-object steps as the single insert, sharing one table, native pointer and column
     * info lookup across the iterator. Objects already in the cache are skipped, so an instance
     * appearing twice is written once. A managed object from this file is recorded with its
     * existing key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoTempoColumnInfo columnInfo = (AtivacaoTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        br.com.ralretec.android.model.ativacao.AtivacaoTempo object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.ativacao.AtivacaoTempo) objects.next();
            // A cache hit means the object was written earlier in this batch or reached through
            // another object's link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Number primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
                } else {
                    // One duplicate id ends the whole batch with an exception; rows written for
                    // earlier objects in the iterator are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                long _key = objKey;
                Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
                String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
                if (realmGet$veiculoUsuarioPlaca != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, _key, realmGet$veiculoUsuarioPlaca, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);
                java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataCriacao();
                if (realmGet$dataCriacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, _key, realmGet$dataCriacao.getTime(), false);
                }
                java.util.Date realmGet$dataInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataInicioAtivacao();
                if (realmGet$dataInicioAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataInicioAtivacaoColKey, _key, realmGet$dataInicioAtivacao.getTime(), false);
                }
                java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
                if (realmGet$dataFinalAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, _key, realmGet$dataFinalAtivacao.getTime(), false);
                }
                String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoLogradouro();
                if (realmGet$enderecoLogradouro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, _key, realmGet$enderecoLogradouro, false);
                }
                String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoNumero();
                if (realmGet$enderecoNumero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, _key, realmGet$enderecoNumero, false);
                }
                String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoBairro();
                if (realmGet$enderecoBairro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, _key, realmGet$enderecoBairro, false);
                }
                String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoUUID();
                if (realmGet$ativacaoUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, _key, realmGet$ativacaoUUID, false);
                }
                String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoUUID();
                if (realmGet$dispositivoUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, _key, realmGet$dispositivoUUID, false);
                }
                String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoIMEI();
                if (realmGet$dispositivoIMEI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, _key, realmGet$dispositivoIMEI, false);
                }
                String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estado();
                if (realmGet$estado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, _key, realmGet$estado, false);
                }
                String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$informacaoAdicional();
                if (realmGet$informacaoAdicional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, _key, realmGet$informacaoAdicional, false);
                }
                Double realmGet$latitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, _key, realmGet$latitude, false);
                }
                Double realmGet$longitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, _key, realmGet$longitude, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.regraValorTempoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempoId(), false);
                br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempo();
                if (regraValorTempoObj != null) {
                    Long cacheregraValorTempo = cache.get(regraValorTempoObj);
                    if (cacheregraValorTempo == null) {
                        cacheregraValorTempo = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insert(realm, regraValorTempoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.regraValorTempoColKey, _key, cacheregraValorTempo, false);
                }
                Number realmGet$tipoVeiculoId = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId();
                if (realmGet$tipoVeiculoId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tipoVeiculoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId(), false);
                }
                String realmGet$horaInicio = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$horaInicio();
                if (realmGet$horaInicio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horaInicioColKey, _key, realmGet$horaInicio, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estender(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$cancelar(), false);
                String realmGet$numeroVaga = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$numeroVaga();
                if (realmGet$numeroVaga != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, _key, realmGet$numeroVaga, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by id is reused rather than rejected, and every optional field
     * is written even when null, through setNull or nullifyLink, so the stored row ends up
     * mirroring object. Example: an existing row whose estado is "A", given an object with estado
     * null, has estado cleared after the call.
     */
    public static long insertOrUpdate(Realm realm, br.com.ralretec.android.model.ativacao.AtivacaoTempo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoTempoColumnInfo columnInfo = (AtivacaoTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        Number primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check here: a matching row is simply overwritten field by field below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, objKey);
        long _key = objKey;
        Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
        String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
        if (realmGet$veiculoUsuarioPlaca != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, _key, realmGet$veiculoUsuarioPlaca, false);
        } else {
            // Explicit nulls are needed because the row may already exist and hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, _key, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);
        java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, _key, realmGet$dataCriacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, _key, false);
        }
        java.util.Date realmGet$dataInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataInicioAtivacao();
        if (realmGet$dataInicioAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataInicioAtivacaoColKey, _key, realmGet$dataInicioAtivacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataInicioAtivacaoColKey, _key, false);
        }
        java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
        if (realmGet$dataFinalAtivacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, _key, realmGet$dataFinalAtivacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, _key, false);
        }
        String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoLogradouro();
        if (realmGet$enderecoLogradouro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, _key, realmGet$enderecoLogradouro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoLogradouroColKey, _key, false);
        }
        String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoNumero();
        if (realmGet$enderecoNumero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, _key, realmGet$enderecoNumero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoNumeroColKey, _key, false);
        }
        String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoBairro();
        if (realmGet$enderecoBairro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, _key, realmGet$enderecoBairro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enderecoBairroColKey, _key, false);
        }
        String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoUUID();
        if (realmGet$ativacaoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, _key, realmGet$ativacaoUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ativacaoUUIDColKey, _key, false);
        }
        String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoUUID();
        if (realmGet$dispositivoUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, _key, realmGet$dispositivoUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoUUIDColKey, _key, false);
        }
        String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoIMEI();
        if (realmGet$dispositivoIMEI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, _key, realmGet$dispositivoIMEI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoIMEIColKey, _key, false);
        }
        String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, _key, realmGet$estado, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estadoColKey, _key, false);
        }
        String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$informacaoAdicional();
        if (realmGet$informacaoAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, _key, realmGet$informacaoAdicional, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalColKey, _key, false);
        }
        Double realmGet$latitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, _key, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, _key, false);
        }
        Double realmGet$longitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, _key, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, _key, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.regraValorTempoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempoId(), false);
        br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempo();
        if (regraValorTempoObj != null) {
            Long cacheregraValorTempo = cache.get(regraValorTempoObj);
            if (cacheregraValorTempo == null) {
                // The linked object is merged with insertOrUpdate too, so an existing
                // RegraValorTempo with the same key is overwritten rather than rejected.
                cacheregraValorTempo = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, regraValorTempoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regraValorTempoColKey, _key, cacheregraValorTempo, false);
        } else {
            // Clears a link the existing row may already hold when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.regraValorTempoColKey, _key);
        }
        Number realmGet$tipoVeiculoId = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId();
        if (realmGet$tipoVeiculoId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVeiculoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoVeiculoIdColKey, _key, false);
        }
        String realmGet$horaInicio = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$horaInicio();
        if (realmGet$horaInicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaInicioColKey, _key, realmGet$horaInicio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.horaInicioColKey, _key, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$cancelar(), false);
        String realmGet$numeroVaga = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$numeroVaga();
        if (realmGet$numeroVaga != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, _key, realmGet$numeroVaga, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroVagaColKey, _key, false);
        }
        return _key;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; each object
     * either creates a row or overwrites the matching one, and optional fields are cleared when
     * null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        long tableNativePtr = table.getNativePtr();
        AtivacaoTempoColumnInfo columnInfo = (AtivacaoTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        long pkColumnKey = columnInfo.idColKey;
        br.com.ralretec.android.model.ativacao.AtivacaoTempo object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.ativacao.AtivacaoTempo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Number primaryKeyValue = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$id());
                }
                // Cached before fields are written, so a linked object that leads back here reuses
                // this key.
                cache.put(object, objKey);
                long _key = objKey;
                Table.nativeSetLong(tableNativePtr, columnInfo.ativacaoAnteriorIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoAnteriorId(), false);
                String realmGet$veiculoUsuarioPlaca = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$veiculoUsuarioPlaca();
                if (realmGet$veiculoUsuarioPlaca != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, _key, realmGet$veiculoUsuarioPlaca, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.veiculoUsuarioPlacaColKey, _key, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.prefeituraIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$prefeituraId(), false);
                java.util.Date realmGet$dataCriacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataCriacao();
                if (realmGet$dataCriacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, _key, realmGet$dataCriacao.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, _key, false);
                }
                java.util.Date realmGet$dataInicioAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataInicioAtivacao();
                if (realmGet$dataInicioAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataInicioAtivacaoColKey, _key, realmGet$dataInicioAtivacao.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataInicioAtivacaoColKey, _key, false);
                }
                java.util.Date realmGet$dataFinalAtivacao = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dataFinalAtivacao();
                if (realmGet$dataFinalAtivacao != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, _key, realmGet$dataFinalAtivacao.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataFinalAtivacaoColKey, _key, false);
                }
                String realmGet$enderecoLogradouro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoLogradouro();
                if (realmGet$enderecoLogradouro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoLogradouroColKey, _key, realmGet$enderecoLogradouro, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enderecoLogradouroColKey, _key, false);
                }
                String realmGet$enderecoNumero = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoNumero();
                if (realmGet$enderecoNumero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoNumeroColKey, _key, realmGet$enderecoNumero, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enderecoNumeroColKey, _key, false);
                }
                String realmGet$enderecoBairro = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$enderecoBairro();
                if (realmGet$enderecoBairro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enderecoBairroColKey, _key, realmGet$enderecoBairro, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enderecoBairroColKey, _key, false);
                }
                String realmGet$ativacaoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$ativacaoUUID();
                if (realmGet$ativacaoUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ativacaoUUIDColKey, _key, realmGet$ativacaoUUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ativacaoUUIDColKey, _key, false);
                }
                String realmGet$dispositivoUUID = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoUUID();
                if (realmGet$dispositivoUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispositivoUUIDColKey, _key, realmGet$dispositivoUUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoUUIDColKey, _key, false);
                }
                String realmGet$dispositivoIMEI = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$dispositivoIMEI();
                if (realmGet$dispositivoIMEI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispositivoIMEIColKey, _key, realmGet$dispositivoIMEI, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispositivoIMEIColKey, _key, false);
                }
                String realmGet$estado = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estado();
                if (realmGet$estado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoColKey, _key, realmGet$estado, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estadoColKey, _key, false);
                }
                String realmGet$informacaoAdicional = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$informacaoAdicional();
                if (realmGet$informacaoAdicional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacaoAdicionalColKey, _key, realmGet$informacaoAdicional, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.informacaoAdicionalColKey, _key, false);
                }
                Double realmGet$latitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, _key, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, _key, false);
                }
                Double realmGet$longitude = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, _key, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, _key, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.regraValorTempoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempoId(), false);
                br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$regraValorTempo();
                if (regraValorTempoObj != null) {
                    Long cacheregraValorTempo = cache.get(regraValorTempoObj);
                    if (cacheregraValorTempo == null) {
                        cacheregraValorTempo = io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.insertOrUpdate(realm, regraValorTempoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.regraValorTempoColKey, _key, cacheregraValorTempo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.regraValorTempoColKey, _key);
                }
                Number realmGet$tipoVeiculoId = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId();
                if (realmGet$tipoVeiculoId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tipoVeiculoIdColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$tipoVeiculoId(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipoVeiculoIdColKey, _key, false);
                }
                String realmGet$horaInicio = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$horaInicio();
                if (realmGet$horaInicio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horaInicioColKey, _key, realmGet$horaInicio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.horaInicioColKey, _key, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estenderColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$estender(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelarColKey, _key, ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$cancelar(), false);
                String realmGet$numeroVaga = ((br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) object).realmGet$numeroVaga();
                if (realmGet$numeroVaga != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroVagaColKey, _key, realmGet$numeroVaga, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroVagaColKey, _key, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and its linked RegraValorTempo down to maxDepth;
     * beyond that depth null is returned, so a link one level too deep becomes null in the copy.
     * Example: with maxDepth 0 the top object is copied at depth 0, its regraValorTempo is
     * requested at depth 1, which exceeds 0, and the copy's link is null.
     */
    public static br.com.ralretec.android.model.ativacao.AtivacaoTempo createDetachedCopy(br.com.ralretec.android.model.ativacao.AtivacaoTempo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // copied. Example with maxDepth 2: an object first copied at depth 2 has its link cut,
        // since the link would sit at depth 3; met again at depth 1, the same copy is refilled,
        // and its link, now at depth 2, is kept.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        br.com.ralretec.android.model.ativacao.AtivacaoTempo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new br.com.ralretec.android.model.ativacao.AtivacaoTempo();
            // The copy is cached before its fields are filled, so a link that leads back to
            // realmObject returns this same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (br.com.ralretec.android.model.ativacao.AtivacaoTempo) cachedObject.object;
            } else {
                unmanagedObject = (br.com.ralretec.android.model.ativacao.AtivacaoTempo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface realmSource = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // On the unmanaged copy this is a plain field write, so the primary-key restriction of the
        // managed setter does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$ativacaoAnteriorId(realmSource.realmGet$ativacaoAnteriorId());
        unmanagedCopy.realmSet$veiculoUsuarioPlaca(realmSource.realmGet$veiculoUsuarioPlaca());
        unmanagedCopy.realmSet$prefeituraId(realmSource.realmGet$prefeituraId());
        unmanagedCopy.realmSet$dataCriacao(realmSource.realmGet$dataCriacao());
        unmanagedCopy.realmSet$dataInicioAtivacao(realmSource.realmGet$dataInicioAtivacao());
        unmanagedCopy.realmSet$dataFinalAtivacao(realmSource.realmGet$dataFinalAtivacao());
        unmanagedCopy.realmSet$enderecoLogradouro(realmSource.realmGet$enderecoLogradouro());
        unmanagedCopy.realmSet$enderecoNumero(realmSource.realmGet$enderecoNumero());
        unmanagedCopy.realmSet$enderecoBairro(realmSource.realmGet$enderecoBairro());
        unmanagedCopy.realmSet$ativacaoUUID(realmSource.realmGet$ativacaoUUID());
        unmanagedCopy.realmSet$dispositivoUUID(realmSource.realmGet$dispositivoUUID());
        unmanagedCopy.realmSet$dispositivoIMEI(realmSource.realmGet$dispositivoIMEI());
        unmanagedCopy.realmSet$estado(realmSource.realmGet$estado());
        unmanagedCopy.realmSet$informacaoAdicional(realmSource.realmGet$informacaoAdicional());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        // The link is copied through RegraValorTempo's own createDetachedCopy, one level deeper
        // and with the same cache, so depth limits and reuse apply across both classes.
        unmanagedCopy.realmSet$regraValorTempoId(realmSource.realmGet$regraValorTempoId());

        // Deep copy of regraValorTempo
        unmanagedCopy.realmSet$regraValorTempo(io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.createDetachedCopy(realmSource.realmGet$regraValorTempo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$tipoVeiculoId(realmSource.realmGet$tipoVeiculoId());
        unmanagedCopy.realmSet$horaInicio(realmSource.realmGet$horaInicio());
        unmanagedCopy.realmSet$estender(realmSource.realmGet$estender());
        unmanagedCopy.realmSet$cancelar(realmSource.realmGet$cancelar());
        unmanagedCopy.realmSet$numeroVaga(realmSource.realmGet$numeroVaga());

        return unmanagedObject;
    }

    /**
     * Writes every column of newObject onto the existing row of realmObject in one builder call
     * and returns realmObject itself. Unlike copy, the link is added through the builder: null
     * clears it, a cached managed copy is reused, and otherwise RegraValorTempo.copyOrUpdate runs
     * with update forced to true.
     */
    static br.com.ralretec.android.model.ativacao.AtivacaoTempo update(Realm realm, AtivacaoTempoColumnInfo columnInfo, br.com.ralretec.android.model.ativacao.AtivacaoTempo realmObject, br.com.ralretec.android.model.ativacao.AtivacaoTempo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.ativacao.AtivacaoTempo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written with the same value that found the row, so the key does not change.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.ativacaoAnteriorIdColKey, realmObjectSource.realmGet$ativacaoAnteriorId());
        builder.addString(columnInfo.veiculoUsuarioPlacaColKey, realmObjectSource.realmGet$veiculoUsuarioPlaca());
        builder.addInteger(columnInfo.prefeituraIdColKey, realmObjectSource.realmGet$prefeituraId());
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataInicioAtivacaoColKey, realmObjectSource.realmGet$dataInicioAtivacao());
        builder.addDate(columnInfo.dataFinalAtivacaoColKey, realmObjectSource.realmGet$dataFinalAtivacao());
        builder.addString(columnInfo.enderecoLogradouroColKey, realmObjectSource.realmGet$enderecoLogradouro());
        builder.addString(columnInfo.enderecoNumeroColKey, realmObjectSource.realmGet$enderecoNumero());
        builder.addString(columnInfo.enderecoBairroColKey, realmObjectSource.realmGet$enderecoBairro());
        builder.addString(columnInfo.ativacaoUUIDColKey, realmObjectSource.realmGet$ativacaoUUID());
        builder.addString(columnInfo.dispositivoUUIDColKey, realmObjectSource.realmGet$dispositivoUUID());
        builder.addString(columnInfo.dispositivoIMEIColKey, realmObjectSource.realmGet$dispositivoIMEI());
        builder.addString(columnInfo.estadoColKey, realmObjectSource.realmGet$estado());
        builder.addString(columnInfo.informacaoAdicionalColKey, realmObjectSource.realmGet$informacaoAdicional());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.regraValorTempoIdColKey, realmObjectSource.realmGet$regraValorTempoId());

        br.com.ralretec.android.model.prefeitura.RegraValorTempo regraValorTempoObj = realmObjectSource.realmGet$regraValorTempo();
        if (regraValorTempoObj == null) {
            // A null source link clears any link the existing row held.
            builder.addNull(columnInfo.regraValorTempoColKey);
        } else {
            br.com.ralretec.android.model.prefeitura.RegraValorTempo cacheregraValorTempo = (br.com.ralretec.android.model.prefeitura.RegraValorTempo) cache.get(regraValorTempoObj);
            if (cacheregraValorTempo != null) {
                builder.addObject(columnInfo.regraValorTempoColKey, cacheregraValorTempo);
            } else {
                // update is passed as true regardless of how copyOrUpdate was called, so an
                // existing RegraValorTempo with the same key is merged, not duplicated.
                builder.addObject(columnInfo.regraValorTempoColKey, io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.copyOrUpdate(realm, (io.realm.br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxy.RegraValorTempoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.prefeitura.RegraValorTempo.class), regraValorTempoObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.tipoVeiculoIdColKey, realmObjectSource.realmGet$tipoVeiculoId());
        builder.addString(columnInfo.horaInicioColKey, realmObjectSource.realmGet$horaInicio());
        builder.addBoolean(columnInfo.estenderColKey, realmObjectSource.realmGet$estender());
        builder.addBoolean(columnInfo.cancelarColKey, realmObjectSource.realmGet$cancelar());
        builder.addString(columnInfo.numeroVagaColKey, realmObjectSource.realmGet$numeroVaga());

        // Applies the collected values as an update of an existing object rather than creating
        // one; nothing reaches the row until this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or closed Realm instead of failing in the
     * getters. The link prints only the class name, never its contents, so printing never recurses
     * into linked objects. Example: a row with id 3 starts "AtivacaoTempo = proxy[{id:3},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AtivacaoTempo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ativacaoAnteriorId:");
        stringBuilder.append(realmGet$ativacaoAnteriorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{veiculoUsuarioPlaca:");
        // Each nullable getter is called twice, once for the test and once for the value; both
        // read the live row.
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
        stringBuilder.append("{dataInicioAtivacao:");
        stringBuilder.append(realmGet$dataInicioAtivacao() != null ? realmGet$dataInicioAtivacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataFinalAtivacao:");
        stringBuilder.append(realmGet$dataFinalAtivacao() != null ? realmGet$dataFinalAtivacao() : "null");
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
        stringBuilder.append("{estado:");
        stringBuilder.append(realmGet$estado() != null ? realmGet$estado() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informacaoAdicional:");
        stringBuilder.append(realmGet$informacaoAdicional() != null ? realmGet$informacaoAdicional() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regraValorTempoId:");
        stringBuilder.append(realmGet$regraValorTempoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regraValorTempo:");
        stringBuilder.append(realmGet$regraValorTempo() != null ? "RegraValorTempo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoVeiculoId:");
        stringBuilder.append(realmGet$tipoVeiculoId() != null ? realmGet$tipoVeiculoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{horaInicio:");
        stringBuilder.append(realmGet$horaInicio() != null ? realmGet$horaInicio() : "null");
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
        stringBuilder.append("{numeroVaga:");
        stringBuilder.append(realmGet$numeroVaga() != null ? realmGet$numeroVaga() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets Realm code reach the row, Realm and flags behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its contents: Realm path, table name and object key, combined
     * with the 17 and 31 multipliers. The key is folded as (int)(k ^ (k >>> 32)); for k = 5 the
     * high half is 0, so it contributes 5. The hash stays the same while field values change.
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
     * Two proxies are equal when they point at the same object key in the same table of the same
     * file, are both frozen or both live, and see the same Realm version; field values are never
     * compared. A plain AtivacaoTempo never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy aAtivacaoTempo = (br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAtivacaoTempo.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are unequal even when the data matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row held by Realm instances at different versions compare unequal;
        // hashCode ignores version and frozen state, which keeps equal objects with equal hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAtivacaoTempo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the cheaper checks on file, version and table
        // have passed.
        if (proxyState.getRow$realm().getObjectKey() != aAtivacaoTempo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
