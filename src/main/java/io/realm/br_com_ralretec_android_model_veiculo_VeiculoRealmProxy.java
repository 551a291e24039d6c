/*
 * Binds the Veiculo model to a Realm table of ten columns, keyed by the nullable string placa.
 * Managed instances send every realmGet$/realmSet$ call through a ProxyState, which holds the
 * owning Realm and the backing Row, and VeiculoColumnInfo supplies the column keys those accessors
 * use. Static entry points bring data in from a JSON stream, a JSON object, an object-graph copy
 * (copyOrUpdate, copy, update) or direct row writes (insert, insertOrUpdate), and
 * createDetachedCopy turns stored data back into plain Veiculo objects. Each construction site
 * sets BaseRealm.objectContext on the current thread first, because realm$injectObjectContext
 * builds the proxy's state from it. The two links, to VeiculoAtivacaoAutomatica and TipoVeiculo,
 * are handled by those types' proxy classes, which receive the same cache map, so a shared or
 * cyclic object is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.veiculo.TipoVeiculo;
import br.com.ralretec.android.model.veiculo.Veiculo;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed proxy can be returned wherever a Veiculo is expected. Its
 * overridden accessors replace field access with reads and writes on the backing row. equals and
 * hashCode depend on the Realm path, the table and the object key, not on field values.
 */
