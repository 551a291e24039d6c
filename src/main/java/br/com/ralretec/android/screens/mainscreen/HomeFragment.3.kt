package br.com.ralretec.android.screens.mainscreen

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.helper.LocationHelper
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.RespostaHistorico
import br.com.ralretec.android.model.RespostaPrefeituraEncontrada
import br.com.ralretec.android.model.historico.NotificacaoHistorico
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.SettingsUtil
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(), HomeFragmentContract.View {

    private val mSharedPrefs = Helper.getInstance()
    private lateinit var mPrefeituraDAO: PrefeituraDAO
    private lateinit var mUsuarioDAO: UsuarioDAO
    /**
     * The value 0 means no city is selected, and the balance refresh runs only when the id is
     * above 0.
     */
    private var prefeituraSelecionadaId: Long = 0L

    // Swipe to refresh
    private var refreshCount: Int = 0

    // Coordenadas do último toque no mapa
    private var lastTouchCoords = MotionEvent.PointerCoords()

    private inner class ALocationListener : LocationListener {
        // The listener stops itself after the first non-null fix, so the map is moved only once
        // per request.
        override fun onLocationChanged(location: Location?) {
            if (location != null) {
                Log.d("HomeFragment", "Location changed to ${location.getLatitude()}, ${location.getLongitude()}")
                closeNoGpsAlert()
                moveMapToPosition(location.getLatitude(), location.getLongitude())
                mLocationHelper.stopLocationRequest(this)
            }
        }
    }

    private var mGoogleMapManager: GoogleMapManager? = null // gerenciador do mapa do google
    var mLocalizacaoRua: LocalizacaoRua? = null
    private lateinit var mLocationListener: ALocationListener
    private lateinit var mGoogleApiClient: GoogleApiClient
    lateinit var mLocationHelper: LocationHelper
    private lateinit var mController: HomeFragmentController

    // Tela do mapa
    private var returnedFromMapScreen: Boolean = false


    lateinit var mRealm: Realm

    private fun moveMapToArea(latitude: Double, longitude: Double) {
        val position = LatLng(latitude, longitude)

        // Zoom level 12 is used here without animating the camera.
        mGoogleMapManager?.moveCamera(position, 12f, false)
    }

    private fun moveMapToAreaRequest(position: LatLng) {
        mGoogleMapManager?.moveCamera(position, 12f, false)

        ServiceGenerator.service(PrefeituraService::class.java)
                .encontrar(position.latitude, position.longitude)
                .enqueue(object : Callback<RespostaPrefeituraEncontrada> {
                    override fun onResponse(call: Call<RespostaPrefeituraEncontrada>, response: Response<RespostaPrefeituraEncontrada>) {
                        if (response.code() == 200) {
                            val prefeitura = response.body()!!.prefeitura

                            // Inserir a prefeitura no banco de dados (Atualiza caso já exista)
                            mRealm.beginTransaction()
                            mRealm.copyToRealmOrUpdate(prefeitura)
                            mRealm.commitTransaction()

                            mController.setPrefeituraSelecionada(prefeitura)

                            binding.tvMapWarning?.visibility = View.GONE

                            if (prefeitura != null) {
                                // The banner is shown only when the city's sigla is "SSA".
                                if (prefeitura.sigla == "SSA") {
                                    mActivity.updateBannerVisibility(true)
                                } else {
                                    mActivity.updateBannerVisibility(false)
                                }
                                val saldoHelper = SaldoHelper()
                                val usuario = mUsuarioDAO.getUsuarioLogado()
                                saldoHelper.requestSaldo(usuario.id, prefeitura.id)  { updateDataOnInterface() }
                            }
                        }
                        // The interface and the map are refreshed even for non-200 responses. On a
                        // successful response the balance callback refreshes the interface a
                        // second time once the balance arrives.
                        updateDataOnInterface()
                        updateMapVagas()
                    }

                    override fun onFailure(call: Call<RespostaPrefeituraEncontrada>, t: Throwable) {
                        t.printStackTrace()
                        // On failure only the interface is refreshed, and the map spots are left
                        // unchanged.
                        updateDataOnInterface()
                    }
                })
    }
    private fun moveMapToAreaRequest (latitude: Double, longitude: Double) {
        moveMapToAreaRequest (LatLng(latitude, longitude))
    }

    /**
     * Atualiza a localização a partir do LocationHelper
     * Se a última localização for null, será feito uma nova requisição de localização
     */
    private fun updateMapLocation() {
        // The old street location is cleared before the new position is resolved, so stale data is
        // not shown.
        mLocalizacaoRua = null
        val location = mLocationHelper.lastLocation
        if (location == null) {
            // With no cached fix, this waits for the listener to deliver one.
            mLocationHelper.startLocationRequest(mLocationListener)
            Log.e("HomeFragment", "Location is null")
        } else {
            closeNoGpsAlert()
            moveMapToPosition(location.latitude, location.longitude)
        }
    }

    /**
     * The spinner stops only when the count drops below 1, and the count is then clamped to 0 so
     * extra calls cannot leave it negative. For example, with a city selected the count starts at
     * 2, and the first decrement leaves it at 1 with the spinner still running.
     */
    private fun decrementRefreshCount() {
        --refreshCount
        if (refreshCount < 1) {
            refreshCount = 0

            // The spinner is changed through the UI thread, so this method can be called from any
            // thread.
            mActivity.runOnUiThread {
                binding.swipeRefreshLayout?.setRefreshing(false)
            }
        }
    }

    /**
     * Configura o swipe to refresh
     */
    private fun setupSwipeToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // No primeiro momento é sempre a requisição para atualizar os veículos
            refreshCount = 1

            // Atualizar o saldo
            if (prefeituraSelecionadaId > 0) {
                // A city is selected, so the balance request is a second request the spinner has
                // to wait for.
                refreshCount = refreshCount + 1

                val saldoHelper = SaldoHelper()
                saldoHelper.requestSaldo(mUsuarioDAO.getUsuarioLogado().id, prefeituraSelecionadaId) {
                    decrementRefreshCount()
                    updateDataOnInterface()
                }
            }

            requestVeiculos()
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.background_main)
    }

    private fun setupMap(savedInstanceState: Bundle?) {

        // Redimensiona o mapa
        val displayMetrics = getResources().getDisplayMetrics()
        val height = displayMetrics.heightPixels
        val layoutParams = binding.mapViewHolder.getLayoutParams()
        // The map takes a quarter of the screen height, so 1920 px gives 480 px.
        layoutParams.height = height / 4
        binding.mapViewHolder.setLayoutParams(layoutParams)

        binding.mapView.onCreate(savedInstanceState)
        // Um toque sem arrastar abre a tela do mapa
        binding.mapView.setOnMapViewTouchListener { event, _ ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                // The press position is stored here so that the release can be compared against
                // it.
                event.getPointerCoords(0, lastTouchCoords)
                return@setOnMapViewTouchListener true
            }

            if (event.action == MotionEvent.ACTION_UP) {
                val coords = MotionEvent.PointerCoords()
                event.getPointerCoords(0, coords)
                val dx = abs(coords.x - lastTouchCoords.x)
                val dy = abs(coords.y - lastTouchCoords.y)
                // Movement under 5 pixels on both axes counts as a tap. For example, a press at
                // (100,100) released at (103,104) opens the map screen, but a release at (100,106)
                // does not.
                if (dx < 5 && dy < 5) {
                    startMapActivity()
                }
                return@setOnMapViewTouchListener true
            }

            false
        }

        // Conexão com o Google Play Services
        val onConnectionFailedListener = GoogleApiClient.OnConnectionFailedListener { result ->
            Log.e("GoogleApiClient", "Connection failed: " + result.getErrorCode()
                    + " - " + result.getErrorMessage() + " - " + result.getResolution())

            val errorCode = result.errorCode
            if (errorCode != ConnectionResult.SUCCESS) {
                var errorMessage = "Não foi possível obter acesso ao Google Play Services."
                when (errorCode) {
                    ConnectionResult.SERVICE_MISSING -> errorMessage = "Não foi possível encontrar o Google Play Services em seu dispositivo."
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> errorMessage = "O Google Play Services do seu dispositivo está desatualizado."
                    ConnectionResult.SERVICE_DISABLED -> errorMessage = "O Google Play Services do seu dispositivo está desabilitado."
                    ConnectionResult.SIGN_IN_REQUIRED -> errorMessage = "Para utilizar os recursos deste aplicativo é preciso efetuar login no Google Play Services."
                }

                // No dialog is shown once the activity is closing.
                if (mActivity.isFinishing) {
                    return@OnConnectionFailedListener
                }

                val alert = AlertDialog.Builder(mActivity)
                        .setMessage(errorMessage)
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(R.string.resolver) { dialog, _ ->
                            dialog.dismiss()
                            try {
                                if (result.hasResolution()) {
                                    // The distinct request codes 30 and 40 separate the resolution
                                    // result from the settings result.
                                    result.startResolutionForResult(activity as Activity, 30)
                                } else {
                                    SettingsUtil.openGooglePlayServices(activity, 40)
                                }
                            } catch (e: Exception) {
                                // A failure to start either screen is only logged, because the
                                // dialog has already been dismissed.
                                e.printStackTrace()
                            }
                        }
                        .create()
                alert.show()
            }
        }
        val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {
                Log.i("GoogleApiClient", "Connected")
                // After coming back from the map screen, the camera is left where it is instead of
                // recentering on the device.
                if (returnedFromMapScreen) {
                    return
                }

                val location = mLocationHelper.lastLocation
                if (location == null) {
                    mLocationHelper.startLocationRequest(mLocationListener)
                    Log.e("HomeFragment", "Location is null")
                } else {
                    closeNoGpsAlert()
                    moveMapToPosition(location.latitude, location.longitude)
                }
            }

            override fun onConnectionSuspended(i: Int) {
                Log.e("GoogleApiClient", "Connection suspended")
            }
        }
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addOnConnectionFailedListener(onConnectionFailedListener)
            .addConnectionCallbacks(connectionCallbacks)
            .addApi(LocationServices.API)
            .build()
        mGoogleApiClient.connect()
    }

    /**
     * Interface para comprar crédito
     */

    private fun setupBalanceBuyCard() {
        binding.viewBalanceBuy.btnBuy.setOnClickListener {
            val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
            if (prefeitura == null) {
                Dialog.toast(context, getString(br.com.ralretec.android.R.string.warning_no_city_buying_credit))
                return@setOnClickListener
            }

            // In "RSL", balance may be bought only when no notification is open, and every other
            // city goes straight to the purchase screen.
            when(prefeitura.sigla) {
                ("RSL") ->  checkNotificationsRSL(prefeitura.id)
                else -> startActivityForResult(Intent(context, BuyValueActivity::class.java), 1020)
            }
        }
    }

    private fun checkNotificationsRSL(prefeituraId: Long) {
        val placas = getPlacas()
        Dialog.showProgressDialog(context)
        ServiceGenerator.service(PrefeituraService::class.java)
            .notificacoes(prefeituraId, placas, "ABERTA")
            .enqueue(object : Callback<RespostaHistorico<NotificacaoHistorico>> {
                override fun onResponse(call: Call<RespostaHistorico<NotificacaoHistorico>>, response: Response<RespostaHistorico<NotificacaoHistorico>>) {
                    Dialog.hideProgressDialog()

                    // The key is per user, so each logged-in account has its own pending state.
                    val key = "${mUsuarioDAO.getUsuarioLogado().id}_notifications_to_pay_RSL"

                    var hasPendentes = false
                    if (response.code() == 200 && response.body() != null) {
                        val resposta = response.body()!!
                        val notificacoes = resposta.resultado
                        val metadados = resposta.metadados
                        // The notifications count as pending only when both the total and the
                        // returned list are non-empty.
                        if (metadados.total > 0 && !notificacoes.isEmpty()) {
                            hasPendentes = true
                            Dialog.alert(activity, "Notificações pendentes. É necessário pagar as notificações em aberto antes de adicionar saldo para ativação de veículo.", 0)
                                .setNegativeButton("Cancelar") { _, _ ->

                                }
                                .setPositiveButton("Pagar") { _, _ ->
                                    val intent = Intent(context, NotificacaoActivity::class.java)
                                    intent.putExtra("payment_tab", 1)
                                    startActivity(intent)
                                }.show()
                        }

                        // With nothing pending, the stored key is cleared and the purchase opens.
                        // A non-200 or empty response opens nothing.
                        if (!hasPendentes) {
                            mSharedPrefs.removeSharedKey(key)
                            startActivityForResult(Intent(context, BuyValueActivity::class.java), 1020)
                        }
                    }

                    // The preferences are saved on every response, whatever its status.
                    mSharedPrefs.saveSharedValues()
                }

                override fun onFailure(
                    call: Call<RespostaHistorico<NotificacaoHistorico>>,
                    t: Throwable
                ) {
                    Dialog.hideProgressDialog()
                    t.printStackTrace()
                }
            })
    }

    /**
     * The plates are joined with "|" and without a trailing separator. For example, plates ABC,
     * DEF and GHI give "ABC|DEF|GHI", and no vehicles give an empty string.
     */
    private fun getPlacas(): String {
        val veiculos = VeiculoDAO(Realm.getDefaultInstance()).findAll()
        var placas: String = ""
        val total: Int = veiculos.size
        for ((counter, veiculo) in veiculos.withIndex()) {
            placas =
                if (counter == total - 1) {
                    placas + veiculo.placa
                } else {
                    placas + veiculo.placa + "|"
                }
        }
        return placas
    }
}
