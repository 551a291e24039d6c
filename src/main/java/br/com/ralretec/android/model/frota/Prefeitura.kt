package br.com.ralretec.android.model.frota

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped municipality, defaulted like Frota so missing keys stay zero or empty.
 */
data class Prefeitura(
    @SerializedName("id")
    val id:Long = 0,
    @SerializedName("nome")
    val nome: String = "",
    @SerializedName("uf")
    val uf: String = ""
): Serializable
