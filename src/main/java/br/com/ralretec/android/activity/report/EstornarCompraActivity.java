/*
 * Lets the user ask for a refund of one purchase. onCreate loads the transaction from Realm by the
 * key extra, reads the logged-in user's balance, shows the purchase value and the amount that will
 * come back, and wires the button to a confirmation dialog. Confirming sends the refund request
 * through Retrofit. On success EstornarCallback marks the local transaction as returned, flags the
 * balance for refresh, requests the new balance, and closes with RESULT_OK. A failed or
 * unsuccessful call only shows an alert, leaving the screen open to try again.
 */
package br.com.ralretec.android.activity.report;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.databinding.ActivityEstornarCompraBinding;
import br.com.ralretec.android.helper.SaldoHelper;
import br.com.ralretec.android.model.historico.TransacaoEstado;
import br.com.ralretec.android.model.historico.TransacaoHistorico;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.realm.TransacaoHistoricoDAO;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.TransacaoService;
import br.com.ralretec.android.util.Helper;
import br.com.ralretec.android.widget.Dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EstornarCompraActivity extends BaseActivity {

    private PAButton mBtnEstornar;
    private TextView mTvTransactionValue;

    private ActivityEstornarCompraBinding binding = null;
    private TransacaoHistorico mTransacao;
    private PrefeituraDAO      mPrefeituraDao;
    private TextView           mTvValorRetornado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEstornarCompraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mBtnEstornar = binding.btnEstornar;
        mTvTransactionValue = binding.tvTransactionValue;
        mTvValorRetornado = binding.tvValorRetornado;

        buildSupportActionBar(R.string.estornar_compra, true);

        TransacaoHistoricoDAO dao = new TransacaoHistoricoDAO(mRealm);
        mPrefeituraDao = new PrefeituraDAO(mRealm);

        String key = getIntent().getStringExtra("transacao");
        // findFirst takes the first transaction with that key, and the result is used as is for
        // display and for the request.
        mTransacao = dao.where().equalTo("key", key).findFirst();

        double usuarioSaldo = mUsuarioDao.getUsuarioLogado().getSaldo();

        // With a zero or negative balance the alert's OK button finishes the screen. onCreate
        // keeps going past this point, so the values are still filled in behind the dialog.
        if (usuarioSaldo <= 0) {
            Dialog.alert(this, "Você não tem saldo suficiente para pedir estorno.", 0)
                  .setPositiveButton("OK, entendi", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                          finish();
                      }
                  })
                  .show();
        }

        mTvTransactionValue.setText(getString(R.string.transaction_value, mTransacao.getValor()));
        // The returned amount is the lower of the purchase value and the balance. A 10.00 purchase
        // with a 4.50 balance shows 4.50; with a 20.00 balance it shows 10.00.
        mTvValorRetornado.setText(getString(R.string.valor_retornado, Math.min(mTransacao.getValor(), usuarioSaldo)));

        mBtnEstornar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEstornarDialog();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. Estornar opens a progress
     * dialog and sends the request asynchronously, and both callback paths hide that progress
     * dialog again.
     */
    private void showEstornarDialog() {
        Dialog.alert(this, "Esta ação não pode ser revertida!\n\nRealmente deseja pedir o estorno desta compra?", 0)
              .setPositiveButton("Estornar", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      Dialog.showProgressDialog(EstornarCompraActivity.this);
                      ServiceGenerator.service(TransacaoService.class)
                                      .estornar(
                                              mUsuarioDao.getUsuarioLogado().getId(),
                                              mTransacao.getId()
                                      )
                                      .enqueue(new EstornarCallback());
                  }
              })
              .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      dialog.dismiss();
                  }
              })
              .setCancelable(false)
              .show();
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, which the dialog calls here
     * depend on.
     */
    private class EstornarCallback implements Callback<Void> {
        @Override
        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
            Dialog.hideProgressDialog();
            if (response.isSuccessful()) {
                // mTransacao is a Realm object from findFirst, so changing it needs the
                // surrounding write transaction. The state is stored as the enum constant's name.
                mRealm.beginTransaction();
                mTransacao.setEstadoTransacao(TransacaoEstado.DEVOLVIDO.name());
                mRealm.commitTransaction();

                Helper helper = Helper.getInstance();
                // Records the atualizar_saldo flag and saves it, in addition to the immediate
                // balance request below.
                helper.setSharedBoolean("atualizar_saldo", true);
                helper.saveSharedValues();

                Prefeitura prefeitura = mPrefeituraDao.findPrefeituraSelecionada();
                // The balance request needs a selected prefeitura. Without one, only the saved
                // flag is left behind.
                if (prefeitura != null) {
                    SaldoHelper saldoHelper = new SaldoHelper();

                    saldoHelper.requestSaldo(mUsuarioDao.getUsuarioLogado().getId(), prefeitura.getId());
                }

                Dialog.alert(EstornarCompraActivity.this, "Pedido de estorno realizado com sucesso.\nO estorno será processado em breve.", 0)
                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              // RESULT_OK is set only once the user acknowledges the success
                              // message.
                              setResult(RESULT_OK);
                              finish();
                          }
                      })
                      .show();
            }
            else {
                // On a non-successful response the local transaction state is left unchanged.
                Dialog.alertOk(EstornarCompraActivity.this, "Problema ao pedir estorno.", 0).show();
            }
        }

        @Override
        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
            Dialog.hideProgressDialog();
            Dialog.alertOk(EstornarCompraActivity.this, "Problema ao pedir estorno.", 0).show();
        }
    }
}
