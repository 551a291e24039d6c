/*
 * Gson maps the snake_case keys whatsapp_padrao and cidades_habilitadas onto a default WhatsApp
 * entry and the list of enabled cities.
 */
package br.com.ralretec.android.model.mensageiros

import com.google.gson.annotations.SerializedName

data class OnBoardingMetadata(
    @SerializedName("whatsapp_padrao") val whatsappPadrao: WhatsappDefault,
    @SerializedName("cidades_habilitadas") val cidadesHabilitadas: List<City>
)
