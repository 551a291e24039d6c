/*
 * Stores one card activation both as a Realm row and as the Gson shape exchanged with the server,
 * with each field's JSON key given by @SerializedName. Besides plain accessors, it answers whether
 * the activation is still running and finds the previous activation in a Realm by its id. It also
 * pulls an authentication string out of the informacao_adicional JSON text, parsing that text once
 * and caching the result in a field that Realm does not store.
 */
package br.com.ralretec.android.model.ativacao;

import br.com.ralretec.android.model.prefeitura.RegraCartao;
import br.com.ralretec.android.util.PADate;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AtivacaoCartao extends RealmObject {

    /**
     * Realm's primary key, so each stored activation must have a distinct id.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id;

    /**
     * Zero means there is no previous activation; see hasAtivacaoAnterior.
     */
    @SerializedName("ativacao_anterior_id")
    private long ativacaoAnteriorId;

    @SerializedName("data_criacao")
    private Date dataCriacao;

    @SerializedName("data_ativacao")
    private Date dataAtivacao;

    @SerializedName("data_final_ativacao")
    private Date dataFinalAtivacao;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("prefeitura_id")
    private long prefeituraId;

    /**
     * Indexed so that Realm queries filtering on the plate can use the index instead of scanning
     * every row.
     */
    @Index
    @SerializedName("veiculo_usuario_placa")
    private String veiculoUsuarioPlaca;

    @SerializedName("regra_cartao_id")
    private long regraCartaoId;

    /**
     * Defaults to 0 when total_cartoes is absent, since the field is a primitive int.
     */
    @SerializedName("total_cartoes")
    private int totalCartoes;

    /**
     * String identifiers stored exactly as given; nothing in this class checks their format.
     */
    @SerializedName("uuid_ativacao")
    private String ativacaoUUID;

    @SerializedName("uuid_dispositivo")
    private String dispositivoUUID;

    @SerializedName("imei_dispositivo")
    private String dispositivoIMEI;

    @SerializedName("salvar_cartao")
    private boolean salvarCartao;

    @SerializedName("valor_cartao_id")
    private long valorCartaoId;

    @SerializedName("comprar")
    private boolean comprar;

    @SerializedName("cancelar")
    private boolean cancelar;

    @SerializedName("estender")
    private boolean estender;

    /**
     * Card number, expiry, CVV and holder are kept as strings exactly as set; this class does no
     * formatting or validation.
     */
    @SerializedName("cartao_cvv")
    private String cartaoCvv;

    /**
     * Boxed, so a missing JSON value stays null; getCartaoId unboxes it.
     */
    @SerializedName("cartao_id")
    private Long cartaoId;

    @SerializedName("cartao_numero")
    private String cartaoNumero;

    @SerializedName("cartao_data_expiracao")
    private String cartaoDataExpiracao;

    @SerializedName("cartao_titular")
    private String cartaoTitular;

    @SerializedName("gateway_id")
    private Long gatewayId;

    @SerializedName("hora_inicio")
    private String horaInicioAtivacao;

    @SerializedName("endereco_logradouro")
    private String enderecoLogradouro;

    @SerializedName("endereco_numero")
    private String enderecoNumero;

    @SerializedName("endereco_bairro")
    private String enderecoBairro;

    @SerializedName("estado")
    private String estado;

    @SerializedName("regra_cartao")
    private RegraCartao regraCartao;

    /**
     * Raw JSON text, read through getInformacaoAdicionalJSON, which parses it.
     */
    @SerializedName("informacao_adicional")
    private String informacaoAdicional;

    @SerializedName("ip")
    private String ip;

    @Ignore
    private JSONObject json;

    /**
     * True while the current time from PADate is strictly before dataFinalAtivacao, compared in
     * milliseconds. With an end of 1000 ms, a now of 999 gives true and a now of 1000 gives false.
     * dataFinalAtivacao must be non-null.
     */
    public boolean isValida() {
        return PADate.Companion.now().getTime() < this.getDataFinalAtivacao().getTime();
    }

    public RegraCartao getRegraCartao() {
        return regraCartao;
    }

    public long getValorCartaoId() {
        return valorCartaoId;
    }

    /**
     * Any id above zero counts as set, so the default 0 left by a missing ativacao_anterior_id
     * gives false, as does a negative id.
     */
    public boolean hasAtivacaoAnterior() {
        return (this.getAtivacaoAnteriorId() > 0);
    }

    /*
     * Getters e Setters
     */
    // region Getters e Setters


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAtivacaoAnteriorId() {
        return ativacaoAnteriorId;
    }

    public void setAtivacaoAnteriorId(long ativacaoAnteriorId) {
        this.ativacaoAnteriorId = ativacaoAnteriorId;
    }

    /**
     * Queries the given open Realm for the row whose id equals ativacaoAnteriorId and returns the
     * first match, or null when none is stored. Call hasAtivacaoAnterior first to avoid looking up
     * id 0.
     */
    public AtivacaoCartao getAtivacaoAnterior(Realm r) {
        return r.where(AtivacaoCartao.class).equalTo("id", getAtivacaoAnteriorId()).findFirst();
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public Date getDataAtivacao() {
        return dataAtivacao;
    }

    public void setDataAtivacao(Date dataAtivacao) {
        this.dataAtivacao = dataAtivacao;
    }

    public Date getDataFinalAtivacao() {
        return dataFinalAtivacao;
    }

    public void setDataFinalAtivacao(Date dataFinalAtivacao) {
        this.dataFinalAtivacao = dataFinalAtivacao;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getPrefeituraId() {
        return prefeituraId;
    }

    public String getVeiculoUsuarioPlaca() {
        return veiculoUsuarioPlaca;
    }

    public void setVeiculoUsuarioPlaca(String veiculoUsuarioPlaca) {
        this.veiculoUsuarioPlaca = veiculoUsuarioPlaca;
    }

    public long getRegraCartaoId() {
        return regraCartaoId;
    }

    public void setRegraCartaoId(long regraCartaoId) {
        this.regraCartaoId = regraCartaoId;
    }

    public int getTotalCartoes() {
        return totalCartoes;
    }

    public void setTotalCartoes(int totalCartoes) {
        this.totalCartoes = totalCartoes;
    }

    public void setSalvarCartao(boolean salvarCartao) {
        this.salvarCartao = salvarCartao;
    }

    public void setValorCartaoId(long valorCartaoId) {
        this.valorCartaoId = valorCartaoId;
    }

    public boolean isEstender() {
        return estender;
    }

    public void setEstender(boolean estender) {
        this.estender = estender;
    }

    public boolean isCancelar() {
        return cancelar;
    }

    public void setCancelar(boolean cancelar) {
        this.cancelar = cancelar;
    }

    public boolean isComprar() {
        return comprar;
    }

    /**
     * Unboxes the Long field, so gatewayId must be non-null here, or a NullPointerException is
     * thrown.
     */
    public long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setComprar(boolean comprar) {
        this.comprar = comprar;
    }

    public String getCartaoCvv() {
        return cartaoCvv;
    }

    public void setCartaoCvv(String cartaoCvv) {
        this.cartaoCvv = cartaoCvv;
    }

    /**
     * Same unboxing rule as getGatewayId: cartaoId must be non-null.
     */
    public long getCartaoId() {
        return cartaoId;
    }

    public void setCartaoId(long cartaoId) {
        this.cartaoId = cartaoId;
    }

    public String getCartaoNumero() {
        return cartaoNumero;
    }

    public void setCartaoNumero(String cartaoNumero) {
        this.cartaoNumero = cartaoNumero;
    }

    public String getCartaoDataExpiracao() {
        return cartaoDataExpiracao;
    }

    public void setCartaoDataExpiracao(String cartaoDataExpiracao) {
        this.cartaoDataExpiracao = cartaoDataExpiracao;
    }

    public String getCartaoTitular() {
        return cartaoTitular;
    }

    public void setCartaoTitular(String cartaoTitular) {
        this.cartaoTitular = cartaoTitular;
    }

    public boolean isSalvarCartao() {
        return salvarCartao;
    }

    public void setHoraInicioAtivacao(String horaInicioAtivacao) {
        this.horaInicioAtivacao = horaInicioAtivacao;
    }

    public String getHoraInicioAtivacao() {
        return horaInicioAtivacao;
    }

    public String getEnderecoLogradouro() {
        return enderecoLogradouro;
    }

    public void setEnderecoLogradouro(String enderecoLogradouro) {
        this.enderecoLogradouro = enderecoLogradouro;
    }

    public String getEnderecoNumero() {
        return enderecoNumero;
    }

    public void setEnderecoNumero(String enderecoNumero) {
        this.enderecoNumero = enderecoNumero;
    }

    public String getEnderecoBairro() {
        return enderecoBairro;
    }

    public void setEnderecoBairro(String enderecoBairro) {
        this.enderecoBairro = enderecoBairro;
    }

    public void setAtivacaoUUID(String ativacaoUUID) {
        this.ativacaoUUID = ativacaoUUID;
    }

    public void setDispositivoUUID(String dispositivoUUID) {
        this.dispositivoUUID = dispositivoUUID;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setPrefeituraId(long prefeituraId) {
        this.prefeituraId = prefeituraId;
    }

    private String getInformacaoAdicional() {
        return informacaoAdicional;
    }

    /**
     * Parses informacaoAdicional on the first call and returns the cached object afterwards, so
     * later calls skip parsing. Throws JSONException when the text is null or is not a valid JSON
     * object, leaving json null so the next call tries again.
     */
    private JSONObject getInformacaoAdicionalJSON() throws JSONException {
        if (json == null) {
            // Checked first so that a null text surfaces as a JSONException, the only exception
            // getAutenticacaoCET catches.
            if (informacaoAdicional == null) {
                throw new JSONException("No informacao_adicional value");
            }
            json = new JSONObject(informacaoAdicional);
        }
        return json;
    }

    /**
     * Returns the value of the autenticacao key, or the placeholder "..." when the text is
     * missing, unparseable or lacks that key, since each case raises a JSONException that the
     * empty catch swallows.
     */
    public String getAutenticacaoCET() {
        String authCode = "...";

        try {
            JSONObject json = this.getInformacaoAdicionalJSON();
            authCode = json.getString("autenticacao");
        } catch (JSONException e) {}

        return authCode;
    }

    public String getDispositivoIMEI() {
        return dispositivoIMEI;
    }

    public void setDispositivoIMEI(String dispositivoIMEI) {
        this.dispositivoIMEI = dispositivoIMEI;
    }

    public String getAtivacaoUUID() {
        return ativacaoUUID;
    }

    public String getDispositivoUUID() {
        return dispositivoUUID;
    }

    public String getIp() {
        return ip;
    }
    // endregion

}
