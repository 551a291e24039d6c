/*
 * Lists three deprecated payment methods. toString returns the stored text, which equals each
 * constant's own name.
 */
package br.com.ralretec.android.model.compra;

import java.io.Serializable;

@Deprecated
public enum MetodoPagamento implements Serializable {

    CARTAO_DEBITO ("CARTAO_DEBITO"),
    CARTAO_CREDITO ("CARTAO_CREDITO"),
    BOLETO ("BOLETO");

    private final String metodo;

    MetodoPagamento(String metodo) {
        this.metodo = metodo;
    }

    @Override
    public String toString() {
        return metodo;
    }
}
