/*
 * Collects a phone number, or an email during password recovery, and sends it to the user service
 * for one of three flows picked by the intent action: registration validation, password recovery
 * or phone change. onCreate sets up the widgets for that action and, outside recovery, loads the
 * available verification channels into the spinner through CodeVerificationServicesCallback.
 * onClick checks the input, onValidationSucceeded shows a progress dialog and enqueues the
 * matching request, and onResponse/onFailure hide it and branch on the action and status code.
 * Follow-up screens are started with AcoesTelefone ids as request codes, and onActivityResult
 * closes this screen with RESULT_OK when they succeed.
 */
package br.com.ralretec.android.activity.phone;

import static br.com.ralretec.android.activity.phone.AcoesTelefone.ALTERAR_TELEFONE;
import static br.com.ralretec.android.activity.phone.AcoesTelefone.RECUPERAR_SENHA;
import static br.com.ralretec.android.activity.phone.AcoesTelefone.VALIDAR_REGISTRO;
import static br.com.ralretec.android.retrofit.ServiceGenerator.service;
import static br.com.ralretec.android.util.ValidationUtil.isValidEmail;
import static br.com.ralretec.android.widget.Dialog.hideProgressDialog;
import static br.com.ralretec.android.widget.Dialog.showProgressDialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.activity.register.TermosCondicoesActivity;
import br.com.ralretec.android.activity.user.AlterarTelefoneActivity;
import br.com.ralretec.android.activity.user.RecuperarSenhaActivity;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.ActivityPhoneBinding;
import br.com.ralretec.android.model.Pais;
import br.com.ralretec.android.model.RespostaErroAntigo;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.util.KeyboardUtil;
import br.com.ralretec.android.widget.Dialog;
import br.com.ralretec.android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import io.realm.Realm;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneActivity extends BaseActivity implements View.OnClickListener, Callback<Void> {
	//codigo de status
	private static final int CODIGO_CRIADO = 204;
	/**
	 * Compared in the phone-change branch of onResponse and against the channel-list response.
	 */
	private static final int CODIGO_SUCESSO = 200;
	
	// Códigos de resposta do servidor
	private static final int ERRO_DADOS_INVALIDOS = 400;
	/**
	 * Not an HTTP status: compared with the codigo field that RespostaErroAntigo parses from a 400
	 * registration response.
	 */
	private static final int ERRO_USUARIO_EXISTE = 62;
	/**
	 * This status and the next are only checked in the phone-change branch of onResponse.
	 */
	private static final int ERRO_TELEFONE_NAO_ENCONTRADO = 404;
	private static final int ERRO_TELEFONE_USADO = 412;

	// Códigos de solicitação de activity.
	private static final int REQUEST_VALIDAR_TELEFONE = 200;
	/**
	 * Request codes sit below the 996–999 AcoesTelefone ids, so onActivityResult can tell them
	 * apart.
	 */
	private static final int REQUEST_SELECIONAR_PAIS = 100;

	// Códigos para retorno
	private static final int USUARIO_FAZER_LOGIN = 60;
	/**
	 * Custom result codes from the user-exists dialog; they differ from RESULT_OK (-1) and
	 * RESULT_CANCELED (0), so the caller can route to login or recovery.
	 */
	private static final int USUARIO_RECUPERAR_SENHA = 61;

	private PAButton mAvancarButton;
	private Button mMudarPaisButton;
	private EditText mCodigoPaisEdit;
	private PAEditText mNumeroTelefoneEdit;
	private TextView mTvTermosTexto;
	private TextView mTVTermosLink;
	private TextView mTvDetails;
	private TextView mTvNewTitle;
	private View mDivider;

	private TextView mTvTelefone;
	private RadioGroup mRgRecoverMethod;

	/**
	 * Filled by CodeVerificationServicesCallback; its selected label decides the tipo sent by the
	 * registration and phone-change requests.
	 */
	private Spinner spinner;

	private ProgressBar progressBar;

	// binding do layout
	private ActivityPhoneBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPhoneBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		mMudarPaisButton = binding.buttonMudarPais;
		mCodigoPaisEdit = binding.editCodigoPais;
		mNumeroTelefoneEdit = binding.editNumberTelefone;
		mTvTermosTexto = binding.tvTermosTexto;
		mTVTermosLink = binding.tvTermosLink;
		mAvancarButton = binding.buttonAvancar;
		mTvNewTitle = binding.tvNewTitle;
		mDivider = binding.divider;
		mTvDetails = binding.tvDetailPhoneAct;
		mRgRecoverMethod = binding.rgRecoverMethod;
		mTvTelefone = binding.tvTelefone;



		spinner = binding.changePhoneSpinner;
		progressBar = binding.progressVerificationCode;

		buildSupportActionBar(RECUPERAR_SENHA.equals(getIntent().getAction()) ? R.string.recuperar_senha
				: R.string.title_activity_phone, true);
		buildChangeButton();

		mAvancarButton.setOnClickListener(this);

		String telefone = getIntent().getStringExtra("telefone");
		if (telefone != null) {
			mNumeroTelefoneEdit.setText(telefone);
		}

		// The watcher may be absent, hence the null check; mask autocomplete stays off until the
		// first value change, when the listener turns it back on.
		MaskedTextChangedListener masker = mNumeroTelefoneEdit.getWatcher();
		if (masker != null) {
			masker.setAutocomplete(false);
			masker.setValueListener(new MaskedTextChangedListener.ValueListener() {
				@Override
				public void onTextChanged(boolean b, String s, String s1) {
					masker.setAutocomplete(true);
				}
			});
		}
		if (!RECUPERAR_SENHA.equals(getIntent().getAction())) {
			mTvNewTitle.setVisibility(View.GONE);
			mDivider.setVisibility(View.GONE);
			mRgRecoverMethod.setVisibility(View.GONE);
			configureSmsSelected();
			// configureSmsSelected clears the field, so the preset number has to be written again
			// after it.
			if (telefone != null) {
				mNumeroTelefoneEdit.setText(telefone);
			}
		} else {
			mTvDetails.setText(R.string.detail_recover_pw_activity);
			mRgRecoverMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					if (checkedId == R.id.rbEmail) {
						configureEmailSelected();
					} else if (checkedId == R.id.rbSms) {
						configureSmsSelected();
					}
				}
			});
			// If rbEmail is already checked, check fires no change callback, so email mode is also
			// configured explicitly; this clears any preset number.
			mRgRecoverMethod.check(R.id.rbEmail);
			configureEmailSelected();
		}

		// The terms text and link are shown only in the registration flow.
		if (!VALIDAR_REGISTRO.equals(getIntent().getAction())) {
			mTvTermosTexto.setVisibility(View.GONE);
			mTVTermosLink.setVisibility(View.GONE);
		} else {
			mTVTermosLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(PhoneActivity.this, TermosCondicoesActivity.class));
				}

			});
		}

		// Hidden until the channel list arrives; in recovery no list is requested, so it stays
		// hidden.
		spinner.setVisibility(View.GONE);


		if(!RECUPERAR_SENHA.equals(getIntent().getAction())) {

			progressBar.setVisibility(View.VISIBLE);

			// The progress bar stays visible until CodeVerificationServicesCallback replies.
			service(UsuarioService.class).getVerificationPhoneServices("mensagem")
				.enqueue(new CodeVerificationServicesCallback());
		}

	}

	/**
	 * setKeyListener(null) drops the digit-only listener; setInputType runs afterwards so the
	 * email input type decides the final key handling, and the mask is removed so text is not
	 * reformatted.
	 */
	private void configureEmailSelected(){
		mTvTelefone.setText(R.string.e_mail);
		mNumeroTelefoneEdit.setKeyListener(null);

		mNumeroTelefoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		mNumeroTelefoneEdit.setPattern(null);

		mNumeroTelefoneEdit.getText().clear();
		mNumeroTelefoneEdit.requestFocus();
	}
	private void configureSmsSelected(){

		mTvTelefone.setText(R.string.prompt_phone);
		// Limits typing to digits and phone punctuation before the mask from mascara_telefone is
		// applied.
		mNumeroTelefoneEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789()+- "));
		mNumeroTelefoneEdit.setPattern(getResources().getString(R.string.mascara_telefone));

		mNumeroTelefoneEdit.getText().clear();
		mNumeroTelefoneEdit.requestFocus();
	}

	/**
	 * The click listener does nothing. If the default locale has no ISO3 country, no Pais matches,
	 * or the lookup throws, the catch falls back to +55 Brasil.
	 */
	private void buildChangeButton() {
		mMudarPaisButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		try {
			String localIso3 = Locale.getDefault().getISO3Country();
			Pais pais = findPais(localIso3);
			mMudarPaisButton.setText(getString(R.string.botao_mudar_pais, pais.getCodigoTelefone(), pais.getNome()));
			mCodigoPaisEdit.setText("+" + pais.getCodigoTelefone());
		} catch (Exception e) {
			mMudarPaisButton.setText(getString(R.string.botao_mudar_pais, 55, "Brasil"));
			mCodigoPaisEdit.setText("+55");
		}
	}

	private Pais findPais(String codLocal) {
		Realm realm = Realm.getDefaultInstance();
		try {
			// copyFromRealm detaches the result so it remains usable after the Realm is closed in
			// finally.
			return realm.copyFromRealm(realm.where(Pais.class)
					.equalTo("iso3", codLocal)
					.findFirst());
		} finally {
			realm.close();
		}
	}

	/**
	 * Strips every non-digit from the number and prefixes the country field as typed, with its
	 * plus sign: "+55" and "(11) 98765-4321" give "+5511987654321".
	 */
	private String getNumeroTelefone() {
		String limpo = mNumeroTelefoneEdit.getText().toString().replaceAll("[^0-9]+", "");
		return mCodigoPaisEdit.getText().toString()+limpo;
	}

	/**
	 * Splits by fixed positions: characters 0–2 go to ddi (the plus sign included), 3–4 to ddd,
	 * the rest to the number; "+5511987654321" yields "+55", "11", "987654321". A shorter string
	 * leaves the later parts empty, and slot 3 of the array is never filled.
	 */
	private String[] getNumeroTelefoneSeparado() {

		String ddi = "";
		String ddd = "";
		String telefone = "";
		String numTelefone = getNumeroTelefone();

		String[] numeroSeparado = new String[4];

		for(int i =0 ; i<numTelefone.length(); i++){

			if(i<3){
				ddi += numTelefone.charAt(i);
			}
			if(i>=3 && i<5){
				ddd += numTelefone.charAt(i);
			}
			if(i>=5 && i < numTelefone.length()) {
				telefone += numTelefone.charAt(i);
			}

		}

		numeroSeparado[0] = ddi;
		numeroSeparado[1] = ddd;
		numeroSeparado[2] = telefone;
		return numeroSeparado;
	}

	private void requestValidarTelefoneCadastroUsuario() {


		Object selecionado = spinner.getSelectedItem();
		// No selection means the channel list never loaded or was empty; the progress dialog shown
		// by onValidationSucceeded must be hidden before returning.
		if (selecionado == null) {
			hideProgressDialog();
			Dialog.toast(this, R.string.mensagem_erro_inesperado);
			return;
		}
		String selectSpinner = selecionado.toString();

		// Spinner labels are mapped back to the server names; a label containing neither word is
		// sent unchanged.
		if(selectSpinner.contains("SMS")){
			selectSpinner = "SMS";
		}
		else if(selectSpinner.contains("WhatsApp")){
			selectSpinner = "WHATSAPP";
		}

		String[] numeroSeparado = getNumeroTelefoneSeparado();

		Map<String, Object> map = new HashMap<>();
		Map<String, Object> mapTelefone = new HashMap<>();
		mapTelefone.put("ddi", numeroSeparado[0]);
		mapTelefone.put("ddd",numeroSeparado[1]);
		mapTelefone.put("numero",numeroSeparado[2]);



		// The body carries both the split phone and the full string from getNumeroTelefone.
		map.put("telefone", mapTelefone);
		map.put("telefone_celular", getNumeroTelefone());
		map.put("tipo",selectSpinner);


		 Call<Void> call = service(UsuarioService.class).validarCadastro(map);
		 call.enqueue(this);
	}


	/**
	 * Sends either email or telefone according to the radio button, always with tipo_usuario
	 * USUARIO.
	 */
	private void requestValidarTelefoneRecuperarSenha() {

		Map<String, String> params = new HashMap<>();
		params.put("tipo_usuario", "USUARIO");

		if (mRgRecoverMethod.getCheckedRadioButtonId() == R.id.rbEmail) {
			params.put("email", mNumeroTelefoneEdit.getSanitizedText(null).trim());
		}
		else if (mRgRecoverMethod.getCheckedRadioButtonId() == R.id.rbSms) {
			params.put("telefone", getNumeroTelefone());
		}

		Call<Void> call = service(UsuarioService.class).redefinirSenha(params);
		call.enqueue(this);
	}


	private void requestValidarTelefoneAlterarTelefone() {

		Map<String, String> params = new HashMap<>();
		String telefoneCelular = getNumeroTelefone();
		params.put("telefone_celular", telefoneCelular);

		// String.valueOf turns a missing selection into "null", which matches neither word, so
		// tipo is sent empty.
		String selectSpinner = String.valueOf(spinner.getSelectedItem());

		String tipo = "";
		if(selectSpinner.contains("WhatsApp")){
			tipo = "WHATSAPP";
		}else if (selectSpinner.contains("SMS")){
			tipo = "SMS";
		}

		params.put("tipo", tipo);


		Call<Void> call = service(UsuarioService.class).validarAlterarTelefone(params);
		call.enqueue(this);
	}

	/**
	 * Only the advance button uses this listener. Outside recovery, and in recovery by SMS, the
	 * sanitized number must be exactly 11 characters long; recovery by email needs a valid address
	 * instead.
	 */
	@Override
	public void onClick(View v) {
		if (!RECUPERAR_SENHA.equals(getIntent().getAction())) {
			if(mNumeroTelefoneEdit.getSanitizedTextNumber().length() == 11 ) {
				onValidationSucceeded();
			}
			else {
				buildTooltip(mNumeroTelefoneEdit, R.string.mensagem_telefone_invalido);
				mNumeroTelefoneEdit.requestFocus();
			}
		}
		else if(mRgRecoverMethod.getCheckedRadioButtonId() == R.id.rbSms) {
			if(mNumeroTelefoneEdit.getSanitizedTextNumber().length() == 11 ) {
				onValidationSucceeded();
			}
			else {
				buildTooltip(mNumeroTelefoneEdit, R.string.mensagem_telefone_invalido);
				mNumeroTelefoneEdit.requestFocus();
			}

		}
		else if(mRgRecoverMethod.getCheckedRadioButtonId() == R.id.rbEmail) {
			if(isValidEmail(mNumeroTelefoneEdit.getSanitizedText(null))) {
				onValidationSucceeded();
			}
			else {
				buildTooltip(mNumeroTelefoneEdit, R.string.message_invalid_email);
				mNumeroTelefoneEdit.requestFocus();
			}
		}

	}

	@Override
	public void onValidationSucceeded() {
		showProgressDialog(this);
		String action = getIntent().getAction();
		if (RECUPERAR_SENHA.equals(action)) {
			requestValidarTelefoneRecuperarSenha();
		} else if (ALTERAR_TELEFONE.equals(action)) {
			requestValidarTelefoneAlterarTelefone();
		} else if (VALIDAR_REGISTRO.equals(action)){
			requestValidarTelefoneCadastroUsuario();
		}
	}

	private void onSelectCountryResult(Intent intent) {
		// The country code defaults to 0 when the extra is absent.
		int codigo = intent.getIntExtra("pais_codigo", 0);
		String nome = intent.getStringExtra("pais_nome");
		mMudarPaisButton.setText(getString(R.string.botao_mudar_pais, codigo, nome));
		mCodigoPaisEdit.setText("+" + codigo);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode == RESULT_OK) {
			if (requestCode == RECUPERAR_SENHA.getId()) {
				setResult(RESULT_OK);
				finish();
				return;
			} else if (requestCode == ALTERAR_TELEFONE.getId()) {
				setResult(RESULT_OK);
				finish();
				return;
			}else if (requestCode == VALIDAR_REGISTRO.getId()) {
				setResult(RESULT_OK);
				finish();
				return;
			} else if (requestCode == REQUEST_VALIDAR_TELEFONE) {
				return;
			} else if (requestCode == REQUEST_SELECIONAR_PAIS) {
				onSelectCountryResult(intent);
				return;
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	private void showUsuarioExisteMessage() {
		// Each button finishes with its own custom result code.
		Dialog.alert(this, R.string.mensagem_usuario_existe, R.drawable.ic_dialog_warn)
			.setPositiveButton(R.string.fazer_login, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					setResult(USUARIO_FAZER_LOGIN);
					finish();
				}
			}).setNeutralButton(R.string.recuperar_senha, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					setResult(USUARIO_RECUPERAR_SENHA);
					finish();
				}
			}).create().show();
	}

	private void startValidarCodigoActivity() {
	}

	private void startRecuperarSenhaActivity() {
		Intent intent = new Intent(this, RecuperarSenhaActivity.class);
		// Copies the original intent's extras, then adds the phone or the trimmed email, matching
		// the chosen recovery method.
		intent.putExtras(getIntent());
		if (mRgRecoverMethod.getCheckedRadioButtonId() == R.id.rbSms) {
			String telefone = getNumeroTelefone();
			intent.putExtra("telefone_celular", telefone);
		} else{
			intent.putExtra("email", mNumeroTelefoneEdit.getSanitizedText(null).trim());
		}

		startActivityForResult(intent, RECUPERAR_SENHA.getId());
	}

	private void startAlterarTelefoneActivity() {
		Intent intent = new Intent(this, AlterarTelefoneActivity.class);
		String telefone = getNumeroTelefone();
		intent.putExtra("telefone_celular", telefone);
		startActivityForResult(intent, ALTERAR_TELEFONE.getId());
	}

	@Override
	public void onResponse(Call<Void> call, Response<Void> response) {
		hideProgressDialog();
		String action = getIntent().getAction();
		if(VALIDAR_REGISTRO.equals(action) && response.code() == CODIGO_CRIADO) {
			startValidarCodigoActivity();
		}
		else if(VALIDAR_REGISTRO.equals(action) && response.code() == ERRO_DADOS_INVALIDOS && (RespostaErroAntigo.parse(response)).codigo == ERRO_USUARIO_EXISTE) {
			KeyboardUtil.hideSoftInputWindow(mNumeroTelefoneEdit);
			showUsuarioExisteMessage();
		}
		else if(RECUPERAR_SENHA.equals(action) ) {
			if (response.isSuccessful()) {
				startRecuperarSenhaActivity();
			} else {
				buildTooltip(mNumeroTelefoneEdit, R.string.account_not_found);
			}
		}
		else if(ALTERAR_TELEFONE.equals(action)) {
			if (response.code() == ERRO_TELEFONE_USADO) {
				Toast.makeText(this, R.string.mensagem_telefone_usado, Toast.LENGTH_LONG).show();
			} else if (response.code() == ERRO_TELEFONE_NAO_ENCONTRADO) {
				Dialog.toast(this, R.string.mensagem_telefone_nao_encontrado);
			} else if (response.code() == CODIGO_SUCESSO || response.code() == CODIGO_CRIADO) {
				startAlterarTelefoneActivity();
			} else {
				Dialog.toast(this, R.string.mensagem_erro_inesperado);
			}
		}
		else{
			Dialog.toast(this, R.string.mensagem_erro_inesperado);
		}
	}

	@Override
	public void onFailure(Call<Void> call, Throwable t) {
		hideProgressDialog();
		t.printStackTrace();
		if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
			Dialog.toast(this, R.string.mensagem_falha_conexao);
		} else {
			Dialog.toast(this, R.string.mensagem_erro_inesperado);
		}
	}

	/**
	 * Turns the server's channel names into localized labels. WHATSAPP is inserted at index 0, so
	 * it lists first and becomes the default selection: ["SMS","WHATSAPP"] becomes [whatsapp
	 * label, sms label], and other names are dropped. The request methods find the channel by
	 * searching the label for "SMS" or "WhatsApp", so the labels must contain those words.
	 */
	private class CodeVerificationServicesCallback implements Callback<List<String>>{

		@Override
		public void onResponse(Call<List<String>> call, Response<List<String>> response) {

			if(response.code() == CODIGO_SUCESSO){
				List<String> titles = response.body();
				List<String> titulosServices = new ArrayList<>();

				for (String title
						: titles) {


					if(title.equalsIgnoreCase("SMS")) {
						titulosServices.add(getResources().getString(R.string.code_verification_sms));
					}else if(title.equalsIgnoreCase("WHATSAPP")){
						titulosServices.add(0, getResources().getString(R.string.code_verification_wpp));
					}

				}


				ArrayAdapter<String> adapter = new ArrayAdapter<String>(PhoneActivity.this, android.R.layout.simple_spinner_dropdown_item, titulosServices); //selected item will look like a spinner set from XML
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner.setAdapter(adapter);
				progressBar.setVisibility(View.GONE);
				spinner.setVisibility(View.VISIBLE);
			} else {
				progressBar.setVisibility(View.GONE);
				Dialog.toast(PhoneActivity.this, R.string.mensagem_erro_inesperado);
			}





		}

		@Override
		public void onFailure(Call<List<String>> call, Throwable t) {
			System.out.println(t.toString());
			// The spinner stays hidden and empty, so a later registration attempt takes the
			// no-selection path.
			progressBar.setVisibility(View.GONE);
			if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
				Dialog.toast(PhoneActivity.this, R.string.mensagem_falha_conexao);
			} else {
				Dialog.toast(PhoneActivity.this, R.string.mensagem_erro_inesperado);
			}
		}
	}
}
