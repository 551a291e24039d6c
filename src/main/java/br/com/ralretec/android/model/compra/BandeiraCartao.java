/*
 * Stores a card brand as a Realm-persisted record whose fields Gson fills from JSON, and tests
 * card numbers against it with regular expressions. validaCartao compiles the acceptance pattern
 * and, when present, the exclusion pattern on every call. A number is accepted when the acceptance
 * pattern is found somewhere in it and the exclusion pattern is not.
 */
package br.com.ralretec.android.model.compra;

import br.com.ralretec.android.util.StringUtil;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BandeiraCartao extends RealmObject implements Serializable {

    private String id;

    private String nome;

    @SerializedName("bin_padrao")
    private String binPadrao;

    @SerializedName("bin_padrao_exclusao")
    private String binPadraoExclusao;

    private Integer ordem;

    // ------- GETTERS E SETTERS  -------

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getBinPadrao() {
        return binPadrao;
    }

    public void setBinPadrao(String binPadrao) {
        this.binPadrao = binPadrao;
    }

    public String getBinPadraoExclusao() {
        return binPadraoExclusao;
    }

    public void setBinPadraoExclusao(String binPadraoExclusao) {
        this.binPadraoExclusao = binPadraoExclusao;
    }

    public Integer getOrdem() {
        return ordem;
    }

    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    /**
     * binPadrao must be a valid, non-null pattern, because Pattern.compile throws otherwise. The
     * method uses find rather than matches, so an unanchored pattern such as 4 matches 4111... and
     * also 54111..., unless the pattern itself anchors with ^.
     */
    public Boolean validaCartao(String numero) {
        Pattern padrao = Pattern.compile(binPadrao);
        Matcher matcher = padrao.matcher(numero);

        // A null or empty exclusion pattern skips the exclusion check, so only the acceptance
        // match decides.
        if (!StringUtil.isEmptyOrNull(binPadraoExclusao)) {
            Pattern padraoExclusao = Pattern.compile(binPadraoExclusao);
            Matcher matcherExclusao = padraoExclusao.matcher(numero);
            return matcher.find() && !matcherExclusao.find();
        } else {
            return matcher.find();
        }
    }
}
