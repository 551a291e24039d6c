/*
 * Gson wrapper for the avisos list of notices, empty when absent.
 */
package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

class ResponseAvisosPrefeitura {
    @SerializedName("avisos")
    var avisos: List<Aviso> = ArrayList()
}
