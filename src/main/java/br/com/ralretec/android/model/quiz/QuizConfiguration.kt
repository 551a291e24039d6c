/*
 * Gson data class holding three integer limits. Every parameter has a default, so keys missing
 * from the JSON stay 0.
 */
package br.com.ralretec.android.model.quiz

import com.google.gson.annotations.SerializedName

data class QuizConfiguration(
        @SerializedName("n_negacoes")
        var maxNegations: Int = 0,

        @SerializedName("qtd_recargas")
        var rechargeLimit: Int = 0,

        @SerializedName("qtd_ativacoes")
        var activationLimit: Int = 0
)
