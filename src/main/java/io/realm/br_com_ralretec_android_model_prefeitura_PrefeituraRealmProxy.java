/*
 * Maps the Prefeitura model onto rows of the Prefeitura table in a Realm database. Instances of
 * this subclass are managed proxies: every getter and setter goes through a ProxyState to one
 * native row, using column keys that PrefeituraColumnInfo resolves once from the schema. The
 * static methods move whole objects in and out of storage: JSON import, copy or update from
 * unmanaged objects, fast insert and insertOrUpdate by object key, and detached copies back out.
 * Each of them recurses into the proxies of PrefeituraRegraCartao, PrefeituraRegraTempo and
 * ValorCartao for the three link lists. A thread-local object context must be set just before a
 * proxy is constructed and cleared right after, and an identity cache passed through each
 * recursive call keeps one stored row per source instance.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao;
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo;
import br.com.ralretec.android.model.transacao.ValorCartao;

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

@SuppressWarnings("all")
public class br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy extends Prefeitura
    implements RealmObjectProxy, br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface {

    /**
     * Holds the native column key of each of the eleven persisted properties, so accessors and
     * bulk writers can address a column by a long instead of by name. One instance is resolved per
     * schema and handed to proxies through the object context, and to the static copy and insert
     * methods through the schema's column info lookup.
     */
    static final class PrefeituraColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup of an existing row by id (JSON update,
         * copyOrUpdate, insert, insertOrUpdate) searches this column.
         */
        long idColKey;
        long nomeColKey;
        long timeZoneColKey;
        long tipoRegraColKey;
        long prefeituraRegraCartaoListColKey;
        long prefeituraRegraTempoListColKey;
        long valorCartaoListColKey;
        long maximoPlacasAtivasColKey;
        long siglaColKey;
        long centroCidadeColKey;
        long tipoNotificacaoColKey;

        /**
         * Resolves each key from the live schema of the Prefeitura class; each call registers a
         * Java field name together with the stored column name, which are identical for every
         * field here, so renaming a model field means changing both the registered name and the
         * schema.
         */
        PrefeituraColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the base class is the number of columns registered below;
            // adding a persisted field requires raising it together with a new key field, a new
            // registration here and a new line in copy.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Prefeitura");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nomeColKey = addColumnDetails("nome", "nome", objectSchemaInfo);
            this.timeZoneColKey = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.tipoRegraColKey = addColumnDetails("tipoRegra", "tipoRegra", objectSchemaInfo);
            this.prefeituraRegraCartaoListColKey = addColumnDetails("prefeituraRegraCartaoList", "prefeituraRegraCartaoList", objectSchemaInfo);
            this.prefeituraRegraTempoListColKey = addColumnDetails("prefeituraRegraTempoList", "prefeituraRegraTempoList", objectSchemaInfo);
            this.valorCartaoListColKey = addColumnDetails("valorCartaoList", "valorCartaoList", objectSchemaInfo);
            this.maximoPlacasAtivasColKey = addColumnDetails("maximoPlacasAtivas", "maximoPlacasAtivas", objectSchemaInfo);
            this.siglaColKey = addColumnDetails("sigla", "sigla", objectSchemaInfo);
            this.centroCidadeColKey = addColumnDetails("centroCidade", "centroCidade", objectSchemaInfo);
            this.tipoNotificacaoColKey = addColumnDetails("tipoNotificacao", "tipoNotificacao", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the base class, and the
         * keys are then copied field by field.
         */
        PrefeituraColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrefeituraColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrefeituraColumnInfo src = (PrefeituraColumnInfo) rawSrc;
            final PrefeituraColumnInfo dst = (PrefeituraColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nomeColKey = src.nomeColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
            dst.tipoRegraColKey = src.tipoRegraColKey;
            dst.prefeituraRegraCartaoListColKey = src.prefeituraRegraCartaoListColKey;
            dst.prefeituraRegraTempoListColKey = src.prefeituraRegraTempoListColKey;
            dst.valorCartaoListColKey = src.valorCartaoListColKey;
            dst.maximoPlacasAtivasColKey = src.maximoPlacasAtivasColKey;
            dst.siglaColKey = src.siglaColKey;
            dst.centroCidadeColKey = src.centroCidadeColKey;
            dst.tipoNotificacaoColKey = src.tipoNotificacaoColKey;
        }
    }

    /**
     * Built once when the class loads, this describes the table layout the model expects;
     * getExpectedObjectSchemaInfo hands it out so the schema can be checked or created from it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context on injection and null
     * before that.
     */
    private PrefeituraColumnInfo columnInfo;
    /**
     * Bridge to the Realm and row this proxy is bound to; null until realm$injectObjectContext
     * runs, and that null is what makes injection happen only once.
     */
    private ProxyState<Prefeitura> proxyState;
    /**
     * Lazily created wrapper over the stored link list; once built it is reused, so every later
     * read returns the same live view of the row's list.
     */
    private RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListRealmList;
    private RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListRealmList;
    private RealmList<ValorCartao> valorCartaoListRealmList;
    /**
     * Lazily created wrapper over the stored list of doubles, cached the same way as the link-list
     * wrappers.
     */
    private RealmList<Double> centroCidadeRealmList;

    /**
     * Package-private so only this code builds proxies, and always with an object context set; the
     * body dereferences proxyState, so injection has to have run before it, and marking
     * construction finished switches every setter from the default-value branch to normal writes.
     */
    br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so a proxy can never be moved to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by objectContext.set just before a proxy is constructed
        // (newProxyInstance, copyOrUpdate, createOrUpdateUsingJsonObject) and cleared right after;
        // reading it at any other time would pick up whatever row was set last on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrefeituraColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Prefeitura>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called during construction are ignored, so field initialisers of the
        // model cannot overwrite an existing row; every construction in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields whose default-value writes are skipped during construction; the
        // JSON importer fills it with the lists the JSON carries.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is only ever written when the row is created (createObjectInternal,
     * createRowWithPrimaryKey or the object builder); during construction the call is ignored, and
     * afterwards it always throws once the Realm has been checked.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // This is a primary key field. Once a primary key value has been set, it's not
        // possible to change that value.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$nome() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomeColKey);
    }

    /**
     * During construction the value is written only when default values are accepted, through the
     * table with the default flag set; after construction the write goes through the row. A null
     * value clears the column in both branches, which the schema allows because the column is not
     * required.
     */
    public void realmSet$nome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // user assignment.
                row.getTable().setNull(columnInfo.nomeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nomeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write first checks that the Realm is valid, so writes on a
        // closed or stale Realm fail before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nomeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    /**
     * Same rules as realmSet$nome: construction writes obey acceptDefaultValue and use the default
     * flag, later writes go through the row, and null clears the column.
     */
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tipoRegra() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipoRegraColKey);
    }

    /**
     * Follows the realmSet$nome pattern; null is stored as null, not as an empty string.
     */
    public void realmSet$tipoRegra(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoRegraColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tipoRegraColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoRegraColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipoRegraColKey, value);
    }

    /**
     * Returns the link list bound to the row's column; the wrapper is built on the first call and
     * cached, so adds and removes through it change the stored list directly.
     */
    public RealmList<PrefeituraRegraCartao> realmGet$prefeituraRegraCartaoList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (prefeituraRegraCartaoListRealmList != null) {
            return prefeituraRegraCartaoListRealmList;
        } else {
            // getModelList gives the native list of object links for this column; the RealmList
            // wraps it with the element class and Realm so items come back as proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prefeituraRegraCartaoListColKey);
            prefeituraRegraCartaoListRealmList = new RealmList<PrefeituraRegraCartao>(PrefeituraRegraCartao.class, osList, proxyState.getRealm$realm());
            return prefeituraRegraCartaoListRealmList;
        }
    }

    /**
     * Replaces the row's PrefeituraRegraCartao links with the given list. During construction the
     * call is dropped when defaults are refused or the field is excluded; otherwise an unmanaged
     * list is first rebuilt so that every unmanaged item is copied into the Realm and managed or
     * null items are kept. The stored list is then updated in place or rebuilt, depending on
     * whether the sizes match.
     */
    public void realmSet$prefeituraRegraCartaoList(RealmList<PrefeituraRegraCartao> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer excludes lists present in its input so that a default value from
            // the model's initialiser is not written and then immediately replaced.
            if (proxyState.getExcludeFields$realm().contains("prefeituraRegraCartaoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast requires a typed Realm here, because copyToRealmOrUpdate is called on
                // it for each unmanaged item.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PrefeituraRegraCartao> original = value;
                value = new RealmList<PrefeituraRegraCartao>();
                for (PrefeituraRegraCartao item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate updates the row whose primary key matches the item,
                        // or creates one, and the managed result replaces the unmanaged item in
                        // the rebuilt list.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prefeituraRegraCartaoListColKey);
        // Example: stored links [A, B] and new value [B, A] give setRow(0, B) and setRow(1, A);
        // new value [C] takes the other branch, empties the list and appends C.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
            // In most cases this will be a no-op.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrefeituraRegraCartao linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm; outside construction
                // unmanaged items are not copied first, so callers must pass managed ones.
                proxyState.checkValidObject(linkedObject);
                // The link is stored as the target row's object key, not as the Java object.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before the null check, so passing null leaves an empty list
            // rather than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrefeituraRegraCartao linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same cached-wrapper read as realmGet$prefeituraRegraCartaoList, over the
     * PrefeituraRegraTempo link column.
     */
    public RealmList<PrefeituraRegraTempo> realmGet$prefeituraRegraTempoList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (prefeituraRegraTempoListRealmList != null) {
            return prefeituraRegraTempoListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prefeituraRegraTempoListColKey);
            prefeituraRegraTempoListRealmList = new RealmList<PrefeituraRegraTempo>(PrefeituraRegraTempo.class, osList, proxyState.getRealm$realm());
            return prefeituraRegraTempoListRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$prefeituraRegraCartaoList for the PrefeituraRegraTempo links:
     * construction guards, copying of unmanaged items, then in-place set for equal sizes or clear
     * and append otherwise.
     */
    public void realmSet$prefeituraRegraTempoList(RealmList<PrefeituraRegraTempo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prefeituraRegraTempoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PrefeituraRegraTempo> original = value;
                value = new RealmList<PrefeituraRegraTempo>();
                for (PrefeituraRegraTempo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prefeituraRegraTempoListColKey);
        // With sizes equal each slot is overwritten by index; otherwise the stored list is cleared
        // and refilled in the order of value.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
            // In most cases this will be a no-op.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrefeituraRegraTempo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Null empties the stored list and stops here.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrefeituraRegraTempo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached wrapper over the ValorCartao link column, created on the first call.
     */
    public RealmList<ValorCartao> realmGet$valorCartaoList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valorCartaoListRealmList != null) {
            return valorCartaoListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valorCartaoListColKey);
            valorCartaoListRealmList = new RealmList<ValorCartao>(ValorCartao.class, osList, proxyState.getRealm$realm());
            return valorCartaoListRealmList;
        }
    }

    /**
     * Same algorithm as the other two link-list setters, for ValorCartao items.
     */
    public void realmSet$valorCartaoList(RealmList<ValorCartao> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("valorCartaoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ValorCartao> original = value;
                value = new RealmList<ValorCartao>();
                for (ValorCartao item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valorCartaoListColKey);
        // For example, two stored links and a two-element value are replaced slot by slot; a
        // three-element value empties the list and appends all three.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
            // In most cases this will be a no-op.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ValorCartao linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing precedes the null test, so null leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ValorCartao linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$maximoPlacasAtivas() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maximoPlacasAtivasColKey);
    }

    /**
     * No null branch exists because the field is a primitive and the column is required; during
     * construction it is written only when defaults are accepted.
     */
    public void realmSet$maximoPlacasAtivas(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maximoPlacasAtivasColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maximoPlacasAtivasColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sigla() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siglaColKey);
    }

    /**
     * Same construction and null rules as realmSet$nome, applied to sigla.
     */
    public void realmSet$sigla(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siglaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.siglaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siglaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siglaColKey, value);
    }

    /**
     * Returns a cached wrapper over a list of plain double values rather than object links.
     */
    public RealmList<Double> realmGet$centroCidade() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (centroCidadeRealmList != null) {
            return centroCidadeRealmList;
        } else {
            // The value-list getter needs the element type, here DOUBLE_LIST, to open the right
            // native list.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.centroCidadeColKey, RealmFieldType.DOUBLE_LIST);
            centroCidadeRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return centroCidadeRealmList;
        }
    }

    /**
     * Doubles are stored by value, so no copying into the Realm and no equal-size path is needed;
     * the stored list is always emptied and refilled. Example: value [1.5, null] leaves two
     * elements, 1.5 and a null, because list elements are not required; value null leaves it
     * empty.
     */
    public void realmSet$centroCidade(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during JSON import when the input has a centroCidade key, so the importer's
            // own write is the only one.
            if (proxyState.getExcludeFields$realm().contains("centroCidade")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.centroCidadeColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            Double linkedObject = value.get(i);
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addDouble(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tipoNotificacao() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipoNotificacaoColKey);
    }

    /**
     * Same construction and null rules as the other string setters, for tipoNotificacao.
     */
    public void realmSet$tipoNotificacao(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoNotificacaoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tipoNotificacaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoNotificacaoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipoNotificacaoColKey, value);
    }

    /**
     * Describes the expected table: eleven persisted properties and no computed ones, in the order
     * listed. The flags after the field type are primary key, indexed and required, so id is a
     * required integer primary key, the strings are optional, and maximoPlacasAtivas is a required
     * integer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count given to the builder must match the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Prefeitura", false, 11, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "nome", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tipoRegra", RealmFieldType.STRING, false, false, false);
        // Link lists name their target class by its stored class name, so the three target tables
        // must exist in the same schema.
        builder.addPersistedLinkProperty("", "prefeituraRegraCartaoList", RealmFieldType.LIST, "PrefeituraRegraCartao");
        builder.addPersistedLinkProperty("", "prefeituraRegraTempoList", RealmFieldType.LIST, "PrefeituraRegraTempo");
        builder.addPersistedLinkProperty("", "valorCartaoList", RealmFieldType.LIST, "ValorCartao");
        builder.addPersistedProperty("", "maximoPlacasAtivas", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sigla", RealmFieldType.STRING, false, false, false);
        // The trailing false makes list elements optional, which is why the setters and insert
        // methods can store null doubles.
        builder.addPersistedValueListProperty("", "centroCidade", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedProperty("", "tipoNotificacao", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built when the class loaded; the same instance is returned on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new set of column keys from the given schema; the keys are only valid for that
     * schema.
     */
    public static PrefeituraColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrefeituraColumnInfo(schemaInfo);
    }

    /**
     * Name of the model as stored in the schema, the same name used for the table and the schema
     * description.
     */
    public static String getSimpleClassName() {
        return "Prefeitura";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Prefeitura";
    }

    @SuppressWarnings("cast")
    public static Prefeitura createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Sized for the four list fields that may be added to the exclusion list.
        List<String> excludeFields = new ArrayList<String>(4);
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Prefeitura.class);
            PrefeituraColumnInfo columnInfo = (PrefeituraColumnInfo) realm.getSchema().getColumnInfo(Prefeitura.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or null id skips the lookup and leads to creating a new row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults refused and nothing excluded; the finally
                    // block clears the context so a later proxy construction on this thread does
                    // not inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Prefeitura.class), false, Collections.<String> emptyList());
                    obj = new br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with this id exists.
        if (obj == null) {
            // Lists present in the JSON are excluded from default-value writes during creation,
            // because they are rebuilt from the JSON below.
            if (json.has("prefeituraRegraCartaoList")) {
                excludeFields.add("prefeituraRegraCartaoList");
            }
            if (json.has("prefeituraRegraTempoList")) {
                excludeFields.add("prefeituraRegraTempoList");
            }
            if (json.has("valorCartaoList")) {
                excludeFields.add("valorCartaoList");
            }
            if (json.has("centroCidade")) {
                excludeFields.add("centroCidade");
            }
            // The id key has to be present even when creating, since the row is created with its
            // primary key; a null id is passed on as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy) realm.createObjectInternal(Prefeitura.class, null, true, excludeFields);
                } else {
                    obj = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy) realm.createObjectInternal(Prefeitura.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // An object without an id key cannot be imported, because it gives no primary key
                // for the new row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // All later writes go through the proxy's setters, which are past construction now and
        // therefore write to the row.
        final br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface objProxy = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) obj;
        // A key mapped to JSON null clears the column; a key that is absent leaves it untouched.
        if (json.has("nome")) {
            if (json.isNull("nome")) {
                objProxy.realmSet$nome(null);
            } else {
                objProxy.realmSet$nome((String) json.getString("nome"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                objProxy.realmSet$timeZone(null);
            } else {
                objProxy.realmSet$timeZone((String) json.getString("timeZone"));
            }
        }
        if (json.has("tipoRegra")) {
            if (json.isNull("tipoRegra")) {
                objProxy.realmSet$tipoRegra(null);
            } else {
                objProxy.realmSet$tipoRegra((String) json.getString("tipoRegra"));
            }
        }
        // An explicit null empties the stored list through the setter; an array replaces the whole
        // list, each element imported recursively with the same update flag.
        if (json.has("prefeituraRegraCartaoList")) {
            if (json.isNull("prefeituraRegraCartaoList")) {
                objProxy.realmSet$prefeituraRegraCartaoList(null);
            } else {
                // The getter returns the same cached wrapper on each call, so clearing and the
                // adds below all act on the one stored list.
                objProxy.realmGet$prefeituraRegraCartaoList().clear();
                JSONArray array = json.getJSONArray("prefeituraRegraCartaoList");
                for (int i = 0; i < array.length(); i++) {
                    // Nested items follow their own proxy's rules, so with update true an element
                    // whose id already exists updates that row rather than adding a duplicate.
                    PrefeituraRegraCartao item = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$prefeituraRegraCartaoList().add(item);
                }
            }
        }
        if (json.has("prefeituraRegraTempoList")) {
            if (json.isNull("prefeituraRegraTempoList")) {
                objProxy.realmSet$prefeituraRegraTempoList(null);
            } else {
                objProxy.realmGet$prefeituraRegraTempoList().clear();
                JSONArray array = json.getJSONArray("prefeituraRegraTempoList");
                for (int i = 0; i < array.length(); i++) {
                    PrefeituraRegraTempo item = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$prefeituraRegraTempoList().add(item);
                }
            }
        }
        if (json.has("valorCartaoList")) {
            if (json.isNull("valorCartaoList")) {
                objProxy.realmSet$valorCartaoList(null);
            } else {
                objProxy.realmGet$valorCartaoList().clear();
                JSONArray array = json.getJSONArray("valorCartaoList");
                for (int i = 0; i < array.length(); i++) {
                    ValorCartao item = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$valorCartaoList().add(item);
                }
            }
        }
        // A JSON null is refused because the column is required; a missing key leaves the stored
        // number unchanged.
        if (json.has("maximoPlacasAtivas")) {
            if (json.isNull("maximoPlacasAtivas")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maximoPlacasAtivas' to null.");
            } else {
                objProxy.realmSet$maximoPlacasAtivas((int) json.getInt("maximoPlacasAtivas"));
            }
        }
        if (json.has("sigla")) {
            if (json.isNull("sigla")) {
                objProxy.realmSet$sigla(null);
            } else {
                objProxy.realmSet$sigla((String) json.getString("sigla"));
            }
        }
        // Reading and writing the list of doubles is handed to ProxyUtils, which receives the key
        // name and the update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$centroCidade(), json, "centroCidade", update);
        if (json.has("tipoNotificacao")) {
            if (json.isNull("tipoNotificacao")) {
                objProxy.realmSet$tipoNotificacao(null);
            } else {
                objProxy.realmSet$tipoNotificacao((String) json.getString("tipoNotificacao"));
            }
        }
        // The returned object is the managed proxy, whether it was found or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Prefeitura createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Prefeitura obj = new Prefeitura();
        final br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface objProxy = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing so the reader is positioned past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Recorded here and checked only after the whole object is read, since the id may
                // come after other fields.
                hasPrimaryKey = true;
            } else if (name.equals("nome")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nome(null);
                } else {
                    objProxy.realmSet$nome((String) reader.nextString());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeZone(null);
                } else {
                    objProxy.realmSet$timeZone((String) reader.nextString());
                }
            } else if (name.equals("tipoRegra")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipoRegra(null);
                } else {
                    objProxy.realmSet$tipoRegra((String) reader.nextString());
                }
            } else if (name.equals("prefeituraRegraCartaoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prefeituraRegraCartaoList(null);
                } else {
                    // A fresh unmanaged list is set first, then filled through the getter; each
                    // element is read by its own type's stream importer.
                    objProxy.realmSet$prefeituraRegraCartaoList(new RealmList<PrefeituraRegraCartao>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PrefeituraRegraCartao item = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$prefeituraRegraCartaoList().add(item);
                    }
                    // endArray closes the array opened above so the reader returns to the object's
                    // next key.
                    reader.endArray();
                }
            } else if (name.equals("prefeituraRegraTempoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prefeituraRegraTempoList(null);
                } else {
                    objProxy.realmSet$prefeituraRegraTempoList(new RealmList<PrefeituraRegraTempo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PrefeituraRegraTempo item = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$prefeituraRegraTempoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("valorCartaoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$valorCartaoList(null);
                } else {
                    objProxy.realmSet$valorCartaoList(new RealmList<ValorCartao>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ValorCartao item = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$valorCartaoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("maximoPlacasAtivas")) {
                // Null is rejected because the column is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maximoPlacasAtivas' to null.");
                } else {
                    objProxy.realmSet$maximoPlacasAtivas((int) reader.nextInt());
                }
            } else if (name.equals("sigla")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sigla(null);
                } else {
                    objProxy.realmSet$sigla((String) reader.nextString());
                }
            } else if (name.equals("centroCidade")) {
                // ProxyUtils reads the whole JSON array into a list of Double, which replaces the
                // field's list.
                objProxy.realmSet$centroCidade(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("tipoNotificacao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipoNotificacao(null);
                } else {
                    objProxy.realmSet$tipoNotificacao((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check after endObject means an object without an id is fully consumed before the
        // error is raised.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Storing through copyToRealmOrUpdate resolves the id against existing rows and returns
        // the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an already existing row; defaults are refused so the model's field
     * initialisers do not overwrite stored values, and the context is cleared right after
     * construction.
     */
    static br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Prefeitura.class), false, Collections.<String> emptyList());
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy obj = new br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Prefeitura for the given object. An object already managed by a Realm with
     * the same path is returned unchanged, one from a Realm on another thread is refused, and an
     * object already in the cache returns its earlier result. With update true the id is looked up
     * and a match is overwritten through update; otherwise a new row is built through copy.
     */
    public static Prefeitura copyOrUpdate(Realm realm, PrefeituraColumnInfo columnInfo, Prefeitura object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source instance to its managed counterpart, so one instance reached
        // through several lists or cycles yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Prefeitura) cachedRealmObject;
        }

        Prefeitura realmObject = null;
        if (update) {
            Table table = realm.getTable(Prefeitura.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup assumes the object exposes the proxy interface, which both unmanaged
            // models and proxies provide.
            long rowIndex = table.findFirstLong(pkColumnKey, ((br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // With no match the call turns into a plain copy, and the false flag is also
                // passed down, so nested list items are created rather than updated.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy();
                    // The target is cached before update runs, so a nested reference back to this
                    // object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static Prefeitura copy(Realm realm, PrefeituraColumnInfo columnInfo, Prefeitura newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Prefeitura) cachedRealmObject;
        }

        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) newObject;

        Table table = realm.getTable(Prefeitura.class);
        // The import flags are handed to the builder and passed on to every nested copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.tipoRegraColKey, realmObjectSource.realmGet$tipoRegra());
        builder.addInteger(columnInfo.maximoPlacasAtivasColKey, realmObjectSource.realmGet$maximoPlacasAtivas());
        builder.addString(columnInfo.siglaColKey, realmObjectSource.realmGet$sigla());
        // The list of doubles is written with the scalars because it holds values, not links to
        // other objects.
        builder.addDoubleList(columnInfo.centroCidadeColKey, realmObjectSource.realmGet$centroCidade());
        builder.addString(columnInfo.tipoNotificacaoColKey, realmObjectSource.realmGet$tipoNotificacao());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy wraps the new row with defaults refused, so reading its lists below starts
        // from what is stored.
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListList = realmObjectSource.realmGet$prefeituraRegraCartaoList();
        // A null source list leaves the new row's list empty.
        if (prefeituraRegraCartaoListList != null) {
            RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListRealmList = realmObjectCopy.realmGet$prefeituraRegraCartaoList();
            // Cleared before filling so the row holds exactly the source items in source order.
            prefeituraRegraCartaoListRealmList.clear();
            for (int i = 0; i < prefeituraRegraCartaoListList.size(); i++) {
                PrefeituraRegraCartao prefeituraRegraCartaoListItem = prefeituraRegraCartaoListList.get(i);
                // A cache hit means the item was already copied earlier in this call tree,
                // possibly through a cycle, and the same managed object is reused.
                PrefeituraRegraCartao cachePrefeituraRegraCartaoList = (PrefeituraRegraCartao) cache.get(prefeituraRegraCartaoListItem);
                if (cachePrefeituraRegraCartaoList != null) {
                    prefeituraRegraCartaoListRealmList.add(cachePrefeituraRegraCartaoList);
                } else {
                    prefeituraRegraCartaoListRealmList.add(br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.PrefeituraRegraCartaoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraCartao.class), prefeituraRegraCartaoListItem, update, cache, flags));
                }
            }
        }

        // Same fill rule for the PrefeituraRegraTempo links: cache first, recursive copyOrUpdate
        // otherwise.
        RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListList = realmObjectSource.realmGet$prefeituraRegraTempoList();
        if (prefeituraRegraTempoListList != null) {
            RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListRealmList = realmObjectCopy.realmGet$prefeituraRegraTempoList();
            prefeituraRegraTempoListRealmList.clear();
            for (int i = 0; i < prefeituraRegraTempoListList.size(); i++) {
                PrefeituraRegraTempo prefeituraRegraTempoListItem = prefeituraRegraTempoListList.get(i);
                PrefeituraRegraTempo cachePrefeituraRegraTempoList = (PrefeituraRegraTempo) cache.get(prefeituraRegraTempoListItem);
                if (cachePrefeituraRegraTempoList != null) {
                    prefeituraRegraTempoListRealmList.add(cachePrefeituraRegraTempoList);
                } else {
                    prefeituraRegraTempoListRealmList.add(br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class), prefeituraRegraTempoListItem, update, cache, flags));
                }
            }
        }

        // Same fill rule for the ValorCartao links.
        RealmList<ValorCartao> valorCartaoListList = realmObjectSource.realmGet$valorCartaoList();
        if (valorCartaoListList != null) {
            RealmList<ValorCartao> valorCartaoListRealmList = realmObjectCopy.realmGet$valorCartaoList();
            valorCartaoListRealmList.clear();
            for (int i = 0; i < valorCartaoListList.size(); i++) {
                ValorCartao valorCartaoListItem = valorCartaoListList.get(i);
                ValorCartao cacheValorCartaoList = (ValorCartao) cache.get(valorCartaoListItem);
                if (cacheValorCartaoList != null) {
                    valorCartaoListRealmList.add(cacheValorCartaoList);
                } else {
                    valorCartaoListRealmList.add(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.ValorCartaoColumnInfo) realm.getSchema().getColumnInfo(ValorCartao.class), valorCartaoListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row by its native key and returns that row's object key. An
     * object already managed by a Realm with the same path just returns its key. An existing row
     * with the same id is reported as a duplicate instead of being changed. Only non-null strings
     * are written and lists are only appended to, since the row is new.
     */
    public static long insert(Realm realm, Prefeitura object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Prefeitura.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraColumnInfo columnInfo = (PrefeituraColumnInfo) realm.getSchema().getColumnInfo(Prefeitura.class);
        long pkColumnKey = columnInfo.idColKey;
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface object2 = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) object;
        // The boxed id is kept for the duplicate-key report.
        Long primaryKeyValue = object2.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (Long.valueOf(object2.realmGet$id()) != null) {
            // Searches the primary-key column of the native table for the object's id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set, as the key can never be assigned
            // later.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        } else {
            // Reports the duplicate id instead of writing into the existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registered before the lists are written so that a nested item pointing back to this
        // object finds its row key in the cache.
        cache.put(object, rowIndex);
        String realmGet$nome = object2.realmGet$nome();
        if (realmGet$nome != null) {
            // The trailing false marks an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
        }
        String realmGet$timeZone = object2.realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        }
        String realmGet$tipoRegra = object2.realmGet$tipoRegra();
        if (realmGet$tipoRegra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
        }

        RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListList = object2.realmGet$prefeituraRegraCartaoList();
        if (prefeituraRegraCartaoListList != null) {
            // The list is opened on the new row and only appended to; items missing from the cache
            // are inserted recursively and their keys added.
            OsList prefeituraRegraCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraCartaoListColKey);
            for (PrefeituraRegraCartao prefeituraRegraCartaoListItem : prefeituraRegraCartaoListList) {
                Long cacheItemIndexprefeituraRegraCartaoList = cache.get(prefeituraRegraCartaoListItem);
                if (cacheItemIndexprefeituraRegraCartaoList == null) {
                    cacheItemIndexprefeituraRegraCartaoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insert(realm, prefeituraRegraCartaoListItem, cache);
                }
                prefeituraRegraCartaoListOsList.addRow(cacheItemIndexprefeituraRegraCartaoList);
            }
        }

        RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListList = object2.realmGet$prefeituraRegraTempoList();
        if (prefeituraRegraTempoListList != null) {
            OsList prefeituraRegraTempoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraTempoListColKey);
            for (PrefeituraRegraTempo prefeituraRegraTempoListItem : prefeituraRegraTempoListList) {
                Long cacheItemIndexprefeituraRegraTempoList = cache.get(prefeituraRegraTempoListItem);
                if (cacheItemIndexprefeituraRegraTempoList == null) {
                    cacheItemIndexprefeituraRegraTempoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insert(realm, prefeituraRegraTempoListItem, cache);
                }
                prefeituraRegraTempoListOsList.addRow(cacheItemIndexprefeituraRegraTempoList);
            }
        }

        RealmList<ValorCartao> valorCartaoListList = object2.realmGet$valorCartaoList();
        if (valorCartaoListList != null) {
            OsList valorCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valorCartaoListColKey);
            for (ValorCartao valorCartaoListItem : valorCartaoListList) {
                Long cacheItemIndexvalorCartaoList = cache.get(valorCartaoListItem);
                if (cacheItemIndexvalorCartaoList == null) {
                    cacheItemIndexvalorCartaoList = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insert(realm, valorCartaoListItem, cache);
                }
                valorCartaoListOsList.addRow(cacheItemIndexvalorCartaoList);
            }
        }

        // The primitive is written unconditionally because it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.maximoPlacasAtivasColKey, rowIndex, object2.realmGet$maximoPlacasAtivas(), false);
        String realmGet$sigla = object2.realmGet$sigla();
        if (realmGet$sigla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siglaColKey, rowIndex, realmGet$sigla, false);
        }

        RealmList<Double> centroCidadeList = object2.realmGet$centroCidade();
        // Null elements of the double list are stored as nulls, which the optional elements
        // permit.
        if (centroCidadeList != null) {
            OsList centroCidadeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centroCidadeColKey);
            for (Double centroCidadeItem : centroCidadeList) {
                if (centroCidadeItem == null) {
                    centroCidadeOsList.addNull();
                } else {
                    centroCidadeOsList.addDouble(centroCidadeItem);
                }
            }
        }

        String realmGet$tipoNotificacao = object2.realmGet$tipoNotificacao();
        if (realmGet$tipoNotificacao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoNotificacaoColKey, rowIndex, realmGet$tipoNotificacao, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects in one pass, looking up the table, native pointer and column keys once.
     * Objects already in the cache are skipped, objects already managed by a Realm with the same
     * path are only recorded with their key, and every other object follows the same rules as the
     * single insert, duplicates included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Prefeitura.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraColumnInfo columnInfo = (PrefeituraColumnInfo) realm.getSchema().getColumnInfo(Prefeitura.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            // Every element of the iterator must be a Prefeitura, or the cast throws.
            Prefeitura object = (Prefeitura) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface object2 = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) object;
            Long primaryKeyValue = object2.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // Looks up an existing row by id before creating one.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the lists so that later objects and back references reuse this row
            // key.
            cache.put(object, rowIndex);
            String realmGet$nome = object2.realmGet$nome();
            if (realmGet$nome != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
            }
            String realmGet$timeZone = object2.realmGet$timeZone();
            if (realmGet$timeZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
            }
            String realmGet$tipoRegra = object2.realmGet$tipoRegra();
            if (realmGet$tipoRegra != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
            }

            RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListList = object2.realmGet$prefeituraRegraCartaoList();
            if (prefeituraRegraCartaoListList != null) {
                // New rows start with empty lists, so items are only appended.
                OsList prefeituraRegraCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraCartaoListColKey);
                for (PrefeituraRegraCartao prefeituraRegraCartaoListItem : prefeituraRegraCartaoListList) {
                    Long cacheItemIndexprefeituraRegraCartaoList = cache.get(prefeituraRegraCartaoListItem);
                    if (cacheItemIndexprefeituraRegraCartaoList == null) {
                        cacheItemIndexprefeituraRegraCartaoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insert(realm, prefeituraRegraCartaoListItem, cache);
                    }
                    prefeituraRegraCartaoListOsList.addRow(cacheItemIndexprefeituraRegraCartaoList);
                }
            }

            RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListList = object2.realmGet$prefeituraRegraTempoList();
            if (prefeituraRegraTempoListList != null) {
                OsList prefeituraRegraTempoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraTempoListColKey);
                for (PrefeituraRegraTempo prefeituraRegraTempoListItem : prefeituraRegraTempoListList) {
                    Long cacheItemIndexprefeituraRegraTempoList = cache.get(prefeituraRegraTempoListItem);
                    if (cacheItemIndexprefeituraRegraTempoList == null) {
                        cacheItemIndexprefeituraRegraTempoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insert(realm, prefeituraRegraTempoListItem, cache);
                    }
                    prefeituraRegraTempoListOsList.addRow(cacheItemIndexprefeituraRegraTempoList);
                }
            }

            RealmList<ValorCartao> valorCartaoListList = object2.realmGet$valorCartaoList();
            if (valorCartaoListList != null) {
                OsList valorCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valorCartaoListColKey);
                for (ValorCartao valorCartaoListItem : valorCartaoListList) {
                    Long cacheItemIndexvalorCartaoList = cache.get(valorCartaoListItem);
                    if (cacheItemIndexvalorCartaoList == null) {
                        cacheItemIndexvalorCartaoList = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insert(realm, valorCartaoListItem, cache);
                    }
                    valorCartaoListOsList.addRow(cacheItemIndexvalorCartaoList);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.maximoPlacasAtivasColKey, rowIndex, object2.realmGet$maximoPlacasAtivas(), false);
            String realmGet$sigla = object2.realmGet$sigla();
            if (realmGet$sigla != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siglaColKey, rowIndex, realmGet$sigla, false);
            }

            RealmList<Double> centroCidadeList = object2.realmGet$centroCidade();
            if (centroCidadeList != null) {
                OsList centroCidadeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centroCidadeColKey);
                for (Double centroCidadeItem : centroCidadeList) {
                    if (centroCidadeItem == null) {
                        centroCidadeOsList.addNull();
                    } else {
                        centroCidadeOsList.addDouble(centroCidadeItem);
                    }
                }
            }

            String realmGet$tipoNotificacao = object2.realmGet$tipoNotificacao();
            if (realmGet$tipoNotificacao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipoNotificacaoColKey, rowIndex, realmGet$tipoNotificacao, false);
            }
        }
    }

    /**
     * Writes one object by native key, creating its row or overwriting the row with the same id,
     * and returns the row key. Unlike insert, null strings are explicitly written as null and
     * every list is replaced, so the row ends up matching the object exactly. Nested items are
     * written through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Prefeitura object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Prefeitura.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraColumnInfo columnInfo = (PrefeituraColumnInfo) realm.getSchema().getColumnInfo(Prefeitura.class);
        long pkColumnKey = columnInfo.idColKey;
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface object2 = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // Finds a row to overwrite; when none matches a new row is created below.
        if (Long.valueOf(object2.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        }
        // Cached before the lists so back references resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$nome = object2.realmGet$nome();
        if (realmGet$nome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
        } else {
            // An existing row may hold an old value, so a null in the object has to be written as
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowIndex, false);
        }
        String realmGet$timeZone = object2.realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
        }
        String realmGet$tipoRegra = object2.realmGet$tipoRegra();
        if (realmGet$tipoRegra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, false);
        }

        // Example: stored list of three links and source list of three items gives three setRow
        // calls; a source of two items empties the list and appends both; a null source just
        // empties it.
        OsList prefeituraRegraCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraCartaoListColKey);
        RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListList = object2.realmGet$prefeituraRegraCartaoList();
        if (prefeituraRegraCartaoListList != null && prefeituraRegraCartaoListList.size() == prefeituraRegraCartaoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
            // In most cases this will be a no-op.
            int objects = prefeituraRegraCartaoListList.size();
            for (int i = 0; i < objects; i++) {
                PrefeituraRegraCartao prefeituraRegraCartaoListItem = prefeituraRegraCartaoListList.get(i);
                Long cacheItemIndexprefeituraRegraCartaoList = cache.get(prefeituraRegraCartaoListItem);
                if (cacheItemIndexprefeituraRegraCartaoList == null) {
                    // Items not yet in the cache are written recursively with insertOrUpdate, so
                    // an existing item row is updated in place.
                    cacheItemIndexprefeituraRegraCartaoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insertOrUpdate(realm, prefeituraRegraCartaoListItem, cache);
                }
                prefeituraRegraCartaoListOsList.setRow(i, cacheItemIndexprefeituraRegraCartaoList);
            }
        } else {
            prefeituraRegraCartaoListOsList.removeAll();
            if (prefeituraRegraCartaoListList != null) {
                for (PrefeituraRegraCartao prefeituraRegraCartaoListItem : prefeituraRegraCartaoListList) {
                    Long cacheItemIndexprefeituraRegraCartaoList = cache.get(prefeituraRegraCartaoListItem);
                    if (cacheItemIndexprefeituraRegraCartaoList == null) {
                        cacheItemIndexprefeituraRegraCartaoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insertOrUpdate(realm, prefeituraRegraCartaoListItem, cache);
                    }
                    prefeituraRegraCartaoListOsList.addRow(cacheItemIndexprefeituraRegraCartaoList);
                }
            }
        }

        // Same replacement rule for the PrefeituraRegraTempo links.
        OsList prefeituraRegraTempoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraTempoListColKey);
        RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListList = object2.realmGet$prefeituraRegraTempoList();
        if (prefeituraRegraTempoListList != null && prefeituraRegraTempoListList.size() == prefeituraRegraTempoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
            // In most cases this will be a no-op.
            int objects = prefeituraRegraTempoListList.size();
            for (int i = 0; i < objects; i++) {
                PrefeituraRegraTempo prefeituraRegraTempoListItem = prefeituraRegraTempoListList.get(i);
                Long cacheItemIndexprefeituraRegraTempoList = cache.get(prefeituraRegraTempoListItem);
                if (cacheItemIndexprefeituraRegraTempoList == null) {
                    cacheItemIndexprefeituraRegraTempoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insertOrUpdate(realm, prefeituraRegraTempoListItem, cache);
                }
                prefeituraRegraTempoListOsList.setRow(i, cacheItemIndexprefeituraRegraTempoList);
            }
        } else {
            prefeituraRegraTempoListOsList.removeAll();
            if (prefeituraRegraTempoListList != null) {
                for (PrefeituraRegraTempo prefeituraRegraTempoListItem : prefeituraRegraTempoListList) {
                    Long cacheItemIndexprefeituraRegraTempoList = cache.get(prefeituraRegraTempoListItem);
                    if (cacheItemIndexprefeituraRegraTempoList == null) {
                        cacheItemIndexprefeituraRegraTempoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insertOrUpdate(realm, prefeituraRegraTempoListItem, cache);
                    }
                    prefeituraRegraTempoListOsList.addRow(cacheItemIndexprefeituraRegraTempoList);
                }
            }
        }

        // Same replacement rule for the ValorCartao links.
        OsList valorCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valorCartaoListColKey);
        RealmList<ValorCartao> valorCartaoListList = object2.realmGet$valorCartaoList();
        if (valorCartaoListList != null && valorCartaoListList.size() == valorCartaoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
            // In most cases this will be a no-op.
            int objects = valorCartaoListList.size();
            for (int i = 0; i < objects; i++) {
                ValorCartao valorCartaoListItem = valorCartaoListList.get(i);
                Long cacheItemIndexvalorCartaoList = cache.get(valorCartaoListItem);
                if (cacheItemIndexvalorCartaoList == null) {
                    cacheItemIndexvalorCartaoList = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, valorCartaoListItem, cache);
                }
                valorCartaoListOsList.setRow(i, cacheItemIndexvalorCartaoList);
            }
        } else {
            valorCartaoListOsList.removeAll();
            if (valorCartaoListList != null) {
                for (ValorCartao valorCartaoListItem : valorCartaoListList) {
                    Long cacheItemIndexvalorCartaoList = cache.get(valorCartaoListItem);
                    if (cacheItemIndexvalorCartaoList == null) {
                        cacheItemIndexvalorCartaoList = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, valorCartaoListItem, cache);
                    }
                    valorCartaoListOsList.addRow(cacheItemIndexvalorCartaoList);
                }
            }
        }

        // The primitive is always written, so a zero in the object overwrites the stored number.
        Table.nativeSetLong(tableNativePtr, columnInfo.maximoPlacasAtivasColKey, rowIndex, object2.realmGet$maximoPlacasAtivas(), false);
        String realmGet$sigla = object2.realmGet$sigla();
        if (realmGet$sigla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siglaColKey, rowIndex, realmGet$sigla, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siglaColKey, rowIndex, false);
        }

        OsList centroCidadeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centroCidadeColKey);
        // The double list has no equal-size path; it is always emptied and rebuilt, and stays
        // empty when the source list is null.
        centroCidadeOsList.removeAll();
        RealmList<Double> centroCidadeList = object2.realmGet$centroCidade();
        if (centroCidadeList != null) {
            for (Double centroCidadeItem : centroCidadeList) {
                if (centroCidadeItem == null) {
                    centroCidadeOsList.addNull();
                } else {
                    centroCidadeOsList.addDouble(centroCidadeItem);
                }
            }
        }
        String realmGet$tipoNotificacao = object2.realmGet$tipoNotificacao();
        if (realmGet$tipoNotificacao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoNotificacaoColKey, rowIndex, realmGet$tipoNotificacao, false);
        } else {
            // A null value clears any old notification type on an updated row.
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoNotificacaoColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column keys are looked up once, cached objects are
     * skipped, objects already managed by a Realm with the same path are only recorded, and each
     * other object is written with the same overwrite rules as the single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Prefeitura.class);
        long tableNativePtr = table.getNativePtr();
        PrefeituraColumnInfo columnInfo = (PrefeituraColumnInfo) realm.getSchema().getColumnInfo(Prefeitura.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            Prefeitura object = (Prefeitura) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface object2 = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            // Reuses the row with the same id when there is one, otherwise creates it.
            if (Long.valueOf(object2.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
            }
            // Recorded before lists are written so that items referring back to this object reuse
            // its row key.
            cache.put(object, rowIndex);
            String realmGet$nome = object2.realmGet$nome();
            if (realmGet$nome != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowIndex, false);
            }
            String realmGet$timeZone = object2.realmGet$timeZone();
            if (realmGet$timeZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
            }
            String realmGet$tipoRegra = object2.realmGet$tipoRegra();
            if (realmGet$tipoRegra != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, realmGet$tipoRegra, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tipoRegraColKey, rowIndex, false);
            }

            OsList prefeituraRegraCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraCartaoListColKey);
            RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListList = object2.realmGet$prefeituraRegraCartaoList();
            if (prefeituraRegraCartaoListList != null && prefeituraRegraCartaoListList.size() == prefeituraRegraCartaoListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
                // In most cases this will be a no-op.
                int objects2 = prefeituraRegraCartaoListList.size();
                for (int i = 0; i < objects2; i++) {
                    PrefeituraRegraCartao prefeituraRegraCartaoListItem = prefeituraRegraCartaoListList.get(i);
                    Long cacheItemIndexprefeituraRegraCartaoList = cache.get(prefeituraRegraCartaoListItem);
                    if (cacheItemIndexprefeituraRegraCartaoList == null) {
                        cacheItemIndexprefeituraRegraCartaoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insertOrUpdate(realm, prefeituraRegraCartaoListItem, cache);
                    }
                    prefeituraRegraCartaoListOsList.setRow(i, cacheItemIndexprefeituraRegraCartaoList);
                }
            } else {
                prefeituraRegraCartaoListOsList.removeAll();
                if (prefeituraRegraCartaoListList != null) {
                    for (PrefeituraRegraCartao prefeituraRegraCartaoListItem : prefeituraRegraCartaoListList) {
                        Long cacheItemIndexprefeituraRegraCartaoList = cache.get(prefeituraRegraCartaoListItem);
                        if (cacheItemIndexprefeituraRegraCartaoList == null) {
                            cacheItemIndexprefeituraRegraCartaoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.insertOrUpdate(realm, prefeituraRegraCartaoListItem, cache);
                        }
                        prefeituraRegraCartaoListOsList.addRow(cacheItemIndexprefeituraRegraCartaoList);
                    }
                }
            }

            // Same equal-size or rebuild rule for the PrefeituraRegraTempo links of each object.
            OsList prefeituraRegraTempoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prefeituraRegraTempoListColKey);
            RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListList = object2.realmGet$prefeituraRegraTempoList();
            if (prefeituraRegraTempoListList != null && prefeituraRegraTempoListList.size() == prefeituraRegraTempoListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
                // In most cases this will be a no-op.
                int objects2 = prefeituraRegraTempoListList.size();
                for (int i = 0; i < objects2; i++) {
                    PrefeituraRegraTempo prefeituraRegraTempoListItem = prefeituraRegraTempoListList.get(i);
                    Long cacheItemIndexprefeituraRegraTempoList = cache.get(prefeituraRegraTempoListItem);
                    if (cacheItemIndexprefeituraRegraTempoList == null) {
                        cacheItemIndexprefeituraRegraTempoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insertOrUpdate(realm, prefeituraRegraTempoListItem, cache);
                    }
                    prefeituraRegraTempoListOsList.setRow(i, cacheItemIndexprefeituraRegraTempoList);
                }
            } else {
                prefeituraRegraTempoListOsList.removeAll();
                if (prefeituraRegraTempoListList != null) {
                    for (PrefeituraRegraTempo prefeituraRegraTempoListItem : prefeituraRegraTempoListList) {
                        Long cacheItemIndexprefeituraRegraTempoList = cache.get(prefeituraRegraTempoListItem);
                        if (cacheItemIndexprefeituraRegraTempoList == null) {
                            cacheItemIndexprefeituraRegraTempoList = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.insertOrUpdate(realm, prefeituraRegraTempoListItem, cache);
                        }
                        prefeituraRegraTempoListOsList.addRow(cacheItemIndexprefeituraRegraTempoList);
                    }
                }
            }

            // Same equal-size or rebuild rule for the ValorCartao links of each object.
            OsList valorCartaoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valorCartaoListColKey);
            RealmList<ValorCartao> valorCartaoListList = object2.realmGet$valorCartaoList();
            if (valorCartaoListList != null && valorCartaoListList.size() == valorCartaoListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
                // In most cases this will be a no-op.
                int objects2 = valorCartaoListList.size();
                for (int i = 0; i < objects2; i++) {
                    ValorCartao valorCartaoListItem = valorCartaoListList.get(i);
                    Long cacheItemIndexvalorCartaoList = cache.get(valorCartaoListItem);
                    if (cacheItemIndexvalorCartaoList == null) {
                        cacheItemIndexvalorCartaoList = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, valorCartaoListItem, cache);
                    }
                    valorCartaoListOsList.setRow(i, cacheItemIndexvalorCartaoList);
                }
            } else {
                valorCartaoListOsList.removeAll();
                if (valorCartaoListList != null) {
                    for (ValorCartao valorCartaoListItem : valorCartaoListList) {
                        Long cacheItemIndexvalorCartaoList = cache.get(valorCartaoListItem);
                        if (cacheItemIndexvalorCartaoList == null) {
                            cacheItemIndexvalorCartaoList = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.insertOrUpdate(realm, valorCartaoListItem, cache);
                        }
                        valorCartaoListOsList.addRow(cacheItemIndexvalorCartaoList);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.maximoPlacasAtivasColKey, rowIndex, object2.realmGet$maximoPlacasAtivas(), false);
            String realmGet$sigla = object2.realmGet$sigla();
            if (realmGet$sigla != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siglaColKey, rowIndex, realmGet$sigla, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siglaColKey, rowIndex, false);
            }

            // Rebuilt from scratch for each object, as in the single version.
            OsList centroCidadeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centroCidadeColKey);
            centroCidadeOsList.removeAll();
            RealmList<Double> centroCidadeList = object2.realmGet$centroCidade();
            if (centroCidadeList != null) {
                for (Double centroCidadeItem : centroCidadeList) {
                    if (centroCidadeItem == null) {
                        centroCidadeOsList.addNull();
                    } else {
                        centroCidadeOsList.addDouble(centroCidadeItem);
                    }
                }
            }
            String realmGet$tipoNotificacao = object2.realmGet$tipoNotificacao();
            if (realmGet$tipoNotificacao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipoNotificacaoColKey, rowIndex, realmGet$tipoNotificacao, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tipoNotificacaoColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Prefeitura down to maxDepth levels of links. Scalars
     * and the double list are always copied; at the depth limit the three link lists are set to
     * null, otherwise each item is copied one level deeper. Example with maxDepth 1: the root at
     * depth 0 gets its lists, each list item is copied at depth 1, and that item's own links are
     * left out.
     */
    public static Prefeitura createDetachedCopy(Prefeitura realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past the limit yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source with the shallowest depth at which it was copied, so an
        // object reached twice is copied once.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Prefeitura unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Prefeitura();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Prefeitura)cachedObject.object;
            }
            unmanagedObject = (Prefeitura)cachedObject.object;
            // Lowering minDepth before refilling makes a later visit at the same or a deeper level
            // return this copy.
            cachedObject.minDepth = currentDepth;
        }
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface unmanagedCopy = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) unmanagedObject;
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface realmSource = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of nome
        unmanagedCopy.realmSet$nome(realmSource.realmGet$nome());

        // Deep copy of timeZone
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());

        // Deep copy of tipoRegra
        unmanagedCopy.realmSet$tipoRegra(realmSource.realmGet$tipoRegra());

        // Deep copy of prefeituraRegraCartaoList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$prefeituraRegraCartaoList(null);
        } else {
            RealmList<PrefeituraRegraCartao> managedprefeituraRegraCartaoListList = realmSource.realmGet$prefeituraRegraCartaoList();
            RealmList<PrefeituraRegraCartao> unmanagedprefeituraRegraCartaoListList = new RealmList<PrefeituraRegraCartao>();
            // The new list is attached first and filled afterwards through the local reference.
            unmanagedCopy.realmSet$prefeituraRegraCartaoList(unmanagedprefeituraRegraCartaoListList);
            int nextDepth = currentDepth + 1;
            // Items go one level deeper, and each is copied through its own proxy, sharing the
            // same cache.
            int size = managedprefeituraRegraCartaoListList.size();
            for (int i = 0; i < size; i++) {
                PrefeituraRegraCartao item = br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.createDetachedCopy(managedprefeituraRegraCartaoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedprefeituraRegraCartaoListList.add(item);
            }
        }

        // Deep copy of prefeituraRegraTempoList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$prefeituraRegraTempoList(null);
        } else {
            RealmList<PrefeituraRegraTempo> managedprefeituraRegraTempoListList = realmSource.realmGet$prefeituraRegraTempoList();
            RealmList<PrefeituraRegraTempo> unmanagedprefeituraRegraTempoListList = new RealmList<PrefeituraRegraTempo>();
            unmanagedCopy.realmSet$prefeituraRegraTempoList(unmanagedprefeituraRegraTempoListList);
            int nextDepth = currentDepth + 1;
            int size = managedprefeituraRegraTempoListList.size();
            for (int i = 0; i < size; i++) {
                PrefeituraRegraTempo item = br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.createDetachedCopy(managedprefeituraRegraTempoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedprefeituraRegraTempoListList.add(item);
            }
        }

        // Deep copy of valorCartaoList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$valorCartaoList(null);
        } else {
            RealmList<ValorCartao> managedvalorCartaoListList = realmSource.realmGet$valorCartaoList();
            RealmList<ValorCartao> unmanagedvalorCartaoListList = new RealmList<ValorCartao>();
            unmanagedCopy.realmSet$valorCartaoList(unmanagedvalorCartaoListList);
            int nextDepth = currentDepth + 1;
            int size = managedvalorCartaoListList.size();
            for (int i = 0; i < size; i++) {
                ValorCartao item = br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.createDetachedCopy(managedvalorCartaoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvalorCartaoListList.add(item);
            }
        }

        // Deep copy of maximoPlacasAtivas
        unmanagedCopy.realmSet$maximoPlacasAtivas(realmSource.realmGet$maximoPlacasAtivas());

        // Deep copy of sigla
        unmanagedCopy.realmSet$sigla(realmSource.realmGet$sigla());

        // Deep copy of centroCidade
        unmanagedCopy.realmSet$centroCidade(new RealmList<Double>());
        // Double values are copied element by element into a new unmanaged list, so the copy does
        // not stay tied to the Realm.
        unmanagedCopy.realmGet$centroCidade().addAll(realmSource.realmGet$centroCidade());

        // Deep copy of tipoNotificacao
        unmanagedCopy.realmSet$tipoNotificacao(realmSource.realmGet$tipoNotificacao());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject and returns the managed target. All
     * columns, including id, the lists and the double list, go into one OsObjectBuilder, and
     * updateExistingTopLevelObject writes them over the row in one step. Link items come from the
     * cache or are stored recursively with update set to true, and a null source list is written
     * as an empty list.
     */
    static Prefeitura update(Realm realm, PrefeituraColumnInfo columnInfo, Prefeitura realmObject, Prefeitura newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface realmObjectTarget = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) realmObject;
        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface realmObjectSource = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface) newObject;
        Table table = realm.getTable(Prefeitura.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written again with the same value, since the target row was found by it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.tipoRegraColKey, realmObjectSource.realmGet$tipoRegra());

        RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListList = realmObjectSource.realmGet$prefeituraRegraCartaoList();
        if (prefeituraRegraCartaoListList != null) {
            RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoListRealmList = new RealmList<PrefeituraRegraCartao>();
            for (int i = 0; i < prefeituraRegraCartaoListList.size(); i++) {
                PrefeituraRegraCartao prefeituraRegraCartaoListItem = prefeituraRegraCartaoListList.get(i);
                PrefeituraRegraCartao cachePrefeituraRegraCartaoList = (PrefeituraRegraCartao) cache.get(prefeituraRegraCartaoListItem);
                if (cachePrefeituraRegraCartaoList != null) {
                    prefeituraRegraCartaoListRealmList.add(cachePrefeituraRegraCartaoList);
                } else {
                    // Passing true means a nested item with an existing id overwrites that row
                    // instead of adding another.
                    prefeituraRegraCartaoListRealmList.add(br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxy.PrefeituraRegraCartaoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraCartao.class), prefeituraRegraCartaoListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.prefeituraRegraCartaoListColKey, prefeituraRegraCartaoListRealmList);
        } else {
            // A null source list clears the stored links.
            builder.addObjectList(columnInfo.prefeituraRegraCartaoListColKey, new RealmList<PrefeituraRegraCartao>());
        }

        RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListList = realmObjectSource.realmGet$prefeituraRegraTempoList();
        if (prefeituraRegraTempoListList != null) {
            RealmList<PrefeituraRegraTempo> prefeituraRegraTempoListRealmList = new RealmList<PrefeituraRegraTempo>();
            for (int i = 0; i < prefeituraRegraTempoListList.size(); i++) {
                PrefeituraRegraTempo prefeituraRegraTempoListItem = prefeituraRegraTempoListList.get(i);
                PrefeituraRegraTempo cachePrefeituraRegraTempoList = (PrefeituraRegraTempo) cache.get(prefeituraRegraTempoListItem);
                if (cachePrefeituraRegraTempoList != null) {
                    prefeituraRegraTempoListRealmList.add(cachePrefeituraRegraTempoList);
                } else {
                    prefeituraRegraTempoListRealmList.add(br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxy.PrefeituraRegraTempoColumnInfo) realm.getSchema().getColumnInfo(PrefeituraRegraTempo.class), prefeituraRegraTempoListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.prefeituraRegraTempoListColKey, prefeituraRegraTempoListRealmList);
        } else {
            builder.addObjectList(columnInfo.prefeituraRegraTempoListColKey, new RealmList<PrefeituraRegraTempo>());
        }

        RealmList<ValorCartao> valorCartaoListList = realmObjectSource.realmGet$valorCartaoList();
        if (valorCartaoListList != null) {
            RealmList<ValorCartao> valorCartaoListRealmList = new RealmList<ValorCartao>();
            for (int i = 0; i < valorCartaoListList.size(); i++) {
                ValorCartao valorCartaoListItem = valorCartaoListList.get(i);
                ValorCartao cacheValorCartaoList = (ValorCartao) cache.get(valorCartaoListItem);
                if (cacheValorCartaoList != null) {
                    valorCartaoListRealmList.add(cacheValorCartaoList);
                } else {
                    valorCartaoListRealmList.add(br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.copyOrUpdate(realm, (br_com_ralretec_android_model_transacao_ValorCartaoRealmProxy.ValorCartaoColumnInfo) realm.getSchema().getColumnInfo(ValorCartao.class), valorCartaoListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.valorCartaoListColKey, valorCartaoListRealmList);
        } else {
            builder.addObjectList(columnInfo.valorCartaoListColKey, new RealmList<ValorCartao>());
        }

        builder.addInteger(columnInfo.maximoPlacasAtivasColKey, realmObjectSource.realmGet$maximoPlacasAtivas());
        builder.addString(columnInfo.siglaColKey, realmObjectSource.realmGet$sigla());
        builder.addDoubleList(columnInfo.centroCidadeColKey, realmObjectSource.realmGet$centroCidade());
        builder.addString(columnInfo.tipoNotificacaoColKey, realmObjectSource.realmGet$tipoNotificacao());

        // Writes the collected values into the row that realmObject is bound to.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Prefeitura = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nome:");
        stringBuilder.append(realmGet$nome() != null ? realmGet$nome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone() != null ? realmGet$timeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoRegra:");
        stringBuilder.append(realmGet$tipoRegra() != null ? realmGet$tipoRegra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefeituraRegraCartaoList:");
        stringBuilder.append("RealmList<PrefeituraRegraCartao>[").append(realmGet$prefeituraRegraCartaoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefeituraRegraTempoList:");
        stringBuilder.append("RealmList<PrefeituraRegraTempo>[").append(realmGet$prefeituraRegraTempoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorCartaoList:");
        stringBuilder.append("RealmList<ValorCartao>[").append(realmGet$valorCartaoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximoPlacasAtivas:");
        stringBuilder.append(realmGet$maximoPlacasAtivas());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sigla:");
        stringBuilder.append(realmGet$sigla() != null ? realmGet$sigla() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centroCidade:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$centroCidade().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoNotificacao:");
        stringBuilder.append(realmGet$tipoNotificacao() != null ? realmGet$tipoNotificacao() : "null");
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy aPrefeitura = (br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy)o;

        BaseRealm otherRealm = ((br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxy)o).proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null on either side treated as a value of its own.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same Realm are unequal, even for one row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrefeitura.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same table and key mean the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aPrefeitura.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
