/*
 * Validation payload in which only novo_codigo_validacao is nullable.
 */
package br.com.ralretec.android.model.registro

data class Data(
    val valido: Boolean,
    val novo_codigo_validacao: String?,
    val data_renovacao_codigo: String,
    val tipo_validacao: String
)
