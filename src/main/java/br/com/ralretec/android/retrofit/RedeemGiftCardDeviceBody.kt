/*
 * Device part of the redeem body; imei may be null, while uuid is required.
 */
package br.com.ralretec.android.retrofit

import com.google.gson.annotations.SerializedName

public class RedeemGiftCardDeviceBody(
    @SerializedName("imei") val imei: String?,
    @SerializedName("uuid") val uuid: String
) { }
