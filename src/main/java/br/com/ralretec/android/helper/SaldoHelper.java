/*
 * Refreshes the user's balance from the server and stores it in the local Realm database.
 * requestSaldo checks that the prefeitura is stored locally, then sends an asynchronous Retrofit
 * call that SaldoCallback handles. That handler either stores a prefeitura card total or writes
 * one balance onto the user and every stored vehicle. requestSaldoPlaca instead updates each local
 * vehicle from a list matched by plate. After a successful write, both handlers clear the
 * "atualizar_saldo" preference and notify the shared callback.
 */
package br.com.ralretec.android.helper;

import br.com.ralretec.android.model.RespostaSaldoSolicitado;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;
import br.com.ralretec.android.model.usuario.Usuario;
import br.com.ralretec.android.model.veiculo.Veiculo;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.realm.VeiculoDAO;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.util.Crashlytics;
import br.com.ralretec.android.util.Helper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaldoHelper {

    /**
     * Shared by both handlers and read only when a response arrives, so setting a new one through
     * requestSaldo before an earlier reply lands sends that reply's notice to the new listener
     * too; null means nobody is told.
     */
    private SaldoAtualizadoCallback callback;

    /**
     * Opened in each constructor and used by requestSaldo and SaldoCallback; a Realm instance
     * works only on the thread that opened it.
     */
    private Realm mRealm;

    public SaldoHelper() {
        mRealm = Realm.getDefaultInstance();
    }

    public SaldoHelper(SaldoAtualizadoCallback callback) {
        mRealm = Realm.getDefaultInstance();
        this.callback = callback;
    }

    //atualizar saldo do usuário
    public void requestSaldo(long usuarioId, long prefeituraId, SaldoAtualizadoCallback callback) {
        this.callback = callback;
        requestSaldo(usuarioId, prefeituraId);
    }

    /**
     * When the prefeitura isn't stored locally, it only logs and returns: no request is sent,
     * nothing is written and the callback is never called.
     */
    public void requestSaldo(long usuarioId, long prefeituraId) {
        PrefeituraResumo prefeituraResumo = new PrefeituraDAO(mRealm).findPrefeituraResumoById(
                prefeituraId);

        if (prefeituraResumo == null) {
            Crashlytics.Companion.log(
                    "requestSaldo chamado sem prefeitura selecionada");
            return;
        }

        Call<RespostaSaldoSolicitado> requestSaldo = ServiceGenerator.service(
                UsuarioService.class).getSaldoRequest(usuarioId, prefeituraId);
        // The id travels with the handler so the response can look the same prefeitura up again.
        requestSaldo.enqueue(new SaldoCallback(prefeituraId));
    }

    /**
     * Unlike requestSaldo, it does not first check that the prefeitura exists locally.
     */
    public void requestSaldoPlaca(long usuarioId, long prefeituraId) {
        Call<List<Veiculo>> requestSaldoPlaca = ServiceGenerator.service(UsuarioService.class)
              .getSaldoPlacaRequest(usuarioId, prefeituraId);
            requestSaldoPlaca.enqueue(new SaldoPlacaCallback());
    }

    private class SaldoCallback implements Callback<RespostaSaldoSolicitado> {

        private long prefeituraId;
        /**
         * These initializers run when requestSaldo builds the handler, before any reply; usuario
         * is read again inside the write transaction.
         */
        Helper sharedPrefs = Helper.getInstance();
        Usuario usuario = mRealm.where(Usuario.class).findFirst();
        double saldo;

        SaldoCallback(long prefeituraId) {
            this.prefeituraId = prefeituraId;
        }

        @Override
        public void onResponse(Call<RespostaSaldoSolicitado> call,
                               Response<RespostaSaldoSolicitado> response) {
            // Any other status or an empty body writes nothing, keeps the refresh flag set and
            // skips the callback.
            if (response.code() == 200 && response.body() != null) {
                //resposta com total de cartoes da prefeitura
                if(response.body().cads != null) {
                    PrefeituraResumo prefeituraResumo = new PrefeituraDAO(mRealm).findPrefeituraResumoById(
                            prefeituraId);

                    // A prefeitura deleted while the request was pending ends here, before the
                    // flag is cleared or the callback runs.
                    if(prefeituraResumo == null) return;

                    mRealm.beginTransaction();

                    prefeituraResumo.setTotalCartoes(response.body().cads);

                    mRealm.commitTransaction();


                } else { //resposta com saldo do usuario
                    saldo = response.body().saldo;

                    mRealm.beginTransaction();

                    usuario = mRealm.where(Usuario.class).findFirst();
                    if (usuario != null)
                        usuario.setSaldo(saldo);

                    // The single balance from the reply is copied onto every stored vehicle,
                    // whoever it belongs to.
                    RealmResults<Veiculo> veiculos = mRealm.where(Veiculo.class).findAll();
                    for (Veiculo veiculo : veiculos)
                        veiculo.setSaldo(saldo);

                    mRealm.commitTransaction();
                }

                // Reached only after one of the two writes above, so a failed or rejected request
                // leaves the refresh pending.
                sharedPrefs.setSharedBoolean("atualizar_saldo", false);
                sharedPrefs.saveSharedValues();

                if (callback != null)
                    callback.saldoAtualizado();
            }
        }

        @Override
        public void onFailure(Call<RespostaSaldoSolicitado> call, Throwable t) {
            // Nothing is written and no callback runs, so callers wait for a later request.
            System.out.println("Falha ao requisitar saldo");
        }
    }

    private class SaldoPlacaCallback implements Callback<List<Veiculo>> {
        Helper sharedPrefs = Helper.getInstance();
        /**
         * A separate Realm instance, closed at the end of both onResponse and onFailure, so each
         * handler object serves one call only.
         */
        Realm mRealm = Realm.getDefaultInstance();

        @Override
        public void onResponse(Call<List<Veiculo>> call,
                               Response<List<Veiculo>> response) {
            if (response.code() == 200) {
                VeiculoDAO veiculoDAO = new VeiculoDAO(mRealm);
                List<Veiculo> veiculos = response.body();
                if (veiculos != null) {
                    for (Veiculo veiculo : veiculos) {
                        // Vehicles are matched by plate; server entries with no local match are
                        // skipped, and each match gets its own transaction.
                        Veiculo existingVeiculo = veiculoDAO.findOne(veiculo.getPlaca());
                        if (existingVeiculo != null) {
                            mRealm.beginTransaction();
                            existingVeiculo.setSaldo(veiculo.getSaldo());
                            mRealm.commitTransaction();
                        }
                    }
                }

                // On a 200 reply this runs even when the body is null and nothing was updated.
                sharedPrefs.setSharedBoolean("atualizar_saldo", false);
                sharedPrefs.saveSharedValues();

                if (callback != null)
                    callback.saldoAtualizado();
            }
            mRealm.close();
        }

        @Override
        public void onFailure(Call<List<Veiculo>> call, Throwable t) {
            System.out.println("Falha ao requisitar saldo por placa");
            mRealm.close();
        }
    }

    public interface SaldoAtualizadoCallback {
        void saldoAtualizado();
    }
}
