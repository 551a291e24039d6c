/*
 * Same fields as WhatsappCity, but used as the default entry inside OnBoardingMetadata.
 */
package br.com.ralretec.android.model.mensageiros

data class WhatsappDefault(
    val numero: String,
    val provedor: String,
    val ativo: Int
)
