/*
 * Gson target for the user's email preferences: three switches for top-up, activation and payment
 * notification emails, each read from its snake_case JSON key. A key missing from the reply leaves
 * its field false.
 */
package br.com.ralretec.android.model;

import com.google.gson.annotations.SerializedName;

public class RespostaConfiguracaoEmailUsuario {

    public RespostaConfiguracaoEmailUsuario() {
        /*do nothing*/
    }

    @SerializedName("receber_email_recarga")
    private boolean receberEmailRecarga;

    @SerializedName("receber_email_ativacao")
    private boolean receberEmailAtivacao;

    /**
     * The JSON key is receber_email_pag_notificacao, which differs from the field name.
     */
    @SerializedName("receber_email_pag_notificacao")
    private boolean receberEmailNotificacao;

    public boolean getReceberEmailRecarga() {
        return receberEmailRecarga;
    }

    public void setReceberEmailRecarga(boolean receberEmailRecarga) {
        this.receberEmailRecarga = receberEmailRecarga;
    }

    public boolean getReceberEmailAtivacao() {
        return receberEmailAtivacao;
    }

    public void setReceberEmailAtivacao(boolean receberEmailAtivacao) {
        this.receberEmailAtivacao = receberEmailAtivacao;
    }

    public boolean getReceberEmailNotificacao() {
        return receberEmailNotificacao;
    }

    public void setReceberEmailNotificacao(boolean receberEmailNotificacao) {
        this.receberEmailNotificacao = receberEmailNotificacao;
    }
}
