/*
 * Lists transaction states, each pairing a display label with an Android color resource; CANCELADO
 * and DEVOLVIDO share the same color.
 */
package br.com.ralretec.android.model.historico;

import br.com.ralretec.android.R;

public enum TransacaoEstado {
    PENDENTE("Pendente", R.color.estado_pendente),
    APROVADO("Aprovado", R.color.estado_aprovado),
    REJEITADO("Rejeitado", R.color.estado_rejeitado),
    CANCELADO("Cancelado", R.color.estado_devolvido),
    DEVOLVIDO("Devolvido", R.color.estado_devolvido),
    FALHA("Falha", R.color.estado_falha);

    private final String descricao;
    private final int colorRes;

    /**
     * Each constant fixes its label and color here once, and the getters return them unchanged.
     */
    private TransacaoEstado(String descricao, int colorRes) {
        this.descricao = descricao;
        this.colorRes = colorRes;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getColorRes() {
        return colorRes;
    }
}
