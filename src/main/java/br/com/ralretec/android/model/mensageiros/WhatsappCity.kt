/*
 * WhatsApp number and provider for one city, nested inside City; ativo is stored as an Int.
 */
package br.com.ralretec.android.model.mensageiros

data class WhatsappCity (
    val numero: String,
    val provedor: String,
    val ativo: Int
)
