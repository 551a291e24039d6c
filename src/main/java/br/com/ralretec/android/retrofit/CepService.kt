/*
 * Retrofit interface that looks up a Brazilian postal code through GET /v4/ceps/{cep}. The reply
 * is deserialized into CepResponse, whose getEstadoDescricao turns the state code into a readable
 * label.
 */
package br.com.ralretec.android.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

public interface CepService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path segment in the base URL.
     */
    @GET("/v4/ceps/{cep}")
    fun getCep(@Path("cep") cep: String): Call<CepResponse>

    /**
     * estado defaults to uf when the constructor is called without it.
     */
    class CepResponse public constructor(val cep: String, val logradouro: String, val uf: String, val bairro: String,
                                         val cidade: String, val estado: String = uf) {
        fun getEstadoDescricao(): String {
            // Maps the two-letter uf to "Name - UF", for example "SP" gives "São Paulo - SP". Any
            // unlisted value, including lowercase codes, returns estado unchanged.
            return when(uf) {
                "AC" -> "Acre - AC"
                "AL" -> "Alagoas - AL"
                "AM" -> "Amazonas - AM"
                "AP" -> "Amapá - AP"
                "BA" -> "Bahia - BA"
                "CE" -> "Ceará - CE"
                "DF" -> "Distrito Federal - DF"
                "ES" -> "Espírito Santo - ES"
                "GO" -> "Goiás - GO"
                "MA" -> "Maranhão - MA"
                "MG" -> "Minas Gerais - MG"
                "MS" -> "Mato Grosso do Sul - MS"
                "MT" -> "Mato Grosso - MT"
                "PA" -> "Pará - PA"
                "PB" -> "Paraíba - PB"
                "PE" -> "Pernambuco - PE"
                "PI" -> "Piauí - PI"
                "PR" -> "Paraná - PR"
                "RJ" -> "Rio de Janeiro - RJ"
                "RN" -> "Rio Grande do Norte - RN"
                "RO" -> "Rondônia - RO"
                "RR" -> "Roraima - RR"
                "RS" -> "Rio Grande do Sul - RS"
                "SC" -> "Santa Catarina - SC"
                "SE" -> "Sergipe - SE"
                "SP" -> "São Paulo - SP"
                else -> estado
            }
        }
    }
}
