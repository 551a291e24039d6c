/*
 * Turns the Retrofit result of a card deletion into a DeleteCardResponse for the screen's
 * callback, always passing the card id so the caller can match the answer to its row.
 */
package br.com.ralretec.android.screens.cardlistscreen

import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
import br.com.ralretec.android.util.Crashlytics

import io.realm.Realm

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DeleteCardCallback(private val cardId: Long,
                                  private val callback: (DeleteCardResponse, Long) -> Unit,
                                  private val realm: Realm) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        // An IOException is reported as a connection error without being recorded, while any other
        // throwable is recorded and treated as a server error.
        if (t is IOException) {
            callback(DeleteCardResponse.CONNECTION_ERROR, cardId)
        } else {
            Crashlytics.recordException(t)
            callback(DeleteCardResponse.SERVER_ERROR, cardId)
        }
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        when (response.code()) {
            // On 204, the local favorite is also deleted when it points at the removed card, so a
            // deleted card does not stay marked as favorite.
            204 -> {
                val favorito = realm.where(CartaoCreditoFavorito::class.java).findFirst()
                if (favorito != null && favorito.id == cardId) {
                    realm.beginTransaction()
                    favorito.deleteFromRealm()
                    realm.commitTransaction()
                }
                callback(DeleteCardResponse.CARD_DELETED, cardId)
            }
            404 -> callback(DeleteCardResponse.CARD_NONEXISTENT, cardId)
            else -> {
                Crashlytics.recordException(Throwable(response.code().toString() + " " + response.errorBody()))
                callback(DeleteCardResponse.SERVER_ERROR, cardId)
            }
        }
    }
}
