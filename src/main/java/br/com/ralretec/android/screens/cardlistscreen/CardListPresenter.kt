/*
 * Links the card list view to its data source. Each user action is forwarded to the data source,
 * and its callback maps the response enum onto one success or error method of the view. The
 * presenter keeps no state of its own.
 */
package br.com.ralretec.android.screens.cardlistscreen

import br.com.ralretec.android.model.compra.CartaoCreditoSalvo

class CardListPresenter(
    private val view: CardListContractView,
    private val dataSource: CardListContractDataSource = CardListDataSource(),
) : CardListContractPresenter {

    override fun loadCards() {
        dataSource.loadCards { resp, list ->
            if (resp == LoadCardsResponse.RESPONSE_OK && list != null) {
                view.showCards(list)
            } else {
                view.errorListCards(resp)
            }
        }
    }

    override fun deleteCard(card: CartaoCreditoSalvo) {
        dataSource.deleteCard(card) { response, cardId ->
            if (response == DeleteCardResponse.CARD_DELETED) {
                view.cardDeleted(cardId)
            } else {
                view.cardDeleteError(response, cardId)
            }
        }
    }

    override fun addNewCard() {
        view.addNewCard()
    }

    override fun favoriteCard(card: CartaoCreditoSalvo) {
        dataSource.favoriteCard(card) { response, salvo ->
            when (response) {
                FavoriteCardResponse.CARD_FAVORITED -> salvo?.let { view.cardFavorited(it) } ?: view.cardFavoritedError()
                FavoriteCardResponse.ERROR -> view.cardFavoritedError()
            }
        }
    }

    override fun unfavoriteCard(card: CartaoCreditoSalvo) {
        dataSource.unfavoriteCard(card) { response ->
            when (response) {
                UnfavoriteCardResponse.CARD_UNFAVORITED -> view.cardUnfavorited()
                UnfavoriteCardResponse.ERROR -> view.cardUnfavoritedError()
            }
        }
    }
}
