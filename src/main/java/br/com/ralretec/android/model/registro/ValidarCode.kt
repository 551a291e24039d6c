/*
 * Wraps a response message together with its Data validation payload.
 */
package br.com.ralretec.android.model.registro

data class ValidarCode(
    val message: String,
    val data: Data
)
