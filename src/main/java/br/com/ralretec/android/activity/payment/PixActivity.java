/*
 * Fills the screen once from the intent extras and the selected city in Realm. A missing amount
 * shows as 0, and a missing expiry date leaves that field untouched. onClick is the button's only
 * action.
 */
package br.com.ralretec.android.activity.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.databinding.ActivityPixBinding;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.widget.Dialog;

import java.util.Date;

/**
 * Shows a PIX charge from the "valor", "pix_qr_code" and "pix_expiration_date" extras. The button
 * copies the PIX code to the clipboard.
 */
public class PixActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPixBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPixBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        buildSupportActionBar(R.string.compra, true);

        binding.textValorPix.setText(Formatter.formatAmount(getIntent().getDoubleExtra("valor", 0)));
        Date vencimento = (Date) getIntent().getSerializableExtra("pix_expiration_date");
        if (vencimento != null) {
            binding.textVencimentoPix.setText(Formatter.formatDateToString(vencimento, Formatter.BR_DATE_HOUR_FORMAT));
        }
        binding.textCodigoPix.setText(getIntent().getStringExtra("pix_qr_code"));

        Prefeitura prefeitura = new PrefeituraDAO(mRealm).findPrefeituraSelecionada();
        if (prefeitura != null) {
            binding.tvPixPrefeituraNome.setText(prefeitura.getNome());
        }

        binding.buttonCodigoPix.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the text the code view shows, that is, the "pix_qr_code" extra.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("codigo pix", binding.textCodigoPix.getText()));
        Dialog.toast(this, "Código PIX copiado.");
    }
}