public class br_com_ralretec_android_model_veiculo_VeiculoRealmProxy extends br.com.ralretec.android.model.veiculo.Veiculo
    implements RealmObjectProxy, br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, so accessors and insert paths never look
     * columns up by name. There are exactly ten keys, which matches super(10) below and the ten
     * properties in createExpectedObjectSchemaInfo. A new field has to be added in all three
     * places and in copy as well.
     */
    static final class VeiculoColumnInfo extends ColumnInfo {
        long placaColKey;
        long anoColKey;
        long modeloColKey;
        long fabricanteColKey;
        long saldoColKey;
        long dadosVeiculoColKey;
        long veiculoAtivacaoAutomaticaColKey;
        long tipoVeiculoColKey;
        long contaUsuarioIdColKey;
        long padraoColKey;

        /**
         * Resolves each key by name from the schema entry called "Veiculo". That literal is
         * repeated in ClassNameHelper.INTERNAL_CLASS_NAME and in getSimpleClassName, so all three
         * have to stay in step.
         */
        VeiculoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 10 is the number of addColumnDetails calls that follow.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Veiculo");
            this.placaColKey = addColumnDetails("placa", "placa", objectSchemaInfo);
            this.anoColKey = addColumnDetails("ano", "ano", objectSchemaInfo);
            this.modeloColKey = addColumnDetails("modelo", "modelo", objectSchemaInfo);
            this.fabricanteColKey = addColumnDetails("fabricante", "fabricante", objectSchemaInfo);
            this.saldoColKey = addColumnDetails("saldo", "saldo", objectSchemaInfo);
            this.dadosVeiculoColKey = addColumnDetails("dadosVeiculo", "dadosVeiculo", objectSchemaInfo);
            this.veiculoAtivacaoAutomaticaColKey = addColumnDetails("veiculoAtivacaoAutomatica", "veiculoAtivacaoAutomatica", objectSchemaInfo);
            this.tipoVeiculoColKey = addColumnDetails("tipoVeiculo", "tipoVeiculo", objectSchemaInfo);
            this.contaUsuarioIdColKey = addColumnDetails("contaUsuarioId", "contaUsuarioId", objectSchemaInfo);
            this.padraoColKey = addColumnDetails("padrao", "padrao", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
         * copy(src, this) then fills this subclass's ten key fields.
         */
        VeiculoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VeiculoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VeiculoColumnInfo src = (VeiculoColumnInfo) rawSrc;
            final VeiculoColumnInfo dst = (VeiculoColumnInfo) rawDst;
            dst.placaColKey = src.placaColKey;
            dst.anoColKey = src.anoColKey;
            dst.modeloColKey = src.modeloColKey;
            dst.fabricanteColKey = src.fabricanteColKey;
            dst.saldoColKey = src.saldoColKey;
            dst.dadosVeiculoColKey = src.dadosVeiculoColKey;
            dst.veiculoAtivacaoAutomaticaColKey = src.veiculoAtivacaoAutomaticaColKey;
            dst.tipoVeiculoColKey = src.tipoVeiculoColKey;
            dst.contaUsuarioIdColKey = src.contaUsuarioIdColKey;
            dst.padraoColKey = src.padraoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and handed out unchanged by
     * getExpectedObjectSchemaInfo. It describes the shape of the table this proxy expects, with
     * the same ten properties and the same order as VeiculoColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Exposes the internal class name as a compile-time constant; createExpectedObjectSchemaInfo
     * uses it to name the schema it builds.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Veiculo";
    }

    /**
     * Declares each persisted property with its Realm type and flags, plus the two links. The
     * string names here must match the names passed to addColumnDetails, because the column keys
     * are looked up by those names.
     */
    @SuppressWarnings("unchecked")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 equals the number of property calls below. Nothing other than persisted and link
        // properties is added, which matches the trailing 0.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 10, 0);
        // placa is the only property with the first flag set, which matches how every import path
        // here treats it as the primary key. Its last flag is false, so placa can hold null, and
        // the key lookups in this class also search for a null placa.
        builder.addPersistedProperty("", "placa", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "ano", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modelo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fabricante", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "saldo", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "dadosVeiculo", RealmFieldType.STRING, false, false, false);
        // Links name their target table by class name rather than by Java type. The link setters,
        // getters and import paths below handle these two columns separately from the scalar ones.
        builder.addPersistedLinkProperty("", "veiculoAtivacaoAutomatica", RealmFieldType.OBJECT, "VeiculoAtivacaoAutomatica");
        builder.addPersistedLinkProperty("", "tipoVeiculo", RealmFieldType.OBJECT, "TipoVeiculo");
        // contaUsuarioId and padrao are the only properties with the last flag set. Both map to
        // Java primitives, and the JSON readers reject null for exactly these two.
        builder.addPersistedProperty("", "contaUsuarioId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "padrao", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call creates a new VeiculoColumnInfo and resolves all ten keys against the given
     * schema.
     */
    public static VeiculoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VeiculoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Veiculo";
    }

    /**
     * Column keys for this proxy's table. The field is null until realm$injectObjectContext runs,
     * and every accessor dereferences it afterwards.
     */
    private VeiculoColumnInfo columnInfo;
    /**
     * Owning Realm, backing row, default-value setting and excluded fields for this instance. It
     * also carries the construction-phase state that every setter checks before it writes.
     */
    private ProxyState<br.com.ralretec.android.model.veiculo.Veiculo> proxyState;

    /**
     * proxyState must already be set when this body runs, or setConstructionFinished throws
     * NullPointerException. That is why every construction path here loads BaseRealm.objectContext
     * before calling new. Once construction is marked finished, setters leave their default-value
     * branch and write normally.
     */
    br_com_ralretec_android_model_veiculo_VeiculoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run only once per instance. It copies the realm, row, column info,
     * default-value flag and excluded field names from the thread's current object context.
     * Callers set that context before constructing a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VeiculoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<br.com.ralretec.android.model.veiculo.Veiculo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters start with checkIfValid on the owning Realm, so a Realm that fails the check throws
     * before the row is read. A null string column comes back as null, so no separate isNull test
     * is made for strings.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$placa() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placaColKey);
    }

    @Override
    public void realmSet$placa(String value) {
        // During construction the row already carries its key from createObjectInternal or
        // createRowWithPrimaryKey, so a field-initializer value for placa is dropped instead of
        // written.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'placa' is not needed by proxy object.
            return;
        }

        // This is the primary key of the object and is not allowed to change after the initial
        // creation of the object. This is enforced below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'placa' cannot be changed after object was created.");
    }

    /**
     * Reads ano from the row by its column key; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ano() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.anoColKey);
    }

    /**
     * The construction branch either drops an initial value (when default values are refused) or
     * writes it through the table with the trailing flag set to true. After construction the value
     * goes through the row. In both branches null clears the column with setNull instead of
     * calling setString.
     */
    @Override
    public void realmSet$ano(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.anoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.anoColKey, value);
        }
    }

    /**
     * Reads modelo from the row by its column key, after the same validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$modelo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modeloColKey);
    }

    /**
     * Same two-phase write as realmSet$ano, applied to the modelo column.
     */
    @Override
    public void realmSet$modelo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modeloColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modeloColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeloColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modeloColKey, value);
        }
    }

    /**
     * Reads fabricante from the row by its column key, after the same validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fabricante() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fabricanteColKey);
    }

    /**
     * Same two-phase write as realmSet$ano, applied to the fabricante column.
     */
    @Override
    public void realmSet$fabricante(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fabricanteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fabricanteColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fabricanteColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fabricanteColKey, value);
        }
    }

    /**
     * getDouble returns a primitive double, so a null column is detected with isNull first and
     * mapped to a null Double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$saldo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.saldoColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.saldoColKey);
    }

    /**
     * Same two-phase write as realmSet$ano. Testing for null before setDouble matters here because
     * unboxing a null Double would throw NullPointerException.
     */
    @Override
    public void realmSet$saldo(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saldoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.saldoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saldoColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.saldoColKey, value);
        }
    }

    /**
     * Reads dadosVeiculo from the row by its column key, after the same validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dadosVeiculo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dadosVeiculoColKey);
    }

    /**
     * Same two-phase write as realmSet$ano, applied to the dadosVeiculo column.
     */
    @Override
    public void realmSet$dadosVeiculo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dadosVeiculoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dadosVeiculoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dadosVeiculoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dadosVeiculoColKey, value);
        }
    }

    /**
     * A null link yields null. Otherwise the linked object key is read from this row and resolved
     * through the Realm into a VeiculoAtivacaoAutomatica, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica realmGet$veiculoAtivacaoAutomatica() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.veiculoAtivacaoAutomaticaColKey)) {
            return null;
        }
        return (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) proxyState.getRealm$realm().get(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class, proxyState.getRow$realm().getLink(columnInfo.veiculoAtivacaoAutomaticaColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is left alone when default values are refused or when
     * createOrUpdateUsingJsonObject named this field in excludeFields, since that method sets the
     * link itself afterwards. An unmanaged value is first stored with copyToRealmOrUpdate so that
     * it has a row key to link to. After construction no copy is made: the value goes to
     * checkValidObject and its row key is linked directly. null clears the link.
     */
    @Override
    public void realmSet$veiculoAtivacaoAutomatica(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("veiculoAtivacaoAutomatica")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.veiculoAtivacaoAutomaticaColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.veiculoAtivacaoAutomaticaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.veiculoAtivacaoAutomaticaColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.veiculoAtivacaoAutomaticaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves the tipoVeiculo link the same way as the other link getter: null when the link is
     * empty, otherwise the object stored under the linked key.
     */
    @Override
    @SuppressWarnings("cast")
    public TipoVeiculo realmGet$tipoVeiculo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tipoVeiculoColKey)) {
            return null;
        }
        return (TipoVeiculo) proxyState.getRealm$realm().get(TipoVeiculo.class, proxyState.getRow$realm().getLink(columnInfo.tipoVeiculoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$veiculoAtivacaoAutomatica for the tipoVeiculo column, including the
     * excludeFields test, which is keyed by the literal field name.
     */
    @Override
    public void realmSet$tipoVeiculo(TipoVeiculo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tipoVeiculo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tipoVeiculoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tipoVeiculoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tipoVeiculoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tipoVeiculoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * contaUsuarioId is a required column, so getLong is read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$contaUsuarioId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.contaUsuarioIdColKey);
    }

    /**
     * The value is primitive, so there is no null branch. During construction it is written
     * straight to the table only when default values are accepted.
     */
    @Override
    public void realmSet$contaUsuarioId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contaUsuarioIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contaUsuarioIdColKey, value);
    }

    /**
     * padrao is a required column and is read as a primitive boolean without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$padrao() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.padraoColKey);
    }

    /**
     * Same two-phase pattern as realmSet$contaUsuarioId, applied to the boolean padrao column.
     */
    @Override
    public void realmSet$padrao(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.padraoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.padraoColKey, value);
    }

    /**
     * Reads one JSON object token by token into a new unmanaged Veiculo, then stores it with
     * copyToRealmOrUpdate, so a row with the same placa is updated rather than added twice.
     * Unknown keys are skipped. A key given as JSON null sets its field to null, except
     * contaUsuarioId and padrao, which throw. Example: {"placa":null,"padrao":true} passes the
     * primary-key check, because only the presence of the key is required.
     */
    public static Veiculo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Veiculo obj = new br.com.ralretec.android.model.veiculo.Veiculo();
        final br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface objProxy = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) obj;
        // Set when the placa key appears at all, even as JSON null, because the check after the
        // loop looks at presence, not value.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("placa")) {
                // peek is checked first because a null token cannot be read as a string; the else
                // branch consumes it with skipValue and stores null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placa((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placa(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("ano")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ano((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ano(null);
                }
            } else if (name.equals("modelo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelo(null);
                }
            } else if (name.equals("fabricante")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fabricante((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fabricante(null);
                }
            } else if (name.equals("saldo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$saldo((Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$saldo(null);
                }
            } else if (name.equals("dadosVeiculo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dadosVeiculo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dadosVeiculo(null);
                }
            } else if (name.equals("veiculoAtivacaoAutomatica")) {
                // A nested object is parsed by the linked type's own proxy, which consumes the
                // whole sub-object from the same reader and returns the object to link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$veiculoAtivacaoAutomatica(null);
                } else {
                    objProxy.realmSet$veiculoAtivacaoAutomatica(br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("tipoVeiculo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipoVeiculo(null);
                } else {
                    objProxy.realmSet$tipoVeiculo(br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("contaUsuarioId")) {
                // Null is refused because the field is a Java primitive and the column is
                // required. The null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contaUsuarioId' to null.");
                } else {
                    objProxy.realmSet$contaUsuarioId((long) reader.nextLong());
                }
            } else if (name.equals("padrao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'padrao' to null.");
                } else {
                    objProxy.realmSet$padrao((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that match no field are consumed and ignored, so extra JSON members do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing placa is reported after the whole object has
        // been consumed.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'placa'.");
        }
        // The Veiculo itself is written to the Realm only here, after parsing has finished.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Unlike the stream variant, this works on a managed object from the start. With update true
     * it wraps the row whose placa matches the JSON; otherwise, or when no row matches, it creates
     * a row with that key. Only keys present in the JSON are then written, so absent keys keep the
     * row's existing values on update, or the model's defaults on creation. Nested objects recurse
     * into the linked proxies with the same update flag.
     */
    public static Veiculo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Filled only on the creation path, with the link names that appear in the JSON, so
        // construction-time setters skip links that are set from the JSON a few steps later.
        final List<String> excludeFields = new ArrayList<String>(2);
        br.com.ralretec.android.model.veiculo.Veiculo obj = null;
        if (update) {
            Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
            final VeiculoColumnInfo columnInfo = (VeiculoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class);
            long pkColumnKey = columnInfo.placaColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. With update true and no
            // placa key, the search is therefore for a row with a null placa, and if none exists
            // the creation branch below throws for the missing key.
            if (json.isNull("placa")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("placa"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the thread's context even if construction throws,
                    // so a later proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.br_com_ralretec_android_model_veiculo_VeiculoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("veiculoAtivacaoAutomatica")) {
                excludeFields.add("veiculoAtivacaoAutomatica");
            }
            if (json.has("tipoVeiculo")) {
                excludeFields.add("tipoVeiculo");
            }
            // placa goes to createObjectInternal instead of a setter because the key cannot change
            // once the row exists; a JSON null creates a row whose key is null.
            if (json.has("placa")) {
                if (json.isNull("placa")) {
                    obj = (io.realm.br_com_ralretec_android_model_veiculo_VeiculoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.veiculo.Veiculo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.br_com_ralretec_android_model_veiculo_VeiculoRealmProxy) realm.createObjectInternal(br.com.ralretec.android.model.veiculo.Veiculo.class, json.getString("placa"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'placa'.");
            }
        }
        // From here both found and newly created objects are managed, so each setter writes to the
        // row at once.
        final br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface objProxy = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) obj;
        if (json.has("ano")) {
            if (json.isNull("ano")) {
                objProxy.realmSet$ano(null);
            } else {
                objProxy.realmSet$ano((String) json.getString("ano"));
            }
        }
        if (json.has("modelo")) {
            if (json.isNull("modelo")) {
                objProxy.realmSet$modelo(null);
            } else {
                objProxy.realmSet$modelo((String) json.getString("modelo"));
            }
        }
        if (json.has("fabricante")) {
            if (json.isNull("fabricante")) {
                objProxy.realmSet$fabricante(null);
            } else {
                objProxy.realmSet$fabricante((String) json.getString("fabricante"));
            }
        }
        if (json.has("saldo")) {
            if (json.isNull("saldo")) {
                objProxy.realmSet$saldo(null);
            } else {
                objProxy.realmSet$saldo((double) json.getDouble("saldo"));
            }
        }
        if (json.has("dadosVeiculo")) {
            if (json.isNull("dadosVeiculo")) {
                objProxy.realmSet$dadosVeiculo(null);
            } else {
                objProxy.realmSet$dadosVeiculo((String) json.getString("dadosVeiculo"));
            }
        }
        // A nested object is created or updated through the linked proxy first and only then
        // linked; a JSON null clears the link.
        if (json.has("veiculoAtivacaoAutomatica")) {
            if (json.isNull("veiculoAtivacaoAutomatica")) {
                objProxy.realmSet$veiculoAtivacaoAutomatica(null);
            } else {
                br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica veiculoAtivacaoAutomaticaObj = br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("veiculoAtivacaoAutomatica"), update);
                objProxy.realmSet$veiculoAtivacaoAutomatica(veiculoAtivacaoAutomaticaObj);
            }
        }
        if (json.has("tipoVeiculo")) {
            if (json.isNull("tipoVeiculo")) {
                objProxy.realmSet$tipoVeiculo(null);
            } else {
                TipoVeiculo tipoVeiculoObj = br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tipoVeiculo"), update);
                objProxy.realmSet$tipoVeiculo(tipoVeiculoObj);
            }
        }
        // Throws on JSON null; any keys handled earlier have already been written to the row at
        // that point.
        if (json.has("contaUsuarioId")) {
            if (json.isNull("contaUsuarioId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contaUsuarioId' to null.");
            } else {
                objProxy.realmSet$contaUsuarioId((long) json.getLong("contaUsuarioId"));
            }
        }
        if (json.has("padrao")) {
            if (json.isNull("padrao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'padrao' to null.");
            } else {
                objProxy.realmSet$padrao((boolean) json.getBoolean("padrao"));
            }
        }
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. It loads the thread's object context with the row and
     * this table's column info, constructs the proxy, and clears the context so it does not leak
     * into the next proxy built on this thread.
     */
    static br_com_ralretec_android_model_veiculo_VeiculoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class), false, Collections.<String>emptyList());
        io.realm.br_com_ralretec_android_model_veiculo_VeiculoRealmProxy obj = new io.realm.br_com_ralretec_android_model_veiculo_VeiculoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Veiculo graph into a Realm. A live proxy from the same Realm file
     * is returned as is, and one owned by a Realm on another thread is rejected. Otherwise the
     * cache may already hold a copy of this object. With update true the row with the same placa
     * is looked up: a match goes to update, and no match goes to copy, which still receives update
     * so nested links can be updated.
     */
    public static br.com.ralretec.android.model.veiculo.Veiculo copyOrUpdate(Realm realm, VeiculoColumnInfo columnInfo, br.com.ralretec.android.model.veiculo.Veiculo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path mean the object is already stored in this Realm,
                // so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies across the whole call tree, so
        // repeated or cyclic references end up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.veiculo.Veiculo) cachedRealmObject;
        }

        br.com.ralretec.android.model.veiculo.Veiculo realmObject = null;
        // canUpdate starts as the caller's update flag and is turned off when no row has this
        // placa, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
            long pkColumnKey = columnInfo.placaColKey;
            String value = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$placa();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The found row is wrapped and cached before update runs, so a reference back
                    // to this object that is met while updating links resolves to the same proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.br_com_ralretec_android_model_veiculo_VeiculoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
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
     * Creates a new row from newObject. Scalar columns, placa included, go through one
     * OsObjectBuilder so the row is created with its key already set. The row is then wrapped,
     * cached, and its two links are filled. Each link target is null, an entry already in the
     * cache, or copied recursively with the linked type's copyOrUpdate.
     */
    public static br.com.ralretec.android.model.veiculo.Veiculo copy(Realm realm, VeiculoColumnInfo columnInfo, br.com.ralretec.android.model.veiculo.Veiculo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (br.com.ralretec.android.model.veiculo.Veiculo) cachedRealmObject;
        }
        br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface newObjectProxy = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) newObject;

        Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.placaColKey, newObjectProxy.realmGet$placa());
        builder.addString(columnInfo.anoColKey, newObjectProxy.realmGet$ano());
        builder.addString(columnInfo.modeloColKey, newObjectProxy.realmGet$modelo());
        builder.addString(columnInfo.fabricanteColKey, newObjectProxy.realmGet$fabricante());
        builder.addDouble(columnInfo.saldoColKey, newObjectProxy.realmGet$saldo());
        builder.addString(columnInfo.dadosVeiculoColKey, newObjectProxy.realmGet$dadosVeiculo());
        // contaUsuarioId and padrao are read as primitives, so their builder calls never see null,
        // unlike the String and Double columns above.
        builder.addInteger(columnInfo.contaUsuarioIdColKey, newObjectProxy.realmGet$contaUsuarioId());
        builder.addBoolean(columnInfo.padraoColKey, newObjectProxy.realmGet$padrao());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects.
        io.realm.br_com_ralretec_android_model_veiculo_VeiculoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica veiculoAtivacaoAutomaticaObj = newObjectProxy.realmGet$veiculoAtivacaoAutomatica();
        // These setters run on a fully constructed proxy and write straight to the row. Outside
        // construction the setter does not copy unmanaged values, so a link target is made managed
        // first by the copyOrUpdate branch.
        if (veiculoAtivacaoAutomaticaObj == null) {
            realmObjectCopy.realmSet$veiculoAtivacaoAutomatica(null);
        } else {
            // A target already copied in this call tree, including one that points back to this
            // Veiculo, is linked without being copied again.
            br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica cacheveiculoAtivacaoAutomatica = (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) cache.get(veiculoAtivacaoAutomaticaObj);
            if (cacheveiculoAtivacaoAutomatica != null) {
                realmObjectCopy.realmSet$veiculoAtivacaoAutomatica(cacheveiculoAtivacaoAutomatica);
            } else {
                br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.VeiculoAtivacaoAutomaticaColumnInfo veiculoAtivacaoAutomaticaColInfo = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class);
                realmObjectCopy.realmSet$veiculoAtivacaoAutomatica(br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.copyOrUpdate(realm, veiculoAtivacaoAutomaticaColInfo, veiculoAtivacaoAutomaticaObj, update, cache, flags));
            }
        }

        // The same three-way choice of null, cached or recursive copy, applied to the tipoVeiculo
        // link.
        TipoVeiculo tipoVeiculoObj = newObjectProxy.realmGet$tipoVeiculo();
        if (tipoVeiculoObj == null) {
            realmObjectCopy.realmSet$tipoVeiculo(null);
        } else {
            TipoVeiculo cachetipoVeiculo = (TipoVeiculo) cache.get(tipoVeiculoObj);
            if (cachetipoVeiculo != null) {
                realmObjectCopy.realmSet$tipoVeiculo(cachetipoVeiculo);
            } else {
                br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.TipoVeiculoColumnInfo tipoVeiculoColInfo = (br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.TipoVeiculoColumnInfo) realm.getSchema().getColumnInfo(TipoVeiculo.class);
                realmObjectCopy.realmSet$tipoVeiculo(br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.copyOrUpdate(realm, tipoVeiculoColInfo, tipoVeiculoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object directly into the table through native calls without creating a proxy for
     * it, and returns its object key. A live proxy from the same Realm file is not rewritten; its
     * existing key is returned. Null strings and a null saldo are skipped, so those columns keep
     * whatever the new row started with. Link targets are inserted first unless the cache already
     * holds their keys.
     */
    public static long insert(Realm realm, br.com.ralretec.android.model.veiculo.Veiculo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoColumnInfo columnInfo = (VeiculoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long pkColumnKey = columnInfo.placaColKey;
        String primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$placa();
        long rowIndex = Table.NO_MATCH;
        // A null placa is searched with nativeFindFirstNull, because placa is a nullable key and a
        // string search cannot look for null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached only when a row with this placa is already in the table.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a link chain that leads back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$ano = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$ano();
        if (realmGet$ano != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anoColKey, rowIndex, realmGet$ano, false);
        }
        String realmGet$modelo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$modelo();
        if (realmGet$modelo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeloColKey, rowIndex, realmGet$modelo, false);
        }
        String realmGet$fabricante = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$fabricante();
        if (realmGet$fabricante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fabricanteColKey, rowIndex, realmGet$fabricante, false);
        }
        Double realmGet$saldo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$saldo();
        if (realmGet$saldo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, realmGet$saldo, false);
        }
        String realmGet$dadosVeiculo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$dadosVeiculo();
        if (realmGet$dadosVeiculo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dadosVeiculoColKey, rowIndex, realmGet$dadosVeiculo, false);
        }

        VeiculoAtivacaoAutomatica veiculoAtivacaoAutomaticaObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$veiculoAtivacaoAutomatica();
        if (veiculoAtivacaoAutomaticaObj != null) {
            // Here the cache holds object keys, not proxies. On a miss the target is inserted
            // through its own proxy class, and the key that call returns is linked.
            Long cacheveiculoAtivacaoAutomatica = cache.get(veiculoAtivacaoAutomaticaObj);
            if (cacheveiculoAtivacaoAutomatica == null) {
                cacheveiculoAtivacaoAutomatica = br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insert(realm, veiculoAtivacaoAutomaticaObj, cache);
            }
            // The trailing false on the native setters marks these as ordinary writes, in contrast
            // to the true used by construction-phase setters.
            Table.nativeSetLink(tableNativePtr, columnInfo.veiculoAtivacaoAutomaticaColKey, rowIndex, cacheveiculoAtivacaoAutomatica, false);
        }
        TipoVeiculo tipoVeiculoObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$tipoVeiculo();
        if (tipoVeiculoObj != null) {
            Long cachetipoVeiculo = cache.get(tipoVeiculoObj);
            if (cachetipoVeiculo == null) {
                cachetipoVeiculo = br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insert(realm, tipoVeiculoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tipoVeiculoColKey, rowIndex, cachetipoVeiculo, false);
        }
        // Primitive columns are always written because there is no null to skip.
        long realmGet$contaUsuarioId = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$contaUsuarioId();
        Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, realmGet$contaUsuarioId, false);
        boolean realmGet$padrao = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$padrao();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.padraoColKey, rowIndex, realmGet$padrao, false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each element the iterator yields, resolving the table,
     * native pointer and column info once before the loop. An element already in the cache is
     * skipped, so duplicates in the iterator are handled once. A live proxy from the same file
     * only has its key recorded. An element of another model class fails the cast to Veiculo.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoColumnInfo columnInfo = (VeiculoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long pkColumnKey = columnInfo.placaColKey;
        br.com.ralretec.android.model.veiculo.Veiculo object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.veiculo.Veiculo) objects.next();
            // The cache is shared with nested inserts, so an element already inserted as the link
            // target of an earlier element is skipped too.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here the loop body repeats the single-object insert: find by placa, create the
            // row, cache its key, then write columns and links.
            String primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$placa();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$ano = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$ano();
            if (realmGet$ano != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.anoColKey, rowIndex, realmGet$ano, false);
            }
            String realmGet$modelo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$modelo();
            if (realmGet$modelo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeloColKey, rowIndex, realmGet$modelo, false);
            }
            String realmGet$fabricante = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$fabricante();
            if (realmGet$fabricante != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fabricanteColKey, rowIndex, realmGet$fabricante, false);
            }
            Double realmGet$saldo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$saldo();
            if (realmGet$saldo != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, realmGet$saldo, false);
            }
            String realmGet$dadosVeiculo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$dadosVeiculo();
            if (realmGet$dadosVeiculo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dadosVeiculoColKey, rowIndex, realmGet$dadosVeiculo, false);
            }

            VeiculoAtivacaoAutomatica veiculoAtivacaoAutomaticaObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$veiculoAtivacaoAutomatica();
            if (veiculoAtivacaoAutomaticaObj != null) {
                Long cacheveiculoAtivacaoAutomatica = cache.get(veiculoAtivacaoAutomaticaObj);
                if (cacheveiculoAtivacaoAutomatica == null) {
                    cacheveiculoAtivacaoAutomatica = br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insert(realm, veiculoAtivacaoAutomaticaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.veiculoAtivacaoAutomaticaColKey, rowIndex, cacheveiculoAtivacaoAutomatica, false);
            }
            TipoVeiculo tipoVeiculoObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$tipoVeiculo();
            if (tipoVeiculoObj != null) {
                Long cachetipoVeiculo = cache.get(tipoVeiculoObj);
                if (cachetipoVeiculo == null) {
                    cachetipoVeiculo = br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insert(realm, tipoVeiculoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tipoVeiculoColKey, rowIndex, cachetipoVeiculo, false);
            }
            long realmGet$contaUsuarioId = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$contaUsuarioId();
            Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, realmGet$contaUsuarioId, false);
            boolean realmGet$padrao = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$padrao();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.padraoColKey, rowIndex, realmGet$padrao, false);
        }
    }

    /**
     * Like insert, but a row with the same placa is reused and overwritten instead of being
     * treated as a duplicate. Every column is written: null strings and a null saldo are stored as
     * null, and absent links are cleared, so the row ends up matching the object. Example: a
     * stored row with modelo set, updated from an object whose modelo is null, ends with modelo
     * null.
     */
    public static long insertOrUpdate(Realm realm, br.com.ralretec.android.model.veiculo.Veiculo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoColumnInfo columnInfo = (VeiculoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long pkColumnKey = columnInfo.placaColKey;
        String primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$placa();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no duplicate check here; a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$ano = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$ano();
        if (realmGet$ano != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anoColKey, rowIndex, realmGet$ano, false);
        } else {
            // Writing null explicitly matters when the row is reused, since it may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.anoColKey, rowIndex, false);
        }
        String realmGet$modelo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$modelo();
        if (realmGet$modelo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeloColKey, rowIndex, realmGet$modelo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeloColKey, rowIndex, false);
        }
        String realmGet$fabricante = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$fabricante();
        if (realmGet$fabricante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fabricanteColKey, rowIndex, realmGet$fabricante, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fabricanteColKey, rowIndex, false);
        }
        Double realmGet$saldo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$saldo();
        if (realmGet$saldo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, realmGet$saldo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saldoColKey, rowIndex, false);
        }
        String realmGet$dadosVeiculo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$dadosVeiculo();
        if (realmGet$dadosVeiculo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dadosVeiculoColKey, rowIndex, realmGet$dadosVeiculo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dadosVeiculoColKey, rowIndex, false);
        }

        VeiculoAtivacaoAutomatica veiculoAtivacaoAutomaticaObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$veiculoAtivacaoAutomatica();
        if (veiculoAtivacaoAutomaticaObj != null) {
            Long cacheveiculoAtivacaoAutomatica = cache.get(veiculoAtivacaoAutomaticaObj);
            if (cacheveiculoAtivacaoAutomatica == null) {
                cacheveiculoAtivacaoAutomatica = br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insertOrUpdate(realm, veiculoAtivacaoAutomaticaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.veiculoAtivacaoAutomaticaColKey, rowIndex, cacheveiculoAtivacaoAutomatica, false);
        } else {
            // Likewise clears a link that the reused row may still have when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.veiculoAtivacaoAutomaticaColKey, rowIndex);
        }
        TipoVeiculo tipoVeiculoObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$tipoVeiculo();
        if (tipoVeiculoObj != null) {
            Long cachetipoVeiculo = cache.get(tipoVeiculoObj);
            if (cachetipoVeiculo == null) {
                cachetipoVeiculo = br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, tipoVeiculoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tipoVeiculoColKey, rowIndex, cachetipoVeiculo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tipoVeiculoColKey, rowIndex);
        }
        long realmGet$contaUsuarioId = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$contaUsuarioId();
        Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, realmGet$contaUsuarioId, false);
        boolean realmGet$padrao = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$padrao();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.padraoColKey, rowIndex, realmGet$padrao, false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each element of the iterator, with the same skipping rules as the
     * bulk insert and with rows matched by placa overwritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long tableNativePtr = table.getNativePtr();
        VeiculoColumnInfo columnInfo = (VeiculoColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.Veiculo.class);
        long pkColumnKey = columnInfo.placaColKey;
        br.com.ralretec.android.model.veiculo.Veiculo object = null;
        while (objects.hasNext()) {
            object = (br.com.ralretec.android.model.veiculo.Veiculo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from the same file is not rewritten; only its existing key is recorded
            // for link resolution by later elements.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$placa();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$ano = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$ano();
            if (realmGet$ano != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.anoColKey, rowIndex, realmGet$ano, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.anoColKey, rowIndex, false);
            }
            String realmGet$modelo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$modelo();
            if (realmGet$modelo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeloColKey, rowIndex, realmGet$modelo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modeloColKey, rowIndex, false);
            }
            String realmGet$fabricante = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$fabricante();
            if (realmGet$fabricante != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fabricanteColKey, rowIndex, realmGet$fabricante, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fabricanteColKey, rowIndex, false);
            }
            Double realmGet$saldo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$saldo();
            if (realmGet$saldo != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.saldoColKey, rowIndex, realmGet$saldo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saldoColKey, rowIndex, false);
            }
            String realmGet$dadosVeiculo = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$dadosVeiculo();
            if (realmGet$dadosVeiculo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dadosVeiculoColKey, rowIndex, realmGet$dadosVeiculo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dadosVeiculoColKey, rowIndex, false);
            }

            VeiculoAtivacaoAutomatica veiculoAtivacaoAutomaticaObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$veiculoAtivacaoAutomatica();
            if (veiculoAtivacaoAutomaticaObj != null) {
                Long cacheveiculoAtivacaoAutomatica = cache.get(veiculoAtivacaoAutomaticaObj);
                if (cacheveiculoAtivacaoAutomatica == null) {
                    cacheveiculoAtivacaoAutomatica = br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.insertOrUpdate(realm, veiculoAtivacaoAutomaticaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.veiculoAtivacaoAutomaticaColKey, rowIndex, cacheveiculoAtivacaoAutomatica, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.veiculoAtivacaoAutomaticaColKey, rowIndex);
            }
            TipoVeiculo tipoVeiculoObj = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$tipoVeiculo();
            if (tipoVeiculoObj != null) {
                Long cachetipoVeiculo = cache.get(tipoVeiculoObj);
                if (cachetipoVeiculo == null) {
                    cachetipoVeiculo = br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.insertOrUpdate(realm, tipoVeiculoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tipoVeiculoColKey, rowIndex, cachetipoVeiculo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tipoVeiculoColKey, rowIndex);
            }
            long realmGet$contaUsuarioId = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$contaUsuarioId();
            Table.nativeSetLong(tableNativePtr, columnInfo.contaUsuarioIdColKey, rowIndex, realmGet$contaUsuarioId, false);
            boolean realmGet$padrao = ((br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) object).realmGet$padrao();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.padraoColKey, rowIndex, realmGet$padrao, false);
        }
    }

    /**
     * Builds an unmanaged Veiculo from a managed one, following links down to maxDepth; links
     * beyond that depth come back as null. The cache maps each source to its copy and to the
     * shallowest depth at which the copy was filled, so shared or cyclic references share one
     * copy. Example with maxDepth 1: an object first met at depth 1 gets null links, because its
     * targets would be at depth 2. If it is met again at depth 0, then 0 < minDepth 1, so it is
     * refilled and its links are copied at depth 1.
     */
    public static br.com.ralretec.android.model.veiculo.Veiculo createDetachedCopy(br.com.ralretec.android.model.veiculo.Veiculo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also ends the recursion, which is how a null link becomes null in the
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        br.com.ralretec.android.model.veiculo.Veiculo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new br.com.ralretec.android.model.veiculo.Veiculo();
            // The copy is cached before its fields are filled, so a cycle that leads back here
            // gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (br.com.ralretec.android.model.veiculo.Veiculo) cachedObject.object;
            }
            // The existing instance is refilled in place, so references already handed out also
            // see the deeper copy.
            unmanagedObject = (br.com.ralretec.android.model.veiculo.Veiculo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface realmSource = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of placa
        unmanagedCopy.realmSet$placa(realmSource.realmGet$placa());

        // Deep copy of ano
        unmanagedCopy.realmSet$ano(realmSource.realmGet$ano());

        // Deep copy of modelo
        unmanagedCopy.realmSet$modelo(realmSource.realmGet$modelo());

        // Deep copy of fabricante
        unmanagedCopy.realmSet$fabricante(realmSource.realmGet$fabricante());

        // Deep copy of saldo
        unmanagedCopy.realmSet$saldo(realmSource.realmGet$saldo());

        // Deep copy of dadosVeiculo
        unmanagedCopy.realmSet$dadosVeiculo(realmSource.realmGet$dadosVeiculo());

        // Deep copy of veiculoAtivacaoAutomatica
        unmanagedCopy.realmSet$veiculoAtivacaoAutomatica(br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.createDetachedCopy(realmSource.realmGet$veiculoAtivacaoAutomatica(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tipoVeiculo
        unmanagedCopy.realmSet$tipoVeiculo(br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.createDetachedCopy(realmSource.realmGet$tipoVeiculo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contaUsuarioId
        unmanagedCopy.realmSet$contaUsuarioId(realmSource.realmGet$contaUsuarioId());

        // Deep copy of padrao
        unmanagedCopy.realmSet$padrao(realmSource.realmGet$padrao());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that copyOrUpdate found with every value from newObject, using
     * one OsObjectBuilder, and returns the existing managed proxy rather than a new object. Unlike
     * copy, links are added to the builder before the write. Link targets that are not in the
     * cache are copied with update set to true, so a linked object with a matching key is updated
     * as well.
     */
    static br.com.ralretec.android.model.veiculo.Veiculo update(Realm realm, VeiculoColumnInfo columnInfo, br.com.ralretec.android.model.veiculo.Veiculo realmObject, br.com.ralretec.android.model.veiculo.Veiculo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface) newObject;
        Table table = realm.getTable(br.com.ralretec.android.model.veiculo.Veiculo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // placa is written too. It equals the value the row was found by, so the key does not
        // change.
        builder.addString(columnInfo.placaColKey, realmObjectSource.realmGet$placa());
        builder.addString(columnInfo.anoColKey, realmObjectSource.realmGet$ano());
        builder.addString(columnInfo.modeloColKey, realmObjectSource.realmGet$modelo());
        builder.addString(columnInfo.fabricanteColKey, realmObjectSource.realmGet$fabricante());
        builder.addDouble(columnInfo.saldoColKey, realmObjectSource.realmGet$saldo());
        builder.addString(columnInfo.dadosVeiculoColKey, realmObjectSource.realmGet$dadosVeiculo());

        br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica veiculoAtivacaoAutomaticaObj = realmObjectSource.realmGet$veiculoAtivacaoAutomatica();
        if (veiculoAtivacaoAutomaticaObj == null) {
            // A null link is written as an explicit null, which removes any link the row had
            // before.
            builder.addNull(columnInfo.veiculoAtivacaoAutomaticaColKey);
        }  else {
            br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica cacheveiculoAtivacaoAutomatica = (br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica) cache.get(veiculoAtivacaoAutomaticaObj);
            if (cacheveiculoAtivacaoAutomatica != null) {
                builder.addObject(columnInfo.veiculoAtivacaoAutomaticaColKey, cacheveiculoAtivacaoAutomatica);
            } else {
                br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.VeiculoAtivacaoAutomaticaColumnInfo veiculoAtivacaoAutomaticaColumnInfo = (br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.VeiculoAtivacaoAutomaticaColumnInfo) realm.getSchema().getColumnInfo(br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica.class);
                br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica veiculoAtivacaoAutomatica = br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxy.copyOrUpdate(realm, veiculoAtivacaoAutomaticaColumnInfo, veiculoAtivacaoAutomaticaObj, true, cache, flags);
                builder.addObject(columnInfo.veiculoAtivacaoAutomaticaColKey, veiculoAtivacaoAutomatica);
            }
        }

        TipoVeiculo tipoVeiculoObj = realmObjectSource.realmGet$tipoVeiculo();
        if (tipoVeiculoObj == null) {
            builder.addNull(columnInfo.tipoVeiculoColKey);
        }  else {
            TipoVeiculo cachetipoVeiculo = (TipoVeiculo) cache.get(tipoVeiculoObj);
            if (cachetipoVeiculo != null) {
                builder.addObject(columnInfo.tipoVeiculoColKey, cachetipoVeiculo);
            } else {
                br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.TipoVeiculoColumnInfo tipoVeiculoColumnInfo = (br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.TipoVeiculoColumnInfo) realm.getSchema().getColumnInfo(TipoVeiculo.class);
                TipoVeiculo tipoVeiculo = br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxy.copyOrUpdate(realm, tipoVeiculoColumnInfo, tipoVeiculoObj, true, cache, flags);
                builder.addObject(columnInfo.tipoVeiculoColKey, tipoVeiculo);
            }
        }

        builder.addInteger(columnInfo.contaUsuarioIdColKey, realmObjectSource.realmGet$contaUsuarioId());
        builder.addBoolean(columnInfo.padraoColKey, realmObjectSource.realmGet$padrao());

        // Nothing reaches the row before this call; all ten columns are applied together here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the row as Veiculo = proxy[{name:value},...]. Links show only the target class name
     * or null, never their contents, so cyclic graphs are not followed. An object that fails
     * RealmObject.isValid prints "Invalid object" instead of reaching the getters. Example:
     * contaUsuarioId 7 and padrao true end the text as {contaUsuarioId:7},{padrao:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Veiculo = proxy[");
        stringBuilder.append("{placa:");
        stringBuilder.append(realmGet$placa() != null ? realmGet$placa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ano:");
        stringBuilder.append(realmGet$ano() != null ? realmGet$ano() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelo:");
        stringBuilder.append(realmGet$modelo() != null ? realmGet$modelo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fabricante:");
        stringBuilder.append(realmGet$fabricante() != null ? realmGet$fabricante() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saldo:");
        stringBuilder.append(realmGet$saldo() != null ? realmGet$saldo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dadosVeiculo:");
        stringBuilder.append(realmGet$dadosVeiculo() != null ? realmGet$dadosVeiculo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{veiculoAtivacaoAutomatica:");
        stringBuilder.append(realmGet$veiculoAtivacaoAutomatica() != null ? "VeiculoAtivacaoAutomatica" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoVeiculo:");
        stringBuilder.append(realmGet$tipoVeiculo() != null ? "TipoVeiculo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contaUsuarioId:");
        stringBuilder.append(realmGet$contaUsuarioId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{padrao:");
        stringBuilder.append(realmGet$padrao());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code this instance's state; it is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the object key with the 17/31 scheme,
     * folding the 64-bit key into an int by XOR of its high and low halves. For key 5 that term is
     * 5 ^ 0 = 5. Field values are not used, so the hash stays the same when columns change. equals
     * also requires the same path, table and key, so equal proxies always produce the same hash.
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
     * Two proxies are equal only when they have the same class, the same Realm file, the same
     * frozen state, the same shared-Realm version, the same table and the same object key. A plain
     * unmanaged Veiculo never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        br_com_ralretec_android_model_veiculo_VeiculoRealmProxy aVeiculo = (br_com_ralretec_android_model_veiculo_VeiculoRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm realm = aVeiculo.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = realm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.isFrozen() != realm.isFrozen()) return false;
        // Because the version is compared, two frozen snapshots of the same row taken at different
        // versions compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(realm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVeiculo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last; it identifies the row within the table already matched
        // above.
        if (proxyState.getRow$realm().getObjectKey() != aVeiculo.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
