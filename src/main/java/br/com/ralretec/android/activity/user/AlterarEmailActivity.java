/*
 * Lets the logged-in user change their e-mail. The form is pre-filled from the local user record.
 * On the button, a first e-mail check runs, then the Saripaar annotations on the fields. Once
 * validation passes, the new address is sent to the user service and the activity closes. A 200
 * reply then writes the address into the local Realm user.
 */
package br.com.ralretec.android.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.ActivityAlterarEmailBinding;
import br.com.ralretec.android.helper.ErrorHandler;
import br.com.ralretec.android.model.usuario.Usuario;
import br.com.ralretec.android.realm.UsuarioDAO;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.util.ValidationUtil;
import br.com.ralretec.android.widget.Dialog;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmEmail;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlterarEmailActivity extends BaseActivity implements View.OnClickListener, Callback<Void> {

    @Email(message = "Endereço de e-mail inválido")
    private PAEditText mEmailAtualEdit;
    @ConfirmEmail(message = "Endereços de e-mail não coincidem")
    private PAEditText mConfirmarEmailAtualEdit;

    private Button mAlterarEmailButton;

    private ActivityAlterarEmailBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlterarEmailBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        this.mEmailAtualEdit = binding.editNovoEmail;
        this.mConfirmarEmailAtualEdit = binding.editConfirmarNovoEmail;
        this.mAlterarEmailButton = binding.buttonAlterarEmail;

        this.buildSupportActionBar(R.string.title_activity_alterar_email, true);

        this.mAlterarEmailButton.setOnClickListener(this);

        // Without a logged-in local user, the screen closes at once with a toast.
        Usuario usuario = new UsuarioDAO(super.mRealm).getUsuarioLogado();
        if (usuario == null) {
            Dialog.toast(AlterarEmailActivity.this, "Tivemos um problema com seu login, faça o login novamente.");
            this.finish();
            return;
        }

        this.mEmailAtualEdit.setText(usuario.getEmail());
        this.mConfirmarEmailAtualEdit.setText(usuario.getEmail());
        this.mEmailAtualEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        // A quick check with ValidationUtil runs first. Only an address that passes it reaches the
        // Saripaar validator, whose success callback is onValidationSucceeded.
        if (!ValidationUtil.isValidEmail(this.mEmailAtualEdit.getText().toString())) {
            Dialog.tooltip(AlterarEmailActivity.this, mEmailAtualEdit, R.string.message_invalid_email);
            this.mEmailAtualEdit.requestFocus();
        } else {
            Validator validator = new Validator(this);
            validator.setValidationListener(this);
            validator.validate();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The request body sends only the new address, under the key "email".
        Map<String, String> parameters = new HashMap<>();
        parameters.put("email", this.mEmailAtualEdit.getText().toString());
        Call<Void> service = ServiceGenerator.service(UsuarioService.class).alterarEmail(parameters);
        service.enqueue(this);

        // The activity closes right after the call is queued, without waiting for the reply. The
        // callback still goes to this object and reads the e-mail field again in onResponse.
        this.finish();
    }

    //--------------- Métodos da interface do Callback ---------------

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Only status 200 updates the local record; any other status shows a generic error toast.
        if (response.code() == 200) {
            this.alterarEmailLocal(mEmailAtualEdit.getText().toString());
            Dialog.toast(AlterarEmailActivity.this, R.string.mensagem_email_alterado);
        } else {
            Dialog.toast(AlterarEmailActivity.this, R.string.mensagem_erro_inesperado);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        t.printStackTrace();
        // handleException reports whether it dealt with the exception; if it did not, a generic
        // error toast is shown.
        if (!ErrorHandler.handleException(this, t)) {
            Dialog.toast(this, R.string.mensagem_erro_inesperado);
        }

    }

    //--------------- Métodos do PAZul ---------------

    private void alterarEmailLocal(String email) {
        // The Realm user is a managed object, so its setter must run inside a write transaction
        // for the change to be saved.
        this.mRealm.beginTransaction();
        Usuario usuario = super.mUsuarioDao.getUsuarioLogado();
        usuario.setEmail(email);
        this.mRealm.commitTransaction();
    }
}
