package br.com.ralretec.android.screens.mainscreen

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.util.Log
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import br.com.ralretec.android.activity.quiz.QuizActivity
import br.com.ralretec.android.helper.DateHelper
import br.com.ralretec.android.helper.QuizDialogManager
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.RespostaHistorico
import br.com.ralretec.android.model.historico.TransacaoHistorico
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.quiz.Quiz
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.TransacaoHistoricoDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.retrofit.HistoricoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(), HomeFragmentContract.View {
    lateinit var mRealm: Realm
    lateinit var mVeiculoDAO: VeiculoDAO
    private var mLastAddressRequested: Address? = null
    private lateinit var mUsuarioDAO: UsuarioDAO
    private lateinit var mGoogleApiClient: GoogleApiClient
    private var mIsEstacionarOutroLugar = false
    private var mShouldShowParkCard = false
    private lateinit var mQuizRepository: QuizRepository

    private val mSharedPrefs = Helper.getInstance()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // These run for every request code, before any code-specific handling.
        checkCityChange()
        updateDataOnInterface()

        if (requestCode == 1080) {
            initUserLocation()
        }

        if (requestCode == 40 || requestCode == 30) {
            if (!mGoogleApiClient!!.isConnected) {
                mGoogleApiClient.connect()
            }
        }

        // The flag defaults to true, so the balance is refreshed on every result until it is
        // explicitly stored as false.
        if (mSharedPrefs.getSharedBoolean("atualizar_saldo", true)) {
            val prefeitura = mPrefeituraDAO.findPrefeituraResumoSelecionada()

            prefeitura?.let {
                // For 1021 the progress dialog stays up until the balance arrives, and only then
                // is activation validated.
                if (requestCode == 1021) {
                    Dialog.showProgressDialog(context)

                    val saldoHelper = SaldoHelper()

                    saldoHelper.requestSaldo(mUsuarioDAO.getUsuarioLogado().id, it.id) {
                        updateDataOnInterface()
                        Dialog.hideProgressDialog()

                        val map = ArrayMap<String, Any?>()
                        map["localizacaoRua"] = mLocalizacaoRua
                        map["quantidadeCad"] = mSelectedValueId
                        map["estender"] = data?.getBooleanExtra("estender", false)
                        map["cancelar"] = data?.getBooleanExtra("cancelar", false)
                        // mSelectedValueId starts at -1, so with nothing selected this is -1L. The
                        // same id is also sent as "quantidadeCad".
                        map["valorRegraTempoId"] = mSelectedValueId.toLong()
                        map["latitude"] = mLastAddressRequested?.latitude
                        map["longitude"] = mLastAddressRequested?.longitude

                        map["endereco"] = endereco

                        // The mutable properties are copied into locals so the null checks below
                        // can smart-cast them.
                        val veiculoSelecionado = mVeiculoSelecionado
                        val regraSelecionada = mSelectedRegra

                        if (veiculoSelecionado != null && regraSelecionada != null) {
                            presenter.validateActivation(
                                veiculoSelecionado,
                                regraSelecionada.id,
                                map
                            )
                        }
                    }
                } else {
                    val saldoHelper = SaldoHelper()
                    saldoHelper.requestSaldo(
                        mUsuarioDAO.getUsuarioLogado().id,
                        it.id
                    ) { updateDataOnInterface() }
                }
            }
        }

        // The flags set here are read when the map returns with code 1050.
        if (requestCode == 1060 || requestCode == 1090) {
            if (data != null && data.getBooleanExtra("estacionarOutroLugar", false)) {
                val placa = data.getStringExtra("placa")
                val veiculo = mVeiculoDAO.findOne(placa)
                // copyFromRealm gives an unmanaged copy, so the selected vehicle does not depend
                // on mRealm staying open.
                mVeiculoSelecionado = if (veiculo != null) mRealm.copyFromRealm(veiculo) else null
                mIsEstacionarOutroLugar = true
                mShouldShowParkCard = true
                startMapActivity()
            }
        }

        if (requestCode == 1050) {
            if (resultCode == Activity.RESULT_OK) {
                returnedFromMapScreen = true

                mLocalizacaoRua = data?.getParcelableExtra<LocalizacaoRua>("localizacaoRua")
                val lastAddressRequested = data?.getParcelableExtra<Address>("lastAddressRequested")

                if (lastAddressRequested != null) {
                    mLastAddressRequested = lastAddressRequested
                    val moveToPosition =
                        LatLng(lastAddressRequested.latitude, lastAddressRequested.longitude)

                    mGoogleMapManager?.setMarkerPosition(moveToPosition)
                    mGoogleMapManager?.moveCamera(moveToPosition, 16f, true)

                    requestAddressFromLocation(
                        lastAddressRequested.latitude,
                        lastAddressRequested.longitude
                    )

                    val prefeitura = mPrefeituraDAO.findPrefeituraResumoSelecionada()
                    prefeitura?.let {
                        val saldoHelper = SaldoHelper()
                        saldoHelper.requestSaldo(
                            mUsuarioDAO.getUsuarioLogado().id,
                            it.id
                        ) { updateDataOnInterface() }
                    }

                    updateMapVagas()
                }

                // For the "SSA" prefeitura, returning without a street location closes the card
                // instead of parking.
                if (mController.getPrefeituraSelecionada()?.sigla == "SSA" && mLocalizacaoRua == null) {
                    mShouldShowParkCard = false
                    hideParkCard()
                }
                else if (mShouldShowParkCard || isParkBoxOpen()) {
                    mShouldShowParkCard = false
                    val params = ArrayMap<String, Any?>()
                    params["localizacaoRua"] = mLocalizacaoRua
                    params["cancelar"] = data?.getBooleanExtra("cancelar", false)
                    startVehicleParking(mVeiculoSelecionado!!.placa, params)
                }
            } else {
                // When the map is cancelled, the card closes only if no street was chosen or the
                // map was opened from "park elsewhere". That mode is cleared here.
                if (isParkBoxOpen() && (mLocalizacaoRua == null || mIsEstacionarOutroLugar)) {
                    mIsEstacionarOutroLugar = false
                    hideParkCard()
                }
            }
        }

        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            if (mCurrentActivationParams != null) {
                val activationParams = mCurrentActivationParams!!
                activationParams["comprar"] = true

                if (data != null &&
                    data.hasExtra("cartao_id") &&
                    data.hasExtra("gateway_id")) {
                    // getLongExtra falls back to 0, but both ids are written only when both extras
                    // are present.
                    activationParams["cartaoId"] = data.getLongExtra("cartao_id", 0)
                    activationParams["gatewayId"] = data.getLongExtra("gateway_id", 0)
                }

                activationParams["cartaoCvv"] = data?.getStringExtra("cartao_cvv")
                activationParams["cartaoNumero"] = data?.getStringExtra("cartao_numero")
                activationParams["cartaoDataExpiracao"] = data?.getStringExtra("cartao_data_expiracao")
                activationParams["cartaoTitular"] = data?.getStringExtra("cartao_titular")
                activationParams["cartaoTitularCPF"] = data?.getStringExtra("cartao_titular_cpf")
                activationParams["salvarCartao"] = data?.getBooleanExtra("salvar_cartao", false)

                // This requires that the stored params already hold "veiculo" as a Veiculo and
                // "regraId" as a Long. The casts throw otherwise.
                val veiculo = activationParams["veiculo"] as Veiculo
                val regraId = activationParams["regraId"] as Long
                presenter.validateActivation(veiculo, regraId, activationParams)
                // The params are cleared after use so that a later result with code 20 cannot
                // resubmit the same activation.
                mCurrentActivationParams = null
            }
        }

        // Vehicles are reloaded after every result, whatever its code.
        requestVeiculos()
    }

    private var returnedFromMapScreen = false
    var mVeiculoSelecionado: Veiculo? = null
    private var endereco = EnderecoLocalizacao()
    var mLocalizacaoRua: LocalizacaoRua? = null
    private var mSelectedRegra: HomeFragmentContract.ActivationRule? = null
    private var mSelectedValueId = -1
    private lateinit var mController: HomeFragmentController
    private var mCurrentActivationParams: ArrayMap<String, Any?>? = null
    private var mGoogleMapManager: GoogleMapManager? = null
    private lateinit var mPrefeituraDAO: PrefeituraDAO
    private lateinit var presenter: HomeFragmentPresenter

    /**
     * A city change always sets "atualizar_saldo". For the same city, it is set only if a recent
     * pending transaction is found. This method never sets it back to false, and a failed request
     * leaves it unchanged.
     */
    private fun verificaAtualizarSaldo(cidadeAnterior: String, cidadeSelecionada: String) {
        val transacaoDAO = TransacaoHistoricoDAO(mRealm)

        // Se as prefeituras são iguais, consulta a API para pegar as transações PENDENTES
        if (cidadeAnterior == cidadeSelecionada) {
            val transacaoService = ServiceGenerator.service(HistoricoService::class.java)

            transacaoService.transacoesPrimeiro().enqueue(object : Callback<RespostaHistorico<TransacaoHistorico>> {
                override fun onResponse(
                    call: Call<RespostaHistorico<TransacaoHistorico>>,
                    response: Response<RespostaHistorico<TransacaoHistorico>>
                ) {
                    if (response.isSuccessful) {
                        val result = response.body()!!
                        // This runs before the write so the records already hold their keys when
                        // copyToRealmOrUpdate matches them against stored rows.
                        TransacaoHistoricoDAO.buildTransacaoKey(result.resultado)

                        // Retrofit delivers enqueue callbacks on the Android main thread, which is
                        // the thread mRealm, being thread-confined, is used on here.
                        mRealm.beginTransaction()
                        mRealm.copyToRealmOrUpdate(result.resultado)
                        mRealm.commitTransaction()

                        // 60*24*7 = 10080 minutes, so only PENDENTE transactions bought in the
                        // last 7 days count.
                        val dateFiltro = DateHelper.subtractMinutesFromDate(PADate.now(), 60*24*7)
                        val transacaoPendente = transacaoDAO.where()
                            .greaterThan("dataCompra", dateFiltro)
                            .equalTo("estadoTransacao", "PENDENTE")
                            .findFirst()

                        if (transacaoPendente != null) {
                            mSharedPrefs.setSharedBoolean("atualizar_saldo", true)
                            mSharedPrefs.saveSharedValues()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<RespostaHistorico<TransacaoHistorico>>,
                    t: Throwable
                ) { }
            })

        }
        else {
            mSharedPrefs.setSharedBoolean("atualizar_saldo", true)
            mSharedPrefs.saveSharedValues()
        }
    }

    private fun requestActiveQuiz(prefeituraId: Long) {
        // Check if dialog is already showing to prevent duplicates
        if (QuizDialogManager.isDialogCurrentlyShowing()) {
            return
        }

        // The fetched quiz is not used directly. The decision reads what the repository keeps in
        // preferences.
        mQuizRepository.fetchActiveQuiz(prefeituraId, object : QuizRepository.QuizCallback {
            override fun onSuccess(quiz: Quiz) {
                // Check whether the dialog should be shown
                checkAndShowQuizDialog(prefeituraId)
            }

            override fun onError(error: String) {
                Log.e("QuizRepository", "Failed to load quiz for prefeitura $prefeituraId: $error")
                // No dialog is shown when the quiz fetch fails
            }
        })
    }

    private fun checkAndShowQuizDialog(prefeituraId: Long) {
        // Check if dialog is already showing
        if (QuizDialogManager.isDialogCurrentlyShowing()) {
            return
        }

        // The key is per prefeitura. It is removed before the dialog opens, so a forced showing
        // happens once.
        val shouldShowKey = "quiz_should_show_$prefeituraId"
        val shouldShow = mSharedPrefs.getSharedBoolean(shouldShowKey, false)
        val hasReachedBothLimits = mQuizRepository.hasReachedBothLimits(prefeituraId)

        // Check if quiz exists and is not answered
        val activeQuiz = mQuizRepository.getActiveQuizFromPreferences(prefeituraId)
        val hasUnansweredQuiz = activeQuiz != null && !activeQuiz.answered

        // The dialog shows when forced, or when both limits are reached and the stored quiz is
        // still unanswered.
        if (shouldShow || (hasReachedBothLimits && hasUnansweredQuiz)) {
            mSharedPrefs.removeSharedKey(shouldShowKey)
            mSharedPrefs.saveSharedValues()

            // requireContext throws if the fragment is no longer attached when the fetch
            // completes.
            QuizDialogManager.showQuizDialogIfNeeded(requireContext(), prefeituraId,
                onNavigateToQuiz = {
                    val intent = Intent(context, QuizActivity::class.java)
                    startActivity(intent)
                },
                onCancel = {}
            )
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
