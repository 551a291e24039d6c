/*
 * Backs the card screen with two kinds of work. Loading and deleting call the remote card service
 * for the logged-in user and finish asynchronously through Retrofit callbacks. Favoriting and
 * unfavoriting write the local favorite record in Realm and call back before returning. The same
 * Realm instance is handed to the network callbacks, which read and write it when a response
 * arrives. Failures are reported as enum responses instead of being thrown to the caller.
 */
package br.com.ralretec.android.screens.cardlistscreen

import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.CartaoCreditoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Crashlytics

import io.realm.Realm

class CardListDataSource(private val realm: Realm = Realm.getDefaultInstance()) : CardListContractDataSource {

    override fun loadCards(callback: (LoadCardsResponse, List<CartaoCreditoSalvo>?) -> Unit) {
        val usuarioDAO = UsuarioDAO(realm)
        val usuarioId = usuarioDAO.usuarioLogado.id

        ServiceGenerator.service(CartaoCreditoService::class.java)
                .listar(usuarioId)
                .enqueue(GetCardsCallback(callback, realm))
    }

    override fun deleteCard(card: CartaoCreditoSalvo, callback: (DeleteCardResponse, Long) -> Unit) {
        val usuarioDAO = UsuarioDAO(realm)
        val usuarioId = usuarioDAO.usuarioLogado.id

        ServiceGenerator.service(CartaoCreditoService::class.java)
                .excluirCartao(usuarioId, card.id)
                .enqueue(DeleteCardCallback(card.id, callback, realm))
    }

    override fun favoriteCard(card: CartaoCreditoSalvo, callback: (FavoriteCardResponse, CartaoCreditoSalvo?) -> Unit) {
        try {
            // Only the first favorite row is read and reused, so favoriting never adds a second
            // row; it overwrites the stored one with this card's fields.
            var favorito: CartaoCreditoFavorito? = realm.where(CartaoCreditoFavorito::class.java).findFirst()

            realm.beginTransaction()

            if (favorito == null) {
                favorito = realm.createObject(CartaoCreditoFavorito::class.java)
            }

            favorito?.id = card.id
            favorito?.tipo = card.tipo
            favorito?.bandeira = card.bandeira
            favorito?.dataExpiracao = card.dataExpiracao
            favorito?.ultimosDigitos = card.ultimosDigitos
            favorito?.referenciaExterna = card.referenciaExterna
            favorito?.gatewayId = card.gatewayId
            favorito?.valido = card.valido

            realm.commitTransaction()

            // The passed card itself is set to favorito = true and returned, so the caller's
            // instance shows the new state.
            favorito?.let {
                callback(FavoriteCardResponse.CARD_FAVORITED, card.apply { this.favorito = true })
            }
        } catch (e: Exception) {
            // Rolls back only when the failure happened after beginTransaction, so Realm is not
            // left inside a transaction for the next write.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            Crashlytics.recordException(e)
            callback(FavoriteCardResponse.ERROR, null)
        }
    }

    override fun unfavoriteCard(card: CartaoCreditoSalvo, callback: (UnfavoriteCardResponse) -> Unit) {
        try {
            // Removes every stored favorite row, whichever card is passed.
            val results = realm.where(CartaoCreditoFavorito::class.java).findAll()
            realm.beginTransaction()
            results.deleteAllFromRealm()
            realm.commitTransaction()

            callback(UnfavoriteCardResponse.CARD_UNFAVORITED)
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            Crashlytics.recordException(e)
            callback(UnfavoriteCardResponse.ERROR)
        }
    }
}
