package br.com.ralretec.android.model.frota

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson leaves missing keys at
 * these defaults. Serializable holds only because Prefeitura is also Serializable.
 */
data class Frota(
    @SerializedName("id")
    val id:Long = 0,
    @SerializedName("nome")
    val nome: String = "",
    @SerializedName("nome_fantasia")
    val nomeFantasia: String? = null,
    @SerializedName("prefeituras")
    var prefeituras: List<Prefeitura> = emptyList()
): Serializable
