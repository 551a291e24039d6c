/*
 * Outcome of loading saved cards, passed with the card list.
 */
package br.com.ralretec.android.screens.cardlistscreen

enum class LoadCardsResponse {
    RESPONSE_OK,
    SERVER_ERROR,
    CONNECTION_ERROR
}
