/*
 * Carries one purchase amount in a double field.
 */
package br.com.ralretec.android.model.compra;

public class ValoresCompraCredito {

    public double valor;
}
