/*
 * Collects a contact or rating message from the user, validates it and posts it to the server
 * through Retrofit. onCreate reads the intent extras (prefilled text, city id, contact type and an
 * action that picks the subject), then builds the subject dialog and the city dialog. The send
 * button triggers validation. On success the request goes out at once when the intent carried a
 * city id, and otherwise after the user taps a city in the picker. The activity is itself the
 * Retrofit callback, so success, HTTP errors and connection failures all come back here to show
 * the matching dialog.
 */
package br.com.ralretec.android.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.ActivityContatoBinding;
import br.com.ralretec.android.databinding.DialogSelecionarPrefeituraBinding;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.util.StringUtil;
import br.com.ralretec.android.widget.Dialog;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContatoActivity extends BaseActivity implements View.OnClickListener, Validator.ValidationListener, Callback<Void> {

    /**
     * Server keys, parallel to ASSUNTOS_V: the same index picks both the label shown and the key
     * sent, so both arrays must keep the same order and length.
     */
    private final String[] ASSUNTOS_K = new String[]{
            "ELOGIO", "DUVIDA", "SUGESTAO", "PROBLEMA", "EXCLUIR_CONTA"
    };

    /**
     * Labels listed in the subject dialog; the clicked position is stored in mAssuntoSelecionado
     * and reused to index ASSUNTOS_K.
     */
    private static final String[] ASSUNTOS_V = {
            "Elogio", "Dúvida", "Sugestão", "Reportar problema", "Excluir Conta"
    };

    private ActivityContatoBinding binding = null;

    /**
     * Checked by the Saripaar Validator created in onClick; an empty field stops the send.
     */
    @NotEmpty(message = "Selecione um assunto para o contato")
    private PAEditText mAssuntoEdit;

    @NotEmpty(message = "Escreva algo para nós")
    private PAEditText mTextoEdit;

    /**
     * An index into ASSUNTOS_V and ASSUNTOS_K; it starts at 0 (Elogio) unless the intent action or
     * the dialog changes it.
     */
    private int mAssuntoSelecionado = Assunto.ELOGIO.id;
    private AlertDialog mAssuntoDialog;
    private AlertDialog mSelecaoCidadeDialog;
    /**
     * Stays -1 when the intent has no "prefeitura_id"; any value not above 0 makes
     * onValidationSucceeded open the city picker instead of sending.
     */
    private Long prefeituraID;
    /**
     * Opened in onCreate and closed in onDestroy; prefeiturasResumos is read from it, so it must
     * stay open while the city dialog can be clicked.
     */
    private Realm realm;

    /**
     * Kept as a field because each city row's click listener looks up its id by position here.
     */
    private RealmResults<PrefeituraResumo> prefeiturasResumos;

    /**
     * Passed as the first argument of enviaContatoAvaliacao and compared against AVALIACAO to
     * decide whether a rating is sent.
     */
    private String mTipoContato = TipoContato.CONTATO.value;
    private String mensagemPredefinida;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContatoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mAssuntoEdit = binding.editAssunto;
        mTextoEdit = binding.editTexto;

        buildSupportActionBar(R.string.title_activity_contato, true);

        // When present, this text is placed in the message field, where the user can still edit
        // it.
        mensagemPredefinida = getIntent().getStringExtra("mensagem_predefinida");

        if (!StringUtil.isEmptyOrNull(mensagemPredefinida)) {
            mTextoEdit.setText(mensagemPredefinida);
        }

        prefeituraID = getIntent().getLongExtra("prefeitura_id", -1);

        realm = Realm.getDefaultInstance();

        String tipoContato = getIntent().getStringExtra("tipo_contato");

        // A missing or empty "tipo_contato" extra falls back to the plain contact type.
        if (StringUtil.isEmptyOrNull(tipoContato)) {
            tipoContato = TipoContato.CONTATO.value;
        }

        mTipoContato = tipoContato;

        String action = getIntent().getAction();

        // The intent action is compared with the enum keys: "DUVIDA" selects index 1 and
        // "PROBLEMA" selects index 3, while any other action keeps index 0.
        if (Assunto.DUVIDA.key.equals(action)) {

            mAssuntoSelecionado = Assunto.DUVIDA.id;

        } else if (Assunto.PROBLEMA.key.equals(action)) {

            mAssuntoSelecionado = Assunto.PROBLEMA.id;

        }

        // Shows the preselected label; for example, index 3 displays "Reportar problema".
        mAssuntoEdit.setText(ASSUNTOS_V[mAssuntoSelecionado]);

        // Both dialogs are built once here, so the city list shows the Realm rows present at this
        // point.
        buildAssuntoDialog();
        buildSelecaoCidadeDialog();

        bindAssuntoEditClick();
        bindAssuntoEditFocusChange();
        bindEnviarButtonClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    private void buildAssuntoDialog() {

        // Selecting row n writes its label to the field and stores n, so a later send uses
        // ASSUNTOS_K[n].
        mAssuntoDialog = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setItems(ASSUNTOS_V, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selected) {
                        final String assunto = ASSUNTOS_V[selected];
                        mAssuntoEdit.setText(assunto);
                        mAssuntoSelecionado = selected;
                    }
                })
                .create();
    }

    private void bindAssuntoEditClick() {

        // A click reopens the dialog when the field already has focus, because the focus listener
        // fires only when focus changes.
        mAssuntoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mAssuntoDialog.isShowing()) mAssuntoDialog.show();
            }
        });

    }

    private void bindAssuntoEditFocusChange() {

        mAssuntoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus opens the list; losing focus, or gaining it while the list is
                // already up, dismisses it.
                if (hasFocus && !mAssuntoDialog.isShowing())
                    mAssuntoDialog.show();
                else
                    mAssuntoDialog.dismiss();
            }
        });
    }

    private void bindEnviarButtonClick() {
        binding.buttonEnviar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new Validator on each tap scans this activity's annotated fields and reports back to
        // this activity's listener methods.
        Validator validator = new Validator(this);
        validator.setValidationListener(this);
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Example: opened with prefeitura_id 12, the message is sent at once; opened without it
        // (-1), the user must pick a city first.
        if (prefeituraID > 0) {
            sendRequest();
        } else {
            mSelecaoCidadeDialog.show();
        }
    }

    private void buildSelecaoCidadeDialog() {
        // The query sorts by the "cidade" field while the rows show getNome(), so the list follows
        // city order rather than the displayed names.
        prefeiturasResumos = realm.where(PrefeituraResumo.class).sort("cidade").findAll();

        List<String> prefeiturasNomes = new ArrayList<>();

        for (PrefeituraResumo prefeituraResumo : prefeiturasResumos) {
            prefeiturasNomes.add(prefeituraResumo.getNome());
        }

        // Names are collected in query order, so position i in the dialog matches
        // prefeiturasResumos.get(i).
        String[] prefeiturasArray = prefeiturasNomes.toArray(new String[prefeiturasNomes.size()]);

        mSelecaoCidadeDialog = new AlertDialog.Builder(this).create();

        DialogSelecionarPrefeituraBinding prefeituraBinding = DialogSelecionarPrefeituraBinding.inflate(getLayoutInflater());
        LinearLayout rootLayout = prefeituraBinding.getRoot();
        LinearLayout prefectureList = prefeituraBinding.prefectureList;

        // Each city becomes a tappable TextView; with three cities the list holds text, divider,
        // text, divider, text.
        for (int i = 0; i < prefeiturasArray.length; i++) {
            // Copied to a final local so the anonymous listener can capture the row index.
            final int finalI = i;

            TextView tv = new TextView(this);
            tv.setText(prefeiturasArray[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setPadding(0, 30, 0, 30);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelecaoCidadeDialog.dismiss();
                    // Stores the chosen city on the activity, so later sends reuse it without
                    // asking again.
                    prefeituraID = prefeiturasResumos.get(finalI).getId();
                    sendRequest();
                }
            });

            // Resolves the theme's selectable background so the rows give the standard touch
            // feedback.
            TypedValue outValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            tv.setBackground(ContextCompat.getDrawable(this, outValue.resourceId));
            tv.setClickable(true);

            View divider = new View(this);
            // A full-width line, 1 pixel high, used as a separator.
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1);
            dividerParams.setMargins(0, 10, 0, 10);
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundColor(getResources().getColor(R.color.darkSkyBlue));

            prefectureList.addView(tv);

            // Skips the divider after the last row.
            if (i < prefeiturasArray.length - 1) {
                prefectureList.addView(divider);
            }
        }

        mSelecaoCidadeDialog.setView(rootLayout);
    }

    private void sendRequest() {

        // The progress dialog is hidden again in onResponse or onFailure.
        Dialog.showProgressDialog(ContatoActivity.this);

        Map<String, String> params = new HashMap<>();
        // The key is taken from the same index as the label shown to the user.
        params.put("assunto", ASSUNTOS_K[mAssuntoSelecionado]);
        // Uri.encode percent-encodes the text; if it throws, the raw text is sent instead.
        try {
            params.put("texto", Uri.encode(mTextoEdit.getText().toString()));
        } catch (Exception ex) {
            params.put("texto", mTextoEdit.getText().toString());
        }

        // The rating is added only for the rating type with a positive "nota" extra; the default
        // of 0 leaves it out.
        final int nota = getIntent().getIntExtra("nota", 0);
        if (TipoContato.AVALIACAO.equals(mTipoContato) && nota > 0) {
            params.put("nota", String.valueOf(nota));
        }
        // By this point prefeituraID is above 0, set either from the intent or by the city picker.
        params.put("prefeitura_id", prefeituraID.toString());

        final Call<Void> call = ServiceGenerator.service(UsuarioService.class).enviaContatoAvaliacao(mTipoContato, params);

        // Runs asynchronously; the result arrives in onResponse or onFailure on this activity.
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Dialog.hideProgressDialog();

        // Only 200 and 201 count as success; any other status, including other 2xx codes, shows
        // the error dialog.
        if (response.code() == HttpURLConnection.HTTP_OK ||
                response.code() == HttpURLConnection.HTTP_CREATED) {

            showContatoSucesso();

        } else {
            showErroAoEnviarContatoMessage();
        }
    }

    private void showContatoSucesso() {
        Dialog.alert(this, "Mensagem enviada com sucesso", R.drawable.ic_dialog_check)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // RESULT_OK tells the caller that the message went through before the
                        // screen closes.
                        ContatoActivity.this.setResult(RESULT_OK);
                        ContatoActivity.this.finish();
                    }
                })
                .show();
    }

    private void showErroAoEnviarContatoMessage() {
        Dialog.alert(this, "Ocorreu uma falha ao enviar seu contato, tente novamente mais tarde", 0)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private void showFalhaConexao(final Call<Void> call) {
        Dialog.alert(this, "Falha na comunicação, verifique sua conexão com a internet", R.drawable.ic_dialog_conn_failed)
                .setNeutralButton(R.string.try_again, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A Retrofit Call can be executed only once, so the retry enqueues a clone
                        // of the same request, again handled by this activity.
                        call.clone().enqueue(ContatoActivity.this);
                    }
                })
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Dialog.hideProgressDialog();
        // Timeouts and refused connections offer a retry; any other throwable shows the generic
        // error.
        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
            showFalhaConexao(call);
        } else {
            showErroAoEnviarContatoMessage();
        }
    }

    /**
     * Subject ids, keys and labels; onCreate uses the ids of DUVIDA and PROBLEMA as array indices
     * and their keys to match the intent action.
     */
    public enum Assunto {
        ELOGIO(0, "ELOGIO", "Elogio"),
        DUVIDA(1, "DUVIDA", "Dúvida"),
        SUGESTAO(1, "SUGESTAO", "Sugestão"),
        PROBLEMA(3, "PROBLEMA", "Problema"),
        EXCLUIR_CONTA(4, "EXCLUIR_CONTA", "Excluir Conta");

        public final int id;
        public final String key;
        public final String value;

        Assunto(int id, String key, String value) {
            this.id = id;
            this.key = key;
            this.value = value;
        }

        public static String[] toArray() {
            return new String[]{
                    ELOGIO.value, DUVIDA.value, SUGESTAO.value, PROBLEMA.value, EXCLUIR_CONTA.value
            };
        }
    }

    /**
     * Contact types; value is the string stored in mTipoContato and sent to the service.
     */
    public enum TipoContato {
        CONTATO("contato"),
        AVALIACAO("avaliacao");

        public final String value;

        TipoContato(String value) {
            this.value = value;
        }

        /**
         * Takes a String rather than an Object, so TipoContato.AVALIACAO.equals(mTipoContato)
         * compares the sent value, and Object.equals is left as it is.
         */
        public boolean equals(String value) {
            return this.value.equals(value);
        }
    }
}
