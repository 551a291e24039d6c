/*
 * Finishes a phone number change. The new number comes in the intent, and the user types the
 * verification code and their password. Once Saripaar validation passes, the code, number and
 * password go to the user service behind a progress dialog. A 200 writes the number into the local
 * Realm user and shows an alert whose OK returns RESULT_OK. Statuses 404 and 406 show a
 * non-cancelable alert that closes the screen.
 */
package br.com.ralretec.android.activity.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.ActivityAlterarTelefoneBinding;
import br.com.ralretec.android.helper.ErrorHandler;
import br.com.ralretec.android.model.usuario.Usuario;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.widget.Dialog;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlterarTelefoneActivity extends BaseActivity implements View.OnClickListener, Callback<Void> {

    /**
     * Compared directly against the HTTP status of the reply, not against a code in the body.
     */
    private static final int ERRO_USUARIO_NAO_ENCONTRADO = 404;
    private static final int ERRO_DADOS_INVALIDOS = 406;
    private static final int CODIGO_SUCESSO = 200;

    @Password(message = "A senha deve ter no mínimo 6 caracteres")
    private PAEditText mSenhaAtualEdit;
    /**
     * The verification code must be at least 6 characters long.
     */
    @Length(message = "Código de verificação inválido", min = 6)
    private PAEditText mCodigoVerificacaoEdit;

    private PAButton mAlterarTelefoneButton;

    /**
     * Read from the "telefone_celular" intent extra; it is both the number sent and the number
     * saved locally.
     */
    private String telefoneCelular;

    private ActivityAlterarTelefoneBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlterarTelefoneBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        this.mCodigoVerificacaoEdit = binding.editCodigoVerificacao;
        this.mSenhaAtualEdit = binding.editSenhaAtual;
        this.mAlterarTelefoneButton = binding.buttonAlterarTelefone;

        this.buildSupportActionBar(R.string.title_activity_alterar_telefone, true);
        this.mAlterarTelefoneButton.setOnClickListener(this);

        this.telefoneCelular = super.getIntent().getStringExtra("telefone_celular");
        this.mCodigoVerificacaoEdit.requestFocus();
    }

    private void requestAlterarTelefone() {
        // The request sends the verification code as "codigo_ativacao", the new number as
        // "novo_telefone" and the password as "senha".
        Map<String, String> parameters = new HashMap<>();
        parameters.put("codigo_ativacao", this.mCodigoVerificacaoEdit.getText().toString());
        parameters.put("novo_telefone", this.telefoneCelular);
        parameters.put("senha", this.mSenhaAtualEdit.getText().toString());

        Call<Void> service = ServiceGenerator.service(UsuarioService.class).alterarTelefone(parameters);
        service.enqueue(this);
    }

    @Override
    public void onClick(View v) {
        Validator validator = new Validator(this);
        validator.setValidationListener(this);
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        Dialog.showProgressDialog(AlterarTelefoneActivity.this);
        this.requestAlterarTelefone();
    }

    //--------------- Métodos da interface do Callback ---------------

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Every branch closes the progress dialog. Statuses other than 200, 404 and 406 show no
        // message and leave the screen open.
        if (response.code() == CODIGO_SUCESSO) {
            Dialog.hideProgressDialog();
            this.alterarTelefoneLocal(this.telefoneCelular);
            this.showTelefoneAlteradoMessage();
        } else if (response.code() == ERRO_DADOS_INVALIDOS || response.code() == ERRO_USUARIO_NAO_ENCONTRADO) {
            Dialog.hideProgressDialog();
            this.showInformacoesInvalidasMessage();
        } else {
            Dialog.hideProgressDialog();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Dialog.hideProgressDialog();
        t.printStackTrace();
        if (!ErrorHandler.handleException(this, t)) {
            Dialog.toast(this, R.string.mensagem_erro_inesperado);
        }
    }

    //--------------- Métodos do PAZul ---------------

    private void showTelefoneAlteradoMessage() {
        // Pressing OK sets RESULT_OK before closing, so the screen that opened this one learns
        // that the change succeeded.
        Dialog.alert(AlterarTelefoneActivity.this, R.string.mensagem_telefone_alterado, R.drawable.ic_dialog_check)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(Activity.RESULT_OK);
                        AlterarTelefoneActivity.this.finish();
                    }
                })
                .show();
    }

    private void showInformacoesInvalidasMessage() {
        // Not cancelable, so the user must press OK, which closes the screen; the whole operation
        // must then be started again.
        Dialog.alert(AlterarTelefoneActivity.this, R.string.mensagem_refazer_operacao, R.drawable.ic_dialog_error)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlterarTelefoneActivity.this.finish();
                    }
                })
                .show();
    }

    private void alterarTelefoneLocal(String telefoneCelular) {
        // The user is a managed Realm object, so the new number is set inside a write transaction
        // to be saved.
        this.mRealm.beginTransaction();
        Usuario usuario = AlterarTelefoneActivity.super.mUsuarioDao.getUsuarioLogado();
        usuario.setTelefoneCelular(telefoneCelular);
        this.mRealm.commitTransaction();
    }
}
