package br.com.ralretec.android.screens.cardlistscreen

import br.com.ralretec.android.model.compra.CartaoCreditoSalvo

interface CardListContractView {

    /**
     * Shows the client's cards.
     */
    fun showCards(cards: List<CartaoCreditoSalvo>)

    /**
     * A card was deleted.
     */
    fun cardDeleted(cardId: Long)

    /**
     * Card deletion request failed.
     */
    fun cardDeleteError(response: DeleteCardResponse, cardId: Long)

    /**
     * Add new card
     */
    fun addNewCard()

    /**
     * The card arrives with its favorito flag already set to true.
     */
    fun cardFavorited(card: CartaoCreditoSalvo)

    fun cardFavoritedError()

    /**
     * No card is passed because every stored favorite was cleared.
     */
    fun cardUnfavorited()

    fun cardUnfavoritedError()

    /**
     * Request for cards listing failed.
     */
    fun errorListCards(response: LoadCardsResponse)
}
