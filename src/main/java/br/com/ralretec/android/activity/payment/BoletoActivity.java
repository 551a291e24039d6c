/*
 * Shows a boleto's amount, due date and barcode number, and copies the barcode to the clipboard
 * when the button is tapped. The amount comes straight from the "valor" double extra. The
 * "informacoes" extra holds JSON text that getCodigoBarras and getVencimentoFormatado each parse
 * separately to read the nested "boleto" object. The activity is its own click listener,
 * registered only on the barcode button.
 */
package br.com.ralretec.android.activity.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.databinding.ActivityBoletoBinding;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.widget.Dialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BoletoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBoletoBinding binding;

    private TextView mTextViewValor;
    private TextView mTextViewVencimento;
    private TextView mTextViewCodigoBarras;
    private PAButton mButtonCodigoBarras;

    /**
     * Raw JSON text from the "informacoes" extra, parsed again on each read instead of being
     * cached.
     */
    private String informacoesAdicionais;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBoletoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mTextViewValor = binding.textValor;
        mTextViewVencimento = binding.textVencimento;
        mTextViewCodigoBarras = binding.textCodigoBarras;
        mButtonCodigoBarras = binding.buttonCodigoBarras;

        buildSupportActionBar(R.string.title_activity_boleto, true);

        informacoesAdicionais = getIntent().getStringExtra("informacoes");

        mButtonCodigoBarras.setOnClickListener(this);

        // A missing "valor" extra falls back to 0 before formatting.
        mTextViewValor.setText(Formatter.formatAmount(getIntent().getDoubleExtra("valor", 0)));
        mTextViewVencimento.setText(getVencimentoFormatado());
        mTextViewCodigoBarras.setText(getCodigoBarras());
    }

    /**
     * Reads boleto.codigo_barra. Invalid JSON or a missing key is only printed and yields an empty
     * string, so the barcode field shows nothing instead of failing.
     */
    private String getCodigoBarras() {
        JSONObject jsonInformacoesAdicionais = null;
        try {
            jsonInformacoesAdicionais = new JSONObject(informacoesAdicionais);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonInformacoesAdicionais != null) {
            try {
                return jsonInformacoesAdicionais.getJSONObject("boleto").getString("codigo_barra");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Reads boleto.data_expiracao in yyyy-MM-dd form and turns it into the due-date label.
     */
    private String getVencimentoFormatado() {
        JSONObject jsonInformacoesAdicionais = null;
        try {
            jsonInformacoesAdicionais = new JSONObject(informacoesAdicionais);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String vencimento = "";
        if (jsonInformacoesAdicionais != null) {
            try {
                vencimento = jsonInformacoesAdicionais.getJSONObject("boleto").getString("data_expiracao");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Date vencimentoDate = Formatter.parseStringToDate(vencimento, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(vencimentoDate);
        // The day is printed as a plain int, so day 05 gives "5". The month name is upper-cased in
        // the default locale, giving "VENCIMENTO 5 " followed by the month name.
        return "VENCIMENTO " + calendar.get(Calendar.DAY_OF_MONTH) + " " + Formatter.parseMonthName(vencimentoDate).toUpperCase(Locale.getDefault());
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // Copies the text currently shown, which is the parsed barcode or empty when parsing
        // failed; "codigo boleto" is only the clip's label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("codigo boleto", mTextViewCodigoBarras.getText()));
        Dialog.toast(this, "Código de barras do boleto copiado.");

    }
}
