package br.com.ralretec.android.screens.mainscreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.InfoActivity
import br.com.ralretec.android.activity.quiz.QuizActivity
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.components.RateAppDialog
import br.com.ralretec.android.databinding.ComprovanteItemBinding
import br.com.ralretec.android.databinding.DialogAtivacaoAntecipadaBinding
import br.com.ralretec.android.databinding.DialogAtivacaoBinding
import br.com.ralretec.android.databinding.DialogComprovanteBinding
import br.com.ralretec.android.databinding.DialogSpaceNumberBinding
import br.com.ralretec.android.databinding.FragmentMainHomeBinding
import br.com.ralretec.android.databinding.PaRadioButtonBinding
import br.com.ralretec.android.event.AreaUpdateEvent
import br.com.ralretec.android.event.BalanceUpdateEvent
import br.com.ralretec.android.event.NetworkStateEvent
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.DateHelper
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.helper.LocationHelper
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.helper.QuizDialogManager
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.model.ResponseAvisosPrefeitura
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.RespostaHistorico
import br.com.ralretec.android.model.RespostaPrefeituraEncontrada
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.historico.NotificacaoHistorico
import br.com.ralretec.android.model.historico.TransacaoHistorico
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo
import br.com.ralretec.android.model.prefeitura.TipoRegra
import br.com.ralretec.android.model.quiz.Quiz
import br.com.ralretec.android.model.transacao.ValorCartao
import br.com.ralretec.android.model.usuario.UserMigrationStatusResponse
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.vaga.Vaga
import br.com.ralretec.android.model.veiculo.TipoVeiculoTexto
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.AtivacaoCartaoDAO
import br.com.ralretec.android.realm.AtivacaoTempoDAO
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.TransacaoHistoricoDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.HistoricoService
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.retrofit.VagaService
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity
import br.com.ralretec.android.screens.cardaddscreen.CardAddActivity
import br.com.ralretec.android.screens.mapscreen.MapActivity
import br.com.ralretec.android.screens.vehiclesscreen.VehiclesListActivity
import br.com.ralretec.android.service.NotificacaoAlertaReceiver
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.GeocoderThread
import br.com.ralretec.android.util.GeocoderUtil
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.LocationUtils
import br.com.ralretec.android.util.NetworkUtil
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.util.PATimeZone
import br.com.ralretec.android.util.ResourceUtil
import br.com.ralretec.android.util.SettingsUtil
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.PolyUtil
import com.ncorti.slidetoact.SlideToActView
import io.realm.Realm
import io.realm.RealmList
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlin.math.abs
import org.json.JSONObject
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns off lint's missing-permission check for the whole class. The runtime request for
 * ACCESS_FINE_LOCATION is made in initScreen and in the NO_RULES_FOUND dialog, and only a granted
 * result leads to initUserLocation starting location updates.
 */
@SuppressLint("MissingPermission")
class HomeFragment : Fragment(), HomeFragmentContract.View {
    /**
     * Shared-preferences store from Helper. The keys used in this class include atualizar_saldo,
     * the registration prefecture id and name, user_has_city_id, the quiz_should_show_<id> flags,
     * the migracao_saldo_<city>_<user> flags and the update-reminder date.
     */
    private val mSharedPrefs = Helper.getInstance()

    /**
     * Set in onCreateView. The binding getter below unwraps it with !!, so no code may read
     * binding before the layout has been inflated.
     */
    private var _binding: FragmentMainHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * City centre remembered for the map. moveMapToArea does nothing while mGoogleMapManager is
     * still null, so onResume's getMapAsync callback repeats the move with this value once the map
     * is ready.
     */
    private var mCityCenterToShow: LatLng? = null

    /**
     * The default Realm instance opened in onViewCreated. Every DAO, query and transaction in this
     * class uses it, so it is used only from the thread that opened it.
     */
    internal lateinit var mRealm: Realm

    /**
     * Controller that keeps the selected city and the saved location. The presenter below starts
     * as the base class and checkCityChange may replace it with a city-specific subclass.
     */
    private lateinit var mController: HomeFragmentController
    private lateinit var presenter: HomeFragmentPresenter
    /**
     * All DAOs here wrap mRealm and are created together in onViewCreated, after the Realm is
     * opened.
     */
    private lateinit var mUsuarioDAO: UsuarioDAO

    internal lateinit var mVeiculoDAO: VeiculoDAO

    private lateinit var mPrefeituraDAO: PrefeituraDAO

    private lateinit var mAtivacaoCartaoDAO: AtivacaoCartaoDAO

    private lateinit var mAtivacaoTempoDAO: AtivacaoTempoDAO

    private lateinit var mQuizRepository: QuizRepository

    /**
     * Vehicle the park card is open for. It is set by the vehicle button, triggerRenew, the
     * receipt buttons and the map-return flows, and cleared by hideParkCard. btnAtivar and the map
     * return read it with !!, so it must be set before those run.
     */
    internal var mVeiculoSelecionado: Veiculo? = null

    /**
     * Street location returned by the map screen, or fetched again when an SSA activation is
     * renewed. It is cleared when a new GPS position is taken and in triggerRenew, and it goes
     * into the params of each startVehicleParking call.
     */
    internal var mLocalizacaoRua: LocalizacaoRua? = null

    /**
     * Adapter for the vehicle list. vehiclesLoaded fills it, and each timer tick redraws it so the
     * countdowns move.
     */
    private lateinit var mVehiclesAdapter: VehiclesAdapter<Any>

    /**
     * Id of the city whose configuration checkCityChange last requested. It stays 0 until then,
     * and the swipe refresh uses that value to skip the balance request. It also scopes the
     * balance and vehicle requests.
     */
    private var prefeituraSelecionadaId: Long = 0
    private var prefeituraSelecionadaNome: String? = null
    /**
     * Set when another screen returns with "estacionarOutroLugar". If the map screen is then
     * cancelled, the park card is closed and this flag is cleared.
     */
    private var mIsEstacionarOutroLugar: Boolean = false
    /**
     * When true, a successful return from the map screen reopens the park flow for
     * mVeiculoSelecionado and clears the flag. For SSA without a street, the card is hidden
     * instead.
     */
    private var mShouldShowParkCard: Boolean = false
    // coordenadas da ultima localizacao pega pelo mapa, repassadas ao registrar um veiculo
    private var mLastAddressRequested: Address? = null
    /**
     * Address of the last resolved position. PrefeituraCallback replaces it after geocoding and
     * PrefeituraIdCallback replaces it with the city centre. The confirmation dialog shows it, and
     * startVehicleParking sends it.
     */
    private var endereco: EnderecoLocalizacao = EnderecoLocalizacao()
    /**
     * Position of the checked radio in the vertical group, or -1 for none. In cities with
     * TipoRegra.CARTAO, updateActivationRules uses it to check the same position again after
     * rebuilding the group.
     */
    private var mSelectedRegraTempoIndex = -1
    /**
     * In cities with TipoRegra.CARTAO, this holds the number of cards chosen (addValorToUi). For
     * time rules it holds the value id (addValorToUiTempo). It is sent as both quantidadeCad and
     * valorRegraTempoId, and -1 means nothing is chosen.
     */
    private var mSelectedValueId = -1
    /**
     * Rule id that the next onVehicleCanPark uses for a renewal. Any value above 0 turns on the
     * renewal branch, which resets it to -1 once used.
     */
    internal var mSelectedRuleForRenewal: Long = -1
    /**
     * Rule whose radio is currently checked. Its id goes to validateActivation, and
     * onActivityResult needs it, together with mVeiculoSelecionado, to retry after buying credit.
     */
    private var mSelectedRegra: HomeFragmentContract.ActivationRule? = null
    /**
     * Activation params held while CardAddActivity is open. onActivityResult for
     * RC_COMPRA_ATIVACAO_CAD adds the card data and validates again.
     */
    private var mCurrentActivationParams: ArrayMap<String, Any?>? = null
    /**
     * Receipt state: the activation, dialog and view binding of the open receipt.
     * updateTimeOnReceipt runs every second and does nothing while the activation or the view is
     * null, so closing paths clear them.
     */
    private var mActivationSelectedReceipt: Any? = null
    private var mDialogReceipt: AlertDialog? = null
    private var mDialogReceiptView: DialogComprovanteBinding? = null
    /**
     * One-shot flag. The rootScroll layout listener reads it, scrolls to the bottom, and clears
     * it.
     */
    private var mShouldScrollDown: Boolean = false
    // Swipe to refresh
    private var refreshCount: Int = 0
    /**
     * Value of the Situacao-Versao-App header from the cities request. The default "suportada"
     * makes verifyAppVersion show nothing; "removida" and "depreciada" each show a dialog.
     */
    private var appVersionStatus = "suportada"
    /**
     * Once false, showNoGpsAlert shows nothing more. checkGpsEnabled also sets it to false each
     * time it shows its own alert.
     */
    private var shouldShowGpsAlert = true
    /**
     * True while the park card was opened for a renewal. startMapActivity returns at once while it
     * is set, and hideParkCard or the next onVehicleCanPark without a renewal rule clears it.
     */
    private var isRenewing: Boolean = false
    // Coordenadas do último toque no mapa
    private var lastTouchCoords = MotionEvent.PointerCoords()
    // Tela do mapa
    private var returnedFromMapScreen: Boolean = false
    /**
     * Activation id waiting for renewal. renewActivation sets it, and the next onResume reads it
     * and resets it to 0, so the renewal starts only once.
     */
    private var activationIdToRenew: Long = 0

    /**
     * Time when the vehicle list must be reloaded from the presenter. null means "reload now".
     * refreshVehiclesList and vehicleActivationLoaded move this deadline forward.
     */
    internal var nextActivationsUpdate: Date? = null

    /**
     * Host activity, cast in onCreateView. Many UI helpers and runOnUiThread calls depend on it
     * being a MainActivity.
     */
    lateinit var mActivity: MainActivity

    /**
     * Replaced, not reused, by buildAtivacoesValidasCounter, because a cancelled java.util.Timer
     * throws IllegalStateException when asked to schedule new tasks.
     */
    private lateinit var mUpdateInterfaceTimer: Timer

    /**
     * Built and connected in setupMap. LocationHelper is given this client, so setupMap must run
     * before the helper is created.
     */
    private lateinit var mGoogleApiClient: GoogleApiClient
    /**
     * Null until the MapView delivers its GoogleMap in onResume. Every use goes through ?., so
     * marker and camera calls made earlier are dropped.
     */
    var mGoogleMapManager: GoogleMapManager? = null
    lateinit var mLocationHelper: LocationHelper
    private lateinit var mLocationListener: ALocationListener
    /**
     * The GPS-disabled alert, kept so a location fix or onDestroy can dismiss it.
     */
    private var alertSemGPS: AlertDialog? = null

    /**
     * One-shot listener. The first non-null fix closes the GPS alert, moves the map there (which
     * also looks up the city), and stops further updates.
     */
    private inner class ALocationListener : LocationListener {
        override fun onLocationChanged(location: Location?) {
            if (location != null) {
                Log.d("HomeFragment", "Location changed to ${location.latitude}, ${location.longitude}")
                closeNoGpsAlert()

                // Force move map to the new location
                moveMapToPosition(location.latitude, location.longitude)

                // Stop location request after successful location update
                mLocationHelper.stopLocationRequest(this)
            }
        }
    }

    /**
     * Dismisses the network dialog held in NetworkUtil and the GPS alert, so neither is still
     * showing over the activity's window after the fragment is destroyed.
     */
    override fun onDestroy() {
        if (NetworkUtil.currentDialog?.isShowing == true) {
            NetworkUtil.currentDialog?.dismiss()
        }
        if (alertSemGPS != null && alertSemGPS!!.isShowing) {
            alertSemGPS!!.dismiss()
        }
        super.onDestroy()
    }

