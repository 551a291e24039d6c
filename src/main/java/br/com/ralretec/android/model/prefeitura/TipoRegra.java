/*
 * Lists two constants, CARTAO and PARE_AZUL, which carry no extra state.
 */
package br.com.ralretec.android.model.prefeitura;

public enum TipoRegra {
    CARTAO,
    PARE_AZUL;
}
