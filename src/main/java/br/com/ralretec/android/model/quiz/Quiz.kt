/*
 * Gson data class for a questionnaire's date window, answered flag and configuration. isActive and
 * isExpired compare the current time against those dates.
 */
package br.com.ralretec.android.model.quiz

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Quiz(
        @SerializedName("questionario_id")
        var questionnaireId: Long = 0,

        @SerializedName("data_inicio")
        var startDate: Date? = null,

        @SerializedName("data_fim")
        var endDate: Date? = null,

        @SerializedName("prefeitura_id")
        var prefeituraId: Long = 0,

        @SerializedName("respondido")
        var answered: Boolean = false,

        @SerializedName("configuracoes")
        var configuration: QuizConfiguration? = null
) {

    /**
     * True only strictly between both dates. A missing date gives false, and a time exactly equal
     * to either bound also gives false.
     */
    fun isActive(): Boolean {

        val now = Date()
        // Local copies let the null checks smart-cast the mutable properties.
        val startDate = this.startDate
        val endDate = this.endDate

        return if (startDate == null || endDate == null) {
            false
        } else now.after(startDate) && now.before(endDate)
    }

    /**
     * With no end date the quiz never expires. A quiz with no start date can still expire.
     */
    fun isExpired(): Boolean {
        val now = Date()
        val endDate = this.endDate ?: return false
        return now.after(endDate)
    }

}
