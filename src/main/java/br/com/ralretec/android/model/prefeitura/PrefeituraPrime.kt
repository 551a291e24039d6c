/*
 * Gson model for one JSON record holding two ids and a has_prime flag.
 */
package br.com.ralretec.android.model.prefeitura

import com.google.gson.annotations.SerializedName

class PrefeituraPrime {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("prefeitura_id")
    var prefeituraId: Long = 0

    @SerializedName("has_prime")
    var hasPrime: Boolean = false
}
