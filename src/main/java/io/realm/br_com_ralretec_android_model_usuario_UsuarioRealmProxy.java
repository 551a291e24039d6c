/*
 * Binds the Usuario model to a Realm table with 14 columns. Each instance wraps one row through a
 * ProxyState, and its realmGet$ and realmSet$ accessors read and write that row by the column keys
 * held in UsuarioColumnInfo. Static helpers bring data in from a JSONObject or a JsonReader, by
 * copying a plain object (copyOrUpdate, copy, update), or by writing native columns directly
 * (insert, insertOrUpdate). createDetachedCopy brings data back out into a plain Usuario. Every
 * proxy relies on BaseRealm.objectContext, a per-thread slot that callers fill with realm, row and
 * column info just before construction and clear right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Usuario, so callers keep working with the model type while every accessor goes to the
 * bound row. The static helpers cast objects to the proxy interface to reach the realmGet$ and
 * realmSet$ methods on both managed and unmanaged instances.
 */
public class br_com_ralretec_android_model_usuario_UsuarioRealmProxy extends br.com.ralretec.android.model.usuario.Usuario
    implements RealmObjectProxy, br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface {

    /**
     * Caches the native column key of each of the 14 Usuario properties. The keys are looked up
     * once by name from the schema, so accessors and writers address columns by key instead of by
     * name.
     */
    static final class UsuarioColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the JSON, copy and insert paths all search this column
         * with the object's id to find an existing row.
         */
        long idColKey;
        /**
         * Keys for the other 13 properties, one per column, filled the same way as idColKey.
         */
        long nomeColKey;
        long cpfColKey;
        long emailColKey;
        long telefoneCelularColKey;
        long telefoneOpcionalColKey;
        long senhaColKey;
        long ativoColKey;
        long saldoColKey;
        long usuarioPagamentoIdColKey;
        long dataCriacaoColKey;
        long dataUltimaAtualizacaoColKey;
        long dataUltimoAcessoColKey;
        long ssaEmailColKey;

        /**
         * Resolves all keys from the Usuario object schema. The count 14 passed to super matches
         * the 14 addColumnDetails calls below and the 14 properties in
         * createExpectedObjectSchemaInfo, so adding a field means changing all three together.
         */
        UsuarioColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // Looks the class up by its internal name, the same name that ClassNameHelper exposes
            // and that the schema builder registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Usuario");
            // Each call passes the Java field name and the internal column name, identical here,
            // and returns the key that the accessors later use for that column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nomeColKey = addColumnDetails("nome", "nome", objectSchemaInfo);
            this.cpfColKey = addColumnDetails("cpf", "cpf", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.telefoneCelularColKey = addColumnDetails("telefoneCelular", "telefoneCelular", objectSchemaInfo);
            this.telefoneOpcionalColKey = addColumnDetails("telefoneOpcional", "telefoneOpcional", objectSchemaInfo);
            this.senhaColKey = addColumnDetails("senha", "senha", objectSchemaInfo);
            this.ativoColKey = addColumnDetails("ativo", "ativo", objectSchemaInfo);
            this.saldoColKey = addColumnDetails("saldo", "saldo", objectSchemaInfo);
            this.usuarioPagamentoIdColKey = addColumnDetails("usuarioPagamentoId", "usuarioPagamentoId", objectSchemaInfo);
            this.dataCriacaoColKey = addColumnDetails("dataCriacao", "dataCriacao", objectSchemaInfo);
            this.dataUltimaAtualizacaoColKey = addColumnDetails("dataUltimaAtualizacao", "dataUltimaAtualizacao", objectSchemaInfo);
            this.dataUltimoAcessoColKey = addColumnDetails("dataUltimoAcesso", "dataUltimoAcesso", objectSchemaInfo);
            this.ssaEmailColKey = addColumnDetails("ssaEmail", "ssaEmail", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the chosen mutability, then moves the 14 keys
         * across with the field-by-field copy below.
         */
        UsuarioColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh copy of this column info and hands the mutable flag to the ColumnInfo
         * base.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UsuarioColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both must really be UsuarioColumnInfo, because
         * the casts throw ClassCastException otherwise. A key field added to the class but not
         * listed here would keep the long default of zero in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UsuarioColumnInfo src = (UsuarioColumnInfo) rawSrc;
            final UsuarioColumnInfo dst = (UsuarioColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nomeColKey = src.nomeColKey;
            dst.cpfColKey = src.cpfColKey;
            dst.emailColKey = src.emailColKey;
            dst.telefoneCelularColKey = src.telefoneCelularColKey;
            dst.telefoneOpcionalColKey = src.telefoneOpcionalColKey;
            dst.senhaColKey = src.senhaColKey;
            dst.ativoColKey = src.ativoColKey;
            dst.saldoColKey = src.saldoColKey;
            dst.usuarioPagamentoIdColKey = src.usuarioPagamentoIdColKey;
            dst.dataCriacaoColKey = src.dataCriacaoColKey;
            dst.dataUltimaAtualizacaoColKey = src.dataUltimaAtualizacaoColKey;
            dst.dataUltimoAcessoColKey = src.dataUltimoAcessoColKey;
            dst.ssaEmailColKey = src.ssaEmailColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row's table, taken from the per-thread context in
     * realm$injectObjectContext. The field stays null until that method runs.
     */
    private UsuarioColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded fields for this proxy.
     * Every accessor reads through it, so it must be set before any getter or setter is called.
     */
    private ProxyState<br.com.ralretec.android.model.usuario.Usuario> proxyState;

    /**
     * Exposes the internal class name as a constant; getSimpleClassName returns this same value.
     */
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Usuario";
    }

    /**
     * Package-private, so instances come from newProxyInstance and the other static helpers, which
     * fill BaseRealm.objectContext first. The body dereferences proxyState, and only
     * realm$injectObjectContext assigns it, so that method must already have run during superclass
     * construction. Until setConstructionFinished is called, the setters treat writes as
     * construction-time defaults.
     */
    br_com_ralretec_android_model_usuario_UsuarioRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded fields from the
     * per-thread context into a new ProxyState. The early return limits this to once per instance,
     * so a later call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must already have been set by the caller. These getters read whatever it
        // holds at this moment, which is why callers clear it right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UsuarioColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<br.com.ralretec.android.model.usuario.Usuario>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm first, so a read after the Realm is closed, or from a thread it does not
     * belong to, fails before the row is touched. It then reads the long key.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes to id never reach the row. During construction they are ignored, because the row
     * already carries its key. Afterwards the Realm is checked and a RealmException is thrown, so
     * a different id needs a new object.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException(
            "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string as is, including null, since nome is a nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$nome() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomeColKey);
    }

    /**
     * Has two paths. While the proxy is still being built, the value counts as a default: it is
     * applied only if the context accepted defaults, and it goes through the table with the
     * trailing true flag marking a default write. Once built, the Realm is checked and the row is
     * written directly. In both paths a null clears the column through setNull instead of going to
     * setString.
     */
    public void realmSet$nome(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies for existing rows are built with this flag off, so values assigned while
            // Usuario is being constructed cannot overwrite data already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nomeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nomeColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the proxy is fully built, so the write goes straight to the bound row and
        // fails if the Realm is no longer valid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nomeColKey, value);
    }

    /**
     * Nullable string read; null comes back when the column was cleared.
     */
    @SuppressWarnings("cast")
    public String realmGet$cpf() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cpfColKey);
    }

    /**
     * Follows the same default-value and null rules as realmSet$nome, applied to the cpf column.
     */
    public void realmSet$cpf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cpfColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cpfColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cpfColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cpfColKey, value);
    }

    /**
     * Nullable string read from the email column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Follows the same construction-time default rule and null handling as the other string
     * setters, for the email column.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * Reads the nullable telefoneCelular string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$telefoneCelular() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telefoneCelularColKey);
    }

    /**
     * Follows the same two-path write as realmSet$nome; null clears the telefoneCelular column.
     */
    public void realmSet$telefoneCelular(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telefoneCelularColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telefoneCelularColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telefoneCelularColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telefoneCelularColKey, value);
    }

    /**
     * Reads the nullable telefoneOpcional string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$telefoneOpcional() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telefoneOpcionalColKey);
    }

    /**
     * Follows the same two-path write as realmSet$nome; null clears the telefoneOpcional column.
     */
    public void realmSet$telefoneOpcional(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telefoneOpcionalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telefoneOpcionalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telefoneOpcionalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telefoneOpcionalColKey, value);
    }

    /**
     * Reads the nullable senha string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$senha() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senhaColKey);
    }

    /**
     * Follows the same two-path write as realmSet$nome; null clears the senha column.
     */
    public void realmSet$senha(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senhaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senhaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senhaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senhaColKey, value);
    }

    /**
     * ativo is a required boolean column, so the read returns the primitive directly with no null
     * test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$ativo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ativoColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. Otherwise the same construction-time default
     * rule as the string setters applies, with the trailing true flag marking the default write.
     */
    public void realmSet$ativo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ativoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.ativoColKey, value);
        }
    }

    /**
     * saldo is a required double column, read directly with no null test.
     */
    @SuppressWarnings("cast")
    public double realmGet$saldo() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.saldoColKey);
    }

    /**
     * Same shape as realmSet$ativo: no null branch, and a construction-time write is applied only
     * when defaults are accepted.
     */
    public void realmSet$saldo(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.saldoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.saldoColKey, value);
        }
    }

    /**
     * Reads the nullable usuarioPagamentoId string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$usuarioPagamentoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usuarioPagamentoIdColKey);
    }

    /**
     * Follows the same two-path write as realmSet$nome; null clears the usuarioPagamentoId column.
     */
    public void realmSet$usuarioPagamentoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usuarioPagamentoIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usuarioPagamentoIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usuarioPagamentoIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usuarioPagamentoIdColKey, value);
    }

    /**
     * Tests isNull first, so a cleared date column returns null instead of being read as a Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dataCriacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataCriacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataCriacaoColKey);
    }

    /**
     * null clears the column and a non-null date goes through setDate. The construction-time
     * default rule is the same as in realmSet$nome.
     */
    public void realmSet$dataCriacao(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Null-checked like realmGet$dataCriacao before the date is read.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dataUltimaAtualizacao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataUltimaAtualizacaoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataUltimaAtualizacaoColKey);
    }

    /**
     * Follows the same null and default-value rules as realmSet$dataCriacao, for the
     * dataUltimaAtualizacao column.
     */
    public void realmSet$dataUltimaAtualizacao(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataUltimaAtualizacaoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dataUltimaAtualizacaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataUltimaAtualizacaoColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dataUltimaAtualizacaoColKey, value);
    }

    /**
     * Null-checked like the other date getters, so an empty column yields null.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dataUltimoAcesso() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataUltimoAcessoColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataUltimoAcessoColKey);
    }

    /**
     * Follows the same null and default-value rules as realmSet$dataCriacao, for the
     * dataUltimoAcesso column.
     */
    public void realmSet$dataUltimoAcesso(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataUltimoAcessoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dataUltimoAcessoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataUltimoAcessoColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dataUltimoAcessoColKey, value);
    }

    /**
     * Reads the nullable ssaEmail string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$ssaEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ssaEmailColKey);
    }

    /**
     * Follows the same two-path write as realmSet$nome; null clears the ssaEmail column.
     */
    public void realmSet$ssaEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ssaEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ssaEmailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ssaEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ssaEmailColKey, value);
    }

    /**
     * Describes the table Realm expects: class Usuario with 14 persisted and 0 computed
     * properties. The three flags after each type are primary key, indexed and required. So id is
     * a required integer key, ativo and saldo are required, and the other eleven columns (eight
     * strings and three dates) accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Usuario", false, 14, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "nome", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cpf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "telefoneCelular", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "telefoneOpcional", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "senha", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ativo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "saldo", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "usuarioPagamentoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dataCriacao", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "dataUltimaAtualizacao", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "dataUltimoAcesso", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "ssaEmail", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load, never a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for a given schema, resolving the 14 keys by name through the
     * UsuarioColumnInfo constructor.
     */
    public static UsuarioColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UsuarioColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same value used as the schema and table name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates one Usuario from a JSONObject inside the Realm. With update on and a
     * matching id, the existing row is wrapped and changed in place; otherwise a new object is
     * created with the JSON id. Then each property present in the JSON is written through the
     * proxy setters, so absent keys leave the row as it was.
     */
    public static br.com.ralretec.android.model.usuario.Usuario createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        br.com.ralretec.android.model.usuario.Usuario obj = null;
        if (update) {
            // The update path looks up the table and its column info itself, since neither is
            // passed in.
            Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
            UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent id skips the search and leaves NO_MATCH. JSONObject.isNull also
            // returns true for a missing key, so JSON without an id falls through to the has check
            // below and throws there.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the per-thread context, so the context is filled
                // just before new and cleared in finally, even if construction throws. The false
                // flag keeps construction-time values from overwriting the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_usuario_UsuarioRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. The new object accepts defaults (the true
        // argument). Its key comes from the JSON: an explicit null id is passed on as a null key,
        // and a number such as {"id":7} creates the row with key 7.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.br_com_ralretec_android_model_usuario_UsuarioRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.usuario.Usuario.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.br_com_ralretec_android_model_usuario_UsuarioRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.usuario.Usuario.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object with no id key at all cannot be placed, so it is rejected before
                // anything is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each property is applied only if its key is present, and a JSON null clears
        // nullable columns. Because the object is already managed, every setter writes to the row
        // straight away.
        final br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface objProxy = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) obj;
        // Strings are taken with getString and stored unchanged.
        if (json.has("nome")) {
            if (json.isNull("nome")) {
                objProxy.realmSet$nome(null);
            } else {
                objProxy.realmSet$nome((String) json.getString("nome"));
            }
        }
        if (json.has("cpf")) {
            if (json.isNull("cpf")) {
                objProxy.realmSet$cpf(null);
            } else {
                objProxy.realmSet$cpf((String) json.getString("cpf"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("telefoneCelular")) {
            if (json.isNull("telefoneCelular")) {
                objProxy.realmSet$telefoneCelular(null);
            } else {
                objProxy.realmSet$telefoneCelular((String) json.getString("telefoneCelular"));
            }
        }
        if (json.has("telefoneOpcional")) {
            if (json.isNull("telefoneOpcional")) {
                objProxy.realmSet$telefoneOpcional(null);
            } else {
                objProxy.realmSet$telefoneOpcional((String) json.getString("telefoneOpcional"));
            }
        }
        if (json.has("senha")) {
            if (json.isNull("senha")) {
                objProxy.realmSet$senha(null);
            } else {
                objProxy.realmSet$senha((String) json.getString("senha"));
            }
        }
        // ativo and saldo are required columns, so a JSON null throws instead of clearing them. By
        // that point the object has been created or found and the earlier string fields have
        // already been written.
        if (json.has("ativo")) {
            if (json.isNull("ativo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ativo' to null.");
            } else {
                objProxy.realmSet$ativo((boolean) json.getBoolean("ativo"));
            }
        }
        // A JSON number is read with getDouble, so an integer such as 10 is stored as 10.0.
        if (json.has("saldo")) {
            if (json.isNull("saldo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saldo' to null.");
            } else {
                objProxy.realmSet$saldo((double) json.getDouble("saldo"));
            }
        }
        if (json.has("usuarioPagamentoId")) {
            if (json.isNull("usuarioPagamentoId")) {
                objProxy.realmSet$usuarioPagamentoId(null);
            } else {
                objProxy.realmSet$usuarioPagamentoId((String) json.getString("usuarioPagamentoId"));
            }
        }
        // Dates come in two forms: a string, parsed by JsonUtils.stringToDate, or a number taken
        // as milliseconds since the epoch. For example, {"dataCriacao": 86400000} gives the
        // instant one day after the epoch.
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
        // Uses the same string-or-number rule as dataCriacao; null clears the column.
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
        // Uses the same string-or-number rule as dataCriacao; null clears the column.
        if (json.has("dataUltimoAcesso")) {
            if (json.isNull("dataUltimoAcesso")) {
                objProxy.realmSet$dataUltimoAcesso(null);
            } else {
                Object timestamp = json.get("dataUltimoAcesso");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dataUltimoAcesso(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dataUltimoAcesso(new Date(json.getLong("dataUltimoAcesso")));
                }
            }
        }
        // The last optional string property; after it the managed object is returned as is.
        if (json.has("ssaEmail")) {
            if (json.isNull("ssaEmail")) {
                objProxy.realmSet$ssaEmail(null);
            } else {
                objProxy.realmSet$ssaEmail((String) json.getString("ssaEmail"));
            }
        }
        // Returns the managed proxy, either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Usuario, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Unlike the
     * JSONObject path, the values are gathered in memory first and the Realm is touched only once
     * at the end.
     */
    @SuppressWarnings("cast")
    public static br.com.ralretec.android.model.usuario.Usuario createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain Usuario, not a proxy, so these setters fill its own fields and do not touch any
        // row.
        final br.com.ralretec.android.model.usuario.Usuario obj = new br.com.ralretec.android.model.usuario.Usuario();
        final br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface objProxy = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether id appeared. The check waits until the whole object has been read,
        // because keys may arrive in any order.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected, because id is a required primary key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("nome")) {
                // nextString needs a non-null token, so a JSON null is consumed with skipValue and
                // the field is set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nome((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nome(null);
                }
            } else if (name.equals("cpf")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cpf((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cpf(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("telefoneCelular")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$telefoneCelular((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$telefoneCelular(null);
                }
            } else if (name.equals("telefoneOpcional")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$telefoneOpcional((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$telefoneOpcional(null);
                }
            } else if (name.equals("senha")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$senha((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$senha(null);
                }
            } else if (name.equals("ativo")) {
                // Required boolean: a null is consumed and then rejected, and any other token must
                // be readable by nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ativo' to null.");
                } else {
                    objProxy.realmSet$ativo((boolean) reader.nextBoolean());
                }
            } else if (name.equals("saldo")) {
                // Required double: a null throws, and nextDouble reads either integer or
                // fractional numbers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saldo' to null.");
                } else {
                    objProxy.realmSet$saldo((double) reader.nextDouble());
                }
            } else if (name.equals("usuarioPagamentoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$usuarioPagamentoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$usuarioPagamentoId(null);
                }
            } else if (name.equals("dataCriacao")) {
                // Handles three token kinds: null clears the field, a number is epoch
                // milliseconds, and anything else is parsed as a date string. A number below zero,
                // such as -5, is consumed but not stored, so the field keeps whatever the new
                // Usuario held.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataCriacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataCriacao(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataCriacao((Date)JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dataUltimaAtualizacao")) {
                // Uses the same three-way token handling as dataCriacao, including the rule that
                // negative numbers are ignored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataUltimaAtualizacao(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataUltimaAtualizacao(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataUltimaAtualizacao((Date)JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dataUltimoAcesso")) {
                // Uses the same three-way token handling as dataCriacao, including the rule that
                // negative numbers are ignored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataUltimoAcesso(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dataUltimoAcesso(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dataUltimoAcesso((Date)JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("ssaEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ssaEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ssaEmail(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored instead of
                // causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Runs only after endObject, so the whole object has been consumed when a missing id is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the gathered values into the Realm, creating a row or updating the one with the
        // same id, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy in three steps: fill the per-thread context, construct,
     * clear. The context carries accept-default false and no excluded fields, so nothing done
     * during construction changes the row.
     */
    static br_com_ralretec_android_model_usuario_UsuarioRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to proxies of existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class), false, Collections.<String> emptyList());
        br_com_ralretec_android_model_usuario_UsuarioRealmProxy obj = new br_com_ralretec_android_model_usuario_UsuarioRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Usuario into realm. An unfrozen object managed by a Realm on
     * another thread is rejected, and one managed by a Realm with the same path is returned
     * unchanged. Otherwise the cache, which maps sources already handled in this operation to
     * their managed copies, makes a source reached twice produce one row.
     */
    public static br.com.ralretec.android.model.usuario.Usuario copyOrUpdate(Realm realm, UsuarioColumnInfo columnInfo, br.com.ralretec.android.model.usuario.Usuario object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            BaseRealm realmObjectContext = proxyObject.realmGet$proxyState().getRealm$realm();
            if (realmObjectContext != null) {
                // Managed objects cannot cross threads, so the thread IDs must match before
                // anything is read.
                if (realmObjectContext.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no copy is
                // needed.
                if (realmObjectContext.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation returns its existing managed copy.
        final RealmObjectProxy existingCachedObj = cache.get(object);
        if (existingCachedObj != null) {
            return (br.com.ralretec.android.model.usuario.Usuario) existingCachedObj;
        }
        br.com.ralretec.android.model.usuario.Usuario realmObject = null;
        // With update on, a row whose id matches the source's id is wrapped and then overwritten
        // by update. If no row matches, or update is off, copy creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_usuario_UsuarioRealmProxy();
                    // Cached before update runs, so a later reference to the same source in this
                    // operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update writes into the found row, while copy inserts a new one. Passing update on to
        // copy lets it carry the caller's choice along.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 14 values of newObject through an OsObjectBuilder, then wraps
     * the row with newProxyInstance and caches it under the source. The id is added with the other
     * values, so the row is created with its key already set; the flags go to the builder
     * unchanged.
     */
    public static br.com.ralretec.android.model.usuario.Usuario copy(Realm realm, UsuarioColumnInfo columnInfo, br.com.ralretec.android.model.usuario.Usuario newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns an earlier copy of the same source, so repeated references in one operation
        // share one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.usuario.Usuario) cachedRealmObject;
        }

        br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
        // The builder collects values by column key and writes them all at once when
        // createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addString(columnInfo.cpfColKey, realmObjectSource.realmGet$cpf());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.telefoneCelularColKey, realmObjectSource.realmGet$telefoneCelular());
        builder.addString(columnInfo.telefoneOpcionalColKey, realmObjectSource.realmGet$telefoneOpcional());
        builder.addString(columnInfo.senhaColKey, realmObjectSource.realmGet$senha());
        builder.addBoolean(columnInfo.ativoColKey, realmObjectSource.realmGet$ativo());
        builder.addDouble(columnInfo.saldoColKey, realmObjectSource.realmGet$saldo());
        builder.addString(columnInfo.usuarioPagamentoIdColKey, realmObjectSource.realmGet$usuarioPagamentoId());
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataUltimaAtualizacaoColKey, realmObjectSource.realmGet$dataUltimaAtualizacao());
        builder.addDate(columnInfo.dataUltimoAcessoColKey, realmObjectSource.realmGet$dataUltimoAcesso());
        builder.addString(columnInfo.ssaEmailColKey, realmObjectSource.realmGet$ssaEmail());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy can only be made after the row exists, because newProxyInstance binds to it.
        br_com_ralretec_android_model_usuario_UsuarioRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Maps the unmanaged source to its managed copy for later lookups during the same
        // operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns the row's object key. An
     * unfrozen object already managed by a Realm with the same path is not written again; its
     * existing key is returned. A row with the same id makes throwDuplicatePrimaryKeyException
     * run, so this method only accepts new ids, and insertOrUpdate is the variant that reuses the
     * row.
     */
    public static long insert(Realm realm, br.com.ralretec.android.model.usuario.Usuario object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
        // The native table pointer lets the writes below call the static native setters directly.
        long tableNativePtr = table.getNativePtr();
        UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class);
        long pkColumnKey = columnInfo.idColKey;
        br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface object2 = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) object;
        Long primaryKeyValue = object2.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Searches the primary-key column for the object's id to detect a clash before any row is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key, so the id column needs no separate write.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, mapping the source object to its row key.
        cache.put(object, rowIndex);
        String realmGet$nome = object2.realmGet$nome();
        // Null strings are skipped, because the row is new and the column still holds what a new
        // row starts with.
        if (realmGet$nome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
        }
        String realmGet$cpf = object2.realmGet$cpf();
        if (realmGet$cpf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpfColKey, rowIndex, realmGet$cpf, false);
        }
        String realmGet$email = object2.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$telefoneCelular = object2.realmGet$telefoneCelular();
        if (realmGet$telefoneCelular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefoneCelularColKey, rowIndex, realmGet$telefoneCelular, false);
        }
        String realmGet$telefoneOpcional = object2.realmGet$telefoneOpcional();
        if (realmGet$telefoneOpcional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefoneOpcionalColKey, rowIndex, realmGet$telefoneOpcional, false);
        }
        String realmGet$senha = object2.realmGet$senha();
        if (realmGet$senha != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senhaColKey, rowIndex, realmGet$senha, false);
        }
        // The required primitives ativo and saldo are always written, with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ativoColKey, rowIndex, object2.realmGet$ativo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, object2.realmGet$saldo(), false);
        String realmGet$usuarioPagamentoId = object2.realmGet$usuarioPagamentoId();
        if (realmGet$usuarioPagamentoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usuarioPagamentoIdColKey, rowIndex, realmGet$usuarioPagamentoId, false);
        }
        java.util.Date realmGet$dataCriacao = object2.realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            // Dates are stored as getTime, the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
        }
        java.util.Date realmGet$dataUltimaAtualizacao = object2.realmGet$dataUltimaAtualizacao();
        if (realmGet$dataUltimaAtualizacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
        }
        java.util.Date realmGet$dataUltimoAcesso = object2.realmGet$dataUltimoAcesso();
        if (realmGet$dataUltimoAcesso != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimoAcessoColKey, rowIndex, realmGet$dataUltimoAcesso.getTime(), false);
        }
        String realmGet$ssaEmail = object2.realmGet$ssaEmail();
        if (realmGet$ssaEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssaEmailColKey, rowIndex, realmGet$ssaEmail, false);
        }
        // The returned value is the key given by createRowWithPrimaryKey, the same one placed in
        // the cache.
        return rowIndex;
    }

    /**
     * Applies the single insert to each object of the iterator, fetching the table, pointer and
     * column info once for the whole batch. Objects already in cache are skipped, so an instance
     * appearing twice is written once. Unfrozen objects managed by a Realm with the same path only
     * get their key recorded. Two different instances with the same id still end in a
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
        long tableNativePtr = table.getNativePtr();
        UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class);
        long pkColumnKey = columnInfo.idColKey;
        br.com.ralretec.android.model.usuario.Usuario object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.usuario.Usuario) objects.next();
            // Skips objects handled earlier in this batch or by an earlier call that shares the
            // same cache.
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
            br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface object2 = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) object;
            Long primaryKeyValue = object2.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
            } else {
                // An existing row with this id stops the batch here; objects written earlier in
                // the loop stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$nome = object2.realmGet$nome();
            if (realmGet$nome != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
            }
            String realmGet$cpf = object2.realmGet$cpf();
            if (realmGet$cpf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cpfColKey, rowIndex, realmGet$cpf, false);
            }
            String realmGet$email = object2.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            }
            String realmGet$telefoneCelular = object2.realmGet$telefoneCelular();
            if (realmGet$telefoneCelular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefoneCelularColKey, rowIndex, realmGet$telefoneCelular, false);
            }
            String realmGet$telefoneOpcional = object2.realmGet$telefoneOpcional();
            if (realmGet$telefoneOpcional != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefoneOpcionalColKey, rowIndex, realmGet$telefoneOpcional, false);
            }
            String realmGet$senha = object2.realmGet$senha();
            if (realmGet$senha != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senhaColKey, rowIndex, realmGet$senha, false);
            }
            // Required primitives are written on every row, exactly as in the single insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ativoColKey, rowIndex, object2.realmGet$ativo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, object2.realmGet$saldo(), false);
            String realmGet$usuarioPagamentoId = object2.realmGet$usuarioPagamentoId();
            if (realmGet$usuarioPagamentoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usuarioPagamentoIdColKey, rowIndex, realmGet$usuarioPagamentoId, false);
            }
            java.util.Date realmGet$dataCriacao = object2.realmGet$dataCriacao();
            if (realmGet$dataCriacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
            }
            java.util.Date realmGet$dataUltimaAtualizacao = object2.realmGet$dataUltimaAtualizacao();
            if (realmGet$dataUltimaAtualizacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
            }
            java.util.Date realmGet$dataUltimoAcesso = object2.realmGet$dataUltimoAcesso();
            if (realmGet$dataUltimoAcesso != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimoAcessoColKey, rowIndex, realmGet$dataUltimoAcesso.getTime(), false);
            }
            String realmGet$ssaEmail = object2.realmGet$ssaEmail();
            if (realmGet$ssaEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ssaEmailColKey, rowIndex, realmGet$ssaEmail, false);
            }
        }
    }

    /**
     * Works like insert, except that a row found with the same id is reused instead of rejected
     * and its columns are overwritten. Because that row may hold old data, every nullable column
     * is set explicitly, with nativeSetNull when the source value is null. Skipping nulls, as
     * insert does, would leave stale values behind.
     */
    public static long insertOrUpdate(Realm realm, br.com.ralretec.android.model.usuario.Usuario object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
        long tableNativePtr = table.getNativePtr();
        UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class);
        long pkColumnKey = columnInfo.idColKey;
        br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface object2 = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (((Long)object2.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        // Only a missing row is created; an existing one is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        }
        // Cached whether the row is new or reused, so callers can resolve the object to its key.
        cache.put(object, rowIndex);
        String realmGet$nome = object2.realmGet$nome();
        if (realmGet$nome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
        } else {
            // Clears any value the reused row may still hold in nome.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowIndex, false);
        }
        String realmGet$cpf = object2.realmGet$cpf();
        if (realmGet$cpf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpfColKey, rowIndex, realmGet$cpf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cpfColKey, rowIndex, false);
        }
        String realmGet$email = object2.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$telefoneCelular = object2.realmGet$telefoneCelular();
        if (realmGet$telefoneCelular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefoneCelularColKey, rowIndex, realmGet$telefoneCelular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telefoneCelularColKey, rowIndex, false);
        }
        String realmGet$telefoneOpcional = object2.realmGet$telefoneOpcional();
        if (realmGet$telefoneOpcional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefoneOpcionalColKey, rowIndex, realmGet$telefoneOpcional, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telefoneOpcionalColKey, rowIndex, false);
        }
        String realmGet$senha = object2.realmGet$senha();
        if (realmGet$senha != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senhaColKey, rowIndex, realmGet$senha, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senhaColKey, rowIndex, false);
        }
        // Required primitives overwrite the old values directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ativoColKey, rowIndex, object2.realmGet$ativo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, object2.realmGet$saldo(), false);
        String realmGet$usuarioPagamentoId = object2.realmGet$usuarioPagamentoId();
        if (realmGet$usuarioPagamentoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usuarioPagamentoIdColKey, rowIndex, realmGet$usuarioPagamentoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usuarioPagamentoIdColKey, rowIndex, false);
        }
        java.util.Date realmGet$dataCriacao = object2.realmGet$dataCriacao();
        if (realmGet$dataCriacao != null) {
            // Non-null dates go in as epoch milliseconds; a null date clears the column, as the
            // strings do.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, false);
        }
        java.util.Date realmGet$dataUltimaAtualizacao = object2.realmGet$dataUltimaAtualizacao();
        if (realmGet$dataUltimaAtualizacao != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, false);
        }
        java.util.Date realmGet$dataUltimoAcesso = object2.realmGet$dataUltimoAcesso();
        if (realmGet$dataUltimoAcesso != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimoAcessoColKey, rowIndex, realmGet$dataUltimoAcesso.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataUltimoAcessoColKey, rowIndex, false);
        }
        String realmGet$ssaEmail = object2.realmGet$ssaEmail();
        if (realmGet$ssaEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssaEmailColKey, rowIndex, realmGet$ssaEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ssaEmailColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object of the iterator, with one lookup of table and column
     * info for the whole batch. Cached objects are skipped, and unfrozen objects managed by a
     * Realm with the same path only have their key recorded. Rows found by id are overwritten
     * column by column, with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
        long tableNativePtr = table.getNativePtr();
        UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.usuario.Usuario.class);
        long pkColumnKey = columnInfo.idColKey;
        br.com.ralretec.android.model.usuario.Usuario object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.usuario.Usuario) objects.next();
            // Skips repeats within the batch, so each instance is written at most once.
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
            br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface object2 = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            if (((Long)object2.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
            }
            // Unlike the batch insert, a match is not an error: the found row is reused and
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$nome = object2.realmGet$nome();
            if (realmGet$nome != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
            } else {
                // Explicit null so an updated row loses its old value when the source field is
                // null.
                Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowIndex, false);
            }
            String realmGet$cpf = object2.realmGet$cpf();
            if (realmGet$cpf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cpfColKey, rowIndex, realmGet$cpf, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cpfColKey, rowIndex, false);
            }
            String realmGet$email = object2.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            String realmGet$telefoneCelular = object2.realmGet$telefoneCelular();
            if (realmGet$telefoneCelular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefoneCelularColKey, rowIndex, realmGet$telefoneCelular, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telefoneCelularColKey, rowIndex, false);
            }
            String realmGet$telefoneOpcional = object2.realmGet$telefoneOpcional();
            if (realmGet$telefoneOpcional != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefoneOpcionalColKey, rowIndex, realmGet$telefoneOpcional, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telefoneOpcionalColKey, rowIndex, false);
            }
            String realmGet$senha = object2.realmGet$senha();
            if (realmGet$senha != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senhaColKey, rowIndex, realmGet$senha, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senhaColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ativoColKey, rowIndex, object2.realmGet$ativo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, object2.realmGet$saldo(), false);
            String realmGet$usuarioPagamentoId = object2.realmGet$usuarioPagamentoId();
            if (realmGet$usuarioPagamentoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usuarioPagamentoIdColKey, rowIndex, realmGet$usuarioPagamentoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usuarioPagamentoIdColKey, rowIndex, false);
            }
            java.util.Date realmGet$dataCriacao = object2.realmGet$dataCriacao();
            if (realmGet$dataCriacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, realmGet$dataCriacao.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataCriacaoColKey, rowIndex, false);
            }
            java.util.Date realmGet$dataUltimaAtualizacao = object2.realmGet$dataUltimaAtualizacao();
            if (realmGet$dataUltimaAtualizacao != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, realmGet$dataUltimaAtualizacao.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataUltimaAtualizacaoColKey, rowIndex, false);
            }
            java.util.Date realmGet$dataUltimoAcesso = object2.realmGet$dataUltimoAcesso();
            if (realmGet$dataUltimoAcesso != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataUltimoAcessoColKey, rowIndex, realmGet$dataUltimoAcesso.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataUltimoAcessoColKey, rowIndex, false);
            }
            String realmGet$ssaEmail = object2.realmGet$ssaEmail();
            if (realmGet$ssaEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ssaEmailColKey, rowIndex, realmGet$ssaEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ssaEmailColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Usuario into a new unmanaged Usuario that stays usable apart from the
     * Realm. Depth limits recursion: a call deeper than maxDepth, or with a null object, returns
     * null, so with maxDepth 0 only the call at depth 0 copies. The cache maps each managed object
     * to its copy and to the shallowest depth it was copied at.
     */
    public static br.com.ralretec.android.model.usuario.Usuario createDetachedCopy(br.com.ralretec.android.model.usuario.Usuario realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        br.com.ralretec.android.model.usuario.Usuario unmanagedObject;
        if (cachedObject == null) {
            // First visit: a fresh Usuario is created and recorded with the current depth before
            // its fields are filled.
            unmanagedObject = new br.com.ralretec.android.model.usuario.Usuario();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the existing copy is complete
                // enough and is reused unchanged.
                return (br.com.ralretec.android.model.usuario.Usuario)cachedObject.object;
            }
            // Seen before only at a deeper level, for example depth 2, and now met at depth 1: the
            // same copy is filled again and minDepth drops to 1.
            unmanagedObject = (br.com.ralretec.android.model.usuario.Usuario)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each field is read from the managed source through its proxy getter and written with the
        // unmanaged setter. All 14 are plain values, so nothing here recurses to a deeper level.
        br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface realmSource = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of nome
        unmanagedCopy.realmSet$nome(realmSource.realmGet$nome());

        // Deep copy of cpf
        unmanagedCopy.realmSet$cpf(realmSource.realmGet$cpf());

        // Deep copy of email
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Deep copy of telefoneCelular
        unmanagedCopy.realmSet$telefoneCelular(realmSource.realmGet$telefoneCelular());

        // Deep copy of telefoneOpcional
        unmanagedCopy.realmSet$telefoneOpcional(realmSource.realmGet$telefoneOpcional());

        // Deep copy of senha
        unmanagedCopy.realmSet$senha(realmSource.realmGet$senha());

        // Deep copy of ativo
        unmanagedCopy.realmSet$ativo(realmSource.realmGet$ativo());

        // Deep copy of saldo
        unmanagedCopy.realmSet$saldo(realmSource.realmGet$saldo());

        // Deep copy of usuarioPagamentoId
        unmanagedCopy.realmSet$usuarioPagamentoId(realmSource.realmGet$usuarioPagamentoId());

        // Deep copy of dataCriacao
        unmanagedCopy.realmSet$dataCriacao(realmSource.realmGet$dataCriacao());

        // Deep copy of dataUltimaAtualizacao
        unmanagedCopy.realmSet$dataUltimaAtualizacao(realmSource.realmGet$dataUltimaAtualizacao());

        // Deep copy of dataUltimoAcesso
        unmanagedCopy.realmSet$dataUltimoAcesso(realmSource.realmGet$dataUltimoAcesso());

        // Deep copy of ssaEmail
        unmanagedCopy.realmSet$ssaEmail(realmSource.realmGet$ssaEmail());

        // Returns the same instance that is stored in the cache, so other references to this
        // source resolve to it.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, including null strings
     * and dates, by loading an OsObjectBuilder and calling updateExistingTopLevelObject. The id
     * added first is the value copyOrUpdate used to find realmObject, and the same managed proxy
     * is returned.
     */
    static br.com.ralretec.android.model.usuario.Usuario update(Realm realm, UsuarioColumnInfo columnInfo, br.com.ralretec.android.model.usuario.Usuario realmObject, br.com.ralretec.android.model.usuario.Usuario newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.usuario.Usuario.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addString(columnInfo.cpfColKey, realmObjectSource.realmGet$cpf());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.telefoneCelularColKey, realmObjectSource.realmGet$telefoneCelular());
        builder.addString(columnInfo.telefoneOpcionalColKey, realmObjectSource.realmGet$telefoneOpcional());
        builder.addString(columnInfo.senhaColKey, realmObjectSource.realmGet$senha());
        builder.addBoolean(columnInfo.ativoColKey, realmObjectSource.realmGet$ativo());
        builder.addDouble(columnInfo.saldoColKey, realmObjectSource.realmGet$saldo());
        builder.addString(columnInfo.usuarioPagamentoIdColKey, realmObjectSource.realmGet$usuarioPagamentoId());
        builder.addDate(columnInfo.dataCriacaoColKey, realmObjectSource.realmGet$dataCriacao());
        builder.addDate(columnInfo.dataUltimaAtualizacaoColKey, realmObjectSource.realmGet$dataUltimaAtualizacao());
        builder.addDate(columnInfo.dataUltimoAcessoColKey, realmObjectSource.realmGet$dataUltimoAcesso());
        builder.addString(columnInfo.ssaEmailColKey, realmObjectSource.realmGet$ssaEmail());
        // Writes all collected values in one step; the flags passed in go to the builder
        // unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads every field through the proxy getters and joins them as {name:value} groups. For id 5
     * with a null nome the result starts Usuario = proxy[{id:5},{nome:null}. An invalid object,
     * for example a deleted row, gives Invalid object instead of throwing from a getter.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Usuario = proxy[");
        stringBuilder.append("{id:");
        // The primitives id, ativo and saldo are appended directly; the nullable fields are given
        // the text null explicitly.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nome:");
        stringBuilder.append(realmGet$nome() != null ? realmGet$nome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cpf:");
        stringBuilder.append(realmGet$cpf() != null ? realmGet$cpf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefoneCelular:");
        stringBuilder.append(realmGet$telefoneCelular() != null ? realmGet$telefoneCelular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefoneOpcional:");
        stringBuilder.append(realmGet$telefoneOpcional() != null ? realmGet$telefoneOpcional() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senha:");
        stringBuilder.append(realmGet$senha() != null ? realmGet$senha() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ativo:");
        stringBuilder.append(realmGet$ativo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saldo:");
        stringBuilder.append(realmGet$saldo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usuarioPagamentoId:");
        stringBuilder.append(realmGet$usuarioPagamentoId() != null ? realmGet$usuarioPagamentoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataCriacao:");
        stringBuilder.append(realmGet$dataCriacao() != null ? realmGet$dataCriacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataUltimaAtualizacao:");
        stringBuilder.append(realmGet$dataUltimaAtualizacao() != null ? realmGet$dataUltimaAtualizacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataUltimoAcesso:");
        stringBuilder.append(realmGet$dataUltimoAcesso() != null ? realmGet$dataUltimoAcesso() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ssaEmail:");
        stringBuilder.append(realmGet$ssaEmail() != null ? realmGet$ssaEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState to the static helpers, which use it to find an object's Realm and row
     * key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17 and 31 multipliers, so
     * proxies that are equal hash alike. The key is folded to int by XOR of its upper and lower 32
     * bits; for key 5 that term is 5. Field contents are not part of the hash, so changing a field
     * leaves the hash unchanged.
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
     * Two proxies are equal only when they have the same class and point to the same row of the
     * same Realm file in the same state: path, frozen flag, version ID, table name and object key
     * must all match. Field values are never compared, so two rows with identical data are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain Usuario or another proxy class never equals
        // this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        br_com_ralretec_android_model_usuario_UsuarioRealmProxy aUsuario = (br_com_ralretec_android_model_usuario_UsuarioRealmProxy)o;

        BaseRealm otherRealm = aUsuario.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions mean different snapshots, so the same row seen at two versions, for
        // example a frozen and a live copy, is not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsuario.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify the row within its table, so this is the final test once path,
        // state and table already agree.
        if (proxyState.getRow$realm().getObjectKey() != aUsuario.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
