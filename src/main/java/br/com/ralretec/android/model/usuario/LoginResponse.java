/*
 * Gson target for the login reply. It holds the user, a token, the prefeitura summaries, the card
 * and time activations, the request map and an error object. All fields are public, and a key
 * missing from the JSON leaves its field null.
 */
package br.com.ralretec.android.model.usuario;

import br.com.ralretec.android.model.RespostaErro;
import br.com.ralretec.android.model.ativacao.AtivacaoCartao;
import br.com.ralretec.android.model.ativacao.AtivacaoTempo;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LoginResponse {
    /**
     * An untyped map keeps whatever JSON arrives under request. Gson turns its numbers into
     * Double.
     */
    @SerializedName("request")
    public Map<String, Object> request;
    @SerializedName("usuario")
    public Usuario usuario;
    @SerializedName("token")
    public String token;
    @SerializedName("prefeituras")
    public List<PrefeituraResumo> prefeituras;
    @SerializedName("ativacoes_cartao")
    public List<AtivacaoCartao> ativacoesCartao;
    @SerializedName("ativacoes_tempo")
    public List<AtivacaoTempo> ativacoesTempo;
    @SerializedName("error")
    public RespostaErro error;
}
