package br.com.ralretec.android.screens.cardlistscreen

import br.com.ralretec.android.model.compra.CartaoCreditoSalvo

interface CardListContractPresenter {
    /**
     * Loads all cards.
     */
    fun loadCards()

    /**
     * Deletes a card.
     */
    fun deleteCard(card: CartaoCreditoSalvo)

    /**
     * Add new card
     */
    fun addNewCard()

    /**
     * Mark card as favorite
     */
    fun favoriteCard(card: CartaoCreditoSalvo)

    fun unfavoriteCard(card: CartaoCreditoSalvo)

    companion object {
        // Builds a presenter bound to the view, using the default Realm-backed data source.
        fun createPresenter(view: CardListContractView): CardListContractPresenter {
            return CardListPresenter(view)
        }
    }
}
