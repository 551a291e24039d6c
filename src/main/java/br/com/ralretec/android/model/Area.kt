/*
 * Gson model of an area. The polygon is read from poligono through PolygonDeserializer. The init
 * block gives polygon, rule and both dates non-null defaults. Those defaults remain when Gson
 * builds the object through this no-arg constructor and the JSON leaves those keys out.
 */
package br.com.ralretec.android.model

import br.com.ralretec.android.util.PADate

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

class Area {
    var id: Long = -1

    @JsonAdapter(PolygonDeserializer::class)
    @SerializedName("poligono")
    var polygon: List<LatLng>
    @SerializedName("prefeitura_id")
    var prefectureId: Long = 0
    @SerializedName("total_vagas")
    var totalSpaces: Int = 0
    @SerializedName("regra")
    var rule: Rule
    @SerializedName("data_criacao")
    var creationDate : Date
    @SerializedName("data_atualizacao")
    var updatedDate : Date
    @SerializedName("tipo_area")
    var tipoArea : String? = ""
    @SerializedName("cor")
    var cor: String? = ""

    init {
        polygon = ArrayList()
        rule = Rule()
        creationDate = PADate.now()
        updatedDate = PADate.now()
    }
}
