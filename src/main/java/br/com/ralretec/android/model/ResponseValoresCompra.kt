/*
 * Gson wrapper pairing purchase metadata from metadados with the credit values from resultado;
 * both default to empty when absent.
 */
package br.com.ralretec.android.model

import br.com.ralretec.android.model.compra.ValoresCompraCredito

import com.google.gson.annotations.SerializedName

class ResponseValoresCompra {
    @SerializedName("metadados")
    var metadata: ResponseValoresCompraMetadata = ResponseValoresCompraMetadata()
    @SerializedName("resultado")
    var valores: List<ValoresCompraCredito> = ArrayList(0)

}
