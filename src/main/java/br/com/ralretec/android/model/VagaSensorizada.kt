/*
 * Gson-mapped record of a parking space with a sensor. @SerializedName binds snake_case JSON keys,
 * and unannotated fields use their own names. Keys absent from the JSON keep the zero or empty
 * defaults. Dates stay raw strings.
 */
package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

class VagaSensorizada {
    var id: Int = 0
    @SerializedName("ativacao_id")
    var ativacaoId: Int = 0
    @SerializedName("numero_vaga")
    var numeroVaga: String = ""
    @SerializedName("sensor_canal")
    var sensorCanal: String = ""
    @SerializedName("sensor_id")
    var sensorId: Int = 0
    @SerializedName("sensor_status")
    var sensorStatus: Int = 0
    /**
     * Read as given in the JSON, with no unit conversion here.
     */
    var distancia:Double = 0.0
    var placa: String = ""
    var latitude:Double = 0.0
    var longitude:Double = 0.0
    @SerializedName("data_criacao")
    var dataCriacao: String = ""
    @SerializedName("data_atualizacao")
    var dataAtualizacao: String = ""
    @SerializedName("data_atualizacao_sensor")
    var dataAtualizacaoSensor: String = ""
}
