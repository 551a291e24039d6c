/*
 * Outcomes of a card deletion request, from success to connection failure.
 */
package br.com.ralretec.android.screens.cardlistscreen

enum class DeleteCardResponse {

    CARD_DELETED,

    CARD_NONEXISTENT,

    SERVER_ERROR,

    CONNECTION_ERROR,
}
