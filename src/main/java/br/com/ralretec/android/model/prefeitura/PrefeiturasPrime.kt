/*
 * Gson wrapper that reads the resultado JSON array into a list of PrefeituraPrime records.
 */
package br.com.ralretec.android.model.prefeitura

import com.google.gson.annotations.SerializedName

class PrefeiturasPrime {
    @SerializedName("resultado")
    var resultado: List<PrefeituraPrime> = ArrayList()
}
