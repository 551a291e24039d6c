/*
 * Two outcomes of unfavoriting a card: failure or success.
 */
package br.com.ralretec.android.screens.cardlistscreen

enum class UnfavoriteCardResponse {
    ERROR,
    CARD_UNFAVORITED
}
