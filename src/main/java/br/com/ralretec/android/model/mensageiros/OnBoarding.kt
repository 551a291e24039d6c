/*
 * Onboarding record whose chave and metadados may be null, so callers must handle their absence.
 */
package br.com.ralretec.android.model.mensageiros

data class OnBoarding(
    val servico: String,
    val chave: String?,
    val tipo: String,
    val metadados: OnBoardingMetadata?
)