    // init screen
    private fun initScreen() {
        // Cleanup expired quizzes from database
        val cleanupExecutor = Executors.newSingleThreadExecutor()
        // Runs the expired-quiz cleanup on a separate thread. shutdown() right after lets the
        // already queued task finish and then lets the thread end.
        cleanupExecutor.execute {
            try {
                // Any failure in the cleanup is only logged, so it never stops the screen from
                // loading.
                mQuizRepository.cleanupExpiredQuizzes()
            } catch (e: Exception) {
                Log.e("HomeFragment", "Error cleaning up expired quizzes", e)
            }
        }
        cleanupExecutor.shutdown()

        // Refreshes the full city list, which also supplies the app version status header.
        requestAllCities()

        // Loads the valid activations first and, only after that response, the user's vehicles.
        requestVeiculos()

        val prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()

        if (prefeituraSelecionada != null) {
            // Both calls return early when data is already held: point-of-sale ids in the
            // companion list, or areas for this prefecture in the last AreaUpdateEvent.
            requestPdvs(prefeituraSelecionada.id)
            requestAreas(prefeituraSelecionada.id)

            verificaAtualizarSaldo(prefeituraSelecionada.nome, prefeituraSelecionada.nome)

            // The banner is shown only when the selected city's sigla is "SSA".
            if (prefeituraSelecionada.sigla == "SSA") {
                mActivity.updateBannerVisibility(true)
            } else {
                mActivity.updateBannerVisibility(false)
            }

            val saldoHelper = SaldoHelper()
            // Balance request for the logged-in user. The callback redraws the balance card.
            saldoHelper.requestSaldo(mUsuarioDAO.usuarioLogado.id, prefeituraSelecionada.id) { this.updateDataOnInterface() }

            // The notifications menu is hidden for SAO, SSA and BVA and shown for every other
            // city.
            mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_NOTIFICATIONS,
                    !(prefeituraSelecionada.sigla == "SAO" ||
                            prefeituraSelecionada.sigla == "SSA" ||
                            prefeituraSelecionada.sigla == "BVA"))

            // The points-of-sale entry is shown only outside SAO and SSA and only if Realm already
            // holds at least one Pdv for this city. Pdvs still arriving from requestPdvs above are
            // not counted yet.
            mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_POS,
                    prefeituraSelecionada.sigla != "SAO" &&
                            prefeituraSelecionada.sigla != "SSA" &&
                            mRealm.where(Pdv::class.java).equalTo("prefeituraId", prefeituraSelecionada.id).count() > 0)
        } else {
            // With no selected city, both city-dependent menu entries are hidden.
            mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_NOTIFICATIONS, false)
            mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_POS, false)
        }

        updateDataOnInterface()
        // Checks the status known right now; the cities response checks again once its header
        // arrives.
        verifyAppVersion(appVersionStatus)

        // Setup map center location
        val centroCidade = prefeituraSelecionada?.centroCidade
        // centroCidade is used only with exactly two entries, read as latitude then longitude. The
        // centre is also stored so the map can move there once it is ready.
        if (centroCidade != null && centroCidade.size == 2) {
            mCityCenterToShow = LatLng(centroCidade[0]!!.toDouble(), centroCidade[1]!!.toDouble())
            moveMapToArea(centroCidade[0]!!.toDouble(), centroCidade[1]!!.toDouble())
        }

        // Trata permissões
        if (!mActivity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Without the location permission, a rationale dialog comes first; the system prompt
            // follows only if the user accepts.
            requestPermissionRationale(R.string.alert_location_permission,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    BaseActivity.REQUEST_CODE_PERMISSION_LOCATION)
        } else {
            // Permission already granted, so location starts at once.
            initUserLocation()
        }
    }

    /**
     * Shows the explanation before the system permission prompt. "Not now" falls back to the
     * prefecture chosen at registration, where -1 means none was stored.
     */
    private fun requestPermissionRationale(resourceMessage: Int, permissions: Array<String>, requestCode: Int) {
        val dialog = Dialog
                .alert(mActivity, resourceMessage, R.drawable.ic_info_white)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { di, _ ->
                    di.dismiss()
                    // The fragment's own requestPermissions sends the answer to this fragment's
                    // onRequestPermissionsResult.
                    requestPermissions(permissions, requestCode)
                }
                .setNegativeButton(R.string.not_now) { di, _ ->
                    di.dismiss()
                    val prefectureId = mSharedPrefs.getSharedLong("selected_prefecture_id_on_register", -1)
                    if (prefectureId.toInt() != -1) {
                        // Selects the city by id instead of GPS, placing the marker at the city
                        // centre.
                        requestAddressFromPrefeituraId(prefectureId)
                    }
                }
                .create()
        dialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The cast throws ClassCastException unless the host is a MainActivity, which many methods
        // here rely on.
        mActivity = getActivity() as MainActivity

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentMainHomeBinding.inflate(inflater, container, false)
        // The binding has a field named root (the view R.id.root), which the property syntax
        // would read: the layout root is getRoot().
        return binding.getRoot()
    }

    /**
     * Order matters here: the Realm and DAOs must exist before any setup or callback, and setupMap
     * must build mGoogleApiClient before LocationHelper is given it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Habilita verificação do saldo no shared prefs.
        mSharedPrefs.setSharedBoolean("atualizar_saldo", true)
        // Writes the flag at once, so the balance checks in onActivityResult see it.
        mSharedPrefs.saveSharedValues()

        // The base presenter is only a starting point; checkCityChange in onResume picks the one
        // matching the city.
        mController = HomeFragmentController(this)
        presenter = HomeFragmentPresenter(this)

        // One Realm instance shared by all the DAOs below.
        mRealm = Realm.getDefaultInstance()

        mPrefeituraDAO = PrefeituraDAO(mRealm)
        mUsuarioDAO = UsuarioDAO(mRealm)
        mVeiculoDAO = VeiculoDAO(mRealm)
        mAtivacaoCartaoDAO = AtivacaoCartaoDAO(mRealm)
        mAtivacaoTempoDAO = AtivacaoTempoDAO(mRealm)
        mQuizRepository = QuizRepository()

        setupSwipeToRefresh()

        // Must come before the LocationHelper construction below, because setupMap assigns the
        // lateinit mGoogleApiClient.
        setupMap(savedInstanceState)
        setupBalanceBuyCard()
        setupVehicles()

        // Configura localização do gps
        val locationRequest = LocationRequest()
        // Balanced power accuracy is enough to centre the map and find the city.
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

        mLocationHelper = LocationHelper(context, mGoogleApiClient, locationRequest)
        mLocationListener = ALocationListener()

        // Created here so that onPause's cancel and buildAtivacoesValidasCounter's cancel always
        // have an instance.
        mUpdateInterfaceTimer = Timer()

        // When offline, subscribing defers initScreen until networkConnectedCallback sees a
        // connection. Either way, initScreen runs on the UI thread, because the check's callback
        // may come from another thread.
        NetworkUtil.isConnected(mActivity) { isConnected ->
            if (!isConnected) {
                NetworkStateEvent.subscribe(networkConnectedCallback)
                return@isConnected
            }

            mActivity.runOnUiThread { initScreen() }
        }
    }

    /**
     * Kept in a property so onResume subscribes, and onPause unsubscribes, the same function
     * instance; a new lambda each time would not match.
     */
    private val updateBalanceCallback = fun(e: BalanceUpdateEvent) {
        mActivity.runOnUiThread {
            // Fetch user info from the database
            val usuario = mRealm.where(Usuario::class.java).findFirst()

            if (usuario != null) {
                val saldoHelper = SaldoHelper()
                // Uses the city id recorded by checkCityChange, which is 0 before the first city
                // is handled.
                saldoHelper.requestSaldo(usuario.id, prefeituraSelecionadaId) {
                    this@HomeFragment.updateDataOnInterface()
                }
            }
        }
    }

    /**
     * Unsubscribes itself on the first connected event, so initScreen runs only once. The explicit
     * function type lets the body refer to this same property.
     */
    private val networkConnectedCallback: (NetworkStateEvent) -> Unit = fun(e: NetworkStateEvent) {
        if (e.isConnected) {
            NetworkStateEvent.unsubscribe(networkConnectedCallback)
            mActivity.runOnUiThread { initScreen() }
        }
    }

    // Configura automaticamente o tipo de regra, baseado na prefeitura selecionada
    private fun checkCityChange() {
        // Runs on every resume and every activity result, so all of the work below must be safe to
        // repeat.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        if (prefeitura != null) {
            binding.tvMapWarning?.visibility = View.GONE

            // Chooses the presenter by city: card rules, then the SSA sigla, then the base class.
            // An existing presenter of the right class is kept with its state. The base case
            // compares class names because a plain is-check would also match the subclasses, which
            // this property's type shows to be HomeFragmentPresenter subclasses.
            presenter =
                if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
                    if (presenter !is HomeFragmentPresenterCartao) HomeFragmentPresenterCartao(this) else presenter
                } else if (prefeitura.sigla == "SSA") {
                    if (presenter !is HomeFragmentPresenterSsa) HomeFragmentPresenterSsa(this) else presenter
                } else {
                    if (presenter.javaClass.simpleName != "HomeFragmentPresenter") {
                        HomeFragmentPresenter(this)
                    } else {
                        presenter
                    }
                }
            // City notices are fetched on every call, not only when the city changes.
            requestAvisosPrefeitura(prefeitura.id)
            // Only on a real city change: clearing nextActivationsUpdate forces the next list
            // refresh to reload, and the new configuration is requested.
            if (prefeitura.id != prefeituraSelecionadaId) {
                nextActivationsUpdate = null
                prefeituraSelecionadaId = prefeitura.id
                prefeituraSelecionadaNome = prefeitura.nome
                ServiceGenerator.service(PrefeituraService::class.java).configuracao(prefeitura.id).enqueue(
                    object : Callback<PrefeituraConfiguracao> {
                        override fun onFailure(call: Call<PrefeituraConfiguracao>, t: Throwable) {
                            // On a network failure, an empty PrefeituraConfiguracao for this city
                            // is stored if none exists, so later
                            // findPrefeituraConfiguracaoSelecionada calls return an object with
                            // default values.
                            if (mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada() == null) {
                                mRealm.beginTransaction()
                                val prefeituraConfiguracao: PrefeituraConfiguracao = PrefeituraConfiguracao()
                                prefeituraConfiguracao.prefeituraId = prefeitura.id
                                mRealm.copyToRealmOrUpdate(prefeituraConfiguracao)
                                mRealm.commitTransaction()
                            }
                        }

                        override fun onResponse(call: Call<PrefeituraConfiguracao>, response: Response<PrefeituraConfiguracao>) {
                            when (response.code()) {
                                200 -> {
                                    val prefeituraConfiguracao: PrefeituraConfiguracao? = response.body()
                                    // Stores the configuration; the !! throws if a 200 response
                                    // has no body.
                                    mRealm.executeTransaction { realm -> realm.copyToRealmOrUpdate(prefeituraConfiguracao!!) }
                                    val usuario: Usuario? = mRealm.where(Usuario::class.java).findFirst()
                                    if (usuario != null) {
                                        val saldoHelper = SaldoHelper()
                                        // The balance is requested again now that the city's
                                        // configuration is stored.
                                        saldoHelper.requestSaldo(usuario.id, prefeitura.id) { updateDataOnInterface() }
                                    }
                                }
                                else -> {
                                    // Any other status gets the same empty placeholder as a
                                    // failure, keyed to the city selected at this moment.
                                    val config = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
                                    val lastPref = mPrefeituraDAO.findPrefeituraSelecionada()
                                    if (config == null && lastPref != null) {
                                        mRealm.beginTransaction()
                                        mRealm.copyToRealmOrUpdate(PrefeituraConfiguracao().apply { prefeituraId = lastPref.id })
                                        mRealm.commitTransaction()
                                    }
                                }
                            }
                        }
                    }
                )
            }
        } else {
            // With no city selected, the map warning stays visible.
            binding.tvMapWarning?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs first so the presenter matches the city before the list, activation and renewal
        // calls below use it.
        checkCityChange()

        // MapView needs each lifecycle call passed on to it.
        binding.mapView.onResume()
        refreshVehiclesList()
        updateDataOnInterface()
        buildAtivacoesValidasCounter()

        // The GoogleMap is requested only while no manager exists. The context check drops a
        // callback that arrives after the fragment has detached.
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
                // Applies the city centre saved while the map was not yet ready.
                mCityCenterToShow?.apply {
                    moveMapToArea(latitude, longitude)
                }
            }
        }

        // Balance events redraw the card only between onResume and onPause.
        BalanceUpdateEvent.subscribe(updateBalanceCallback)

        /* Quiz pop-up */
        val prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()
        updateDataOnInterface()
        prefeituraSelecionada?.apply {
            mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()?.apply {
                prefeituraConfiguracoesAppUsuario?.apply {
                    // prefeituraConfiguracoesAppUsuario is a JSON string. A string that is not
                    // valid JSON makes JSONObject throw here.
                    val appUseJson = JSONObject(this)

                    // The quiz is fetched only when the city allows it ("permitir_questionario")
                    // and no quiz dialog is already showing.
                    if (appUseJson.optBoolean("permitir_questionario", false)) {
                        if (!QuizDialogManager.isDialogCurrentlyShowing())
                            requestActiveQuiz(prefeituraSelecionada.id)
                    }
                }
            }
        }

        // Reads the pending renewal id and resets it first, so a renewal requested by
        // renewActivation starts only on this resume. If no activation of either type matches the
        // id, nothing starts.
        val idToRenew = activationIdToRenew
        activationIdToRenew = 0
        when (val activation = presenter.getActivation(idToRenew)) {
            is AtivacaoTempo -> startVehicleParking(activation.veiculoUsuarioPlaca)
            is AtivacaoCartao -> startVehicleParking(activation.veiculoUsuarioPlaca)
        }

        // Repeats the version check so a removed or deprecated version is flagged again on each
        // return to the screen.
        verifyAppVersion(appVersionStatus)
    }

    /**
     * Sends the current location state to the presenter. extraParams are added last, so they
     * override the defaults; for example, startActivation's latitude and longitude replace those
     * from mLastAddressRequested.
     */
    internal fun startVehicleParking(plate: String, extraParams: Map<String, Any?> = ArrayMap()) {
        presenter.startVehicleParking(plate,
            ArrayMap<String, Any?>().apply {
                put("localizacaoRua", mLocalizacaoRua)
                put("latitude", mLastAddressRequested?.latitude)
                put("longitude", mLastAddressRequested?.longitude)
                put("endereco", endereco)

                putAll(extraParams)
            }
        )
    }

    /**
     * Shows at most once per fragment instance. "Select city" only closes the dialog.
     */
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
            shouldShowGpsAlert = false
        }
    }

    private fun closeNoGpsAlert() {
        // Dismisses only while the activity is alive and the alert is showing, so a late location
        // fix after finishing does not touch the window.
        if (activity?.isFinishing == false && alertSemGPS?.isShowing == true)
            alertSemGPS?.dismiss()
    }

    private fun requestAddressFromLocation(latitude: Double, longitude: Double, putMarker: Boolean = true) {
        // PrefeituraCallback also starts a background geocode of the same point, and when
        // putMarker is true it moves the marker and camera there.
        ServiceGenerator.service(PrefeituraService::class.java).encontrar(latitude, longitude).enqueue(PrefeituraCallback(latitude, longitude, putMarker))
    }

    /**
     * Looks up a city by id; PrefeituraIdCallback then places the marker at the city's centre.
     */
    private fun requestAddressFromPrefeituraId(prefeituraId: Long, putMarker: Boolean = true) {
        ServiceGenerator.service(PrefeituraService::class.java).encontrar(prefeituraId).enqueue(PrefeituraIdCallback(prefeituraId, putMarker))
    }

    private fun requestVagas(prefeituraId: Long, latitude: Double, longitude: Double) {
        // Only a 200 response with a body redraws the parking spaces; other codes leave the map as
        // it is.
        ServiceGenerator.service(VagaService::class.java).vagas(prefeituraId, latitude, longitude).enqueue(object : Callback<List<Vaga>> {
            override fun onResponse(call: Call<List<Vaga>>, response: Response<List<Vaga>>) {
                when (response.code()) {
                    200 -> {
                        val body = response.body()
                        if (body != null) {
                            mGoogleMapManager?.clear()
                            // When the city has sensorized spaces, only the five listed tipoVaga
                            // values are drawn and any other type is dropped. Otherwise every
                            // returned space is drawn.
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
        // Stops the one-second refresh and balance events while the screen is not visible;
        // onResume starts both again.
        mUpdateInterfaceTimer.cancel()
        BalanceUpdateEvent.unsubscribe(updateBalanceCallback)
        super.onPause()
    }

    @Synchronized
    private fun buildAtivacoesValidasCounter() {
        mUpdateInterfaceTimer.cancel()
        mUpdateInterfaceTimer = Timer()
        refreshVehiclesList()
        mUpdateInterfaceTimer.schedule(object : TimerTask() {
            override fun run() {
                // Timer tasks run on the timer's own thread, so view work is posted to the UI
                // thread.
                mActivity.runOnUiThread {
                    refreshVehiclesList()
                    updateTimeOnReceipt()
                }
            }
        }, 1000, 1000)
    }

    fun isParkBoxOpen(): Boolean {
        // The park card counts as open exactly when its root box is VISIBLE.
        return binding.cardPark.rootParkBox.visibility == View.VISIBLE
    }

    /* ########### ##
       Private Methods
     ########### */

    private fun moveMapToPosition(position: LatLng) {
        // Places the marker and zooms to street level (16), then looks up the city without asking
        // the callback to move the marker again, and saves the point as the user's location.
        mGoogleMapManager?.setMarkerPosition(position)
        mGoogleMapManager?.moveCamera(position, 16f, false)
        Log.i("GoogleMapManager", "Moved camera to position found")
        requestAddressFromLocation(position.latitude, position.longitude, false)
        mController.saveLocation(position.latitude, position.longitude)
    }

    private fun moveMapToPosition(latitude: Double, longitude: Double) {
        moveMapToPosition(LatLng(latitude, longitude))
    }

    /**
     * City-level zoom (12) with no marker and no lookup.
     */
    private fun moveMapToArea(latitude: Double, longitude: Double) {
        val position = LatLng(latitude, longitude)

        mGoogleMapManager?.moveCamera(position, 12f, false)
    }

    private fun moveMapToAreaRequest(position: LatLng) {
        // Zooms to city level and also looks up and selects the city at that point.
        mGoogleMapManager?.moveCamera(position, 12f, false)

        ServiceGenerator.service(PrefeituraService::class.java)
                .encontrar(position.latitude, position.longitude)
                .enqueue(object : Callback<RespostaPrefeituraEncontrada> {
                    override fun onResponse(call: Call<RespostaPrefeituraEncontrada>, response: Response<RespostaPrefeituraEncontrada>) {
                        if (response.code() == 200) {
                            // The !! throws if a 200 response has no body.
                            val prefeitura = response.body()!!.prefeitura

                            // Inserir a prefeitura no banco de dados (Atualiza caso já exista)
                            mRealm.beginTransaction()
                            mRealm.copyToRealmOrUpdate(prefeitura)
                            mRealm.commitTransaction()

                            // The new city becomes the selection. The copy above puts it in Realm
                            // first, so the controller can find it stored.
                            mController.setPrefeituraSelecionada(prefeitura)

                            binding.tvMapWarning?.visibility = View.GONE

                            if (prefeitura != null) {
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
                        // These run for every status code, so the card and spaces are redrawn even
                        // when no city was found.
                        updateDataOnInterface()
                        updateMapVagas()
                    }

                    override fun onFailure(call: Call<RespostaPrefeituraEncontrada>, t: Throwable) {
                        t.printStackTrace()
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
        // The street from the map screen no longer applies once the position comes from GPS.
        mLocalizacaoRua = null
        val location = mLocationHelper.lastLocation
        if (location == null) {
            // With no cached fix, one-shot location updates start; ALocationListener moves the map
            // when the fix arrives.
            mLocationHelper.startLocationRequest(mLocationListener)
            Log.e("HomeFragment", "Location is null")
        } else {
            closeNoGpsAlert()
            moveMapToPosition(location.latitude, location.longitude)
        }
    }

    private fun decrementRefreshCount() {
        // Counts the swipe refresh's outstanding requests and stops the spinner when fewer than
        // one is left. The count is clamped at 0 because vehiclesLoaded and every timer tick in
        // refreshVehiclesList also call this outside a refresh. Example: a swipe with a city sets
        // 2, the vehicles response makes 1, the balance callback makes 0 and stops the spinner.
        --refreshCount
        if (refreshCount < 1) {
            refreshCount = 0

            mActivity.runOnUiThread {
                binding.swipeRefreshLayout?.setRefreshing(false)
            }
        }
    }

    /**
     * Configura o swipe to refresh
     */
    private fun setupSwipeToRefresh() {
        // A swipe counts one request for the vehicles, plus one for the balance when a city id is
        // known; each response calls decrementRefreshCount.
        binding.swipeRefreshLayout.setOnRefreshListener {
            // No primeiro momento é sempre a requisição para atualizar os veículos
            refreshCount = 1

            // Atualizar o saldo
            if (prefeituraSelecionadaId > 0) {
                refreshCount = refreshCount + 1

                val saldoHelper = SaldoHelper()
                saldoHelper.requestSaldo(mUsuarioDAO.getUsuarioLogado().id, prefeituraSelecionadaId) {
                    decrementRefreshCount()
                    updateDataOnInterface()
                }
            }

            // Reloads activations and then vehicles; vehiclesLoaded decrements the count.
            requestVeiculos()
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.background_main)
    }

    private fun setupMap(savedInstanceState: Bundle?) {

        // Redimensiona o mapa
        val displayMetrics = getResources().getDisplayMetrics()
        // The map holder takes a quarter of the screen height; for example, 2400 px gives a 600 px
        // map.
        val height = displayMetrics.heightPixels
        val layoutParams = binding.mapViewHolder.getLayoutParams()
        layoutParams.height = height / 4
        binding.mapViewHolder.setLayoutParams(layoutParams)

        // MapView requires onCreate, with the saved state, before it is used.
        binding.mapView.onCreate(savedInstanceState)
        // Um toque sem arrastar abre a tela do mapa
        binding.mapView.setOnMapViewTouchListener { event, _ ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                // Stores where the first pointer went down, so the lift can be compared with it.
                event.getPointerCoords(0, lastTouchCoords)
                return@setOnMapViewTouchListener true
            }

            if (event.action == MotionEvent.ACTION_UP) {
                val coords = MotionEvent.PointerCoords()
                event.getPointerCoords(0, coords)
                // A lift within 5 px of the touch-down on both axes counts as a tap and opens the
                // map screen. Example: down at (100,200), up at (103,198) gives dx 3 and dy 2, a
                // tap; up at (110,200) gives dx 10, treated as a drag.
                val dx = abs(coords.x - lastTouchCoords.x)
                val dy = abs(coords.y - lastTouchCoords.y)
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

            // Picks a message for the known Play Services error codes; any other code keeps the
            // general message.
            val errorCode = result.errorCode
            if (errorCode != ConnectionResult.SUCCESS) {
                var errorMessage = "Não foi possível obter acesso ao Google Play Services."
                when (errorCode) {
                    ConnectionResult.SERVICE_MISSING -> errorMessage = "Não foi possível encontrar o Google Play Services em seu dispositivo."
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> errorMessage = "O Google Play Services do seu dispositivo está desatualizado."
                    ConnectionResult.SERVICE_DISABLED -> errorMessage = "O Google Play Services do seu dispositivo está desabilitado."
                    ConnectionResult.SIGN_IN_REQUIRED -> errorMessage = "Para utilizar os recursos deste aplicativo é preciso efetuar login no Google Play Services."
                }

                // No dialog once the activity is finishing, since it could not be shown.
                if (mActivity.isFinishing) {
                    return@OnConnectionFailedListener
                }

                val alert = AlertDialog.Builder(mActivity)
                        .setMessage(errorMessage)
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(R.string.resolver) { dialog, _ ->
                            dialog.dismiss()
                            try {
                                // Uses Play Services' own resolution when one exists, otherwise
                                // opens the Play Services settings. Both request codes bring
                                // onActivityResult back to reconnect the client.
                                if (result.hasResolution()) {
                                    result.startResolutionForResult(activity as Activity, REQUEST_PLAYSERVICES_RESOLUTION)
                                } else {
                                    SettingsUtil.openGooglePlayServices(activity, REQUEST_OPEN_PLAYSERVICES)
                                }
                            } catch (e: Exception) {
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
                // After a map-screen result, the position chosen there is kept instead of being
                // replaced by the GPS position.
                if (returnedFromMapScreen) {
                    return
                }

                // Uses the cached fix when there is one; otherwise starts one-shot updates through
                // ALocationListener.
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
        // Connection is asynchronous; onConnected or the failure listener above runs later.
        mGoogleApiClient.connect()
    }

    /**
     * Interface para comprar crédito
     */

    private fun setupBalanceBuyCard() {
        // Buying needs a selected city. For sigla "RSL", open notifications are checked first;
        // other cities go straight to BuyValueActivity.
        binding.viewBalanceBuy.btnBuy.setOnClickListener {
            val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
            if (prefeitura == null) {
                Dialog.toast(context, getString(br.com.ralretec.android.R.string.warning_no_city_buying_credit))
                return@setOnClickListener
            }

            when(prefeitura.sigla) {
                ("RSL") ->  checkNotificationsRSL(prefeitura.id)
                else -> startActivityForResult(Intent(context, BuyValueActivity::class.java), RC_BUY_CREDIT)
            }
        }
    }

    private fun checkNotificationsRSL(prefeituraId: Long) {
        // Asks for the open ("ABERTA") notifications of all the user's plates, joined with "|".
        val placas = getPlacas()
        Dialog.showProgressDialog(context)
        ServiceGenerator.service(PrefeituraService::class.java)
            .notificacoes(prefeituraId, placas, "ABERTA")
            .enqueue(object : Callback<RespostaHistorico<NotificacaoHistorico>> {
                override fun onResponse(call: Call<RespostaHistorico<NotificacaoHistorico>>, response: Response<RespostaHistorico<NotificacaoHistorico>>) {
                    Dialog.hideProgressDialog()

                    // Per-user key that is removed when nothing is pending.
                    val key = "${mUsuarioDAO.getUsuarioLogado().id}_notifications_to_pay_RSL"

                    var hasPendentes = false
                    if (response.code() == 200 && response.body() != null) {
                        val resposta = response.body()!!
                        val notificacoes = resposta.resultado
                        val metadados = resposta.metadados
                        // Pending only when the metadata total is positive and the returned page
                        // is not empty. In that case the user is sent to the payment tab instead
                        // of buying credit.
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

                        // Nothing pending: clears the key and opens the purchase screen. A non-200
                        // response opens neither.
                        if (!hasPendentes) {
                            mSharedPrefs.removeSharedKey(key)
                            startActivityForResult(Intent(context, BuyValueActivity::class.java), RC_BUY_CREDIT)
                        }
                    }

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

    private fun getPlacas(): String {
        // Joins every stored plate with "|" and no trailing separator; for example, ABC1234 and
        // XYZ9876 give "ABC1234|XYZ9876", and no vehicles give "".
        val veiculos = VeiculoDAO(mRealm).findAll()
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

  private fun setupVehicles() {
    mVehiclesAdapter = VehiclesAdapter(requireContext(), mRealm)
    binding.listVehicles.adapter = mVehiclesAdapter
    // The list sits inside rootScroll, so its own nested scrolling is turned off and the outer
    // scroll moves everything.
    binding.listVehicles.isNestedScrollingEnabled = false
    binding.cardPark.btnClose.setOnClickListener { hideParkCard() }
    binding.checkNotificationsHome.setBackgroundResource(R.drawable.home_alert_button)

    binding.checkNotificationsHome.setOnClickListener {
      if (mPrefeituraDAO.findPrefeituraSelecionada() != null) {
        startActivity(Intent(mActivity, NotificacaoActivity::class.java))
      }
    }

    binding.cardPark.btnChangeAddress.setOnClickListener { startMapActivity() }

    // A vehicle with no activation opens the park flow; an active one opens its receipt, chosen by
    // activation type.
    mVehiclesAdapter.setOnButtonClickListener { veiculo, activation, _ ->
      if (activation == null) {
        mVeiculoSelecionado = veiculo
        startVehicleParking(veiculo.placa)
      } else {
        if (activation is AtivacaoCartao) {
          val valorCartao = activation.regraCartao.valorCartaoOrFindById
          showReceipt(activation, valorCartao, veiculo)
        } else if (activation is AtivacaoTempo) {
          // se nao achar a regra de tempo da prefeitura (que exista uma)
          // utilizar a descricao feita na hora da compra/solicitação de ativação
          val prefeituraRegraTempo = presenter.getPrefeituraRegraTempo(activation.prefeituraId, activation.regraValorTempo.prefeituraRegraId)
          // The receipt rule is keyed by the value id of the purchase, while its name comes from
          // the city's time rule when it can be found.
          val codigoRegraTempo = activation.regraValorTempoId

          val activationRule = HomeFragmentContract.ActivationRule(
            codigoRegraTempo,
            (prefeituraRegraTempo?.nome ?: activation.regraValorTempo.descricao) ?: "",
            activation.regraValorTempo.tempo,
            activation.regraValorTempo.valor
          )

          showReceipt(activation, activationRule, veiculo)
        }
      }
    }

    binding.btnRegisterVehicle.setOnClickListener { v ->
      val i = Intent(context, VehiclesListActivity::class.java)
      // Coordinates go as Float extras, or null when no address has been resolved yet.
      i.putExtra("last_lat", mLastAddressRequested?.latitude?.toFloat())
      i.putExtra("last_lng", mLastAddressRequested?.longitude?.toFloat())
      startActivityForResult(i, RC_REGISTER_VEHICLE)
    }

    binding.rootScroll.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      if (isParkBoxOpen() || mShouldScrollDown) {
        binding.rootScroll.smoothScrollTo(0, binding.rootScroll.bottom)
        mShouldScrollDown = false
      }
    }
  }

  /** @see HomeFragmentContract.View.vehiclesLoaded */
  override fun vehiclesLoaded(vehicles: List<Veiculo>) {
    // Shows the new vehicles, then asks the presenter for each plate's activations, which come
    // back through vehicleActivationLoaded.
    mVehiclesAdapter.setItemList(vehicles)
    vehicles.forEach { presenter.loadActivationsForVehicle(it.placa) }
    mVehiclesAdapter.notifyDataSetChanged()
    decrementRefreshCount()
  }

  override fun vehicleActivationLoaded(plate: String, activations: List<Any>) {
    // Only while the deadline is unset or already past, the plate's first activation becomes the
    // new deadline if it ends no later than the current one. Once a future deadline is set, later
    // plates leave it alone. Example: deadline null, the first plate's activation ends at 10:30,
    // so the deadline becomes 10:30; the next plate's call sees a future deadline and skips.
    if (nextActivationsUpdate?.time == null || nextActivationsUpdate!!.time <= PADate.now().time) {
      if (activations.isNotEmpty()) {
        // set max time of refresh of activations
        val primeiraAtivacao = activations[0]
        if (primeiraAtivacao is AtivacaoTempo) {
          if (nextActivationsUpdate == null || primeiraAtivacao.dataFinalAtivacao.time <= nextActivationsUpdate!!.time) {
            nextActivationsUpdate = primeiraAtivacao.dataFinalAtivacao
          }
        } else if (primeiraAtivacao is AtivacaoCartao) {
          if (nextActivationsUpdate == null || primeiraAtivacao.dataFinalAtivacao.time <= nextActivationsUpdate!!.time) {
            nextActivationsUpdate = primeiraAtivacao.dataFinalAtivacao
          }
        }
      }
    }

    // The adapter always gets the activations, whether or not the deadline changed.
    mVehiclesAdapter.setActivations(plate, activations)
  }

  internal fun refreshVehiclesList() {
    // Called every second: the presenter reloads only when the deadline is unset or past. If no
    // activation set a deadline, the next try comes one minute later. Example: at 10:00 with no
    // deadline, it reloads and, unless an activation set one, the next reload is at 10:01.
    if (nextActivationsUpdate?.time == null || nextActivationsUpdate!!.time <= PADate.now().time) {
      nextActivationsUpdate = null
      presenter.loadVehicles()
    }
    if (nextActivationsUpdate == null) {
      val nextTryMillis = PADate.instant().plus(1L, ChronoUnit.MINUTES).toEpochMilli()
      nextActivationsUpdate = Date(nextTryMillis)
    }
    if (!isParkBoxOpen()) {
      // não ficar atualizando a todo momento a lista quando o form de ativação está aberto
      mVehiclesAdapter.notifyDataSetChanged()
    }
    // Also serves the swipe refresh counter; the clamp at zero keeps these per-tick calls
    // harmless.
    decrementRefreshCount()
  }

    /*
     * Callback
     */

    override fun onVehicleCanPark(veiculo: Veiculo, params: ArrayMap<String, Any?>) {
        // Without a selected city the card is not opened.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        val lastEvent = AreaUpdateEvent.lastEvent

        // Atualiza a UI de ativacao
        binding.cardPark.tvPlaca.text = veiculo.getPlacaFormatada()

        // The presenter must supply "regras" as a list of ActivationRule; a missing entry or
        // another type makes this cast throw.
        val regras = params["regras"] as ArrayList<HomeFragmentContract.ActivationRule>

        val latitudeParam = params["latitude"] as Double?
        val longitudeParam = params["longitude"] as Double?

        // Com perímetro definido, exibe apenas as regras das áreas que contêm a localização (se houver alguma)
        var regrasFiltradas: List<HomeFragmentContract.ActivationRule> = regras
        // A rule is kept when some area with the same rule id contains the point; polygon edges
        // are geodesic. When the event has no areas list, every rule is kept. Example: rules 1 and
        // 2, where only rule 1's area contains the point, leave [1]. If no rule matches, the full
        // list is kept.
        if (lastEvent != null && lastEvent.areas?.any { it.tipoArea == "PERIMETRO" } == true && latitudeParam != null && longitudeParam != null) {
            val regrasNaArea = regras.filter { rule ->
                lastEvent.areas?.any { areaData ->
                    rule.id == areaData.rule.id && PolyUtil.containsLocation(latitudeParam, longitudeParam, areaData.polygon, true)
                } ?: true
            }

            if (regrasNaArea.isNotEmpty()) {
                regrasFiltradas = regrasNaArea
            }
        }

        // SSA cards show the street from the map and list the rules in the vertical group only;
        // the horizontal group is hidden and emptied.
        if (prefeitura.sigla == "SSA") {
            val localizacaoRua = params["localizacaoRua"] as? LocalizacaoRua
            binding.cardPark.layoutEndereco.visibility = View.VISIBLE
            binding.cardPark.tvEndereco.visibility = View.VISIBLE
            binding.cardPark.btnChangeAddress.visibility = View.VISIBLE
            binding.cardPark.tvHorizontalSelection.visibility = View.GONE
            binding.cardPark.rgHorizontal.visibility = View.GONE

            // Limpa o RadioGroup horizontal para garantir que não haja itens residuais
            binding.cardPark.rgHorizontal.clearCheck()
            binding.cardPark.rgHorizontal.removeAllViews()

            binding.cardPark.tvAddress.text = localizacaoRua?.logradouroNome
            binding.cardPark.tvDetails.text = localizacaoRua?.logradouroDescricao

            // Reset vertical para injetar as novas regras
            binding.cardPark.rgVertical.clearCheck()
            binding.cardPark.rgVertical.removeAllViews()
            regrasFiltradas.forEachIndexed { i, regra -> addRegraToUiSsa(regra, i) }
        } else if (prefeitura.tipoRegraEnum == TipoRegra.PARE_AZUL) {
            binding.cardPark.layoutEndereco.visibility = View.GONE
            binding.cardPark.tvEndereco.visibility = View.GONE
            binding.cardPark.tvHorizontalSelection.visibility = View.VISIBLE
            binding.cardPark.rgHorizontal.visibility = View.VISIBLE
            binding.cardPark.tvHorizontalSelection.text = getString(R.string.select_park_rule)

            // Limpa horizontal para recarregar opções
            binding.cardPark.rgHorizontal.clearCheck()
            binding.cardPark.rgHorizontal.removeAllViews()
            regrasFiltradas.forEachIndexed { i, regra -> addRegraToUiTempo(regra, i, params) }

            // The rule picker is hidden only when there is one rule, the vehicle is still a valid
            // Realm object, its type is known, and the presenter counts at most one rule for that
            // type.
            if (regras.size == 1 && veiculo.isValid) {
                if (veiculo.tipoVeiculo?.id != null) {
                    if (presenter.getRuleCount(veiculo.tipoVeiculo!!.id) <= 1) {
                        binding.cardPark.tvHorizontalSelection.visibility = View.GONE
                        binding.cardPark.rgHorizontal.visibility = View.GONE
                    } else {
                        binding.cardPark.tvHorizontalSelection.visibility = View.VISIBLE
                        binding.cardPark.rgHorizontal.visibility = View.VISIBLE
                    }
                } else {
                    binding.cardPark.tvHorizontalSelection.visibility = View.VISIBLE
                    binding.cardPark.rgHorizontal.visibility = View.VISIBLE
                }
            } else {
                binding.cardPark.tvHorizontalSelection.visibility = View.VISIBLE
                binding.cardPark.rgHorizontal.visibility = View.VISIBLE
            }

            // Reset vertical para recarregar valores
            binding.cardPark.rgVertical.clearCheck()
            binding.cardPark.rgVertical.removeAllViews()
            regrasFiltradas.forEachIndexed { i, regra -> addValorToUiTempo(regra, i) }
        } else if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
            // Card cities offer the presenter's "valores" (card counts) horizontally and rules
            // vertically.
            val valores = params["valores"] as List<Int>
            binding.cardPark.layoutEndereco.visibility = View.GONE
            binding.cardPark.tvEndereco.visibility = View.GONE
            binding.cardPark.tvHorizontalSelection.visibility = View.VISIBLE
            binding.cardPark.rgHorizontal.visibility = View.VISIBLE
            binding.cardPark.tvHorizontalSelection.text = getString(R.string.how_much_activate)

            // Limpa radio group horizontal
            binding.cardPark.rgHorizontal.clearCheck()
            binding.cardPark.rgHorizontal.removeAllViews()
            valores.forEach { addValorToUi(it, params) }
            // Gives the last count option a weight of 1. valores must not be empty: with no
            // children, getChildAt returns null and this assignment throws.
            binding.cardPark.rgHorizontal.getChildAt(binding.cardPark.rgHorizontal.childCount - 1).layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1f)

            // Reset vertical para recarregar regras
            binding.cardPark.rgVertical.clearCheck()
            binding.cardPark.rgVertical.removeAllViews()
            regrasFiltradas.forEachIndexed { i, regra -> addRegraToUiCad(regra, i) }
        }

        // Seleciona a primeira opção vertical por padrão
        binding.cardPark.rgVertical.clearCheck()
        // RadioGroup.check takes a view id, not a position, so the isChecked line is what actually
        // checks the first radio, which also fires its listener and records the selection.
        if (binding.cardPark.rgVertical.childCount > 0) {
            binding.cardPark.rgVertical.check(0)
            val firstRule = binding.cardPark.rgVertical.getChildAt(0) as RadioButton
            firstRule.isChecked = true
        }

        // Seleciona a primeira opção horizontal por padrão
        binding.cardPark.rgHorizontal.clearCheck()
        // Same as above for the horizontal group. In time-rule cities, checking the first rule
        // also asks the presenter for its values.
        if (binding.cardPark.rgHorizontal.childCount > 0) {
            binding.cardPark.rgHorizontal.check(0)
            val firstOption = binding.cardPark.rgHorizontal.getChildAt(0) as RadioButton
            firstOption.isChecked = true
        }

        // Assiste ao clique no botão
        binding.cardPark.btnAtivar.setOnClickListener {
            // Reuses the presenter's params map with the current selection; the same id goes in as
            // Int and Long. mVeiculoSelecionado must be set, and a missing rule is sent as -1.
            params["quantidadeCad"] = mSelectedValueId
            params["valorRegraTempoId"] = mSelectedValueId.toLong()
            presenter.validateActivation(mVeiculoSelecionado!!, mSelectedRegra?.id
                ?: -1, params)
        }

        // Muda o ícone do botão baseado no veículo
        val vehicleType = veiculo.tipoVeiculo?.id?.toInt() ?: 0
        // The icon is drawn at 80% of its own size; for example, a 48×48 drawable becomes 38×38.
        // Types with no icon (0) clear it.
        val resId = getVehicleDrawableResource(vehicleType)
        if (resId != 0) {
            val drawable = ContextCompat.getDrawable(mActivity, resId)
            drawable?.setBounds(
                    0, 0,
                    (drawable.intrinsicWidth * 0.8).toInt(),
                    (drawable.intrinsicHeight * 0.8).toInt()
            )

            TextViewCompat.setCompoundDrawablesRelative(binding.cardPark.btnAtivar, drawable, null, null, null)
        } else {
            TextViewCompat.setCompoundDrawablesRelative(binding.cardPark.btnAtivar, null, null, null, null)
        }

        // Sobe o cartão
        showParkCard()

        // Marca para descer o scroll
        mShouldScrollDown = true

        // A positive mSelectedRuleForRenewal means renewal. Card cities validate at once with that
        // rule. SSA validates at once only when the street has exactly one value. Other time-rule
        // cities check the radio tagged with the rule id, which fires its listener. Every branch
        // resets the id to -1.
        isRenewing = false
        if (mSelectedRuleForRenewal > 0) {
            isRenewing = true
            if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
                params["quantidadeCad"] = mSelectedValueId
                presenter.validateActivation(veiculo, mSelectedRuleForRenewal, params)
                mSelectedRuleForRenewal = -1
            } else if (prefeitura.tipoRegraEnum == TipoRegra.PARE_AZUL) {
                if (prefeitura.sigla == "SSA") {
                    // During an SSA renewal the address cannot be changed.
                    binding.cardPark.btnChangeAddress.visibility = View.GONE
                    if (mLocalizacaoRua?.valores?.size == 1) {
                        // Apenas um valor. Auto seleciona e ativa.
                        presenter.validateActivation(veiculo, mSelectedRegra?.id ?: -1, params)
                    }
                    mSelectedRuleForRenewal = -1
                } else {
                    // Auto seleciona a regra para renovação (outras prefeituras)
                    binding.cardPark.rgHorizontal.clearCheck()
                    // Tags are the rules' Long ids (addRegraToUiTempo), and findViewWithTag
                    // matches with equals, so the boxed Long rule id finds the radio.
                    val targetRadio = binding.cardPark.rgHorizontal.findViewWithTag<RadioButton>(mSelectedRuleForRenewal)
                    if (targetRadio != null) {
                        targetRadio.isChecked = true
                    }
                    mSelectedRuleForRenewal = -1
                }
            }
        }
    }

    @DrawableRes
    private fun getVehicleDrawableResource(vehicleTypeId: Int): Int {
        // 0 means "no icon"; trailer and semi-trailer share one drawable.
        return when {
            vehicleTypeId == TipoVeiculoTexto.CARROS.id -> R.drawable.ic_car
            vehicleTypeId == TipoVeiculoTexto.MOTOS.id -> R.drawable.ic_motorcycle
            vehicleTypeId == TipoVeiculoTexto.CAMINHOES.id -> R.drawable.ic_truck
            vehicleTypeId == TipoVeiculoTexto.REBOQUE.id || vehicleTypeId == TipoVeiculoTexto.SEMIREBOQUE.id -> R.drawable.ic_reboque
            else -> 0
        }
    }

    override fun processParkError(error: HomeFragmentContract.ParkError, params: ArrayMap<String, Any?>) {
        // Every case except LOCATION_NOT_SELECTED ends by closing the park card after its dialog.
        when (error) {
            HomeFragmentContract.ParkError.VEHICLE_OUT_OF_BLUE_PERIMETER -> {
                Dialog.alert(activity, "Sua localização no mapa está fora do perímetro da zona azul. Selecione um local dentro do perímetro para estacionar.", 0)
                        .setPositiveButton("Posicionar no mapa") { _, _ -> startMapActivity() }
                        .setNegativeButton("Cancelar") { dialog, _ -> dialog.dismiss() }
                        .show()
            }
            HomeFragmentContract.ParkError.MAXIMUM_ACTIVATIONS_REACHED -> {
                Dialog.alertOk(activity, getString(R.string.error_max_active_plates), 0).show()
            }
            HomeFragmentContract.ParkError.CITY_NOT_SELECTED -> {
                Dialog.alert(activity, "Selecione uma prefeitura para usar o Vaga Certa.", 0)
                        .setPositiveButton("Selecionar a prefeitura") { _, _ -> startMapActivity() }
                        .setNegativeButton("Cancelar") { dialog, _ -> dialog.dismiss() }
                        .show()
            }
            HomeFragmentContract.ParkError.NO_RULES_FOUND -> {
                // In cities where areas count, the message depends on whether a latitude was sent,
                // meaning a location was given but needs no activation, versus no location at all.
                if (AreaUpdateEvent.shouldConsiderAreas(mPrefeituraDAO.findPrefeituraSelecionada()?.sigla ?: "")) {
                    val msg = if (params["latitude"] is Double)
                        "Seu veículo não precisa de ativação para esta localização no momento.\n\nSe quiser mudar de localização selecione uma das opções abaixo."
                    else
                        ("Precisamos que informe uma localização para ativar o seu veículo.")

                    Dialog.alert(activity, msg, 0)
                            .setNegativeButton("Selecionar no mapa") { _, _ -> startMapActivity(params["cancelar"] as? Boolean ?: false) }
                            .setPositiveButton("Obter minha localização") { _, _ ->
                                if (!mActivity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    requestPermissionRationale(R.string.alert_location_permission, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), BaseActivity.REQUEST_CODE_PERMISSION_LOCATION)
                                } else {
                                    initUserLocation()
                                }
                            }
                            .show()
                } else {
                    Dialog.alert(activity, "A localização selecionada não possui regras ativas para este tipo de veículo no momento.", 0)
                            .setNegativeButton("Ir para o mapa") { _, _ -> startMapActivity() }
                            .setPositiveButton("OK, entendi") { dialog, _ -> dialog.dismiss() }
                            .show()
                }
            }
            HomeFragmentContract.ParkError.LOCATION_NOT_SELECTED -> {
                startMapActivity(params["cancelar"] as? Boolean ?: false)
                mShouldShowParkCard = true
                return // Retorna e não recolhe o cartão da tela
            }
            else -> {
            }
        }
        // Só executa (esconde o card) se não for o caso de mudança de localização
        hideParkCard()
    }

    /**
     * View
     */

    override fun updateActivationRules(rules: List<HomeFragmentContract.ActivationRule>, params: ArrayMap<String, Any?>) {
        // Rebuilds only the vertical group when the presenter sends new rules for the current
        // selection.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return

        var i = 0
        if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
            binding.cardPark.rgVertical.removeAllViews()
            for (regra in rules) {
                addRegraToUiCad(regra, i++)
            }
            // Card cities check the previously chosen position again. With -1, check clears the
            // group and getChildAt returns null, so nothing is checked.
            binding.cardPark.rgVertical.check(mSelectedRegraTempoIndex)
            val radioButton = binding.cardPark.rgVertical.getChildAt(mSelectedRegraTempoIndex) as RadioButton?
            radioButton?.isChecked = true
        } else {
            binding.cardPark.rgVertical.removeAllViews()
            for (regra in rules) {
                addValorToUiTempo(regra, i++)
            }
            // Time-rule values default to the first one. check(0) takes an id, so the isChecked
            // line below is what selects it.
            binding.cardPark.rgVertical.check(0)
            val radioButton = binding.cardPark.rgVertical.getChildAt(0) as RadioButton?
            radioButton?.isChecked = true
        }
    }

    override fun processActivationError(error: HomeFragmentContract.ActivationError, params: ArrayMap<String, Any?>) {
        // Any progress dialog left from the activation request is closed before the error is
        // shown.
        Dialog.hideProgressDialog()

        when (error) {
            HomeFragmentContract.ActivationError.CONNECTION_ERROR -> {
                // resetParams is called where the flow ends without retrying. Paths that retry
                // keep the params so flags such as "cancelar" survive.
                presenter.resetParams(params)

                Dialog.hideProgressDialog()
                Dialog.alertOk(activity, getString(R.string.mensagem_falha_conexao), R.drawable.ic_dialog_error).show()
            }
            HomeFragmentContract.ActivationError.GENERIC_ERROR -> {
                val erro = params["erro"] as? RespostaErro
                presenter.resetParams(params)

                Dialog.alertOk(activity, erro?.mensagem ?: "", 0).show()
            }
            HomeFragmentContract.ActivationError.NO_RULE_SELECTED -> Dialog.alertOk(activity, "É necessário selecionar o tempo desejado.", 0).show()
            // Opens the map and marks the card to reopen when a location comes back.
            HomeFragmentContract.ActivationError.NO_LOCATION_SELECTED -> {
                val cancelar = params["cancelar"] as? Boolean
                startMapActivity(cancelar ?: false)

                mShouldShowParkCard = true
            }
            HomeFragmentContract.ActivationError.INSUFICIENT_FUNDS -> trataCreditosInsuficientes(params)
            HomeFragmentContract.ActivationError.MAXIMUM_ACTIVATIONS_REACHED -> Dialog.alertOk(activity, getString(R.string.error_max_active_plates), 0).show()
            HomeFragmentContract.ActivationError.SPACE_NUMBER_NOT_FOUND -> {
                presenter.resetParams(params)
                Dialog.alertOk(context, "Erro", "O número da vaga informada não existe.\n\nPor favor, informe um número válido ou pule essa etapa.", 0).show()
            }
            else -> {
                when (error) {
                    HomeFragmentContract.ActivationError.PAYMENT_FAILED -> Dialog.alertOk(context, R.string.rejected_payment, R.string.rejected_payment_desc, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_STATUS_UNKNOWN -> Dialog.alertOk(context, R.string.payment_inconsistent, R.string.could_not_buy_cad, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_STATUS_ERROR -> Dialog.alertOk(context, R.string.communication_failure, R.string.buy_unexpected_failure, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_ACTIVATION_ERROR -> Dialog.alertOk(context, R.string.communication_failure, R.string.buy_activation_error, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_BUY_CAD_ERROR -> Dialog.alertOk(context, R.string.rejected_purchase, R.string.rejected_cad_purchase, 0).show()
                    // These three cases reuse one dialog: "Continuar" sets "cancelar" and
                    // validates again.
                    HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_CANCELLED -> mostraDialogCancelarAtivacaoAnterior(R.string.activation_cancel, R.string.different_rule_desc, params)
                    HomeFragmentContract.ActivationError.TWO_ACTIVE_CAD -> mostraDialogCancelarAtivacaoAnterior(R.string.activation_limit, R.string.limit_two_cad_activations_desc, params)
                    HomeFragmentContract.ActivationError.ONE_ACTIVE_CAD -> mostraDialogCancelarAtivacaoAnterior(R.string.activation_limit, R.string.limit_one_cad_activations_desc, params)
                    // Extending sets "estender" and clears "cancelar" before validating again with
                    // the same rule.
                    HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_EXTENDED -> {
                        val veiculo = params["veiculo"] as Veiculo
                        Dialog.alert(context, getString(R.string.activate_extension), getString(R.string.activate_extension_desc, veiculo.placaFormatada), 0).setNegativeButton("Cancelar") { dialogInterface, i ->
                            presenter.resetParams(params)
                            dialogInterface.dismiss()
                        }.setPositiveButton("Estender") { dialogInterface, i ->
                            params.put("cancelar", false)
                            params.put("estender", true)
                            presenter.validateActivation(veiculo, params["regraId"] as Long, params)
                        }.show()
                    }
                    HomeFragmentContract.ActivationError.ACTIVATION_BEFORE_HOUR -> mostraDialogAtivacaoAntesDoHorario(params)
                    HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR -> mostraDialogAtivacaoDepoisDoHorario(R.string.activation_after_schedule, R.string.activation_after_schedule_util_day, params)
                    HomeFragmentContract.ActivationError.ACTIVATION_END_AFTER_HOUR -> mostraDialogFimAtivacaoDepoisDoHorario(R.string.activation_end_after_schedule, R.string.activation_end_after_schedule_desc, params)
                    HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR_SATURDAY -> mostraDialogAtivacaoDepoisDoHorario(R.string.activation_after_schedule, R.string.activation_after_schedule_saturday, params)
                    HomeFragmentContract.ActivationError.ACTIVATION_SUNDAY -> mostraDialogAtivacaoDepoisDoHorario(R.string.activation_sunday, R.string.activation_sunday_desc, params)
                    HomeFragmentContract.ActivationError.VEHICLE_ALREADY_PARKED -> Dialog.alertOk(context, "Erro", "Este veículo já está estacionado", 0).show()
                    HomeFragmentContract.ActivationError.IRREGULAR_VEHICLE -> Dialog.alertOk(context, "Erro", "Veículo irregular, impossibilitado de ativar no momento.", 0).show()
                    HomeFragmentContract.ActivationError.NOTIFIED_VEHICLE -> Dialog.alertPendingNotification(context, " ", "Este veículo possui uma notificação.\n  Regularize sua placa antes de realizar a ativação.", R.drawable.ic_ativacao_com_notificacao).show()
                    // The limit is the rule's tempoMaximo in minutes, shown through
                    // formatMinutesAsString; params must hold "prefeituraRegraTempo" for this
                    // cast.
                    HomeFragmentContract.ActivationError.ACTIVATION_TIME_LIMIT_REACHED -> Dialog.alertOk(context, getString(R.string.activation_limit), getString(R.string.activation_time_limit, Formatter.formatMinutesAsString((params["prefeituraRegraTempo"] as PrefeituraRegraTempo).tempoMaximo)), 0).setPositiveButton("OK") { dialogInterface, i ->
                        presenter.resetParams(params)
                        dialogInterface.dismiss()
                    }.show()
                    HomeFragmentContract.ActivationError.NO_CITY_SELECTED -> Dialog.alertOk(context, "Erro", "Sua cidade foi alterada.\nPor favor, tente novamente.", 0).show()
                    HomeFragmentContract.ActivationError.NO_SPACE_NUMBER -> {
                        val dialogSpaceNumberBinding = DialogSpaceNumberBinding.inflate(layoutInflater)
                        val dialogLayout = dialogSpaceNumberBinding.root
                        // Fills in the last space number used, if the presenter supplied one.
                        dialogSpaceNumberBinding.etSpaceNumber.setText((params["ultima_vaga"] as? String) ?: "")
                        val builder = AlertDialog.Builder(requireContext())
                                .setView(dialogLayout)
                                .setPositiveButton("Avançar", DialogInterface.OnClickListener { dialog, which ->
                                    params.put("numero_vaga", dialogSpaceNumberBinding.etSpaceNumber.text.toString())
                                    presenter.validateActivation(params["veiculo"] as Veiculo, params["regraId"] as Long, params)
                                    dialog.dismiss()
                                })
                        // "Pular" is offered only when the city marks the space number as
                        // optional; it validates again with an empty number.
                        if (params["vaga_numerada_opcional"] == true) {
                            builder.setNegativeButton("Pular") { dialog, which ->
                                params.put("numero_vaga", "")
                                presenter.validateActivation(params["veiculo"] as Veiculo, params["regraId"] as Long, params)
                                dialog.dismiss()
                            }
                        }
                        // AlertDialog.getButton returns null until the dialog is shown, so the
                        // positive button can only be disabled after show(). It starts disabled
                        // and grey, and ActivationErrorTextWatcher receives the dialog.
                        val dialog = builder.show()
                        val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        btnPositive.isEnabled = false
                        btnPositive.setTextColor(ContextCompat.getColor(btnPositive.context, R.color.grey_disabled))
                        dialogSpaceNumberBinding.etSpaceNumber.addTextChangedListener(ActivationErrorTextWatcher(dialog))
                        // The field gets focus so the user can type the space number at once.
                        dialogSpaceNumberBinding.etSpaceNumber.requestFocus()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun mostraDialogCancelarAtivacaoAnterior(title: Int, message: Int, params: ArrayMap<String, Any?>) {
        // Needs "veiculo" and a Long "regraId" in params; the casts throw otherwise.
        Dialog.alert(context, title, message, 0).setNegativeButton("Cancelar") { dialogInterface, i ->
            presenter.resetParams(params)
            dialogInterface.dismiss()
        }.setPositiveButton("Continuar") { dl, i ->
            params.put("cancelar", true)
            val veiculo = params["veiculo"] as Veiculo
            val regraId = params["regraId"] as Long
            presenter.validateActivation(veiculo, regraId, params)
        }.show()
    }

    private fun mostraDialogAtivacaoDepoisDoHorario(title: Int, message: Int, params: ArrayMap<String, Any?>) {
        // "Sim" accepts an activation outside the usual hours by setting "depoisDoHorario" and
        // validating again.
        Dialog.alert(context, title, message, 0).setNegativeButton("Não") { dialogInterface, i ->
            presenter.resetParams(params)
            dialogInterface.dismiss()
        }.setPositiveButton("Sim") { dl, i ->
            params.put("depoisDoHorario", true)
            val veiculo = params["veiculo"] as Veiculo
            val regraId = params["regraId"] as Long
            presenter.validateActivation(veiculo, regraId, params)
        }.show()
    }


    private fun mostraDialogFimAtivacaoDepoisDoHorario(title: Int, message: Int, params: ArrayMap<String, Any?>) {
        // The message takes "minutos_sobrando_fim_ativacao" from params as its format argument;
        // "Sim" sets "bypass_fim_ativacao".
        val msg = getString(message, params["minutos_sobrando_fim_ativacao"])
        Dialog.alert(context, getString(title), msg, 0).setNegativeButton("Não") { dialogInterface, i ->
            presenter.resetParams(params)
            dialogInterface.dismiss()
        }.setPositiveButton("Sim") { dl, i ->
            params.put("bypass_fim_ativacao", true)
            val veiculo = params["veiculo"] as Veiculo
            val regraId = params["regraId"] as Long
            presenter.validateActivation(veiculo, regraId, params)
        }.show()
    }

    private fun mostraDialogAtivacaoAntesDoHorario(params: ArrayMap<String, Any?>) {
        // Each option is an "HH:mm" style time or "" for "start now". "hora_inicio" starts as null
        // and only a checked radio sets it. An empty list shows no dialog.
        val startTimes = presenter.getEarlyActivationOptions(params)
        params["hora_inicio"] = null

        if (startTimes.isNotEmpty()) {
            val bindingDialog =
                DialogAtivacaoAntecipadaBinding.inflate(layoutInflater, binding.rootScroll, false)
            bindingDialog.tvSaibaMais.setOnClickListener {
                startActivity(
                    Intent(
                        mActivity,
                        InfoActivity::class.java
                    )
                )
            }

            startTimes.forEach {
                val bind =
                    PaRadioButtonBinding.inflate(layoutInflater, bindingDialog.rgEarlyActivation, false)

                // Example: "08:00" shows as "08h" and "08:30" as "08:30"; either is sent as
                // "08:30:00" style. A non-numeric hour or minute makes toInt throw.
                val hour = it.split(":").getOrNull(0) ?: "00"
                val minute = it.split(":").getOrNull(1) ?: "00"

                if (it == "") {
                    bind.root.text = getString(R.string.already_active)
                } else {

                    bind.root.text = if (minute == "00") {
                        getString(
                            R.string.early_activation_start_at,
                            "${String.format("%02dh", hour.toInt())}"
                        )
                    } else {
                        getString(
                            R.string.early_activation_start_at,
                            "${String.format("%02d:%02d", hour.toInt(), minute.toInt())}"
                        )
                    }
                }

                bind.root.textSize = 16f
                bind.root.gravity = Gravity.CENTER

                // The chosen start goes into the activation params that "Continuar" sends; ""
                // stands for starting now.
                bind.root.setOnCheckedChangeListener { _, onChecked ->
                    if (onChecked) {
                        if (it == "") {
                            params["hora_inicio"] = ""
                        } else {
                            val horaMinSelected =
                                "${String.format("%02d:%02d:00", hour.toInt(), minute.toInt())}"

                            // Adiciona novo parametro na chamada do estacionamento mudando o hora_inicio
                            params["hora_inicio"] = horaMinSelected
                        }
                    }
                }

                bind.root.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )

                // This layout-params local shadows the activation params only for the next two
                // lines. The listener above was declared earlier and still writes to the
                // activation map.
                val params =
                    RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    )
                params.bottomMargin = ResourceUtil.getDensityPixelSize(8)

                bindingDialog.rgEarlyActivation.addView(bind.root, params)
            }

            // check(0) takes an id; the explicit isChecked on the first child is what selects it.
            // A single option adds the extra notice.
            bindingDialog.rgEarlyActivation.check(0)
            (bindingDialog.rgEarlyActivation.getChildAt(0) as RadioButton).isChecked = true
            if (bindingDialog.rgEarlyActivation.childCount == 1) {
                bindingDialog.tvCheckRule.visibility = View.VISIBLE
                bindingDialog.tvDescricao.setText(R.string.warning_early_activation_one_options)
            }

            // Cancelling by back or by touching outside resets params and the start time, as the
            // close button does.
            val dialog = AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setOnCancelListener {
                    presenter.resetParams(params)
                    params["hora_inicio"] = null
                }
                .setView(bindingDialog.root)
                .show()

            // Validates again; the presenter now receives the chosen "hora_inicio".
            bindingDialog.btnContinueEarlyActivation.setOnClickListener {
                dialog.dismiss()
                presenter.validateActivation(
                    vehicle = params["veiculo"] as Veiculo,
                    ruleId = params["regraId"] as Long,
                    params = params
                )
            }
            bindingDialog.btnDialogCloseAtivacao.setOnClickListener {
                presenter.resetParams(params)
                params["hora_inicio"] = null
                dialog.dismiss()
            }
        }
    }

    private fun trataCreditosInsuficientes(params: ArrayMap<String, Any?>) {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        // Credit cities offer a purchase of the rule's value. The result returns as
        // RC_BUY_CREDIT_ACTIVATION, where onActivityResult refreshes the balance and validates
        // again.
        if (prefeitura.tipoRegra == "PARE_AZUL") {
            Dialog.alert(
                activity,
                "O seu saldo é insuficiente para estacionar.\n\nDeseja comprar créditos?",
                0
            )
                .setPositiveButton("Comprar") { _, _ ->
                    val intent = Intent(context, BuyValueActivity::class.java)
                    // params must hold "regra" as an ActivationRule; its value pre-selects the
                    // amount on the purchase screen.
                    intent.putExtra("preSelectedValue", (params["regra"] as HomeFragmentContract.ActivationRule).value)
                    if ((params["estender"] as? Boolean) == true) {
                        intent.putExtra("estender", true)
                    }
                    if ((params["cancelar"] as? Boolean) == true) {
                        intent.putExtra("cancelar", true)
                    }

                    startActivityForResult(intent, RC_BUY_CREDIT_ACTIVATION)
                }
                .setNegativeButton("Cancelar") { dialog, _ ->
                    presenter.resetParams(params)
                    dialog.dismiss()
                }.show()

        } else {
            // Card cities buy the missing cards: params are kept in mCurrentActivationParams and
            // resumed after CardAddActivity returns with RC_COMPRA_ATIVACAO_CAD.
            val cadastrados = params["quantidadeCad"] as Int
            Dialog.alert(
                mActivity,
                getString(R.string.buy_activate_cad, cadastrados),
                0
            ).setTitle(getString(R.string.buy_activate))
                .setPositiveButton("Sim") { _, _ ->
                    mCurrentActivationParams = params
                    startActivityForResult(
                        Intent(
                            mActivity,
                            CardAddActivity::class.java
                        ), RC_COMPRA_ATIVACAO_CAD
                    )
                }
                .setNegativeButton("Não") { dialog, _ ->
                    presenter.resetParams(params)
                    dialog.dismiss()
                }.show()
        }
    }

    override fun onActivationIsValid(params: ArrayMap<String, Any?>) {
        LayoutInflater.from(mActivity)
        // Inside its own initializer the local name is not in scope yet, so binding.rootScroll is
        // the fragment's; after this line, binding means the dialog's binding.
        val binding = DialogAtivacaoBinding.inflate(layoutInflater, binding.rootScroll, false)
        binding.tvDialogPlaca.text = mVeiculoSelecionado?.placaFormatada
        binding.tvDialogVehicleDesc.text = mVeiculoSelecionado?.descricaoVeiculo
        binding.tvDialogAddress.text = mLocalizacaoRua?.logradouroNome
        binding.tvDialogAddressDesc.text = mLocalizacaoRua?.logradouroDescricao
        // tvDialogAddress ends up with "city - street" from endereco, or with the GPS hint below
        // when either part is null.
        binding.tvDialogAddress.text =
                "${endereco.cidade} - ${endereco.logradouro}"
        // Without a selected city, the method returns before any dialog is shown.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        val rule = params["regra"] as HomeFragmentContract.ActivationRule

        if (prefeitura.sigla == "SSA") {
            binding.tvDialogAddress.visibility = View.VISIBLE
        }

        if (endereco.logradouro == null || endereco.cidade == null) {
            binding.tvDialogAddress.text =
                getText(R.string.turn_on_gps_or_place_on_map)
        }

        val numeroRua = params["numero_vaga"] as? String
        // The space row appears only when a non-empty number was entered.
        if (!numeroRua.isNullOrEmpty()) {
            binding.tvDialogSpaceNumberTitle.visibility = View.VISIBLE
            binding.tvDialogSpaceNumber.visibility = View.VISIBLE
            binding.tvDialogSpaceNumber.text = numeroRua
        }
        // Card cities describe the rule by card count; the others by time and value.
        if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO)
            binding.tvDialogTimeValue.text =
                getString(
                    R.string.desc_time_value_rule_cad,
                    rule.value.toInt(),
                    Formatter.formatMinutesAsString(rule.time),
                    rule.name
                )
        else {
            binding.tvDialogTimeValue.text =
                getString(
                    R.string.desc_time_value_rule_ssa,
                    Formatter.formatMinutesAsString(rule.time),
                    rule.value,
                    rule.name
                )
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setView(binding.root)
            .show()

        binding.sliderActivate.onSlideToActAnimationEventListener = object :
            SlideToActView.OnSlideToActAnimationEventListener {
            // Starting the slide's completion animation is the confirmation: activation begins
            // here and the dialog closes without waiting for the result.
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                Dialog.showProgressDialog(context, "Ativando...")

                // MARCA QUE O USUÁRIO ESTACIONOU
                if (mQuizRepository.hasValidQuizCampaign(prefeitura.id)) {
                    val limitResult = mQuizRepository.incrementActivationsAndCheckLimits(prefeitura.id)
                    if (limitResult.success) {
                        if (mQuizRepository.hasReachedBothLimits(prefeitura.id)) {
                            mSharedPrefs.setSharedBoolean("quiz_should_show_${prefeitura.id}", true)
                            mSharedPrefs.saveSharedValues()
                        }
                    }
                }

                params["localizacaoRua"] = mLocalizacaoRua // salva a rua nos parâmetros antes de ativar a regra

                presenter.activate(
                    vehicle = params["veiculo"] as Veiculo,
                    ruleId = params["regraId"] as Long,
                    params = params
                )

                dialog.dismiss()
            }


            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
            }

            override fun onSlideResetAnimationEnded(view: SlideToActView) {
                //NOOP Not required
            }

            override fun onSlideResetAnimationStarted(view: SlideToActView) {
                //NOOP Not required
            }
        }
        binding.btnDialogClose.setOnClickListener {
            // Closing without sliding drops the pending activation params.
            dialog.dismiss()
            presenter.resetParams(params)
        }
    }

    override fun activationSuccess(activation: Any, params: ArrayMap<String, Any?>) {
        // The progress shown by the slider is closed first.
        Dialog.hideProgressDialog()

        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        val veiculo = params["veiculo"] as Veiculo

        if (prefeitura.sigla == "SSA") {
            // The cast throws ClassCastException if the presenter returns another activation type
            // for this city kind.
            activation as AtivacaoTempo
            val regra = params["regra"] as HomeFragmentContract.ActivationRule
            showReceiptSsa(activation, regra, veiculo)
        } else if (prefeitura.tipoRegraEnum == TipoRegra.PARE_AZUL) {
            activation as AtivacaoTempo
            val regra = params["regra"] as HomeFragmentContract.ActivationRule
            showReceipt(activation, regra, veiculo)
        } else if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
            activation as AtivacaoCartao
            // Card receipts need "valorCartao" in params to compute the total value.
            val valorCartao = params["valorCartao"] as ValorCartao
            showReceipt(activation, valorCartao, veiculo)
        }

        updateDataOnInterface()
        hideParkCard()

        requestVeiculos()

        val saldoHelper = SaldoHelper()
        saldoHelper.requestSaldo(mUsuarioDAO.usuarioLogado.id, prefeitura.id,
                SaldoHelper.SaldoAtualizadoCallback { updateDataOnInterface() })

        // Clearing the deadline makes refreshVehiclesList reload at once, so the new activation
        // appears.
        nextActivationsUpdate = null
        refreshVehiclesList()

        // Scheduled expiry alerts are rebuilt to include the new activation.
        NotificacaoAlertaReceiver.recreateNotifications(mActivity.applicationContext)
    }

    fun hideParkCard() {
        // Clears the whole park-card selection, so a later card starts fresh and startMapActivity
        // is no longer blocked by a renewal.
        isRenewing = false
        mVeiculoSelecionado = null
        mSelectedRegra = null
        mSelectedRegraTempoIndex = -1
        mSelectedValueId = -1

        binding.cardPark.rootParkBox.visibility = View.GONE
        binding.btnRegisterVehicle.visibility = View.VISIBLE
        binding.viewBalanceBuy.rootMainSaldoCompra.visibility = View.VISIBLE
        binding.listVehicles.visibility = View.VISIBLE
    }

    private fun showParkCard() {
        // The card replaces the register button, balance card and vehicle list on screen.
        binding.btnRegisterVehicle.visibility = View.GONE
        binding.viewBalanceBuy.rootMainSaldoCompra.visibility = View.GONE
        binding.listVehicles.visibility = View.GONE
        binding.cardPark.rootParkBox.visibility = View.VISIBLE
    }

    private fun addRegraToUiSsa(
        regra: HomeFragmentContract.ActivationRule,
        index: Int
    ) {
        // SSA rule radios use height 0 with weight 1, so they share the group's height equally;
        // index keeps the presenter's order.
        val rb = PaRadioButtonBinding.inflate(layoutInflater,
                binding.cardPark.rgVertical,
                false).root

        rb.text = getString(R.string.desc_time_value_rule_ssa,
                Formatter.formatMinutesAsString(regra.time),
                regra.value,
                regra.name)
        rb.textSize = 16f
        // Checking records both the rule and its position for later revalidation.
        rb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                mSelectedRegra = regra
                mSelectedRegraTempoIndex = index
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val rp = RadioGroup.LayoutParams(MATCH_PARENT, 0, 1f)
        rp.bottomMargin = ResourceUtil.getDensityPixelSize(10)
        binding.cardPark.rgVertical.addView(rb, index, rp)
    }

    private fun addRegraToUiCad(
        regra: HomeFragmentContract.ActivationRule,
        index: Int
    ) {
        // Card-city rule text starts with the card count (value as Int), then the time and name.
        val rb = PaRadioButtonBinding.inflate(layoutInflater,
                binding.cardPark.rgVertical,
                false).root

        rb.text = getString(R.string.desc_time_value_rule_cad, regra.value.toInt(),
                Formatter.formatMinutesAsString(regra.time),
                regra.name)
        rb.textSize = 16f
        rb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                mSelectedRegra = regra
                mSelectedRegraTempoIndex = index
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val rp = RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f)
        rp.bottomMargin = ResourceUtil.getDensityPixelSize(10)
        binding.cardPark.rgVertical.addView(rb, index, rp)
    }

    private fun addRegraToUiTempo(
        regra: HomeFragmentContract.ActivationRule,
        index: Int,
        params: ArrayMap<String, Any?>
    ) {
        // Horizontal rule buttons have width 0 and weight 1, so all rules share the row's width
        // equally.
        val rb: RadioButton = PaRadioButtonBinding.inflate(layoutInflater,
                binding.cardPark.rgHorizontal,
                false).root
        rb.background = ContextCompat.getDrawable(requireContext(), R.drawable.pa_radio_button_horizontal)
        rb.text = regra.name
        rb.textSize = 16f
        rb.gravity = Gravity.CENTER
        rb.setPadding(ResourceUtil.getDensityPixelSize(12))
        rb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                mSelectedRegra = regra
                // Asks the presenter for this rule's values; Long ids above the Int range would be
                // cut by toInt.
                presenter.selectActivationValue(regra.id.toInt(), params)
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val rp = RadioGroup.LayoutParams(0, MATCH_PARENT, 1f)
        rp.marginEnd = ResourceUtil.getDensityPixelSize(10)
        rp.rightMargin = ResourceUtil.getDensityPixelSize(10)
        // The tag is the rule id, which onVehicleCanPark uses to find this radio during a renewal.
        rb.tag = regra.id
        binding.cardPark.rgHorizontal.addView(rb, index, rp)
    }

    private fun addValorToUi(value: Int,
                             params: ArrayMap<String, Any?>) {
        // Count options are appended in list order, and checking one stores the count as
        // mSelectedValueId and tells the presenter.
        val rb: RadioButton = PaRadioButtonBinding.inflate(layoutInflater,
                binding.cardPark.rgHorizontal,
                false).root
        rb.background = ContextCompat.getDrawable(requireContext(), R.drawable.pa_radio_button_horizontal)
        rb.text = getString(R.string.value_cad, value)
        rb.textSize = 16f
        rb.gravity = Gravity.CENTER
        rb.setPadding(ResourceUtil.getDensityPixelSize(12))
        rb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                mSelectedValueId = value
                presenter.selectActivationValue(value, params)
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val rp = RadioGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1f)
        rp.marginEnd = ResourceUtil.getDensityPixelSize(10)
        rp.rightMargin = ResourceUtil.getDensityPixelSize(10)
        binding.cardPark.rgHorizontal.addView(rb, rp)
    }

    private fun addValorToUiTempo(regra: HomeFragmentContract.ActivationRule,
                                  index: Int) {
        // Each value radio stores its rule id as Int in mSelectedValueId, which goes out as
        // valorRegraTempoId.
        val rb = PaRadioButtonBinding.inflate(layoutInflater,
                binding.cardPark.rgVertical,
                false).root
        rb.text = getString(R.string.desc_time_value_rule_time,
                Formatter.formatMinutesAsString(regra.time),
                regra.value)
        rb.textSize = 16f
        rb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                mSelectedValueId = regra.id.toInt()
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val rp = RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        rp.bottomMargin = ResourceUtil.getDensityPixelSize(10)
        binding.cardPark.rgVertical.addView(rb, index, rp)
    }

    private fun startMapActivity(cancelar: Boolean = false) {
        // While renewing, the location is fixed, so the map screen is not opened.
        if (isRenewing) {
            return
        }

        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val centroCidade = prefeitura?.centroCidade

        // Stops GPS updates, so a late fix does not move the map behind the map screen.
        mLocationHelper.stopLocationRequest(mLocationListener)

        val intent = Intent(context, MapActivity::class.java)
        // Tells the map screen whether a marker already exists on this map.
        intent.putExtra("hasSelectedUserLocation", mGoogleMapManager?.markerPosition != null)

        if (centroCidade != null && centroCidade.size == 2) {
            // City centre coordinates are sent only when both entries exist; the !! throws on a
            // null element.
            intent.putExtra("lat", centroCidade[0]!!)
            intent.putExtra("lng", centroCidade[1]!!)
        }

        intent.putExtra("lastAddressRequested", mLastAddressRequested)

        intent.putExtra("cancelar", cancelar)

        // The chosen location comes back in onActivityResult under RC_MAP.
        startActivityForResult(intent, RC_MAP)
    }

    fun triggerRenew(activationId: Long) {
        // Only time activations can be renewed through here; any other type, or an unknown id,
        // returns silently.
        val ativacao = presenter.getActivation(activationId) as? AtivacaoTempo
                ?: return

        // An unmanaged copy: the vehicle list's refresh replaces the stored vehicles meanwhile.
        val veiculo = mRealm.copyFromRealm(ativacao.veiculo(mRealm))

        // The renewed vehicle becomes the selection the park card and validation use.
        mVeiculoSelecionado = veiculo

        val extraParams = ArrayMap<String, Any?>()
        // The street is cleared so the new request does not reuse the last map result.
        mLocalizacaoRua = null

        extraParams["cancelar"] = false

        startVehicleParking(veiculo.placa, extraParams)
    }

    fun showReceipt(activationId: Long) {
        val ativacao = presenter.getActivation(activationId) as? AtivacaoTempo
                ?: return

        // The receipt rule name falls back from the city's rule name, to the value's description,
        // to "".
        val regra = presenter.getPrefeituraRegraTempo(
                ativacao.prefeituraId, ativacao.regraValorTempo.prefeituraRegraId)?.nome
                ?: ativacao.regraValorTempo.descricao
                ?: ""

        val rule = HomeFragmentContract.ActivationRule(
                ativacao.regraValorTempoId,
                regra,
                ativacao.regraValorTempo.tempo,
                ativacao.regraValorTempo.valor)

        // An unmanaged copy keeps the receipt's vehicle readable even if the stored vehicle is
        // replaced.
        val veiculo = mRealm.copyFromRealm(ativacao.veiculo(mRealm))
        showReceipt(ativacao, rule, veiculo)
    }

    private fun showReceipt(ativacao: AtivacaoTempo, regra: HomeFragmentContract.ActivationRule, veiculo: Veiculo) {
        // The city summary supplies the time zone and city name; without it, no city row is added.
        val prefeituraResumo = mPrefeituraDAO.findPrefeituraResumoById(ativacao.prefeituraId)
        val timezone = prefeituraResumo?.timeZone ?: ""

        val items = ArrayList<Pair<String, String>>()        
        items.add(Pair("* Placa:", Formatter.plate(ativacao.veiculoUsuarioPlaca)))
        items.add(Pair("* Regra:", regra.name))
        items.add(Pair("* Tempo:", Formatter.formatMinutesAsString(regra.time)))
        items.add(Pair("Valor:", Formatter.formatAmount(regra.value)))
        items.add(Pair("* Data da ativação:",
                Formatter.formatDateToString(ativacao.dataInicioAtivacao, "dd/MM/yyyy", PATimeZone.getTimeZone(timezone))))
        // An early activation stores the chosen start as horaInicio, which is shown instead of the
        // start date's time.
        items.add(Pair("* Hora de início:", if (ativacao.horaInicio != null && ativacao.horaInicio.isNotEmpty())
            ativacao.horaInicio
        else
            Formatter.formatDateToString(ativacao.dataInicioAtivacao, "HH:mm", PATimeZone.getTimeZone(timezone))))
        items.add(Pair("* Hora de término:",
                Formatter.formatDateToString(ativacao.dataFinalAtivacao, "HH:mm", PATimeZone.getTimeZone(timezone))))

        if (prefeituraResumo != null) {
            items.add(Pair("Cidade:", prefeituraResumo.cidade))
        }

        // Extensions are marked with an extra row.
        if (ativacao.hasAtivacaoAnterior()) {
            items.add(Pair("*", "Esta ativação é uma extensão"))
        }

        showReceipt(ativacao, items, veiculo)
    }

    fun renewActivation(activationId: Long) {
        activationIdToRenew = activationId
    }

    /**
     * Renews an SSA activation on the street in mLocalizacaoRua at the given position: the rule is
     * the activation's street rule and the request extends it, as RenewSsaCallback does.
     */
    private fun startActivation(latitude: Double?, longitude: Double?, ativacao: AtivacaoTempo, veiculo: Veiculo) {
        mVeiculoSelecionado = veiculo
        // Any positive rule id makes the next onVehicleCanPark take the renewal branch.
        mSelectedRuleForRenewal = ativacao.ssaLogradouroId
        val params = ArrayMap<String, Any?>()
        params["latitude"] = latitude
        params["longitude"] = longitude
        params["estender"] = true
        startVehicleParking(veiculo.placa, params)
    }

    private fun showReceiptSsa(
        ativacao: AtivacaoTempo,
        regra: HomeFragmentContract.ActivationRule,
        veiculo: Veiculo
    ) {
        // Unlike the general time receipt, the activation date here is the creation time with
        // hours, and the start and end times come from the activation's dates.
        val resumo = mPrefeituraDAO.findPrefeituraResumoById(ativacao.prefeituraId)
        val tz = resumo?.timeZone ?: ""

        val items = ArrayList<Pair<String, String>>()
        items.add(Pair("* Placa:", Formatter.plate(ativacao.veiculoUsuarioPlaca)))
        items.add(Pair("* Regra:", regra.name))
        items.add(Pair("* Tempo:", Formatter.formatMinutesAsString(regra.time)))
        items.add(Pair("Valor:", Formatter.formatAmount(regra.value)))
        items.add(
            Pair(
                "Data da ativação:",
                Formatter.formatDateToString(ativacao.dataCriacao, "dd/MM/yyyy HH:mm", PATimeZone.getTimeZone(tz))
            )
        )
        items.add(
            Pair(
                "* Hora de início:",
                Formatter.formatDateToString(ativacao.dataInicioAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))
            )
        )
        items.add(
            Pair(
                "* Hora de término:",
                Formatter.formatDateToString(ativacao.dataFinalAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))
            )
        )

        resumo?.let { items.add(Pair("Cidade:", it.cidade)) }

        showReceipt(ativacao, items, veiculo)
    }

    private fun showReceipt(ativacao: AtivacaoCartao, valorCartao: ValorCartao, veiculo: Veiculo) {

        // Card receipts show the count, its value and the CET authentication code.
        val resumo = mPrefeituraDAO.findPrefeituraResumoById(ativacao.prefeituraId)
        val tz = resumo?.timeZone ?: ""

        val items = ArrayList<Pair<String, String>>()
        items.add(Pair("* Placa:", Formatter.plate(ativacao.veiculoUsuarioPlaca)))
        items.add(Pair("Quantidade de CAD:", ativacao.totalCartoes.toString()))
        // Value is cards times unit price; for example, 3 cards at 2.50 show as 7.50 through
        // formatAmount.
        items.add(Pair("Valor:", Formatter.formatAmount(ativacao.totalCartoes * valorCartao.valorUnitario)))
        items.add(Pair("* Data da ativação:", Formatter.formatDateToString(ativacao.dataAtivacao, "dd/MM/yyyy", PATimeZone.getTimeZone(tz))))
        items.add(Pair("* Hora da ativação:", Formatter.formatDateToString(ativacao.dataAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))))
        items.add(Pair("Hora de término:", Formatter.formatDateToString(ativacao.dataFinalAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))))
        items.add(Pair("Autenticação CET:", ativacao.autenticacaoCET))

        if (ativacao.hasAtivacaoAnterior()){
            items.add(Pair("*", "Esta ativação é uma extensão"))
        }

        showReceipt(ativacao, items, veiculo)
    }

    private fun showReceipt(
        ativacao: Any,
        items: List<Pair<String, String>>,
        veiculo: Veiculo) {
        val layout: View
        val dialogView = DialogComprovanteBinding.inflate(
            layoutInflater,
            binding.rootScroll, false
        ).also { layout = it.root }

        val adapter = ComprovanteAdapter(requireContext(), items)
        dialogView.listItems.adapter = adapter

        // Time receipts hide the CET image. Outside SSA, "park again" is hidden when the vehicle
        // type has at most one rule. If the activation's vehicle or its type is missing, the
        // method returns before the dialog is built.
        if (ativacao is AtivacaoTempo) {
            dialogView.imgCet.visibility = View.GONE
            val prefeitura = mPrefeituraDAO.findById(ativacao.prefeituraId)
            if (prefeitura.sigla != "SSA") {
                val v = ativacao.veiculo(mRealm) ?: return
                val tipoVeiculo = v.tipoVeiculo ?: return
                if (prefeitura.getPrefeituraRegraTempoList(tipoVeiculo.id).size <= 1)
                    dialogView.btnParkAgainReceipt.visibility = View.GONE
            }
        }

        // The list gets a fixed height equal to all rows plus the dividers between them, so every
        // row shows without inner scrolling. Example: 8 rows of 60 px with 1 px dividers give 480
        // + 7 = 487 px.
        val totalItems = adapter.count

        var totalHeight = 0
        for (i in 0 until totalItems) {
            val mView = adapter.getView(i, null, dialogView.listItems)
            mView.measure(0, 0)
            totalHeight += mView.measuredHeight
        }
        val par = dialogView.listItems.layoutParams
        par.height = totalHeight + dialogView.listItems.dividerHeight * (totalItems - 1)
        dialogView.listItems.layoutParams = par
        // A deleted (invalid) Realm vehicle, or a type with no icon, falls back to the car icon.
        val icVeiculo =
            if (veiculo.isValid) veiculo.tipoVeiculo?.id?.let { getVehicleDrawableResource(it.toInt()) }
                ?: R.drawable.ic_car else R.drawable.ic_car

        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            dialogView.btnParkAgainReceipt,
            icVeiculo,
            0,
            0,
            0
        )

        // Not cancelable, so only its buttons close it, and each of them clears the receipt state
        // the timer reads.
        val mDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(layout).show()

        dialogView.btnDialogCloseReceipt.setOnClickListener {
            // Clearing these stops updateTimeOnReceipt from touching the closed dialog.
            mDialogReceipt = null
            mDialogReceiptView = null
            mActivationSelectedReceipt = null

            mDialog.dismiss()
           RateAppDialog(requireContext()).showIfNotShownYet()
        }

        val configuracao = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
        var podeCancelarAtivacao = false

        dialogView.btnCancelReceipt.visibility = View.GONE

        if (configuracao?.prefeituraConfiguracoesAppUsuario != null) {
            // Cancelling is allowed only when the city config's "pode_cancelar_ativacao" is true.
            podeCancelarAtivacao = JSONObject(configuracao.prefeituraConfiguracoesAppUsuario).optBoolean(
                    "pode_cancelar_ativacao",
                    false
            )
        }

        // Shows the cancel and renew buttons only while those actions are allowed
        val updateLayoutRenewVisibility = {
            dialogView.btnCancelReceipt.visibility =
                if (podeCancelarAtivacao && presenter.canActivationBeCanceled(ativacao)) View.VISIBLE else View.GONE
            dialogView.btnRenewReceipt.visibility =
                if (presenter.canActivationBeRenewed(ativacao)) View.VISIBLE else View.GONE
        }

        // Sets the buttons once now; clicks check again, because time may have passed.
        updateLayoutRenewVisibility()

        dialogView.btnCancelReceipt.setOnClickListener {
            // Checked again at click time; if cancelling is no longer allowed, the buttons are
            // refreshed and a toast explains.
            if (presenter.canActivationBeCanceled(ativacao)) {

                val text = if (ativacao is AtivacaoTempo) {
                    R.string.cancel_dialog_text_alert
                } else {
                    R.string.cancel_dialog_text
                }

                Dialog.alert(context, text, 0)
                    .setPositiveButton("Sair da vaga") { dialog, _ ->
                        dialog.dismiss()
                        Dialog.showProgressDialog(context)
                        // The presenter answers through activationCanceled,
                        // activationCanceledWBalanceReversal or activationCancelError.
                        presenter.cancelActivation(ativacao)
                    }
                    .setNegativeButton("Continuar estacionado") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

            } else {
                updateLayoutRenewVisibility()
                Dialog.toast(context, "Você não pode mais fazer isso")
            }
        }

        dialogView.btnRenewReceipt.setOnClickListener {
            if (presenter.canActivationBeRenewed(ativacao)) {

                mDialogReceipt = null
                mDialogReceiptView = null
                mDialog.dismiss()
                mVeiculoSelecionado = veiculo

                // Taken from the field that holds this receipt's activation and cleared, so the
                // timer stops updating the dismissed dialog.
                val ativacaoSelecionada = mActivationSelectedReceipt
                mActivationSelectedReceipt = null

                if (ativacaoSelecionada is AtivacaoTempo) {
                    val prefeitura = ativacaoSelecionada.prefeitura(mRealm)
                    // SSA renewals fetch the activation's street again, and the street must pass
                    // validate before the renewal starts.
                    if (prefeitura.sigla == "SSA") {

                        Dialog.showProgressDialog(context)
                        ServiceGenerator.service(PrefeituraService::class.java)
                            .logradouro(prefeitura.id, ativacaoSelecionada.ssaLogradouroId)
                            .enqueue(object : Callback<LocalizacaoRua> {
                                override fun onResponse(
                                    call: retrofit2.Call<LocalizacaoRua>,
                                    response: Response<LocalizacaoRua>
                                ) {
                                    Dialog.hideProgressDialog()
                                    response.body()?.let {
                                        // A street that fails validate ends onResponse without
                                        // renewing.
                                        if (!it.validate()) return
                                        mLocalizacaoRua = it

                                        // The orientation layout is hidden while the renewal
                                        // starts and shown again afterwards.
                                        binding.orientationLayout.visibility = View.GONE

                                        startActivation(
                                            LocationUtils.getLatitude(mLastAddressRequested),
                                            LocationUtils.getLongitude(mLastAddressRequested),
                                            ativacaoSelecionada,
                                            veiculo
                                        )

                                        binding.orientationLayout.visibility = View.VISIBLE
                                    }
                                }

                                override fun onFailure(
                                    call: retrofit2.Call<LocalizacaoRua>,
                                    t: Throwable
                                ) {

                                    Dialog.alert(
                                        context,
                                        "Este logradouro não pode ser validado. Por favor entre em contato pelo chat de atendimento para avaliarmos o motivo.",
                                        0
                                    )
                                        .setPositiveButton("Chat de Atendimento") { _, _ ->
                                            (activity as? MainActivity)?.onChatClick()
                                        }
                                        .setNegativeButton("Fechar") { dialog, _ ->
                                            dialog.dismiss()
                                        }.show()

                                    Dialog.hideProgressDialog()
                                }
                            })
                        return@setOnClickListener
                    } else {
                        // Outside SSA, the rules for the current location are checked for the
                        // activation's rule; if it is missing, the user may reuse the activation's
                        // own address.
                        val params = ArrayMap<String, Any?>()
                        params["veiculo"] = veiculo
                        params["latitude"] = mLastAddressRequested?.latitude
                        params["longitude"] = mLastAddressRequested?.longitude
                        val rule = presenter.getActivationRules(params).firstOrNull {
                            it.id == ativacaoSelecionada.regraValorTempo?.prefeituraRegraId
                        }

                        if (rule == null) {
                            Dialog.alert(
                                context,
                                "A área selecionada não corresponde a ativação do veículo.\n\nPara ativar em um nova área selecione \"Estacionar em um novo local\" no comprovante.\n\nCaso queira renovar na mesma regra, você pode utilizar a localização desta ativação.",
                                0
                            )
                                .setPositiveButton(
                                    "Usar mesmo local"
                                ) { _, _ ->
                                    val mAddress = Address(Locale.getDefault())
                                    mAddress.thoroughfare = ativacaoSelecionada.enderecoLogradouro
                                    mAddress.subThoroughfare = ativacaoSelecionada.enderecoNumero
                                    mAddress.subLocality = ativacaoSelecionada.enderecoBairro
                                    mAddress.latitude = ativacaoSelecionada.latitude
                                    mAddress.longitude = ativacaoSelecionada.longitude
                                    mLastAddressRequested = mAddress

                                    endereco.bairro = ativacaoSelecionada.enderecoBairro
                                    endereco.numero = ativacaoSelecionada.enderecoNumero
                                    endereco.logradouro = ativacaoSelecionada.enderecoLogradouro

                                    // A missing rule id gives 0, which is not above 0, so
                                    // onVehicleCanPark treats it as a normal park, not a renewal.
                                    mSelectedRuleForRenewal =
                                        ativacaoSelecionada.regraValorTempo?.prefeituraRegraId ?: 0

                                    startVehicleParking(veiculo.placa)
                                }
                                .setNegativeButton("Fechar") { _, _ ->

                                }.show()
                            return@setOnClickListener
                        } else {
                            mSelectedRuleForRenewal =
                                ativacaoSelecionada.regraValorTempo?.prefeituraRegraId ?: 0L
                        }
                    }
                } else if (ativacaoSelecionada is AtivacaoCartao) {
                    // Card renewals reuse the activation's card rule id.
                    mSelectedRuleForRenewal = ativacaoSelecionada.regraCartao.id
                }

                startVehicleParking(veiculo.placa)
            } else {
                updateLayoutRenewVisibility()
                Dialog.toast(context, "Sua ativação não pode mais ser renovada")
            }
        }

        dialogView.btnParkAgainReceipt.setOnClickListener {
            mDialogReceipt = null
            mDialogReceiptView = null
            mActivationSelectedReceipt = null
            mDialog.dismiss()

            val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return@setOnClickListener

            // Parking restarts only if the presenter finds rules for this vehicle with no location
            // given; "refresh" is passed through to the presenter.
            val fn: (Boolean) -> Unit = { refresh: Boolean ->
                val rules = presenter.getActivationRules(
                    presenter.getVehicleActivationRulesParams(
                        veiculo,
                        null,
                        refresh
                    )
                )
                if (rules.isNotEmpty()) {
                    mVeiculoSelecionado = veiculo
                    startVehicleParking(veiculo.placa)
                }
            }

            // In SSA, parking again needs confirmation first, and then passes refresh true.
            if (prefeitura.sigla == "SSA") {
                Dialog.alert(
                    context,
                    "Ao estacionar novamente, a ativação atual será cancelada e os seus créditos NÃO serão retornados.\nUtilize esta função caso esteja mudando de regra de estacionamento.\n\nTem certeza que deseja continuar?",
                    R.drawable.ic_dialog_warn
                ).setPositiveButton(
                    "Tenho certeza"
                ) { _, _ ->
                    fn(true)
                }.setNegativeButton(
                    "Deixar na regra atual"
                ) { _, _ -> }.show()
            } else {
                fn(false)
            }

        }

        // Registers this dialog as the open receipt, so the one-second timer updates it, and fills
        // its time at once.
        mDialogReceipt = mDialog
        mDialogReceiptView = dialogView
        mActivationSelectedReceipt = ativacao

        updateTimeOnReceipt()
    }


    override fun activationCanceled() {
        Dialog.hideProgressDialog()
        // Closes the receipt, confirms, reloads the vehicles and balance, and rebuilds the expiry
        // alerts.
        mDialogReceipt?.dismiss()
        mDialogReceipt = null
        mDialogReceiptView = null
        Dialog.alertOk(context, "Sua ativação foi cancelada com sucesso!", R.drawable.ic_check).show()
        presenter.loadVehicles()

        SaldoHelper().requestSaldo(mUsuarioDAO.getUsuarioLogado().getId(),
                ConfiguracaoHelper.getPrefeituraSelecionadaId()) { updateDataOnInterface() }
        NotificacaoAlertaReceiver.recreateNotifications(mActivity.getApplicationContext())
    }

    override fun activationCanceledWBalanceReversal(valor: Double, tempo: Int) {
        Dialog.hideProgressDialog()
        mDialogReceipt?.dismiss()
        mDialogReceipt = null
        mDialogReceiptView = null

        // Example: a reversal of 2.0 for 30 minutes reports "30 minutos" and the amount formatted
        // by formatAmount.
        val value = Formatter.formatAmount(valor)
        Dialog.alertOk(context,
                "Sua ativação foi cancelada com sucesso! Você economizou $tempo minutos e $value.",
                R.drawable.ic_check).show()

        presenter.loadVehicles()

        SaldoHelper().requestSaldo(mUsuarioDAO.getUsuarioLogado().getId(),
                ConfiguracaoHelper.getPrefeituraSelecionadaId()) { updateDataOnInterface() }
        NotificacaoAlertaReceiver.recreateNotifications(mActivity.getApplicationContext())
    }

    override fun activationCancelError(error: HomeFragmentContract.CancelActivationError, message: String?) {
        Dialog.hideProgressDialog()
        // For "cannot cancel" answers, the renew area of the open receipt is also hidden. The
        // local message shadows the parameter of the same name.
        when (error) {
            HomeFragmentContract.CancelActivationError.SERVER_ERROR -> Dialog.alertOk(context, "Ocorreu um erro na comunicação com o servidor.\n\n" + message, 0).show()
            HomeFragmentContract.CancelActivationError.CANNOT_CANCEL -> {
                val message = Dialog.alertOk(context, "Sua ativação não pode mais ser cancelada.", 0)
                message.show()

                mDialogReceiptView?.layoutRenew?.visibility = View.GONE
            }
            HomeFragmentContract.CancelActivationError.CANNOT_CANCEL_WITH_BALANCE_REVERSAL -> {
                val message = Dialog.alertOk(context, "A ativação não pode ser cancelada.\n\nVeículo ativado por outro usuário.", 0)
                message.show()

                mDialogReceiptView?.layoutRenew?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun updateTimeOnReceipt() {
        // Works on local copies, because closing the dialog can null the fields between ticks.
        val receipt = mActivationSelectedReceipt
        val receiptView = mDialogReceiptView

        if (receipt == null || receiptView == null) {
            return
        }

        val timeRemaining: Long
        val totalTime: Long

        // Remaining time runs from the later of now and the start, to the end, so an activation
        // that has not started yet shows its full time. SSA uses its own start time. Example:
        // start 10:00, end 11:00, now 10:45 gives 15 of 60 minutes, so the bar is at 25%.
        if (receipt is AtivacaoTempo) {
            timeRemaining = if (receipt.prefeitura(mRealm).getSigla() == "SSA") {
                receipt.getDataFinalAtivacao().getTime() - Math.max(PADate.now().getTime(), receipt.getTempoInicioAtivacaoSsa(mRealm).getTime())
            } else {
                receipt.getDataFinalAtivacao().getTime() - Math.max(PADate.now().getTime(), receipt.getDataInicioAtivacao().getTime())
            }
            totalTime = receipt.getDataFinalAtivacao().getTime() - receipt.getDataInicioAtivacao().getTime()
        } else if (receipt is AtivacaoCartao) {
            // For card activations, an extension counts from the previous activation's start when
            // there is one.
            val previousActivation = receipt.getAtivacaoAnterior(mRealm)

            timeRemaining = receipt.getDataFinalAtivacao().getTime() -
                    Math.max(PADate.now().getTime(), previousActivation?.getDataAtivacao()?.getTime() ?: receipt.getDataAtivacao().getTime())
            totalTime = receipt.getDataFinalAtivacao().getTime() - receipt.getDataAtivacao().getTime()
        } else {
            return
        }

        // Once expired, the receipt shows the default time, hides renew and park-again, and
        // reloads vehicles; this repeats on every tick while the receipt stays open.
        if (timeRemaining <= 0) {
            receiptView.tvTime.setText(R.string.time_default)
            receiptView.progressBarTime.setProgress(0f)
            receiptView.layoutRenew.visibility = View.GONE
            receiptView.btnParkAgainReceipt.visibility = View.GONE
            presenter.loadVehicles()
            return
        }

        receiptView.tvTime.text = Formatter.formatMillisAsTime(timeRemaining)
        // Progress is the remaining share of the total time, as a percentage.
        receiptView.progressBarTime.setProgress(timeRemaining.toFloat() / totalTime * 100)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first result is checked, matching the single permission requested.
        if (requestCode == BaseActivity.REQUEST_CODE_PERMISSION_LOCATION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initUserLocation()
            }
        }
    }

    private fun initUserLocation() {
        // With GPS off, the alert is shown and the map falls back to the city centre. With GPS on
        // and the helper connected, location updates start. Otherwise the centre is used again.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        var latLngCentroCidade: RealmList<Double>? = null
        if (!checkGpsEnabled()) {
            if (prefeitura != null) {
                latLngCentroCidade = prefeitura.getCentroCidade()
            }

            // The centre is used only when it has exactly two entries (latitude, longitude).
            if (latLngCentroCidade != null && latLngCentroCidade!!.size == 2) {
                mCityCenterToShow = LatLng(latLngCentroCidade!![0], latLngCentroCidade!![1])
                moveMapToArea(latLngCentroCidade!![0], latLngCentroCidade!![1])
            }
        } else {
            if (mLocationHelper.isConnected()) {
                mLocationHelper.startLocationRequest(mLocationListener)
            } else {
                if (prefeitura != null) {
                    latLngCentroCidade = prefeitura.getCentroCidade()
                }

                if (latLngCentroCidade != null && latLngCentroCidade!!.size == 2) {
                    mCityCenterToShow = LatLng(latLngCentroCidade!![0], latLngCentroCidade!![1])
                    moveMapToArea(latLngCentroCidade!![0], latLngCentroCidade!![1])
                }
            }
        }
    }

    private fun checkGpsEnabled(): Boolean {
        // Shows the alert on every call while location is off, regardless of shouldShowGpsAlert,
        // and then clears that flag so showNoGpsAlert stays silent.
        if (!mLocationHelper.isLocationEnable()) {
            activity?.let { activity ->
                if (activity.isFinishing) return@let

                alertSemGPS = Dialog.alert(activity, R.string.warning_activate_gps, R.drawable.ic_dialog_warn)
                        .setPositiveButton(R.string.ativar_gps) { di, _ ->
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), RC_SETTINGS_GPS)
                            di.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                        .setCancelable(false)
                        .create()

                alertSemGPS?.setCanceledOnTouchOutside(true)
                alertSemGPS?.show()
            }
            shouldShowGpsAlert = false
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs for every request code: the city and card are refreshed first, and the vehicles are
        // always reloaded at the end.
        checkCityChange()
        updateDataOnInterface()

        if (requestCode == RC_SETTINGS_GPS) {
            initUserLocation()
        }

        if (requestCode == REQUEST_OPEN_PLAYSERVICES || requestCode == REQUEST_PLAYSERVICES_RESOLUTION) {
            // After a Play Services resolution, the client reconnects only if it is not already
            // connected.
            if (!mGoogleApiClient!!.isConnected) {
                mGoogleApiClient.connect()
            }
        }

        // The flag defaults to true and is set to true in onViewCreated, so the balance is
        // normally refreshed after every result.
        if (mSharedPrefs.getSharedBoolean("atualizar_saldo", true)) {
            val prefeitura = mPrefeituraDAO.findPrefeituraResumoSelecionada()

            prefeitura?.let {
                // After buying credit for an activation, the balance is refreshed and validation
                // restarts from the fields. This works only if the vehicle and rule are still
                // selected, which hideParkCard would have cleared.
                if (requestCode == RC_BUY_CREDIT_ACTIVATION) {
                    Dialog.showProgressDialog(context)

                    val saldoHelper = SaldoHelper()

                    saldoHelper.requestSaldo(mUsuarioDAO.getUsuarioLogado().id, it.id) {
                        updateDataOnInterface()
                        Dialog.hideProgressDialog()

                        val map = ArrayMap<String, Any?>()
                        map["localizacaoRua"] = mLocalizacaoRua
                        map["quantidadeCad"] = mSelectedValueId
                        // Flags the purchase screen sent back; with no result data these stay
                        // null.
                        map["estender"] = data?.getBooleanExtra("estender", false)
                        map["cancelar"] = data?.getBooleanExtra("cancelar", false)
                        map["valorRegraTempoId"] = mSelectedValueId.toLong()
                        map["latitude"] = mLastAddressRequested?.latitude
                        map["longitude"] = mLastAddressRequested?.longitude

                        map["endereco"] = endereco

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

        if (requestCode == RC_ATIVACOES || requestCode == RC_COMPROVANTE_ATIVACAO) {
            // Another screen asked to park elsewhere: an unmanaged copy of the vehicle is
            // selected, and the map opens to pick a new spot.
            if (data != null && data.getBooleanExtra("estacionarOutroLugar", false)) {
                val placa = data.getStringExtra("placa")
                val veiculo = mVeiculoDAO.findOne(placa)
                mVeiculoSelecionado = if (veiculo != null) mRealm.copyFromRealm(veiculo) else null
                mIsEstacionarOutroLugar = true
                mShouldShowParkCard = true
                startMapActivity()
            }
        }

        if (requestCode == RC_MAP) {
            if (resultCode == Activity.RESULT_OK) {
                // Blocks onConnected from moving the map back to the GPS position.
                returnedFromMapScreen = true

                mLocalizacaoRua = data?.getParcelableExtra<LocalizacaoRua>("localizacaoRua")
                val lastAddressRequested = data?.getParcelableExtra<Address>("lastAddressRequested")

                if (lastAddressRequested != null) {
                    mLastAddressRequested = lastAddressRequested
                    val moveToPosition =
                        LatLng(lastAddressRequested.latitude, lastAddressRequested.longitude)

                    mGoogleMapManager?.setMarkerPosition(moveToPosition)
                    mGoogleMapManager?.moveCamera(moveToPosition, 16f, true)

                    // Looks up the city for the chosen point; PrefeituraCallback also moves the
                    // marker there again once the city is known.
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

                // An SSA result without a street cannot park, so the card closes. Otherwise a
                // pending or open card restarts the park flow, which requires mVeiculoSelecionado
                // to be set.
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
                // Cancelling the map closes an open card when no street is known or the
                // park-elsewhere flow was active.
                if (isParkBoxOpen() && (mLocalizacaoRua == null || mIsEstacionarOutroLugar)) {
                    mIsEstacionarOutroLugar = false
                    hideParkCard()
                }
            }
        }

        if (requestCode == RC_COMPRA_ATIVACAO_CAD && resultCode == Activity.RESULT_OK) {
            if (mCurrentActivationParams != null) {
                val activationParams = mCurrentActivationParams!!
                // Marks the request as a purchase and adds the card chosen or entered on
                // CardAddActivity before validating again.
                activationParams["comprar"] = true

                if (data != null &&
                    data.hasExtra("cartao_id") &&
                    data.hasExtra("gateway_id")) {
                    activationParams["cartaoId"] = data.getLongExtra("cartao_id", 0)
                    activationParams["gatewayId"] = data.getLongExtra("gateway_id", 0)
                }

                activationParams["cartaoCvv"] = data?.getStringExtra("cartao_cvv")
                activationParams["cartaoNumero"] = data?.getStringExtra("cartao_numero")
                activationParams["cartaoDataExpiracao"] = data?.getStringExtra("cartao_data_expiracao")
                activationParams["cartaoTitular"] = data?.getStringExtra("cartao_titular")
                activationParams["cartaoTitularCPF"] = data?.getStringExtra("cartao_titular_cpf")
                activationParams["salvarCartao"] = data?.getBooleanExtra("salvar_cartao", false)

                val veiculo = activationParams["veiculo"] as Veiculo
                val regraId = activationParams["regraId"] as Long
                presenter.validateActivation(veiculo, regraId, activationParams)
                mCurrentActivationParams = null
            }
        }

        requestVeiculos()
    }

    private fun verificaAtualizarSaldo(cidadeAnterior: String, cidadeSelecionada: String) {
        // Stores the latest transactions and sets "atualizar_saldo" when any transaction from the
        // last seven days (60*24*7 = 10080 minutes) is still "PENDENTE". When the two names
        // differ, the flag is set without a request.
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
                        // The transaction keys are built before storing, so copyToRealmOrUpdate
                        // can match existing rows.
                        TransacaoHistoricoDAO.buildTransacaoKey(result.resultado)

                        mRealm.beginTransaction()
                        mRealm.copyToRealmOrUpdate(result.resultado)
                        mRealm.commitTransaction()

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

    /**
     * Fetches the active quiz and then decides whether to show it; a failed fetch only logs.
     */
    private fun requestActiveQuiz(prefeituraId: Long) {
        // Check if dialog is already showing to prevent duplicates
        if (QuizDialogManager.isDialogCurrentlyShowing()) {
            return
        }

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

        // Shows the quiz when the one-shot flag is set, or when both limits are reached and the
        // stored quiz is unanswered. The flag is removed before showing, so it triggers once.
        val shouldShowKey = "quiz_should_show_$prefeituraId"
        val shouldShow = mSharedPrefs.getSharedBoolean(shouldShowKey, false)
        val hasReachedBothLimits = mQuizRepository.hasReachedBothLimits(prefeituraId)

        // Check if quiz exists and is not answered
        val activeQuiz = mQuizRepository.getActiveQuizFromPreferences(prefeituraId)
        val hasUnansweredQuiz = activeQuiz != null && !activeQuiz.answered

        if (shouldShow || (hasReachedBothLimits && hasUnansweredQuiz)) {
            mSharedPrefs.removeSharedKey(shouldShowKey)
            mSharedPrefs.saveSharedValues()

            QuizDialogManager.showQuizDialogIfNeeded(requireContext(), prefeituraId,
                onResponderClick = {
                    val intent = Intent(context, QuizActivity::class.java)
                    startActivity(intent)
                },
                onSkipClick = {}
            )
        }
    }


    /**
     * The city save is sent and forgotten; both outcomes are ignored.
     */
    private inner class SaveUserCityCallback : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {}
        override fun onFailure(call: Call<Void>, t: Throwable) {}
    }

    private fun requestAllCities() {
        if (context != null) {
            // The progress dialog needs a context, so it is skipped when the fragment has none.
            Dialog.showProgressDialog(context)
        }
        ServiceGenerator.service(PrefeituraService::class.java).todas(Helper.getAndroidInfo(), Helper.getAppInfo(), Helper.getPhoneInfo())
                .enqueue(object : Callback<List<PrefeituraResumo>> {
                    override fun onResponse(call: Call<List<PrefeituraResumo>>, response: Response<List<PrefeituraResumo>>) {
                        Dialog.hideProgressDialog()
                        if (response.code() == 200) {
                            // Replaces the whole PrefeituraResumo table in one transaction, so no
                            // stale city is left behind.
                            mRealm.beginTransaction()
                            mRealm.delete(PrefeituraResumo::class.java)
                            mRealm.copyToRealmOrUpdate(response.body()!!)
                            mRealm.commitTransaction()
                            // A 200 response must carry the Situacao-Versao-App header; the !!
                            // throws without it.
                            appVersionStatus = response.headers()["Situacao-Versao-App"]!!
                            verifyAppVersion(appVersionStatus)
                        }
                    }

                    override fun onFailure(call: Call<List<PrefeituraResumo>>, t: Throwable) {
                        Dialog.hideProgressDialog()
                        t.printStackTrace()
                    }
                })
    }

    private fun requestAtivacoesValidas(callback: () -> Unit) {
        // Stores card and time activations together. The callback, the alert rebuild and the timer
        // restart happen for any response code but not on a network failure, so requestVeiculos
        // fetches no vehicles then.
        ServiceGenerator.service(AtivacaoService::class.java).encontrarAtivacoesValidas()
                .enqueue(object : Callback<AtivacaoService.AtivacaoValidaResponse> {
                    override fun onResponse(call: Call<AtivacaoService.AtivacaoValidaResponse>, response: Response<AtivacaoService.AtivacaoValidaResponse>) {
                        if (response.code() == 200) {
                            mRealm.beginTransaction()
                            mRealm.copyToRealmOrUpdate(response.body()!!.ativacoesCartao)
                            mRealm.copyToRealmOrUpdate(response.body()!!.ativacoesTempo)
                            mRealm.commitTransaction()
                        }
                        NotificacaoAlertaReceiver.recreateNotifications(mActivity.applicationContext)
                        buildAtivacoesValidasCounter()
                        callback()
                    }

                    override fun onFailure(call: Call<AtivacaoService.AtivacaoValidaResponse>, t: Throwable) {
                        t.printStackTrace()
                    }
                })
    }

    private fun requestPdvs(prefeituraId: Long) {
        // The id list lives in the companion object, so it is shared by every instance for the
        // life of the process.
        if (requestPdvsPrefectureIds.contains(prefeituraId)) {
            return
        }
        ServiceGenerator.service(PrefeituraService::class.java).pdvs(prefeituraId)
                .enqueue(PdvsUpdateCallback(prefeituraId, this))
    }

    private fun requestAreas(prefectureId: Long) {
        // Skips the request when the last area event already holds areas for this prefecture.
        val lastEvent = AreaUpdateEvent.lastEvent
        val areas = lastEvent?.areas
        // The last area event already holds this prefecture's areas
        if (areas != null && areas.isNotEmpty() && areas[0].prefectureId == prefectureId) {
            return
        }
        // The filter sent is {"tipo_area":{"in":["ROTATIVO","PERIMETRO"]}}; AreasUpdateCallback
        // handles the answer.
        val rootJson = JSONObject(mapOf(
                "tipo_area" to mapOf("in" to arrayOf("ROTATIVO", "PERIMETRO"))))
        ServiceGenerator.service(PrefeituraService::class.java).areas(prefectureId, rootJson.toString())
                .enqueue(AreasUpdateCallback())
    }

    fun startVeiculoListActivity() {
        // Same extras as the register button: the last coordinates as Float, or null.
        val it = Intent(context, VehiclesListActivity::class.java)
        it.putExtra("last_lat", mLastAddressRequested?.latitude?.toFloat())
        it.putExtra("last_lng", mLastAddressRequested?.longitude?.toFloat())
        startActivityForResult(it, RC_REGISTER_VEHICLE)
    }

    private fun requestVeiculos() {
        // Vehicles load only after the valid activations are stored, so their activation state is
        // current.
        requestAtivacoesValidas {
            ServiceGenerator.service(UsuarioService::class.java)
                    .veiculos(prefeituraSelecionadaId, true)
                    .enqueue(VeiculosCallback(this))
        }
    }

    private fun requestUserMigrationStatus(prefeituraId: Long) {
        val contaUsuarioId = mUsuarioDAO.usuarioLogado.id
        // Asks whether a "SALDO" migration was already recorded for this user and city.
        ServiceGenerator.service(PrefeituraService::class.java).userMigrationStatus(prefeituraId, contaUsuarioId, "SALDO")
                .enqueue(GetUserMigrationStatusCallback())
    }

    private fun postUserMigrationStatus(prefeituraId: Long, solicitado: Boolean) {
        // Records the user's answer; PostUserMigrationStatusCallback stores the local flag on
        // success.
        val json = HashMap<String, Any>()
        val usuario = mUsuarioDAO.usuarioLogado
        json["tipo_migracao"] = "SALDO"
        json["conta_usuario_id"] = usuario.id
        json["solicitado"] = solicitado
        ServiceGenerator.service(PrefeituraService::class.java).postUserMigrationStatus(prefeituraId, json)
                .enqueue(PostUserMigrationStatusCallback(solicitado))
    }

    private fun addUserCity(prefeituraId: Long) {
        val json = HashMap<String, Any>()
        val usuario = mUsuarioDAO.usuarioLogado
        json["prefeitura_id"] = prefeituraId
        json["conta_usuario_id"] = usuario.id
        ServiceGenerator.service(PrefeituraService::class.java).saveUserCity(json)
                .enqueue(SaveUserCityCallback())
    }

    private fun requestAvisosPrefeitura(prefectureId: Long) {
        // Shows only the first notice. Its body is JSON whose "title" becomes the button text and
        // whose "message" opens in a dialog; getString throws when either key is missing.
        ServiceGenerator.service(PrefeituraService::class.java).getAvisosPrefeitura(prefectureId).enqueue(object : Callback<ResponseAvisosPrefeitura?> {
            override fun onFailure(call: Call<ResponseAvisosPrefeitura?>, t: Throwable) {
                if (t !is IOException) {
                    Crashlytics.recordException(t)
                }
            }

            override fun onResponse(call: Call<ResponseAvisosPrefeitura?>, response: Response<ResponseAvisosPrefeitura?>) {
                val avisosPrefeitura = response.body()
                if (response.isSuccessful && avisosPrefeitura != null && avisosPrefeitura.avisos.isNotEmpty()) {
                    val prefeituraAviso = avisosPrefeitura.avisos.first()
                    val jsonDetail = JSONObject(prefeituraAviso.body)
                    val title = jsonDetail.getString("title")
                    val message = jsonDetail.getString("message")
                    binding.avisosHome.setBackgroundResource(R.drawable.home_alert_button)
                    binding.avisosHome.visibility = View.VISIBLE
                    binding.avisosHome.text = title
                    binding.avisosHome.setOnClickListener { view ->
                        val builder = AlertDialog.Builder(view.context)
                        with(builder)
                        {
                            setTitle(title)
                            setMessage(message)
                            setPositiveButton("OK") { dialog, _ ->
                                dialog.dismiss()
                            }
                            create().show()
                        }
                    }
                } else {
                    binding.avisosHome.visibility = View.GONE
                }
            }
        })
    }

    private fun updateDataOnInterface() {
        // Resets the toolbar and the balance card to defaults first, so a missing login, user,
        // summary or city leaves the defaults shown.
        mActivity.setToolbarTitle(R.string.title_activity_main)
        mActivity.setDrawerLogoVisibility(false)
        val viewBalanceBuy = binding.viewBalanceBuy
        if (mActivity.isFinishing()) { return }
        viewBalanceBuy.tvBalanceValue.setText(R.string.default_main_balance)
        viewBalanceBuy.tvBalanceValueExtra.setText(R.string.default_balance_extra)
        viewBalanceBuy.tvBalanceValueExtra.visibility = View.GONE
        viewBalanceBuy.tvBalanceNote.setText(R.string.default_balance_note)

        val usuario = mUsuarioDAO.usuarioLogado
        val resumo = mPrefeituraDAO.findPrefeituraResumoSelecionada()
        val prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()
        if (!LoginHelper.isLoggedIn() || usuario == null || resumo == null || prefeituraSelecionada == null) {
            return
        }
        mActivity.setToolbarTitle(resumo.cidade)
        // Card cities show the card count, plus its value computed from the first card price when
        // one exists. Example: 4 cards at 1.50 show 6.00. Other cities show the user's saldo.
        if (resumo.tipoRegra == "CARTAO") {
            viewBalanceBuy.tvBalanceValue.setText(getString(R.string.balance_cad, resumo.totalCartoes))
            mActivity.setDrawerLogoVisibility(true)
            if (prefeituraSelecionada.valorCartaoList.isNotEmpty()) {
                viewBalanceBuy.tvBalanceValueExtra.text = getString(R.string.balance_value, resumo.totalCartoes.toFloat() * prefeituraSelecionada.getValorCartaoList().first()!!.valorUnitario)
                viewBalanceBuy.tvBalanceValueExtra.visibility = View.VISIBLE
            }
        } else if (!mActivity.isFinishing() && viewBalanceBuy.tvBalanceValue.context != null) {
            viewBalanceBuy.tvBalanceValue?.text = getString(R.string.balance_value, usuario.saldo)
            viewBalanceBuy.tvBalanceValueExtra?.text = ""
            viewBalanceBuy.tvBalanceValueExtra?.visibility = View.VISIBLE
        }
        viewBalanceBuy.tvBalanceNote.text = getString(R.string.balance_note, resumo.cidade)
    }

    private fun updateMapVagas() {
        // Spaces are requested around the marker, and only when a marker exists.
        val latLng: LatLng? = mGoogleMapManager?.markerPosition
        if (latLng != null) requestVagas(ConfiguracaoHelper.getPrefeituraSelecionadaId(), latLng.latitude, latLng.longitude)
    }

    private fun verifyAppVersion(situation: String) {
        // Development builds skip the version check
        if (Helper.getAppInfo().contains("-dev")) { return }
        // Only "removida" or "depreciada" show a dialog, and the deprecated one respects the
        // reminder date.
        if (situation == "removida") {
            showRemovedVersionMessage()
        } else if (situation == "depreciada" && shouldShowUpdateMessage()) {
            showDeprecatedVersionMessage()
        }
    }

    // Shows the message when no reminder date is stored or that date has passed
    private fun shouldShowUpdateMessage(): Boolean {
        // Shows the message when no reminder date is stored, or when now is after the stored date.
        val helper = Helper.getInstance()
        if (!helper.existsKey("mensagem_atualizacao")) { return true }
        val remindToUpdateDate = helper.getSharedDate("mensagem_atualizacao", "yyyy-MM-dd")
        return PADate.now().after(remindToUpdateDate)
    }

    private fun showRemovedVersionMessage() {
        // The button's click listener is replaced after show, so pressing it no longer dismisses
        // the dialog; together with setCancelable(false), a removed version stays blocked on this
        // dialog.
        Dialog.alert(activity, R.string.mensagem_versao_removida, R.drawable.ic_dialog_error)
                .setPositiveButton(getString(R.string.update)) { dialog, which ->
                    Dialog.toast(context, "dagiweng")
                    startPlayStoreActivity()
                }
                .setCancelable(false)
                .show().getButton(DialogInterface.BUTTON1)
                .setOnClickListener { v -> startPlayStoreActivity() }
    }

    private fun showDeprecatedVersionMessage() {
        // Both buttons store a reminder for one day later; "update" also opens the store.
        Dialog.alert(activity, R.string.mensagem_versao_depreciada, R.drawable.ic_dialog_warn)
                .setPositiveButton(getString(R.string.update)) { dialog, which ->
                    remindUpdateLater()
                    startPlayStoreActivity()
                }
                .setNeutralButton(getString(R.string.remind_me_later)) { dialog, which -> remindUpdateLater() }
                .setCancelable(false)
                .show()
    }
    /**
     * Cities whose users are asked about migrating balance.
     */
    private val prefeiturasComMigracaoSaldo = arrayOf("SGI", "SLA")

    private fun remindUpdateLater() {
        // Stores tomorrow's date as yyyy-MM-dd for shouldShowUpdateMessage.
        val instant = PADate.instant().plus(1, ChronoUnit.DAYS)
        Helper.getInstance().setSharedDate("mensagem_atualizacao", Date(instant.toEpochMilli()), "yyyy-MM-dd").saveSharedValues()
    }

    private fun startPlayStoreActivity() {
        try {
            // Opens the store app through a market URI, falling back to the web page when no
            // activity handles it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=br.com.ralretec.android")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)))
        }
    }

    /**
     * Receipt rows as label and value pairs. Each getView call inflates a new row, which
     * showReceipt relies on when it measures rows with a null convertView.
     */
    private class ComprovanteAdapter(val mContext: Context, val data: List<Pair<String, String>>) : ArrayAdapter<Pair<String, String>>(mContext, R.layout.comprovante_item, data) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]

            val binding: ComprovanteItemBinding = ComprovanteItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.tvLabelReceiptItem.text = item.first
            binding.tvValueReceiptItem.text = item.second

            binding.root.setOnClickListener(null)

            return binding.root
        }
    }

    private inner class GetUserMigrationStatusCallback : Callback<UserMigrationStatusResponse<Any>> {

        /**
         * The custom view replaces the dialog's own content. "No" posts a refusal only when the
         * checkbox is checked; otherwise nothing is recorded and the question can come back.
         */
        private fun userBalanceMigrationDialog() {
            @SuppressLint("InflateParams") val dialog: View = View.inflate(context, R.layout.checkbox, null)
            val checkBox: CheckBox = dialog.findViewById<CheckBox>(R.id.checkbox)!!
            // This view replaces the alert's own, so the question goes in its message line.
            dialog.findViewById<android.widget.TextView>(R.id.salgueiroMigrationMessage)!!.text = getString(R.string.balance_migration_message)

            if (prefeituraSelecionadaNome != null) {
                val title = getString(R.string.balance_migration_title, prefeituraSelecionadaNome)
                Dialog.alert(context, title, getString(R.string.balance_migration_message), 0)
                        .setCancelable(false)
                        .setView(dialog)
                        .setPositiveButton(R.string.yes) { _: DialogInterface, _: Int ->
                            postUserMigrationStatus(prefeituraSelecionadaId, true)
                        }
                        .setNeutralButton(R.string.no) { _: DialogInterface, _: Int ->
                            if (checkBox.isChecked) postUserMigrationStatus(prefeituraSelecionadaId, false)
                        }.show()
            }
        }

        override fun onResponse(call: Call<UserMigrationStatusResponse<Any>>, response: Response<UserMigrationStatusResponse<Any>>) {

            when (response.code()) {
                // 200 and 412 are handled alike: an empty or missing result means no answer is
                // recorded yet, so the dialog is shown.
                200, 412 -> {
                    val body: UserMigrationStatusResponse<Any>? = response.body()
                    if (body?.resultado == null || body.resultado.isEmpty()) {
                        userBalanceMigrationDialog()
                    }
                }
            }
        }

        override fun onFailure(call: Call<UserMigrationStatusResponse<Any>>, t: Throwable) {
            System.out.print(t.message)
        }
    }

    private inner class PostUserMigrationStatusCallback(private val sol: Boolean) : Callback<Void> {

        override fun onResponse(call: Call<Void>, response: Response<Void>) {

            val id = mUsuarioDAO.usuarioLogado.id
            // Key is migracao_saldo_<city>_<user>. A 200 sets it to true, so the city callbacks
            // stop asking.
            val s = "migracao_saldo_" + prefeituraSelecionadaId + "_" + id

            if (response.code() == 200) {
                mSharedPrefs.setSharedBoolean(s, true)
                if (sol)
                    Toast.makeText(mActivity.applicationContext, "Migração de saldo solicitada com sucesso", Toast.LENGTH_SHORT).show()
                else
                    Toast.makeText(mActivity.applicationContext, "Caso você tenha saldo no outro aplicativo, entre em contato com o suporte para migrar.", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(mActivity.applicationContext, "Ocorreu um erro ao enviar sua resposta, por favor tente novamente.", Toast.LENGTH_SHORT).show()
            }

        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            System.out.print(t.message)
        }
    }

    /**
     * Handles the city lookup by coordinates. The background geocode of the same point starts in
     * init, so it runs while the network call is in flight.
     */
    private inner class PrefeituraCallback(latitude: Double, longitude: Double, val mPutMarker: Boolean) : Callback<RespostaPrefeituraEncontrada> {

        private val geocoderCall: GeocoderThread

        init {
            val context: Context = (this@HomeFragment.context ?: this@HomeFragment.activity ?: this@HomeFragment.mActivity)
            geocoderCall = GeocoderUtil.geocodeBackground(context, latitude, longitude)
        }

        override fun onResponse(call: Call<RespostaPrefeituraEncontrada>, response: Response<RespostaPrefeituraEncontrada>) {
            // 200 and 412 are both read for a city; a missing city in the body takes the "not
            // served here" branch.
            if (response.code() == 200 || response.code() == 412) {
                val usuario = mRealm.where(Usuario::class.java).findFirst()

                val prefeitura = response.body()?.prefeitura
                // Saves the queried coordinates, which the geocoder call holds.
                mController.saveLocation(geocoderCall.latitude, geocoderCall.longitude)
                if (prefeitura != null) {
                    // A different prefecture chosen at registration takes priority: the user is
                    // asked, "Sim" switches by id, and both answers forget the stored choice.
                    var lastPrefeituraId = mSharedPrefs.getSharedLong("selected_prefecture_id_on_register", -1)
                    val lastPrefeituraName = mSharedPrefs.getSharedString("selected_prefecture_name_on_register", "")
                    if (lastPrefeituraId.toInt() != -1 &&
                            lastPrefeituraId != prefeitura.id
                    ) {
                        val pergunta = "Deseja utilizar o estacionamento rotativo em $lastPrefeituraName?"
                        Dialog.alert(context, pergunta, "Se não, iremos utilizar sua localização atual.", 0)
                                .setPositiveButton("Sim") { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                    requestAddressFromPrefeituraId(lastPrefeituraId)
                                    mSharedPrefs.removeSharedKey("selected_prefecture_id_on_register")
                                    mSharedPrefs.removeSharedKey("selected_prefecture_name_on_register")
                                }
                                .setNegativeButton("Não") { _: DialogInterface, _: Int ->
                                    mSharedPrefs.removeSharedKey("selected_prefecture_id_on_register")
                                    mSharedPrefs.removeSharedKey("selected_prefecture_name_on_register")
                                }
                                .setCancelable(false)
                                .show()
                    } else {
                        // Stores and selects the found city, then rebuilds the menus, presenter,
                        // timer, points of sale and areas for it.
                        mRealm.executeTransaction { realm -> realm.copyToRealmOrUpdate(prefeitura) }
                        mController.setPrefeituraSelecionada(prefeitura)

                        // Adicionar cidade ao usuário
                        if (mSharedPrefs.getSharedLong("user_has_city_id", 0) != prefeitura.id) {
                            addUserCity(prefeitura.id)
                            mSharedPrefs.setSharedLong("user_has_city_id", prefeitura.id)
                            mSharedPrefs.saveSharedValues()
                        }

                        if (prefeiturasComMigracaoSaldo.contains(prefeitura.sigla)) {
                            val id = mUsuarioDAO.usuarioLogado.id
                            val s = "migracao_saldo_" + prefeitura.id + "_" + id
                            if (!mSharedPrefs.getSharedBoolean(s, false)) requestUserMigrationStatus(prefeitura.id)
                        }

                        if (binding.tvMapWarning != null) binding.tvMapWarning.visibility = View.GONE

                        mActivity.updateBannerVisibility(prefeitura.sigla == "SSA")
                        // Notifications is hidden in SAO, SSA and BVA. Points of sale also needs at
                        // least one Pdv stored locally for this city.
                        mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_NOTIFICATIONS, prefeitura.sigla !in arrayOf("SAO", "SSA", "BVA"))
                        mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_POS, prefeitura.sigla !in arrayOf("SAO","SSA")  && (mRealm.where(Pdv::class.java).equalTo("prefeituraId",prefeitura.id).count()>0))
                        checkCityChange()
                        buildAtivacoesValidasCounter()
                        requestPdvs(prefeitura.id)
                        requestAreas(prefeitura.id)
                    }
                } else {
                    mActivity.updateBannerVisibility(false)
                    mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_POS, false)
                    mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_NOTIFICATIONS, false)
                    mController.removePrefeituraSelecionada()
                    if (binding.tvMapWarning != null) binding.tvMapWarning.visibility = View.VISIBLE

                    activity?.let { Dialog.alertOk(it, "O Pare Azul não atua na localização selecionada.", R.drawable.ic_dialog_warn).show() }


                    if (LoginHelper.isLoggedIn() && usuario != null) {
                        mRealm.executeTransaction {
                            usuario.saldo = 0.0
                        }
                    }
                }

                val pos = LatLng(geocoderCall.latitude, geocoderCall.longitude)
                // The marker and street-level camera move only when the caller asked for a marker.
                if (mPutMarker) {
                    mGoogleMapManager?.markerPosition = pos
                    mGoogleMapManager?.moveCamera(pos, 16f, true)
                }

                // Waits on a helper thread until the background geocode started in init has
                // finished, then applies the results on the main thread. It comes after the
                // dialogs and camera move so those are not held up, and the results below must
                // not be read before it.
                Thread {
                geocoderCall.join()
                mActivity.runOnUiThread {

                val endereco = geocoderCall.enderecoResult
                val address = geocoderCall.addressResult
                // Without both geocoding results, the address falls back to bare coordinates.
                if (endereco != null && address != null) {
                    this@HomeFragment.endereco = endereco
                    mLastAddressRequested = address
                } else {
                    this@HomeFragment.endereco = EnderecoLocalizacao()
                    this@HomeFragment.endereco.latitude = geocoderCall.latitude
                    this@HomeFragment.endereco.longitude = geocoderCall.longitude
                    mLastAddressRequested = Address(Locale.getDefault())
                    mLastAddressRequested?.latitude = geocoderCall.latitude
                    mLastAddressRequested?.longitude = geocoderCall.longitude
                }
                }
                }.start()

            }

            // These run for any status code, after the result handling.
            updateDataOnInterface()
            updateMapVagas()
        }

        override fun onFailure(call: Call<RespostaPrefeituraEncontrada>, t: Throwable) {
            // Network errors are shown only when NetworkUtil has no dialog open and the activity
            // is not finishing. Other errors are recorded and shown as a general failure.
            if (t is IOException) {
                if (NetworkUtil.currentDialog == null) {
                    val context: Context = (this@HomeFragment.context ?: this@HomeFragment.activity ?: this@HomeFragment.mActivity)
                    if (context is Activity && context.isFinishing) return
                    Dialog.alertOk(context, "Não possível encontrar o endereço, verifique sua conexão com a Internet.", R.drawable.ic_error_outline).show()
                }
            } else {
                Crashlytics.recordException(t)
                val context: Context = (this@HomeFragment.context ?: this@HomeFragment.activity ?: this@HomeFragment.mActivity)
                Dialog.alertOk(context, "Oops, tivemos um problema. Tente novamente.", R.drawable.ic_error_outline).show()
            }

            updateDataOnInterface()
        }
    }

    /**
     * Handles the city lookup by id. The city centre serves as both the location and the marker.
     */
    private inner class PrefeituraIdCallback(prefeituraId: Long,
        val mPutMarker: Boolean) : Callback<RespostaPrefeituraEncontrada> {
        override fun onResponse(call: Call<RespostaPrefeituraEncontrada>,
            response: Response<RespostaPrefeituraEncontrada>) {
            if (response.code() == 200 || response.code() == 412) { // encontrou a prefeitura
                val usuario = mRealm.where(Usuario::class.java).findFirst()
                val encontrada = response.body()
                val prefeitura = encontrada?.prefeitura
                val centroCidade = prefeitura?.centroCidade
                // The centre needs both entries; a one-element list would throw at index 1.
                if (prefeitura != null && centroCidade != null && !centroCidade.isEmpty()) {
                    val lat = centroCidade[0]!!
                    val lng = centroCidade[1]!!
                    mController.saveLocation(lat, lng)
                    // copy realm object to local realm
                    mRealm.executeTransaction { realm -> realm.copyToRealmOrUpdate(prefeitura) }

                    // set prefeitura selecionada
                    mController.setPrefeituraSelecionada(prefeitura)
                    // send user city to server
                    addUserCity(prefeitura.id)

                    if (prefeiturasComMigracaoSaldo.contains(prefeitura.sigla)) {
                        val userId = mUsuarioDAO.getUsuarioLogado().id
                        val key = "migracao_saldo_${prefeitura.id}_${userId}"
                        val hasMigrated = mSharedPrefs.getSharedBoolean(key, false)
                        if (!hasMigrated)
                            requestUserMigrationStatus(prefeitura.id)
                    }
                    binding.tvMapWarning?.visibility = View.GONE

                    // show or hide top banner
                    val isSalvador: Boolean = prefeitura.sigla == "SSA"
                    mActivity.updateBannerVisibility(isSalvador)

                    // hide notifications for SAO, SSA and BVA
                    mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_NOTIFICATIONS,
                        !arrayOf("SAO", "SSA", "BVA").contains(prefeitura.sigla))

                    // show nearby pdv only outside SAO and SSA, when the city has pdvs
                    mActivity.setMenuItemVisibility(
                            MainActivity.DRAWER_MENU_POS,
                        (!arrayOf("SAO", "SSA").contains(prefeitura.sigla))
                                && mRealm.where(Pdv::class.java)
                                .equalTo("prefeituraId", prefeitura.id).count() > 0)

                    checkCityChange()
                    buildAtivacoesValidasCounter()
                    requestPdvs(prefeitura.id)
                    requestAreas(prefeitura.id)
                    val latLng = LatLng(lat, lng)
                    if (mPutMarker) {
                        mGoogleMapManager?.setMarkerPosition(latLng)
                        mGoogleMapManager?.moveCamera(latLng, 16f, true)
                    }
                    // set address to smart cards
                    endereco = EnderecoLocalizacao()
                    endereco.latitude = lat
                    endereco.longitude = lng
                    mLastAddressRequested = Address(Locale.getDefault())
                    mLastAddressRequested?.latitude = lat
                    mLastAddressRequested?.longitude = lng
                } else { // cannot find city, disable smart card
                    mActivity.updateBannerVisibility(false)
                    mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_POS, false)
                    mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_NOTIFICATIONS, false)
                    mController.removePrefeituraSelecionada()
                    binding.tvMapWarning?.visibility = View.VISIBLE
                    activity?.let { Dialog.alertOk(it, "O Pare Azul não atua na localização selecionada.",
                        R.drawable.ic_dialog_warn).show() }
                    if (LoginHelper.isLoggedIn() && usuario != null) // zero the user's saldo
                        mRealm.executeTransaction { usuario.setSaldo(0.0) }
                }
            }
            updateDataOnInterface()
            updateMapVagas()
        }

        /**
         * Same error handling as PrefeituraCallback.onFailure.
         */
        override fun onFailure(call: Call<RespostaPrefeituraEncontrada>, t: Throwable) {
            if (t is IOException) {
                if (NetworkUtil.currentDialog === null) { // show only if there is no dialog visible
                    val context = context ?: activity ?: mActivity
                    if (context is Activity && context.isFinishing) return
                    Dialog.alertOk(context, "Não possível encontrar o endereço, verifique sua conexão com a Internet.",
                        R.drawable.ic_error_outline).show()
                }
            } else {
                Crashlytics.recordException(t)
                val context: Context =
                    context ?: activity ?: mActivity
                Dialog.alertOk(context, "Oops, tivemos um problema. Tente novamente.",
                    R.drawable.ic_error_outline).show()
            }
            updateDataOnInterface()
        }
    }

    companion object {
        /**
         * Request codes for startActivityForResult. Each must stay distinct, because
         * onActivityResult picks its branch by code alone.
         */
        const val RC_ATIVACOES = 1060
        const val RC_BUY_CREDIT = 1020
        const val RC_BUY_CREDIT_ACTIVATION = 1021
        const val RC_COMPRA_ATIVACAO_CAD = 20
        const val RC_COMPROVANTE_ATIVACAO = 1090
        const val RC_MAP = 1050
        const val RC_REGISTER_VEHICLE = 1070
        const val RC_SETTINGS_GPS = 1080
        private const val REQUEST_OPEN_PLAYSERVICES = 40
        private const val REQUEST_PLAYSERVICES_RESOLUTION = 30

        /**
         * Prefecture ids whose points of sale were already requested. requestPdvs skips these, and
         * the list is shared by all instances.
         */
        val requestPdvsPrefectureIds = ArrayList<Long>()

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
