/*
 * Accepted card brands, each pairing a display name with a lowercase payment-gateway code.
 */
package br.com.ralretec.android.model;

public enum CartaoCreditoBandeira {

    MASTERCARD("MasterCard", "mastercard"), VISA("Visa", "visa"), DINERS("Diners Club", "diners"),
    HIPERCARD("Hipercard", "hipercard");

    public final String mDescricao;
    public final String mMundipagg;

    CartaoCreditoBandeira(String descricao, String mundipagg) {
        mDescricao = descricao;
        mMundipagg = mundipagg;
    }

    /**
     * Joins the display names with ", " and puts " e " before the last one; with the four
     * constants it yields "MasterCard, Visa, Diners Club e Hipercard".
     */
    public static String descricoes() {
        StringBuilder sb = new StringBuilder();
        CartaoCreditoBandeira[] bandeiras = values();

        for (int i = 0; i < bandeiras.length - 1; i ++) {

            if (sb.length() > 0)
                sb.append(", ");

            sb.append(bandeiras[i].mDescricao);
        }

        // With a single constant the loop adds nothing, so no " e " is added and only that name is
        // returned.
        if (sb.length() > 0)
            sb.append(" e ");

        sb.append(bandeiras[bandeiras.length - 1].mDescricao);

        return sb.toString();
    }
}
