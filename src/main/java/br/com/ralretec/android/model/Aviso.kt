/*
 * Gson model of a notice: id and body are public, while begin_date and end_date stay private.
 */
package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class Aviso {
    @SerializedName("begin_date")
    private var begin_date: Date? = null
    @SerializedName("body")
    var body: String? = ""

    @SerializedName("end_date")
    private var end_date: Date? = null

    @SerializedName("id")
    var id: Long = 0
}
