/*
 * Defines the phone-screen actions, each pairing a numeric id, used by PhoneActivity as a request
 * code, with a string compared against the intent action.
 */
package br.com.ralretec.android.activity.phone;

public enum AcoesTelefone {
	VALIDAR_REGISTRO(999, "VALIDAR_REGISTRO"),
	RECUPERAR_SENHA(998, "RECUPERAR_SENHA"),
	ALTERAR_TELEFONE(997, "ALTERAR_TELEFONE"),
	VALIDAR_TELEFONE(996, "VALIDAR_TELEFONE");
	
	private final int id;
	private final String acao;

	private AcoesTelefone(final int id, final String acao) {
		this.id = id;
		this.acao = acao;
	}
	
	public int getId() {
		return id;
	}
	
	public String getAcao() {
		return acao;
	}
	
	public boolean equals(int acaoId) {
		return this.id == acaoId;
	}
	
	/**
	 * PhoneActivity passes Intent.getAction() here, which may be null; String.equals returns false
	 * for null, so no constant matches.
	 */
	public boolean equals(String acaoAPagar) {
		return this.acao.equals(acaoAPagar);
	}
}
