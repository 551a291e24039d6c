/*
 * Looks up a vehicle model by license plate through the Retrofit VeiculoService and reports the
 * outcome through ConsultaPlacaCallback. consultarPlacasApi enqueues the call asynchronously, and
 * the private callback class routes each response to either sucesso or erro. Two private helpers
 * build an HMAC-SHA1 hex string and extract a regex capture group.
 */
package br.com.ralretec.android.util

import br.com.ralretec.android.model.veiculo.ModeloVeiculo
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.VeiculoService
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehicleModelUtil {

    interface ConsultaPlacaCallback {
        fun sucesso(modelo: ModeloVeiculo?)
        fun erro(codigo: Int, mensagem: String)
    }

    companion object {

        /**
         * Returns at once, and the callback fires later when Retrofit delivers the response. The
         * flag true is passed to the service unchanged.
         */
        @JvmStatic
        fun consultarPlacasApi(placa: String, callback: ConsultaPlacaCallback) {
            ServiceGenerator.service(VeiculoService::class.java)
                .consultaVeiculoModeloNovo(placa, true)
                .enqueue(RequestConsultaVeiculoModeloNovoCallback(callback))
        }

        /**
         * The model may be null, for example when a successful response has an empty body.
         */
        @JvmStatic
        fun processarRespostaModeloVeiculo(rBody: ModeloVeiculo?, callback: ConsultaPlacaCallback) {
            callback.sucesso(rBody)
        }

        @JvmStatic
        private fun hmacSha1(value: String, key: String): String {
            return try {
                // Get an hmac_sha1 key from the raw key bytes
                val signingKey: SecretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA1")
                val mac: Mac = Mac.getInstance("HmacSHA1")
                mac.init(signingKey)
                // Compute the hmac on input data bytes
                val rawHmac: ByteArray = mac.doFinal(value.toByteArray())
                var result: String = ""
                // Each byte becomes two uppercase hex digits, so the 20-byte SHA-1 MAC yields a
                // 40-character string.
                for (element in rawHmac) {
                    result += String.format("%02X", element)
                }
                result
            } catch (e: Exception){
                throw RuntimeException(e)
            }
        }

        /**
         * Returns group 1 of the first match, or an empty string when nothing matches.
         */
        private fun findFirstGroupRegex(source: String, regex: Regex): String {
            return regex.find(source)?.let {
                it.destructured.match.groupValues[1]
            } ?: ""
        }

        private class RequestConsultaVeiculoModeloNovoCallback (
                private val callback: ConsultaPlacaCallback
        ):Callback<ModeloVeiculo> {

            override fun onResponse(call: Call<ModeloVeiculo>, response: Response<ModeloVeiculo>) {
                // Only 2xx responses reach sucesso. Every other status, like a failed network call
                // below, is reported as erro with code 404 whatever the real status was.
                if (response.isSuccessful) {
                    val veiculo = response.body()
                    processarRespostaModeloVeiculo(veiculo, callback)
                } else {
                    callback.erro(404, "Modelo do veículo não encontrado.")
                }
            }

            override fun onFailure(call: Call<ModeloVeiculo>, t: Throwable) {
                callback.erro(404, "Modelo do veículo não encontrado.")
            }
        }
    }
}
