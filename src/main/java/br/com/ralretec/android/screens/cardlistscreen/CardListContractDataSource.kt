/*
 * Callback-based contract for reading, deleting and marking saved cards as favorite; each method
 * reports its outcome through the callback instead of returning it.
 */
package br.com.ralretec.android.screens.cardlistscreen

import br.com.ralretec.android.model.compra.CartaoCreditoSalvo

interface CardListContractDataSource {

    /**
     * Loads all cards.
     */
    fun loadCards(callback: (LoadCardsResponse, List<CartaoCreditoSalvo>?) -> Unit)

    /**
     * Request deletion by a card.
     */
    fun deleteCard(card: CartaoCreditoSalvo, callback: (DeleteCardResponse, cardId: Long) -> Unit)

    /**
     * The shown implementation passes the card on success and null on error.
     */
    fun favoriteCard(card: CartaoCreditoSalvo, callback: (FavoriteCardResponse, CartaoCreditoSalvo?) -> Unit)

    fun unfavoriteCard(card: CartaoCreditoSalvo, callback: (UnfavoriteCardResponse) -> Unit)
}
