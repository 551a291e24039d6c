/*
 * Purchase is allowed by default, and the message stays null unless the JSON sends one.
 */
package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

class ResponseValoresCompraMetadata {
    @SerializedName("permitir_compra")
    var enablePurchase: Boolean = true

    @SerializedName("permitir_compra_msg")
    var disabledPurchaseMessage: String? = null
}
