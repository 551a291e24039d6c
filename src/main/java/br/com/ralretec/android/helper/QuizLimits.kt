/*
 * Immutable holder of three maximum counts: negations, recharges and activations.
 */
package br.com.ralretec.android.helper

data class QuizLimits(
    val maxNegations: Int,
    val maxRecharges: Int,
    val maxActivations: Int
)
