/*
 * Computes the discount for buying a quantity of cards, from a discount rule stored in Realm and
 * chosen by quantity range.
 */
package br.com.ralretec.android.helper;

import br.com.ralretec.android.model.prefeitura.RegraDescontoCartao;
import br.com.ralretec.android.model.transacao.ValorCartao;

import io.realm.Realm;

public class BuyCadHelper {
    public static double calculeDiscountValue(Realm realm, ValorCartao valorCartao, int quantity) {
        // Stays 0.0 when no rule covers the quantity.
        double result = 0.0d;
        RegraDescontoCartao regraDescontoCartao = regraDescontoCartaoPorQuantidade(realm, valorCartao, quantity);
        if (regraDescontoCartao != null) {
            double rangeInicio = regraDescontoCartao.getRangeInicio();
            // For example rangeInicio 5, quantity 12, unit value 2.0 and percentage 0.1 give (12 -
            // 2) * 2.0 * 0.1 = 2.0.
            double quantidade = quantity;
            // Only whole multiples of rangeInicio get the discount
            result = (quantidade - quantidade % rangeInicio) * valorCartao.getValorUnitario() * regraDescontoCartao.getPorcentagemDesconto();
        }
        return result;
    }

    public static RegraDescontoCartao regraDescontoCartaoPorQuantidade(Realm realm, ValorCartao valorCartao, int quantity) {
        // Matches rangeInicio <= quantity and either rangeFinal >= quantity or rangeFinal 0, so 0
        // works as an open upper bound; null when nothing matches.
        return (RegraDescontoCartao) realm.where(RegraDescontoCartao.class).beginGroup().lessThanOrEqualTo("rangeInicio", quantity).endGroup().beginGroup().greaterThanOrEqualTo("rangeFinal", quantity).or().equalTo("rangeFinal", (Integer) 0).endGroup().findFirst();
    }
}
