/*
 * City record that carries its own nested WhatsappCity entry alongside its identifiers and time
 * zone.
 */
package br.com.ralretec.android.model.mensageiros

data class City(
    val id: Int,
    val nome: String,
    val slug: String,
    val sigla: String,
    val whatsapp: WhatsappCity,
    val timeZone: String
)
