/*
 * Holds one timed activation as a Realm object whose fields Gson maps from snake_case JSON keys,
 * and links it to its municipality, vehicle and neighbouring activations through Realm queries.
 * Every public getter and setter goes through a realmGet$/realmSet$ pair, so an unmanaged instance
 * reads and writes its own fields while a managed proxy can route the same calls to the database.
 * Activations form a chain through ativacaoAnteriorId: extensao walks one step forward, anterior
 * one step back, and getTempoInicioAtivacaoSsa follows the chain back to its first link. The
 * informacaoAdicional text is parsed as a JSON object on first use and cached until
 * setInformacaoAdicional replaces it.
 */
package br.com.ralretec.android.model.ativacao;

import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.model.prefeitura.RegraValorTempo;
import br.com.ralretec.android.model.veiculo.Veiculo;
import br.com.ralretec.android.util.PADate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class AtivacaoTempo extends RealmObject
        implements br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface {

    /**
     * Primary key, so two stored activations cannot share an id; anterior and
     * getTempoInicioAtivacaoSsa look activations up by this value.
     */
    @SerializedName("id")
    @PrimaryKey
    private long id;

    /**
     * Boxed so the JSON value may be absent, but getTipoVeiculoId unboxes it, so reading it while
     * null throws NullPointerException.
     */
    @SerializedName("tipo_veiculo_id")
    private Long tipoVeiculoId;

    @SerializedName("prefeitura_id")
    private long prefeituraId;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("data_inicio_ativacao")
    private Date dataInicioAtivacao;

    @SerializedName("data_final_ativacao")
    private Date dataFinalAtivacao;

    @SerializedName("data_criacao")
    private Date dataCriacao;

    /**
     * Indexed so queries that filter activations by plate avoid a full scan; veiculo also uses
     * this value to find the matching Veiculo by its placa field.
     */
    @SerializedName("veiculo_usuario_placa")
    @Index
    private String veiculoUsuarioPlaca;

    @SerializedName("estado")
    private String estado;

    /**
     * Id of the activation this one extends; any value of 0 or below means there is none, which
     * both hasAtivacaoAnterior and the chain walk rely on.
     */
    @SerializedName("ativacao_anterior_id")
    private long ativacaoAnteriorId;

    @SerializedName("estender")
    private boolean estender;

    @SerializedName("cancelar")
    private boolean cancelar;

    @SerializedName("uuid_ativacao")
    private String ativacaoUUID;

    @SerializedName("uuid_dispositivo")
    private String dispositivoUUID;

    @SerializedName("informacao_adicional")
    private String informacaoAdicional;

    /**
     * Parsed cache of informacaoAdicional, excluded from Realm storage, so each instance rebuilds
     * it on demand.
     */
    @Ignore
    private JsonObject informacaoAdicionalJson;

    @SerializedName("hora_inicio")
    private String horaInicio;

    @SerializedName("endereco_logradouro")
    private String enderecoLogradouro;

    @SerializedName("endereco_numero")
    private String enderecoNumero;

    @SerializedName("endereco_bairro")
    private String enderecoBairro;

    @SerializedName("imei_dispositivo")
    private String dispositivoIMEI;

    @SerializedName("regra_valor_tempo_id")
    private long regraValorTempoId;

    @SerializedName("regra_valor_tempo")
    private RegraValorTempo regraValorTempo;

    /**
     * Excluded from Realm storage yet still mapped by Gson, so it lives only on the instance it
     * was deserialized into and is read and written as a plain field.
     */
    @Ignore
    @SerializedName("ssa_logradouros_valor_tempo_id")
    private Long ssaLogradourosValorTempoId;

    @SerializedName("numero_vaga")
    private String numeroVaga;


    public AtivacaoTempo() {
        // Managed Realm proxies need their object context set up before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both coordinates start as null through the setters, so a managed proxy also stores null
        // instead of keeping any previous value.
        setLatitude(null);
        setLongitude(null);
    }

    /**
     * Returns the first Prefeitura whose id equals prefeituraId, or null when the realm has none.
     */
    public Prefeitura prefeitura(Realm realm) {
        return realm
                .where(Prefeitura.class)
                .equalTo("id", getPrefeituraId())
                .findFirst();
    }

    /**
     * Matches on plate text rather than an id, so it returns null when the plate is null or no
     * stored vehicle has that exact plate.
     */
    public Veiculo veiculo(Realm realm) {
        return realm
                .where(Veiculo.class)
                .equalTo("placa", this.getVeiculoUsuarioPlaca())
                .findFirst();
    }

    public boolean isValida() {
        // True while the current time from PADate is strictly before the end date; at the exact
        // end millisecond it is already false. dataFinalAtivacao must be set, because a null end
        // date throws NullPointerException here.
        return PADate.Companion.now().getTime() < getDataFinalAtivacao().getTime();
    }

    /**
     * Looks forward in the chain: finds the activation that names this one as its predecessor,
     * returning the first such match or null.
     */
    public AtivacaoTempo extensao(Realm realm) {
        return realm
                .where(AtivacaoTempo.class)
                .equalTo("ativacaoAnteriorId", this.getId())
                .findFirst();
    }

    /**
     * Looks backward in the chain by id; with no predecessor the id is 0 or below and the query
     * normally returns null.
     */
    public AtivacaoTempo anterior(Realm realm) {
        return realm
                .where(AtivacaoTempo.class)
                .equalTo("id", this.getAtivacaoAnteriorId())
                .findFirst();
    }

    /**
     * Walks predecessor links back to the start of the chain and returns that first activation's
     * start date, so an extended activation reports when the whole sequence began.
     */
    public Date getTempoInicioAtivacaoSsa(Realm realm) {
        AtivacaoTempo ativacaoTempo = realm
                .where(AtivacaoTempo.class)
                .equalTo("id", this.getAtivacaoAnteriorId())
                .findFirst();

        // Without a stored predecessor the answer is this activation's own start date.
        if (ativacaoTempo == null) {
            return getDataInicioAtivacao();
        }

        Date dataInicioAtivacao = null;
        // Example: this activation points to 2, 2 points to 1, and 1 has ativacaoAnteriorId 0; the
        // loop records 2's start, loads 1, records 1's start, then stops and returns 1's start.
        while (ativacaoTempo != null) {
            dataInicioAtivacao = ativacaoTempo.getDataInicioAtivacao();

            long ativacaoAnteriorId = ativacaoTempo.getAtivacaoAnteriorId();
            // Stops on 0 or a negative id, so no query runs for a link that cannot exist.
            if (ativacaoAnteriorId <= 0) {
                break;
            }

            // If this id is missing from the realm the query yields null, the loop ends, and the
            // start date of the last activation found is returned.
            ativacaoTempo = realm
                    .where(AtivacaoTempo.class)
                    .equalTo("id", ativacaoTempo.getAtivacaoAnteriorId())
                    .findFirst();
        }

        return dataInicioAtivacao;
    }

    /**
     * Uses only the stored id and no query, so it can be true even when the predecessor is not in
     * the local realm.
     */
    public boolean hasAtivacaoAnterior() {
        return this.getAtivacaoAnteriorId() > 0;
    }

    /* *****************************************
     * Getters and Setters
     ***************************************** */

    public long getId() {
        // Reads through realmGet$ so that a managed proxy, which overrides these methods, supplies
        // the stored value instead of the plain field.
        return this.realmGet$id();
    }

    public void setId(long val) {
        this.realmSet$id(val);
    }

    public long getAtivacaoAnteriorId() {
        return this.realmGet$ativacaoAnteriorId();
    }

    public void setAtivacaoAnteriorId(long val) {
        this.realmSet$ativacaoAnteriorId(val);
    }

    public Date getDataCriacao() {
        return this.realmGet$dataCriacao();
    }

    public void setDataCriacao(Date val) {
        this.realmSet$dataCriacao(val);
    }

    public Date getDataInicioAtivacao() {
        return this.realmGet$dataInicioAtivacao();
    }

    public void setDataInicioAtivacao(Date val) {
        this.realmSet$dataInicioAtivacao(val);
    }

    public Date getDataFinalAtivacao() {
        return this.realmGet$dataFinalAtivacao();
    }

    public void setDataFinalAtivacao(Date val) {
        this.realmSet$dataFinalAtivacao(val);
    }

    public Double getLatitude() {
        return this.realmGet$latitude();
    }

    public void setLatitude(Double val) {
        this.realmSet$latitude(val);
    }

    public Double getLongitude() {
        return this.realmGet$longitude();
    }

    public void setLongitude(Double val) {
        this.realmSet$longitude(val);
    }

    public long getPrefeituraId() {
        return this.realmGet$prefeituraId();
    }

    public String getVeiculoUsuarioPlaca() {
        return this.realmGet$veiculoUsuarioPlaca();
    }

    public void setVeiculoUsuarioPlaca(String val) {
        this.realmSet$veiculoUsuarioPlaca(val);
    }

    public String getEstado() {
        return this.realmGet$estado();
    }

    public void setEstado(String val) {
        this.realmSet$estado(val);
    }

    public boolean isEstender() {
        return this.realmGet$estender();
    }

    public void setEstender(boolean val) {
        this.realmSet$estender(val);
    }

    public boolean isCancelar() {
        return this.realmGet$cancelar();
    }

    public void setCancelar(boolean val) {
        this.realmSet$cancelar(val);
    }

    public String getAtivacaoUUID() {
        return this.realmGet$ativacaoUUID();
    }

    public String getDispositivoUUID() {
        return this.realmGet$dispositivoUUID();
    }

    public String getInformacaoAdicional() {
        return this.realmGet$informacaoAdicional();
    }

    /**
     * Clearing the cache makes the next getPodeCancelar, getPodeRenovar or getSsaLogradouroId call
     * parse the new text; a write through realmSet$informacaoAdicional alone leaves the old parsed
     * object in place.
     */
    public void setInformacaoAdicional(String val) {
        this.realmSet$informacaoAdicional(val);
        this.informacaoAdicionalJson = null;
    }

    public boolean getPodeCancelar() {
        String valor = this.realmGet$informacaoAdicional();
        // Parses only when nothing is cached and the text is non-null and non-empty; text that is
        // not a JSON object makes getAsJsonObject throw instead of returning false.
        if (this.informacaoAdicionalJson == null && valor != null && !valor.isEmpty()) {
            this.informacaoAdicionalJson = new JsonParser().parse(valor).getAsJsonObject();
        }
        if (this.informacaoAdicionalJson == null) {
            // Null or empty additional information means the activation cannot be cancelled.
            return false;
        }

        JsonElement jsonElement = this.informacaoAdicionalJson.get("pode_cancelar");
        // A missing key counts as false; a present key must hold a value Gson can read as a
        // boolean.
        return jsonElement != null && jsonElement.getAsBoolean();
    }

    public boolean getPodeRenovar() {
        String valor = this.realmGet$informacaoAdicional();
        // Same lazy parse as getPodeCancelar, sharing one cached object, so whichever getter runs
        // first pays the parsing cost.
        if (this.informacaoAdicionalJson == null && valor != null && !valor.isEmpty()) {
            this.informacaoAdicionalJson = new JsonParser().parse(valor).getAsJsonObject();
        }
        if (this.informacaoAdicionalJson == null) {
            // Null or empty additional information means the activation cannot be renewed.
            return false;
        }

        JsonElement jsonElement = this.informacaoAdicionalJson.get("pode_renovar");
        return jsonElement != null && jsonElement.getAsBoolean();
    }

    public long getSsaLogradouroId() {
        String valor = this.realmGet$informacaoAdicional();
        // Shares the cached JSON object with the two boolean getters.
        if (this.informacaoAdicionalJson == null && valor != null && !valor.isEmpty()) {
            this.informacaoAdicionalJson = new JsonParser().parse(valor).getAsJsonObject();
        }
        if (this.informacaoAdicionalJson == null) {
            // Returns 0 both when there is no additional information and when the key is absent,
            // so callers cannot tell these two cases apart.
            return 0;
        }

        JsonElement jsonElement = this.informacaoAdicionalJson.get("ssa_logradouro_id");
        if (jsonElement != null) {
            // The stored value must be readable as a number; for example {"ssa_logradouro_id": 42}
            // returns 42.
            return jsonElement.getAsLong();
        }
        return 0;
    }

    public String getHoraInicio() {
        return this.realmGet$horaInicio();
    }

    public void setHoraInicio(String val) {
        this.realmSet$horaInicio(val);
    }

    public String getEnderecoLogradouro() {
        return this.realmGet$enderecoLogradouro();
    }

    public void setEnderecoLogradouro(String val) {
        this.realmSet$enderecoLogradouro(val);
    }

    public String getEnderecoNumero() {
        return this.realmGet$enderecoNumero();
    }

    public void setEnderecoNumero(String val) {
        this.realmSet$enderecoNumero(val);
    }

    public String getEnderecoBairro() {
        return this.realmGet$enderecoBairro();
    }

    public void setEnderecoBairro(String val) {
        this.realmSet$enderecoBairro(val);
    }

    public void setAtivacaoUUID(String ativacaoUUID) {
        realmSet$ativacaoUUID(ativacaoUUID);
    }

    public void setDispositivoUUID(String dispositivoUUID) {
        realmSet$dispositivoUUID(dispositivoUUID);
    }

    public long getRegraValorTempoId() {
        return realmGet$regraValorTempoId();
    }

    public void setRegraValorTempoId(long regraValorTempoId) {
        realmSet$regraValorTempoId(regraValorTempoId);
    }

    public RegraValorTempo getRegraValorTempo() {
        return realmGet$regraValorTempo();
    }

    /**
     * Stores the rule object itself; regraValorTempoId is a separate field and is not updated
     * here, so the two can disagree unless both are set.
     */
    public void setRegraValorTempo(RegraValorTempo regraValorTempo) {
        realmSet$regraValorTempo(regraValorTempo);
    }

    public void setTipoVeiculoId(long id) {
        // The long argument is autoboxed into the Long field, so this setter can never store null.
        realmSet$tipoVeiculoId(id);
    }

    public long getTipoVeiculoId() {
        // Unboxes the Long field; when the JSON carried no tipo_veiculo_id this throws
        // NullPointerException.
        return realmGet$tipoVeiculoId();
    }

    public void setPrefeituraId(long id) {
        realmSet$prefeituraId(id);
    }

    public String getDispositivoIMEI() {
        return realmGet$dispositivoIMEI();
    }

    public void setDispositivoIMEI(String dispositivoIMEI) {
        realmSet$dispositivoIMEI(dispositivoIMEI);
    }

    public Long getSsaLogradourosValorTempoId() {
        // Reads the plain field directly because it is not stored by Realm; a value set on one
        // instance is absent from any copy loaded later from the database.
        return ssaLogradourosValorTempoId;
    }

    public void setSsaLogradourosValorTempoId(Long ssaLogradourosValorTempoId) {
        this.ssaLogradourosValorTempoId = ssaLogradourosValorTempoId;
    }

    public String getNumeroVaga() {
        return realmGet$numeroVaga();
    }

    public void setNumeroVaga(String val) {
        realmSet$numeroVaga(val);
    }

    /**
     * These realmGet$ and realmSet$ methods only touch the Java fields, which is what unmanaged
     * instances use; a managed proxy overrides them to read and write the database.
     */
    @Override
    public long realmGet$ativacaoAnteriorId() {
        return ativacaoAnteriorId;
    }

    @Override
    public String realmGet$ativacaoUUID() {
        return ativacaoUUID;
    }

    @Override
    public boolean realmGet$cancelar() {
        return cancelar;
    }

    @Override
    public Date realmGet$dataCriacao() {
        return dataCriacao;
    }

    @Override
    public Date realmGet$dataFinalAtivacao() {
        return dataFinalAtivacao;
    }

    @Override
    public Date realmGet$dataInicioAtivacao() {
        return dataInicioAtivacao;
    }

    @Override
    public String realmGet$dispositivoIMEI() {
        return dispositivoIMEI;
    }

    @Override
    public String realmGet$dispositivoUUID() {
        return dispositivoUUID;
    }

    @Override
    public String realmGet$enderecoBairro() {
        return enderecoBairro;
    }

    @Override
    public String realmGet$enderecoLogradouro() {
        return enderecoLogradouro;
    }

    @Override
    public String realmGet$enderecoNumero() {
        return enderecoNumero;
    }

    @Override
    public String realmGet$estado() {
        return estado;
    }

    @Override
    public boolean realmGet$estender() {
        return estender;
    }

    @Override
    public String realmGet$horaInicio() {
        return horaInicio;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$informacaoAdicional() {
        return informacaoAdicional;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$numeroVaga() {
        return numeroVaga;
    }

    @Override
    public long realmGet$prefeituraId() {
        return prefeituraId;
    }

    @Override
    public RegraValorTempo realmGet$regraValorTempo() {
        // On an unmanaged instance this is whatever object was assigned or deserialized, possibly
        // null.
        return regraValorTempo;
    }

    @Override
    public long realmGet$regraValorTempoId() {
        return regraValorTempoId;
    }

    @Override
    public Long realmGet$tipoVeiculoId() {
        // Returns the boxed value unchanged, so this accessor, unlike getTipoVeiculoId, can yield
        // null.
        return tipoVeiculoId;
    }

    @Override
    public String realmGet$veiculoUsuarioPlaca() {
        return veiculoUsuarioPlaca;
    }

    @Override
    public void realmSet$ativacaoAnteriorId(long ativacaoAnteriorId) {
        this.ativacaoAnteriorId = ativacaoAnteriorId;
    }

    @Override
    public void realmSet$ativacaoUUID(String ativacaoUUID) {
        this.ativacaoUUID = ativacaoUUID;
    }

    @Override
    public void realmSet$cancelar(boolean cancelar) {
        this.cancelar = cancelar;
    }

    @Override
    public void realmSet$dataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    @Override
    public void realmSet$dataFinalAtivacao(Date dataFinalAtivacao) {
        this.dataFinalAtivacao = dataFinalAtivacao;
    }

    @Override
    public void realmSet$dataInicioAtivacao(Date dataInicioAtivacao) {
        this.dataInicioAtivacao = dataInicioAtivacao;
    }

    @Override
    public void realmSet$dispositivoIMEI(String dispositivoIMEI) {
        this.dispositivoIMEI = dispositivoIMEI;
    }

    @Override
    public void realmSet$dispositivoUUID(String dispositivoUUID) {
        this.dispositivoUUID = dispositivoUUID;
    }

    @Override
    public void realmSet$enderecoBairro(String enderecoBairro) {
        this.enderecoBairro = enderecoBairro;
    }

    @Override
    public void realmSet$enderecoLogradouro(String enderecoLogradouro) {
        this.enderecoLogradouro = enderecoLogradouro;
    }

    @Override
    public void realmSet$enderecoNumero(String enderecoNumero) {
        this.enderecoNumero = enderecoNumero;
    }

    @Override
    public void realmSet$estado(String estado) {
        this.estado = estado;
    }

    @Override
    public void realmSet$estender(boolean estender) {
        this.estender = estender;
    }

    @Override
    public void realmSet$horaInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$informacaoAdicional(String informacaoAdicional) {
        // Writes the raw text only and leaves informacaoAdicionalJson untouched, unlike
        // setInformacaoAdicional.
        this.informacaoAdicional = informacaoAdicional;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$numeroVaga(String numeroVaga) {
        this.numeroVaga = numeroVaga;
    }

    @Override
    public void realmSet$prefeituraId(long prefeituraId) {
        this.prefeituraId = prefeituraId;
    }

    @Override
    public void realmSet$regraValorTempo(RegraValorTempo regraValorTempo) {
        this.regraValorTempo = regraValorTempo;
    }

    @Override
    public void realmSet$regraValorTempoId(long regraValorTempoId) {
        this.regraValorTempoId = regraValorTempoId;
    }

    @Override
    public void realmSet$tipoVeiculoId(Long tipoVeiculoId) {
        // Accepts null, unlike the public long-taking setter.
        this.tipoVeiculoId = tipoVeiculoId;
    }

    @Override
    public void realmSet$veiculoUsuarioPlaca(String veiculoUsuarioPlaca) {
        // The new plate also changes which Veiculo the veiculo lookup returns.
        this.veiculoUsuarioPlaca = veiculoUsuarioPlaca;
    }

}
