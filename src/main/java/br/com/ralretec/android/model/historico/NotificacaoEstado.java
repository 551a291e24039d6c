/*
 * Lists the states a notification can be in, each pairing a display label with an Android color
 * resource.
 */
package br.com.ralretec.android.model.historico;

import br.com.ralretec.android.R;

public enum NotificacaoEstado {
	ABERTA("Aberta", R.color.estado_aberta),
	VENCIDA("Vencida", R.color.estado_vencida),
	PAGA("Paga", R.color.estado_aprovado),
	REVOGADA("Revogada", R.color.estado_pendente),
	TOLERANCIA("Tolerância", R.color.colorAccent),
	CANCELADA("Cancelada", R.color.light_blue);

	private final String descricao;
	private final int colorRes;

	/**
	 * NotificacaoHistorico.getEstadoNotificacaoEnum maps stored state strings to these constants
	 * by exact name, so renaming one breaks that lookup.
	 */
	private NotificacaoEstado(String descricao, int colorRes) {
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
