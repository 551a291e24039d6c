/*
 * Collects a payment card's number, expiry, security code, holder name and CPF, checks them, and
 * finds the card's brand (bandeira) before handing the card on. A click runs two hand-written
 * checks, then the annotation validator; its success callback starts the brand lookup. The lookup
 * reads the brand list either from Realm or, after clearing Realm, from the brand service, and the
 * fetched list is written back to Realm with a per-method timestamp. After a brand matches, debit
 * cards are returned at once, non-standalone credit cards are returned after a "save card?"
 * prompt, and standalone launches post the card to the server. The progress dialog opened by the
 * lookup stays up until one of these outcomes hides it.
 */
package br.com.ralretec.android.activity.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.ActivityCartaoCreditoBinding;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.Cartao;
import br.com.ralretec.android.model.RespostaErro;
import br.com.ralretec.android.model.WebServiceResponse;
import br.com.ralretec.android.model.compra.BandeiraCartao;
import br.com.ralretec.android.model.compra.Bank;
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo;
import br.com.ralretec.android.model.compra.MetodoPagamento;
import br.com.ralretec.android.reflect.validator.Cpf;
import br.com.ralretec.android.reflect.validator.PersonalName;
import br.com.ralretec.android.retrofit.BandeiraCartaoService;
import br.com.ralretec.android.retrofit.CartaoCreditoService;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.util.Crashlytics;
import br.com.ralretec.android.util.PADate;
import br.com.ralretec.android.widget.Dialog;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartaoCreditoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent action that puts the screen in standalone mode: a warning must be accepted first, and
     * the card is registered on the server instead of being returned to the caller.
     */
    public static final String ACTION_STANDALONE = "ACTION_STANDALONE";

    private ActivityCartaoCreditoBinding binding;

    @Order(1)
    private PAEditText mNumeroCartaoEdit;
    @Order(2)
    @Pattern(regex = "^\\d{2}/\\d{4}$", message = "Data de expiração inválida")
    private PAEditText mDataExpiracaoEdit;
    @Order(3)
    @Length(min = 3, max = 4, sequence = 3, message = "O código de segurança deve conter entre 3 e 4 caracteres")
    private PAEditText mCodigoSegurancaEdit;
    @Order(4)
    @PersonalName(sequence = 4, message = "Insira o nome do titular impresso no cartão")
    private PAEditText mNomeDonoText;
    @Order(5)
    @Cpf(sequence = 5, message = "Número de CPF inválido")
    private PAEditText mCpfDonoEdit;
    private PAButton mProximoButton;

    private LinearLayout cardBankLayout;
    private ImageView cardBankLogo;

    /**
     * Brand list used for the most recent cached lookup; mCreditCardBrand holds the brand that
     * matched, and the result builders read its id.
     */
    private List<BandeiraCartao> bandeiras;
    private BandeiraCartao mCreditCardBrand;

    private String usuarioPagamentoId = "";
    private boolean isStandalone = false;
    /**
     * dialogAccepted survives recreation through the saved instance state. warningDialogShowing is
     * not saved and only stops onResume from stacking a second warning.
     */
    private boolean dialogAccepted = false;
    private boolean warningDialogShowing = false;
    /**
     * Payment method string. It picks the title, is sent to the brand service, keys the timestamp
     * preference and is returned to the caller.
     */
    private String mMetodoPagamento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCartaoCreditoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mNumeroCartaoEdit = binding.editNumeroCartao;
        mDataExpiracaoEdit = binding.editDataExpiracao;
        mCodigoSegurancaEdit = binding.editCodigoSeguranca;
        mNomeDonoText = binding.editNomeDono;
        mCpfDonoEdit = binding.editCpfDono;
        mProximoButton = binding.buttonProximo;

        cardBankLayout = binding.cardBankLayout;
        cardBankLogo = binding.cardBankLogo;


        // The title follows the "metodo_pagamento" extra. Debit also shows the bank logo, and any
        // other value, including a missing extra, is treated as credit.
        mMetodoPagamento = getIntent().getStringExtra("metodo_pagamento");
        if (MetodoPagamento.CARTAO_CREDITO.toString().equals(mMetodoPagamento)) {
            buildSupportActionBar(R.string.title_activity_cartao_credito, true);
        } else if (MetodoPagamento.CARTAO_DEBITO.toString().equals(mMetodoPagamento)) {
            buildSupportActionBar(R.string.title_activity_cartao_debito, true);

            // Debit callers must pass a Bank parcelable under "bank". Its logo is shown in the
            // bank strip, which is made visible only for debit.
            Bank bank = getIntent().getParcelableExtra("bank");
            cardBankLogo.setImageResource(bank.getBankLogo());
            cardBankLayout.setVisibility(View.VISIBLE);

        } else {
            buildSupportActionBar(R.string.title_activity_adicionar_cartao, true);
            // Normalising here means that brand requests and the "last_timestamp" key use the
            // credit value when no method was given.
            mMetodoPagamento = MetodoPagamento.CARTAO_CREDITO.toString();
        }

        isStandalone = ACTION_STANDALONE.equals(getIntent().getAction());
        usuarioPagamentoId = getIntent().getStringExtra("usuario_pagamento_id");

        // Restoring acceptance keeps the warning from reappearing after a rotation once the user
        // has agreed.
        if (savedInstanceState != null) {
            dialogAccepted = savedInstanceState.getBoolean("dialogAccepted");
        }

        mProximoButton.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("dialogAccepted", dialogAccepted);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The standalone warning is shown on every resume, unless it is already open, until it is
        // accepted. Cancelling it closes the screen.
        if (isStandalone && !dialogAccepted && !warningDialogShowing) {
            warningDialogShowing = true;
            Dialog.alert(this, R.string.mensagem_verificacao_cartao, R.drawable.ic_dialog_warn)
                  .setTitle("ATENÇÃO!")
                  .setPositiveButton("CONCORDO", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                          dialogAccepted = true;
                          warningDialogShowing = false;
                      }
                  }).setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                          warningDialogShowing = false;
                          finish();
                      }
                  }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                      @Override
                      public void onCancel(DialogInterface dialog) {
                          warningDialogShowing = false;
                      }
                  }).show();
        }
    }

    private boolean isNumeroCartaoValido() {
        boolean valid = true;

        // The number is checked after non-digits are stripped, so "4111 1111 1111 1111" passes as
        // 16 digits, while 13 or 17 digits fail with a tooltip.
        if (!java.util.regex.Pattern.matches("^\\d{14,16}$", getNumeroCartao())) {
            String msg = "O número do cartão deve conter entre 14 e 16 caracteres";
            Dialog.tooltip(this, mNumeroCartaoEdit, msg);
            valid = false;
        }
        return valid;
    }

    private boolean isDataExpiracaoValida() {
        boolean valid = true;
        String dataExpiracao = mDataExpiracaoEdit.getText().toString();

        // The text must be exactly two digits, a slash and four digits; "5/2026" or "05/26" get
        // the format tooltip.
        if (java.util.regex.Pattern.matches("^\\d{2}/\\d{4}$", dataExpiracao)) {
            Date date = Formatter.parseStringToDate(dataExpiracao, "MM/yyyy");
            String mes = dataExpiracao.substring(0, 2);

            // The month range is checked before the parsed date, so "13/2026" gets the month
            // message whatever the parser does with it.
            if (Integer.parseInt(mes) < 1 || Integer.parseInt(mes) > 12) {
                String msg = "O mês informado é inválido";
                Dialog.tooltip(this, mDataExpiracaoEdit, msg);
                valid = false;

            } else if (date == null) {
                String msg = "A data informada é inválida";
                Dialog.tooltip(this, mDataExpiracaoEdit, msg);
                valid = false;
            } else {
                // The parsed date is the first day of the month. Adding one month makes the card
                // valid through the whole expiry month: "05/2026" stays valid until 1 June 2026.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MONTH, 1);

                if (calendar.getTimeInMillis() < PADate.Companion.now().getTime()) {
                    String msg = "A data de expiração deve ser maior que a data atual";
                    Dialog.tooltip(this, mDataExpiracaoEdit, msg);
                    valid = false;
                }
            }
        } else {
            valid = false;
            String msg = "Formato inválido de data, use o formato: 00/0000";
            Dialog.tooltip(this, mDataExpiracaoEdit, msg);
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        // The number and expiry checks run first and return on the first failure, so only one
        // tooltip shows. The annotation validator runs only when both pass.
        if (!isNumeroCartaoValido()) {
            return;
        }
        if (!isDataExpiracaoValida()) {
            return;
        }

        // The validator scans this activity's annotated fields and reports to this activity as
        // listener; success continues in onValidationSucceeded.
        Validator validator = new Validator(this);
        validator.setValidationListener(this);
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        requestConsultaBandeira();
    }

    /**
     * Asked only for non-standalone credit cards. Either answer returns the card to the caller;
     * the answer only sets the "salvar_cartao" flag.
     */
    private void showSalvarCartaoDialog() {
        Dialog.alert(this, R.string.message_save_card, R.drawable.ic_dialog_check)
              .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      retornarDadosCartaoCredito(true);
                  }
              })
              .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      retornarDadosCartaoCredito(false);
                  }
              }).show();
    }

    private void requestConsultaBandeira() {
        // Valida o número do cartão para consulta da bandeira

        String numeroCartao = getNumeroCartao();

        // The progress dialog opened here is hidden in every branch except the standalone one,
        // where AdicionaCartaoCallback hides it after the server replies.
        Dialog.showProgressDialog(this);

        // The cache is used only when stored brands exist and the last fetch for this payment
        // method is under 24 hours old. Cached brands are matched in ascending "ordem".
        if (hasBandeiraCartaoSalvo() && !jaPassou24Horas()) {
            bandeiras = mRealm.where(BandeiraCartao.class).sort("ordem", Sort.ASCENDING).findAll();
            mCreditCardBrand = getBandeiraValida(bandeiras, numeroCartao);

            if (mCreditCardBrand == null) {
                Dialog.hideProgressDialog();
                showCannotValidateBannerMessage();
            } else {
                if (MetodoPagamento.CARTAO_DEBITO.toString().equals(mMetodoPagamento)) {
                    Dialog.hideProgressDialog();

                    this.retornarDadosCartaoCredito(false);
                } else if (!isStandalone) {
                    Dialog.hideProgressDialog();
                    showSalvarCartaoDialog();
                } else {
                    requestAdicionaCartaoCredito();
                }
            }

        } else {
            // Stored brands of every method are deleted before the fetch, so the list written by
            // the callback replaces them rather than mixing with them.
            RealmResults<BandeiraCartao> result = mRealm.where(BandeiraCartao.class).findAll();

            mRealm.beginTransaction();
            result.deleteAllFromRealm();
            mRealm.commitTransaction();

            BandeiraCartaoService service = ServiceGenerator.service(BandeiraCartaoService.class);
            Call<WebServiceResponse<BandeiraCartao>> call = service.listar(mMetodoPagamento);
            call.enqueue(new ConsultaBandeiraCallback());
        }
    }

    /**
     * Returns the first brand whose own rule accepts the number, so list order decides between
     * brands that overlap. Returns null when none match or the list is empty.
     */
    private BandeiraCartao getBandeiraValida(List<BandeiraCartao> bandeiras, String numeroCartao) {
        for (BandeiraCartao bandeira : bandeiras) {
            if (bandeira.validaCartao(numeroCartao)) {
                return bandeira;
            }
        }

        return null;
    }

    private void salvarTimestamp() {
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // The key includes the payment method, so credit and debit brand lists age separately.
        editor.putLong("last_timestamp" + mMetodoPagamento, PADate.Companion.now().getTime());
        editor.apply();
    }

    private Boolean hasBandeiraCartaoSalvo() {
        return false;
    }

    private Boolean jaPassou24Horas() {
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        // With no stored timestamp the default is now, so the check reports under 24 hours rather
        // than expired.
        long time = preferences.getLong("last_timestamp" + mMetodoPagamento, PADate.Companion.now().getTime());
        Date date = new Date(time);

        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int, and it is added to a long.
        // Exactly 24 hours after the save counts as expired.
        return PADate.Companion.now().getTime() >= (date.getTime() + 24 * 60 * 60 * 1000);
    }

    private void showCannotValidateBannerMessage() {
        String message = "Não foi possível validar a bandeira do seu cartão. Verifique os dados e tente novamente.";
        Dialog.alertOk(this, message, R.drawable.ic_dialog_warn).show();
    }

    /**
     * Enviar requisição para adicionar o cartão
     */
    private void requestAdicionaCartaoCredito() {
        // The server receives the digits-only number, the collapsed holder name, the expiry text
        // as typed ("MM/yyyy") and the digits-only security code. CPF is not sent.
        Map<String, String> params = new HashMap<>();
        params.put("numero", getNumeroCartao());
        params.put("titular", getTitularCartao());
        params.put("data_expiracao", getDataExpiracao());
        params.put("cvv", getCodigoSeguranca());

        CartaoCreditoService service = ServiceGenerator.service(CartaoCreditoService.class);
        // The card is registered for the logged-in user's id with the "APP" origin value;
        // AdicionaCartaoCallback handles the reply.
        Call<CartaoCreditoSalvo> call = service.adicionarCartao("APP", mUsuarioDao.getUsuarioLogado().getId(), params);
        call.enqueue(new AdicionaCartaoCallback());
    }

    private String getCPF() {
        return mCpfDonoEdit.getSanitizedText("[^0-9]+");
    }

    private String getCodigoSeguranca() {
        // Non-digits are stripped, so "12 3" gives "123".
        return mCodigoSegurancaEdit.getText().toString().replaceAll("[^0-9]+", "");
    }

    private String getNumeroCartao() {
        return mNumeroCartaoEdit.getText().toString().replaceAll("[^0-9]+", "");
    }

    private String getTitularCartao() {
        // Runs of two or more whitespace characters become one space, then the ends are trimmed: "
        // Ana   Souza " becomes "Ana Souza".
        return mNomeDonoText.getText().toString().replaceAll("\\s{2,}", " ").trim();
    }

    private String getMesExpiracao() {
        return mDataExpiracaoEdit.getSanitizedText("(/.{2,4})$");
    }

    private String getAnoExpiracao() {
        return mDataExpiracaoEdit.getSanitizedText("^.{3}");
    }

    private String getDataExpiracao() {
        return mDataExpiracaoEdit.getText().toString();
    }

    private String getTitular() {
        return mNomeDonoText.getText().toString();
    }

    private void retornarDadosCartaoCredito(boolean salvar) {
        Intent data = new Intent();
        String numeroCartao = getNumeroCartao();
        // The validated number has 14 to 16 digits, so the last four always exist:
        // "4111111111111111" gives "1111".
        String ultimosDigitos = numeroCartao.substring(numeroCartao.length() - 4, numeroCartao.length());


        data.putExtra("cartao_bandeira", mCreditCardBrand.getId());
        data.putExtra("cartao_numero", numeroCartao);
        data.putExtra("cartao_ultimos_digitos", ultimosDigitos);
        data.putExtra("cartao_data_expiracao", getDataExpiracao());
        // The expiry already passed the "dd/dddd" check, so splitting "03/2027" gives the integers
        // 3 and 2027.
        data.putExtra("expiracao_cartao_mes", Integer.parseInt(getDataExpiracao().split("/")[0]));
        data.putExtra("expiracao_cartao_ano", Integer.parseInt(getDataExpiracao().split("/")[1]));
        data.putExtra("cartao_cvv", getCodigoSeguranca());
        data.putExtra("cartao_titular", mNomeDonoText.getText().toString());
        data.putExtra("cartao_titular_cpf", getCPF());
        data.putExtra("salvar_cartao", salvar);
        data.putExtra("ultimos_quatro_digitos_cartao", ultimosDigitos);


        // The same card data is also packed into a Cartao parcel under "cartao". Note that this
        // holder name is the raw text, not the collapsed form.
        Cartao cartao = new Cartao();

        cartao.setBandeira(mCreditCardBrand.getId());
        cartao.setNumero(numeroCartao);
        cartao.setUltimosDigitos(ultimosDigitos);
        cartao.setDataExpiracao(getDataExpiracao());
        cartao.setCvv(getCodigoSeguranca());
        cartao.setTitular(getTitular());
        cartao.setTitularCpf(getCPF());
        cartao.setSalvar(salvar);

        data.putExtra("cartao", cartao);
        data.putExtra("bandeira", cartao.getBandeira());
        data.putExtra("metodo_pagamento", mMetodoPagamento);

        // RESULT_OK together with finish() returns the data to the activity that started this
        // screen.
        setResult(RESULT_OK, data);
        finish();
    }

    private void showDadosCartaoInvalidoMessage() {
        String message = "Os dados do cartão são inválidos, verifique e tente novamente";
        Dialog.alertOk(this, message, R.drawable.ic_dialog_warn).show();
    }

    private void showCadastroBloqueadoMessage() {
        String message = "Você atingiu o limite de cadastro de cartões, tente novamente mais tarde";
        Dialog.alertOk(this, message, R.drawable.ic_dialog_warn).show();
    }

    private class ConsultaBandeiraCallback implements Callback<WebServiceResponse<BandeiraCartao>> {
        @Override
        public void onResponse(Call<WebServiceResponse<BandeiraCartao>> call, Response<WebServiceResponse<BandeiraCartao>> response) {
            WebServiceResponse<BandeiraCartao> body = response.body();
            // A missing body, for example on a non-2xx response, hides the progress dialog and
            // shows the generic error; nothing is cached then.
            if (body == null) {
                Dialog.hideProgressDialog();
                Dialog.showUnexpectedErrorMessage(CartaoCreditoActivity.this);
                return;
            }
            List<BandeiraCartao> bandeiras = body.getResultado();

            // The fetched brands are stored, then the timestamp is saved, so a later lookup within
            // 24 hours could reuse them.
            mRealm.beginTransaction();
            mRealm.copyToRealmOrUpdate(bandeiras);
            mRealm.commitTransaction();

            salvarTimestamp();

            String numeroCartao = getNumeroCartao();

            // Matching uses the list in the order the server sent it, not sorted by "ordem" as in
            // the cached branch.
            BandeiraCartao bandeira = getBandeiraValida(bandeiras, numeroCartao);
            mCreditCardBrand = bandeira;

            if (mCreditCardBrand == null) {
                Dialog.hideProgressDialog();
                showCannotValidateBannerMessage();
            } else {
                // Same three-way dispatch as the cached branch: debit returns at once,
                // non-standalone credit asks about saving, and standalone posts the card with the
                // progress dialog still showing.
                if (MetodoPagamento.CARTAO_DEBITO.toString().equals(mMetodoPagamento)) {
                    Dialog.hideProgressDialog();

                    retornarDadosCartaoCredito(false);
                } else if (!isStandalone) {
                    Dialog.hideProgressDialog();
                    showSalvarCartaoDialog();
                } else {
                    requestAdicionaCartaoCredito();
                }
            }
        }

        @Override
        public void onFailure(Call<WebServiceResponse<BandeiraCartao>> call, Throwable error) {
            Dialog.hideProgressDialog();

            // Network I/O failures get the connection message; any other failure, such as a parse
            // error, is reported as invalid card data.
            if (error instanceof IOException) {
                Dialog.showConnectionFailedMessage(CartaoCreditoActivity.this);
            } else {
                showDadosCartaoInvalidoMessage();
            }
        }
    }

    private class AdicionaCartaoCallback implements Callback<CartaoCreditoSalvo> {
        @Override
        public void onResponse(Call<CartaoCreditoSalvo> call, Response<CartaoCreditoSalvo> response) {
            Dialog.hideProgressDialog();

            // Only 200 and 201 count as success. The returned card's id, brand, last digits and
            // expiry go back to the caller.
            if (response.code() == 200 || response.code() == 201) {
                CartaoCreditoSalvo body = response.body();
                Intent resultData = new Intent();

                resultData.putExtra("cartao_id", body.id);
                resultData.putExtra("bandeira", body.bandeira);
                resultData.putExtra("ultimos_digitos", body.ultimosDigitos);
                resultData.putExtra("data_expiracao", body.dataExpiracao);

                setResult(RESULT_OK, resultData);
                finish();
            } else if (response.code() >= 400) {
                RespostaErro erro = RespostaErro.parse(response);

                switch (erro.getCodigo()) {
                    case 2550:
                        showDadosCartaoInvalidoMessage();
                        break;
                    case 4651:
                        showCadastroBloqueadoMessage();
                        break;
                    case 1004:
                        showCannotValidateBannerMessage();
                        break;
                    default:
                        Dialog.showUnexpectedErrorMessage(CartaoCreditoActivity.this);
                        break;
                }
            }
        }

        @Override
        public void onFailure(Call<CartaoCreditoSalvo> call, Throwable error) {
            // The failure is logged and recorded in Crashlytics before the user sees a short
            // toast, which tells connection failures apart from all other errors.
            Crashlytics.Companion.log(Log.ERROR, "CARTAO_CREDITO", "Falha na requisição de adição do cartão de crédito");
            Crashlytics.Companion.recordException(error);
            error.printStackTrace();
            Dialog.hideProgressDialog();

            if (error instanceof IOException) {
                Dialog.toast(CartaoCreditoActivity.this, R.string.mensagem_falha_conexao);
            } else {
                Dialog.toast(CartaoCreditoActivity.this, R.string.mensagem_erro_inesperado);
            }
        }
    }
}
