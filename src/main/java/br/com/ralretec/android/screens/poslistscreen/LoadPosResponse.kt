/*
 * Outcome of loading the PDV list, including a missing prefecture.
 */
package br.com.ralretec.android.screens.poslistscreen

enum class LoadPosResponse {
    RESPONSE_OK,
    NO_PREFECTURE
}
