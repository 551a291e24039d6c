/*
 * Holds acceptance and exclusion pattern strings, which Gson maps from the keys pattern and
 * exclusion_pattern.
 */
package br.com.ralretec.android.model.compra;

import com.google.gson.annotations.SerializedName;

public class ConfiguracaoCartaoCreditoBin {

    @SerializedName("pattern")
    public String padraoAceitacao;

    @SerializedName("exclusion_pattern")
    public String padraoExclusao;
}
