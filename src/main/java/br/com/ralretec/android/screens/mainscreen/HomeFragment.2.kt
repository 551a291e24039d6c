package br.com.ralretec.android.screens.mainscreen

import android.content.Context
import android.content.Intent
import android.location.Address
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.event.BalanceUpdateEvent
import br.com.ralretec.android.helper.QuizDialogManager
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao
import br.com.ralretec.android.model.prefeitura.TipoRegra
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.vaga.Vaga
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.VagaService
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import io.realm.Realm
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(), HomeFragmentContract.View {

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()

        /**
         * Kept in the companion, so all fragment instances share one list.
         */
        val requestPdvsPrefectureIds = ArrayList<Long>()
    }

    internal var mLocalizacaoRua: LocalizacaoRua? = null
    lateinit var mActivity: MainActivity

    private lateinit var mUpdateInterfaceTimer: Timer
    internal var nextActivationsUpdate: Date? = null

    var mGoogleMapManager: GoogleMapManager? = null
        private set
    private var mCityCenterToShow: LatLng? = null

    private lateinit var mPrefeituraDAO: PrefeituraDAO
    private lateinit var mController: HomeFragmentController
    private var prefeituraSelecionadaId: Long = 0
    private var prefeituraSelecionadaNome: String? = null

    private var mLastAddressRequested: Address? = null
    private var endereco: EnderecoLocalizacao = EnderecoLocalizacao()

    private var activationIdToRenew: Long = 0
    private var appVersionStatus = "suportada"

    private var shouldShowGpsAlert = true

    private lateinit var presenter: HomeFragmentPresenter

    private val updateBalanceCallback: (BalanceUpdateEvent) -> Unit = { updateDataOnInterface() }

    internal lateinit var mRealm: Realm
    private var alertSemGPS: AlertDialog? = null
    // Configura automaticamente o tipo de regra, baseado na prefeitura selecionada
    private fun checkCityChange() {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        if (prefeitura != null) {
            // Hidden when a city is selected, and shown again at the else branch when none is.
            binding.tvMapWarning?.visibility = View.GONE

            // The current presenter is kept when it already fits the city's rule, so its state
            // survives resumes. It is replaced only when the rule changes. A CARTAO rule wins over
            // the SSA code.
            presenter =
                if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
                    if (presenter !is HomeFragmentPresenterCartao) HomeFragmentPresenterCartao(this) else presenter
                } else if (prefeitura.sigla == "SSA") {
                    if (presenter !is HomeFragmentPresenterSsa) HomeFragmentPresenterSsa(this) else presenter
                } else {
                    // Cartao and Ssa presenters are assigned to this HomeFragmentPresenter field,
                    // so an `is` check would also match them. Only an exact class-name match keeps
                    // the base presenter.
                    if (presenter.javaClass.simpleName != "HomeFragmentPresenter") {
                        HomeFragmentPresenter(this)
                    } else {
                        presenter
                    }
                }
            // Notices are requested on every call, even when the city is unchanged.
            requestAvisosPrefeitura(prefeitura.id)
            // The config is fetched only when the selected city id changes. The id starts at 0, so
            // the first resume fetches unless the city id is 0.
            if (prefeitura.id != prefeituraSelecionadaId) {
                // Cleared so no activation update time from the previous city carries over.
                nextActivationsUpdate = null
                prefeituraSelecionadaId = prefeitura.id
                prefeituraSelecionadaNome = prefeitura.nome
                ServiceGenerator.service(PrefeituraService::class.java).configuracao(prefeitura.id).enqueue(
                    object : Callback<PrefeituraConfiguracao> {
                        override fun onFailure(call: Call<PrefeituraConfiguracao>, t: Throwable) {
                            if (mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada() == null) {
                                mRealm.beginTransaction()
                                val prefeituraConfiguracao: PrefeituraConfiguracao = PrefeituraConfiguracao()
                                prefeituraConfiguracao.prefeituraId = prefeitura.id
                                mRealm.commitTransaction()
                            }
                        }

                        override fun onResponse(call: Call<PrefeituraConfiguracao>, response: Response<PrefeituraConfiguracao>) {
                            when (response.code()) {
                                200 -> {
                                    val prefeituraConfiguracao: PrefeituraConfiguracao? = response.body()
                                    // Replaces any stored config with the same key. The balance is
                                    // requested only after this write, and only when a user is
                                    // stored.
                                    mRealm.executeTransaction { realm -> realm.copyToRealmOrUpdate(prefeituraConfiguracao!!) }
                                    val usuario: Usuario? = mRealm.where(Usuario::class.java).findFirst()
                                    if (usuario != null) {
                                        val saldoHelper = SaldoHelper()
                                        saldoHelper.requestSaldo(usuario.id, prefeitura.id) { updateDataOnInterface() }
                                    }
                                }
                                else -> {
                                    val config = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
                                    val lastPref = mPrefeituraDAO.findPrefeituraSelecionada()
                                    if (config == null && lastPref != null) {
                                        mRealm.beginTransaction()
                                        PrefeituraConfiguracao().prefeituraId = lastPref.id
                                        mRealm.commitTransaction()
                                    }
                                }
                            }
                        }
                    }
                )
            }
        } else {
            binding.tvMapWarning?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        checkCityChange()

        binding.mapView.onResume()
        refreshVehiclesList()
        updateDataOnInterface()
        buildAtivacoesValidasCounter()

        // The map is set up once. The callback can arrive after the fragment has detached, hence
        // the context check.
        if (mGoogleMapManager == null) {
            binding.mapView.getMapAsync { googleMap ->
                if (context == null) {
                    return@getMapAsync
                }
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.gmap_style
                    )
                )
                mGoogleMapManager = GoogleMapManager(googleMap, context)
                // A city center requested before the map was ready is applied here.
                mCityCenterToShow?.apply {
                    moveMapToArea(latitude, longitude)
                }
            }
        }

        BalanceUpdateEvent.subscribe(updateBalanceCallback)

        /* Quiz pop-up */
        val prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()
        updateDataOnInterface()
        prefeituraSelecionada?.apply {
            mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()?.apply {
                prefeituraConfiguracoesAppUsuario?.apply {
                    val appUseJson = JSONObject(this)

                    // A missing key counts as false. A string that is not JSON makes JSONObject
                    // throw. No new quiz is requested while one is on screen.
                    if (appUseJson.optBoolean("permitir_questionario", false)) {
                        if (!QuizDialogManager.isDialogCurrentlyShowing())
                            requestActiveQuiz(prefeituraSelecionada.id)
                    }
                }
            }
        }

        // Only an activation found for activationIdToRenew restarts parking with its plate. Any
        // other result is ignored.
        when (val activation = presenter.getActivation(activationIdToRenew)) {
            is AtivacaoTempo -> startVehicleParking(activation.veiculoUsuarioPlaca)
            is AtivacaoCartao -> startVehicleParking(activation.veiculoUsuarioPlaca)
        }

        verifyAppVersion(appVersionStatus)
    }

    internal fun startVehicleParking(plate: String, extraParams: Map<String, Any?> = ArrayMap()) {
        presenter.startVehicleParking(plate,
            ArrayMap<String, Any?>().apply {
                put("localizacaoRua", mLocalizacaoRua)
                put("latitude", mLastAddressRequested?.latitude)
                put("longitude", mLastAddressRequested?.longitude)
                put("endereco", endereco)

                // Added last, so caller values override the default keys above.
                putAll(extraParams)
            }
        )
    }

    private fun showNoGpsAlert() {
        if (shouldShowGpsAlert) {
            alertSemGPS = Dialog.alert(activity as Context, R.string.warning_activate_gps, R.drawable.ic_dialog_warn)
                    .setPositiveButton(R.string.ativar_gps) { di, _ ->
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.selecionar_cidade) { _, _ -> }
                    .setCancelable(false)
                    .create()
                    .apply {
                        setCanceledOnTouchOutside(true)
                        show()
                    }
            // Shown at most once per fragment instance. The negative button does nothing beyond
            // closing the dialog.
            shouldShowGpsAlert = false
        }
    }

    private fun closeNoGpsAlert() {
        // A null activity makes this false, so nothing is dismissed.
        if (activity?.isFinishing == false && alertSemGPS?.isShowing == true)
            alertSemGPS?.dismiss()
    }

    private fun requestAddressFromLocation(latitude: Double, longitude: Double, putMarker: Boolean = true) {
        ServiceGenerator.service(PrefeituraService::class.java).encontrar(latitude, longitude).enqueue(PrefeituraCallback(latitude, longitude, putMarker))
    }

    private fun requestAddressFromPrefeituraId(prefeituraId: Long, putMarker: Boolean = true) {
        ServiceGenerator.service(PrefeituraService::class.java).encontrar(prefeituraId).enqueue(PrefeituraIdCallback(prefeituraId, putMarker))
    }

    private fun requestVagas(prefeituraId: Long, latitude: Double, longitude: Double) {
        ServiceGenerator.service(VagaService::class.java).vagas(prefeituraId, latitude, longitude).enqueue(object : Callback<List<Vaga>> {
            override fun onResponse(call: Call<List<Vaga>>, response: Response<List<Vaga>>) {
                when (response.code()) {
                    200 -> {
                        val body = response.body()
                        if (body != null) {
                            mGoogleMapManager?.clear()
                            // For cities with sensor-equipped spots, only these five spot types
                            // are drawn. Markers are cleared only on a 200 with a body, so failed
                            // requests keep the old markers.
                            val hasCameraVeicularPrefectures = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()?.temVagasSensorizadas() == true
                            if (hasCameraVeicularPrefectures)
                                mGoogleMapManager?.addVagas(body.filter {
                                    listOf("DEFICIENTE", "IDOSO", "CAMINHAO", "MOTO", "CARRO").contains(it.tipoVaga)
                                })
                            else {
                                mGoogleMapManager?.addVagas(body)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<Vaga>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    override fun onPause() {
        // Paired with buildAtivacoesValidasCounter in onResume, which starts a new timer.
        mUpdateInterfaceTimer.cancel()
        // The same lambda instance passed to subscribe in onResume, so this removes exactly that
        // subscription.
        BalanceUpdateEvent.unsubscribe(updateBalanceCallback)
        super.onPause()
    }

    /**
     * A cancelled java.util.Timer cannot be rescheduled, so a fresh one is built each time. The
     * first tick comes after 1 s, then one every 1 s. Each tick is posted to the UI thread because
     * TimerTask runs on the timer's thread.
     */
    @Synchronized
    private fun buildAtivacoesValidasCounter() {
        mUpdateInterfaceTimer.cancel()
        mUpdateInterfaceTimer = Timer()
        refreshVehiclesList()
        mUpdateInterfaceTimer.schedule(object : TimerTask() {
            override fun run() {
                mActivity.runOnUiThread {
                    refreshVehiclesList()
                    updateTimeOnReceipt()
                }
            }
        }, 1000, 1000)
    }

    fun isParkBoxOpen(): Boolean {
        // The park box counts as open only while its root is VISIBLE.
        return binding.cardPark.rootParkBox.visibility == View.VISIBLE
    }

    /* ########### ##
       Private Methods
     ########### */

    private fun moveMapToPosition(position: LatLng) {
        mGoogleMapManager?.setMarkerPosition(position)
        mGoogleMapManager?.moveCamera(position, 16f, false)
        Log.i("GoogleMapManager", "Moved camera to position found")
        // putMarker is false because the marker was already placed above.
        requestAddressFromLocation(position.latitude, position.longitude, false)
        mController.saveLocation(position.latitude, position.longitude)
    }

    private fun moveMapToPosition(latitude: Double, longitude: Double) {
        moveMapToPosition(LatLng(latitude, longitude))
    }
}
