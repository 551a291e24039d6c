/*
 * Outcomes of marking a card as favorite in local storage.
 */
package br.com.ralretec.android.screens.cardlistscreen

enum class FavoriteCardResponse {

    ERROR,

    CARD_FAVORITED,
}
