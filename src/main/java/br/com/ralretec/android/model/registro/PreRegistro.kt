/*
 * Pairs a response message with the RegistroUsuario record that comes back.
 */
package br.com.ralretec.android.model.registro

data class PreRegistro(
    val message: String,
    val registro_usuario: RegistroUsuario
)
