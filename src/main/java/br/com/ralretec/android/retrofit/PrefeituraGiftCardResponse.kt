/*
 * Gson model holding only the prefeitura id nested in a gift card reply.
 */
package br.com.ralretec.android.retrofit

import com.google.gson.annotations.SerializedName

public class PrefeituraGiftCardResponse(
    @SerializedName("id") val id: Long
) { }
