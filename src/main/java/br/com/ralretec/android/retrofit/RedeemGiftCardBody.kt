/*
 * POST body for redeeming a gift card: card code, transaction uuid, device data and prefeitura id.
 */
package br.com.ralretec.android.retrofit

import com.google.gson.annotations.SerializedName

public class RedeemGiftCardBody(
    @SerializedName("cartao_codigo") val code: String,
    @SerializedName("uuid_transacao") val uuid: String,
    @SerializedName("dispositivo") val device: RedeemGiftCardDeviceBody,
    @SerializedName("prefeitura_id") val cityId: Long
) { }
