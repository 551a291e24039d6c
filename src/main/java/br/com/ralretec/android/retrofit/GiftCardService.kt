/*
 * Retrofit calls that redeem a gift card by POSTing RedeemGiftCardBody and look one up by code.
 */
package br.com.ralretec.android.retrofit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

public interface GiftCardService {
    @POST("v4/cartoes_recargas")
    fun redeemGiftCard(@Body body: RedeemGiftCardBody): Call<GiftCardResponse>

    /**
     * Only this path starts with a slash, so Retrofit resolves it from the base URL's host root.
     */
    @GET("/v4/cartoes_recargas/{code}")
    fun consultGiftCard(@Path("code") code: String): Call<GiftCardResponse>
}
