/*
 * Fixed set of five activation states; declaration order sets each ordinal.
 */
package br.com.ralretec.android.helper;

public enum AtivacaoEstado {
    ATIVADA,
    ESTENDIDA,
    PENDENTE,
    CANCELADA,
    ESTORNO_PARCIAL
}
