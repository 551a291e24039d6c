/*
 * Gson wrapper for the resultado list of areas, empty when absent.
 */
package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

class ResponseAreas {
    @SerializedName("resultado")
    var areas: List<Area>

    init {
        areas = ArrayList()
    }
}
