/*
 * Holds one city hall's app settings as a Realm-persisted object that Gson fills from JSON, with
 * each field bound to its snake_case key by @SerializedName. Because prefeituraId is the primary
 * key, storing a second instance with the same id replaces the stored row rather than adding one.
 * The class only stores and returns values: flags and numbers are read as delivered, with no
 * checks or derived results.
 */
package br.com.ralretec.android.model.prefeitura;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Mapa as configurações de vagas, cartao de recarga e cancelamento
 * de ativacao da prefeitura.
 *
 */
public class PrefeituraConfiguracao extends RealmObject {
    @SerializedName("cancelar_ativacao")
    private int cancelarAtivacao;
    @SerializedName("tem_vagas_numeradas")
    private boolean temVagasNumeradas;
    @SerializedName("tem_vagas_sensorizadas")
    private boolean temVagasSensorizadas;
    /**
     * Primary key, so there is at most one configuration per prefeitura_id. Realm rejects changing
     * a primary key on an already managed object, so setPrefeituraId only works on an instance not
     * yet stored.
     */
    @SerializedName("prefeitura_id")
    @PrimaryKey
    private long prefeituraId;
    @SerializedName("permitir_ativar_automatico")
    private boolean parmitirAtivarAutomatico;
    @SerializedName("identidade_visual")
    private int identidadeVisual;
    @SerializedName("tem_cartao_recarga")
    private boolean temCartaoRecarga;
    @SerializedName("tempo_maximo_cancelamento")
    private int tempoMaximoCancelamento;
    /**
     * Kept as the raw string from the JSON. Nothing here parses it, so its format is left to
     * whoever reads it.
     */
    @SerializedName("configuracoes_app_usuario")
    private String configuracoesAppUsuario;

    /**
     * Realm and Gson both build instances through this no-argument constructor, so it has to stay.
     */
    public PrefeituraConfiguracao(){}

    public void setPrefeituraId(long prefeituraId) {
        this.prefeituraId = prefeituraId;
    }

    public void setIdentidadeVisual(int identidadeVisual) {
        this.identidadeVisual = identidadeVisual;
    }

    public void setCancelarAtivacao(int cancelarAtivacao) {
        this.cancelarAtivacao = cancelarAtivacao;
    }

    public void setTempoMaximoCancelamento(int tempoMaximoCancelamento) {
        this.tempoMaximoCancelamento = tempoMaximoCancelamento;
    }

    public boolean getParmitirAtivarAutomatico() {
        return parmitirAtivarAutomatico;
    }

    public long getPrefeituraId() {
        return prefeituraId;
    }

    public String getPrefeituraConfiguracoesAppUsuario() {
        return configuracoesAppUsuario;
    }

    public int getIdentidadeVisual() {
        return identidadeVisual;
    }

    public int getCancelarAtivacao() {
        return cancelarAtivacao;
    }

    public int getTempoMaximoCancelamento() {
        return tempoMaximoCancelamento;
    }

    public boolean temVagasNumeradas() {
        return temVagasNumeradas;
    }

    public void setTemVagasNumeradas(boolean temVagasNumeradas) {
        this.temVagasNumeradas = temVagasNumeradas;
    }

    public boolean temVagasSensorizadas() {
        return temVagasSensorizadas;
    }

    public void setTemVagasSensorizadas(boolean temVagasSensorizadas) {
        this.temVagasSensorizadas = temVagasSensorizadas;
    }

    public boolean isTemCartaoRecarga() {
        return temCartaoRecarga;
    }

    public void setTemCartaoRecarga(boolean temCartaoRecarga) {
        this.temCartaoRecarga = temCartaoRecarga;
    }
}
