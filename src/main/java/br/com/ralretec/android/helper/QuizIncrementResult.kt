package br.com.ralretec.android.helper

/**
 * Resultado de incremento de contadores
 */
data class QuizIncrementResult(
    val success: Boolean,
    val limitsReached: Boolean
)
