/*
 * Runs the password recovery screen, where the user enters a six-digit verification code and a new
 * password typed twice. The rules for these three fields are Saripaar annotations on the fields
 * themselves. Pressing the button validates them, and on success the code, the new password, and
 * the phone and email from the launching Intent are sent through UsuarioService.recuperarSenha.
 * The activity is its own Retrofit callback: it hides the progress dialog and maps the HTTP status
 * to an alert. Only the success alert sets RESULT_OK before finishing; the invalid-code alert
 * finishes with no result.
 */
package br.com.ralretec.android.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.ActivityRecuperarSenhaBinding;
import br.com.ralretec.android.helper.ErrorHandler;
import br.com.ralretec.android.model.RespostaErroAntigo;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.widget.Dialog;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecuperarSenhaActivity extends BaseActivity implements View.OnClickListener, Callback<Void> {

    /**
     * HTTP statuses compared with response.code(); only 400 leads to parsing the error body.
     */
    private final static int ERRO_GENERICO = 400;
    private final static int ERRO_USUARIO_NAO_ENCONTRADO = 404;
    private final static int CODIGO_SUCESSO = 200;

    /**
     * Not an HTTP status: it is matched against the codigo field of the parsed 400 error body.
     */
    private final static int ERRO_CODIGO_VERIFICACAO_INVALIDO = 100;

    /**
     * Accepts exactly six digits: "123456" passes, while "12345" or "12a456" fail.
     */
    @Pattern(regex = "^\\d{6}$", message = "Código de verificação inválido")
    private PAEditText mCodigoVerificacaoEdit;
    /**
     * At least eight characters mixing upper case, lower case and digits: "Senha123" passes,
     * "senha123" fails.
     */
    @Password(min = 8, scheme = Password.Scheme.ALPHA_NUMERIC_MIXED_CASE, message = "A senha deve ter no mínimo 8 caracteres com letras maiúsculas, minúsculas e números")
    private PAEditText mNovaSenhaEdit;
    @ConfirmPassword(message = "As senhas não coincidem")
    private PAEditText mRepetirNovaSenhaEdit;

    private PAButton mAlterarSenhaButton;
    private ActivityRecuperarSenhaBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, and the fields below are read from
        // it.
        binding = ActivityRecuperarSenhaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mCodigoVerificacaoEdit = binding.editCodigoVerificacao;
        mNovaSenhaEdit = binding.editNovaSenha;
        mRepetirNovaSenhaEdit = binding.editRepetirNovaSenha;
        mAlterarSenhaButton = binding.buttonAlterarSenha;

        buildSupportActionBar(R.string.title_activity_forgot_password, true);

        mAlterarSenhaButton.setOnClickListener(this);
    }

    /**
     * Phone and email come from Intent extras; when an extra is absent, getStringExtra yields null
     * and that null is put in the map.
     */
    private void requestRecuperarSenha() {
        Map<String, String> params = new HashMap<>();
        params.put("codigo_ativacao", mCodigoVerificacaoEdit.getText().toString());
        params.put("telefone_celular", getIntent().getStringExtra("telefone_celular"));
        params.put("email", getIntent().getStringExtra("email"));
        params.put("senha", mNovaSenhaEdit.getText().toString());

        ServiceGenerator.service(UsuarioService.class)
                .recuperarSenha(params)
                .enqueue(this);
    }

    @Override
    public void onClick(View view) {
        // A new Validator is built on each click; it checks the annotated fields of this activity
        // and reports back to this listener.
        Validator validator = new Validator(this);
        validator.setValidationListener(this);
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Enqueue returns at once and the Retrofit callback comes later on the main thread, so the
        // progress dialog is shown before onResponse can hide it.
        requestRecuperarSenha();
        Dialog.showProgressDialog(this);
    }

    private void showCodigoInvalidoMessage() {
        // Not cancelable, so the user must press OK, which closes the screen without setting a
        // result.
        Dialog.alert(this, R.string.mensagem_codigo_verificacao_invalido, R.drawable.ic_dialog_error)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .show();
    }

    private void showSenhaAlteradaMessage() {
        Dialog.alert(this, R.string.mensagem_senha_restaurada, R.drawable.ic_dialog_check)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // RESULT_OK tells the calling screen the password was changed.
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Hidden first for every status, including those that show no alert.
        Dialog.hideProgressDialog();

        // A 400 shows an alert only when the body's codigo is 100; other codes, and statuses other
        // than 400, 404 and 200, leave the screen as it is.
        if(response.code() == ERRO_GENERICO) {
            RespostaErroAntigo error = RespostaErroAntigo.parse(response);

            if(error.codigo == ERRO_CODIGO_VERIFICACAO_INVALIDO) {
                showCodigoInvalidoMessage();
            }
        } else if(response.code() == ERRO_USUARIO_NAO_ENCONTRADO) {
            showCodigoInvalidoMessage();
        } else if(response.code() == CODIGO_SUCESSO) {
            showSenhaAlteradaMessage();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // ErrorHandler gets the first chance to report the failure; the generic toast appears only
        // when it returns false.
        Dialog.hideProgressDialog();
        t.printStackTrace();

        if(! ErrorHandler.handleException(this, t)) {
            Dialog.toast(this, R.string.mensagem_erro_inesperado);
        }
    }
}
