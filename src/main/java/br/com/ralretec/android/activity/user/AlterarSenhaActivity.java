/*
 * Lets the user change their password by entering the current one and the new one twice. The
 * button runs Saripaar validation of the annotated fields. On success, a progress dialog opens and
 * the old and new passwords go to the user service. Both callbacks close the dialog. The response
 * status and error body decide whether the screen closes, a field tooltip appears, or a generic
 * toast appears.
 */
package br.com.ralretec.android.activity.user;

import android.os.Bundle;
import android.view.View;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.ActivityAlterarSenhaBinding;
import br.com.ralretec.android.helper.ErrorHandler;
import br.com.ralretec.android.model.RespostaErroAntigo;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.widget.Dialog;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlterarSenhaActivity extends BaseActivity implements View.OnClickListener, Callback<Void> {

    /**
     * Error code in an old-format 400 body that means the current password was wrong.
     */
    private static final int ERR_SENHA_ERRADA = 111;

    /**
     * The current password only needs a length of at least 6.
     */
    @Length(message = "A senha deve ter no mínimo 6 caracteres", min = 6)
    private PAEditText mSenhaAtualEdit;
    /**
     * The new password needs at least 8 characters with uppercase, lowercase and digits. For
     * example, "abc12345" fails because it has no uppercase letter, and "Abc12345" passes.
     */
    @Password(message = "A senha deve ter no mínimo 8 caracteres com letras maiúsculas, minúsculas e números", min = 8,
            scheme = Password.Scheme.ALPHA_NUMERIC_MIXED_CASE)
    private PAEditText mNovaSenhaEdit;
    @ConfirmPassword(message = "As senhas não coincidem")
    private PAEditText mRepetirSenhaEdit;

    private PAButton mAlterarSenhaButton;

    private ActivityAlterarSenhaBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlterarSenhaBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        this.mSenhaAtualEdit = binding.editSenhaAtual;
        this.mNovaSenhaEdit = binding.editNovaSenha;
        this.mRepetirSenhaEdit = binding.editRepetirSenha;
        this.mAlterarSenhaButton = binding.buttonAlterarSenha;

        this.buildSupportActionBar(R.string.title_activity_change_password, true);

        this.mAlterarSenhaButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Validator validator = new Validator(this);
        validator.setValidationListener(this);
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Shown before the request and closed first in both callbacks, so every outcome closes it.
        Dialog.showProgressDialog(AlterarSenhaActivity.this, "Alterando sua senha...");
        Map<String, String> parameters = new HashMap<>();
        // The current password goes under "senha_antiga" and the new one under "senha".
        parameters.put("senha_antiga", mSenhaAtualEdit.getText().toString());
        parameters.put("senha", this.mNovaSenhaEdit.getText().toString());

        Call<Void> service = ServiceGenerator.service(UsuarioService.class).alterarSenha(parameters);
        service.enqueue(this);
    }

    //--------------- Métodos do Callback ---------------

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Dialog.hideProgressDialog();
        // Success shows a toast and closes the screen. A 400 is read as an old-format error, and
        // only code 111 points a tooltip at the current-password field. A 422 whose report names
        // "senha_antiga" gets a tooltip on the same field. Anything else gets a generic toast.
        if (response.code() == 200) {
            Dialog.toast(AlterarSenhaActivity.this, R.string.mensagem_senha_alterada);
            this.finish();
        } else if (response.code() == 400) {
            RespostaErroAntigo error = RespostaErroAntigo.parse(response);
            if (error.codigo != ERR_SENHA_ERRADA) {
                Dialog.toast(AlterarSenhaActivity.this, R.string.mensagem_erro_inesperado);
            } else {
                Dialog.tooltip(AlterarSenhaActivity.this, this.mSenhaAtualEdit, R.string.mensagem_senha_incorreta);
            }
        } else if (response.code() == 422 && ErrorHandler.parse(response).error.report.containsKey("senha_antiga")) {
            Dialog.tooltip(AlterarSenhaActivity.this, this.mSenhaAtualEdit, R.string.mensagem_senha_invalida);
        } else {
            Dialog.toast(AlterarSenhaActivity.this, R.string.mensagem_erro_inesperado);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Dialog.hideProgressDialog();
        t.printStackTrace();
        // handleException reports whether it dealt with the exception; if not, a generic toast is
        // shown.
        if (!ErrorHandler.handleException(this, t)) {
            Dialog.toast(AlterarSenhaActivity.this, R.string.mensagem_erro_inesperado);
        }
    }

}
