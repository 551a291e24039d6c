package br.com.ralretec.android.helper

/**
 * Classe para contadores do quiz
 */
data class QuizCounters(
    val prefeituraId: Long,
    val quizId: Long,
    val negations: Int,
    val recharges: Int,
    val activations: Int,
    val lastUpdated: Long
)
