package br.com.ralretec.android.screens

/**
 * The credential the user logs in with on LoginActivity.
 */
enum class LoginMethods { PHONE, CPF, CNPJ }
