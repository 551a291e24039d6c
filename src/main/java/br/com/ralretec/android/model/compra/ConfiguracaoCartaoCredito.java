/*
 * Wraps the credit card BIN pattern configuration in one field.
 */
package br.com.ralretec.android.model.compra;

public class ConfiguracaoCartaoCredito {

    public ConfiguracaoCartaoCreditoBin bin;

}
