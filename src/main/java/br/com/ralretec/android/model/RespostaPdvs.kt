/*
 * Gson wrapper for the resultado list of points of sale, empty when absent.
 */
package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

class RespostaPdvs {
    @SerializedName("resultado")
    var pdvs: List<Pdv>

    init {
        pdvs = ArrayList()
    }
}
