/*
 * Turns the result of an asynchronous request for saved cards into a LoadCardsResponse plus an
 * optional card list for the caller's lambda. An IOException is reported as CONNECTION_ERROR, and
 * any other failure is recorded in Crashlytics and reported as SERVER_ERROR. On success the cards
 * are sorted by id, flagged against the favorite stored in Realm, and the favorite is put first.
 */
package br.com.ralretec.android.screens.cardlistscreen

import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo
import br.com.ralretec.android.util.Crashlytics
import io.realm.Realm
import java.io.IOException
import java.util.Collections
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetCardsCallback(private val callback: (response: LoadCardsResponse, cards: List<CartaoCreditoSalvo>?) -> Unit,
                                private val realm: Realm) : Callback<List<CartaoCreditoSalvo>> {

    override fun onFailure(call: Call<List<CartaoCreditoSalvo>>, t: Throwable) {
        if (t is IOException)
            callback(LoadCardsResponse.CONNECTION_ERROR, null)
        else {
            Crashlytics.recordException(t)
            callback(LoadCardsResponse.SERVER_ERROR, null)
        }
    }

    override fun onResponse(call: Call<List<CartaoCreditoSalvo>>, response: Response<List<CartaoCreditoSalvo>>) {
        val responseBody = response.body()
        // Only a 2xx response with a body is processed. Otherwise SERVER_ERROR goes out with the
        // body, which Retrofit leaves null for non-2xx, so the list is null in both cases.
        if (response.isSuccessful && responseBody != null) {
            val cartaoFavorito = realm.where(CartaoCreditoFavorito::class.java).findFirst()

            val cartoes = responseBody.sortedBy { it.id }.map {
                it.favorito = (cartaoFavorito != null && it.id == cartaoFavorito.id)
                it
            }.toMutableList()

            // Move the favorite card to the top of the list
            val index = cartoes.indexOfFirst { cartaoFavorito != null && it.id == cartaoFavorito.id }
            // Index > 0 skips both "no favorite" (-1) and "already first" (0). This is a swap, so
            // ids [1,2,3] with favorite 3 become [3,2,1].
            if (index > 0)
                Collections.swap(cartoes, index, 0)

            callback(LoadCardsResponse.RESPONSE_OK, cartoes)
        } else
            callback(LoadCardsResponse.SERVER_ERROR, responseBody)
    }
}
