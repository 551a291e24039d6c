/*
 * Gson reply for both gift card calls, mapping valor_cartao, saldo and prefeitura.
 */
package br.com.ralretec.android.retrofit

import com.google.gson.annotations.SerializedName

public class GiftCardResponse(
    @SerializedName("valor_cartao") val value: Float,
    @SerializedName("saldo") val balance: Float,
    @SerializedName("prefeitura") val prefeitura: PrefeituraGiftCardResponse
) { }
