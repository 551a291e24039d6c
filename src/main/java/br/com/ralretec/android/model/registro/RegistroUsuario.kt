/*
 * User registration record. Unlike Data, valido is an Int here, and conta_usuario_id may be null.
 */
package br.com.ralretec.android.model.registro

data class RegistroUsuario(
    val id: Long,
    val telefone: String,
    val cpf: String,
    val email: String,
    val valido: Int,
    val data_renovacao_codigo: String,
    val prefeitura_id: Int,
    val tipo_validacao: String,
    val conta_usuario_id: Long?
)
