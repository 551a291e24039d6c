package br.com.ralretec.android.screens.mainscreen

import android.Manifest
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.DialogComprovanteBinding
import br.com.ralretec.android.databinding.FragmentMainHomeBinding
import br.com.ralretec.android.event.BalanceUpdateEvent
import br.com.ralretec.android.event.NetworkStateEvent
import br.com.ralretec.android.helper.LocationHelper
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.AtivacaoCartaoDAO
import br.com.ralretec.android.realm.AtivacaoTempoDAO
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.NetworkUtil
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import java.util.Date
import java.util.Timer
import java.util.concurrent.Executors

class HomeFragment : Fragment(), HomeFragmentContract.View {
    private val mSharedPrefs = Helper.getInstance()

    private var _binding: FragmentMainHomeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, or after it is set back to null.
     */
    private val binding get() = _binding!!

    private var mCityCenterToShow: LatLng? = null

    internal lateinit var mRealm: Realm

    private lateinit var mController: HomeFragmentController
    private var presenter: HomeFragmentPresenter? = null
    private lateinit var mUsuarioDAO: UsuarioDAO

    internal lateinit var mVeiculoDAO: VeiculoDAO

    private lateinit var mPrefeituraDAO: PrefeituraDAO

    private lateinit var mAtivacaoCartaoDAO: AtivacaoCartaoDAO

    private lateinit var mAtivacaoTempoDAO: AtivacaoTempoDAO

    private lateinit var mQuizRepository: QuizRepository

    internal var mVeiculoSelecionado: Veiculo? = null

    internal var mLocalizacaoRua: LocalizacaoRua? = null

    private var mVehiclesAdapter: VehiclesAdapter<Any>? = null

    private var prefeituraSelecionadaId: Long = 0
    private var prefeituraSelecionadaNome: String? = null
    private var mIsEstacionarOutroLugar: Boolean = false
    private var mShouldShowParkCard: Boolean = false
    private var mLastAddressRequested: Address? = null
    private var endereco: EnderecoLocalizacao = EnderecoLocalizacao()
    private var mSelectedRegraTempoIndex = -1
    private var mSelectedValueId = -1
    internal var mSelectedRuleForRenewal: Long = -1
    private var mSelectedRegra: HomeFragmentContract.ActivationRule? = null
    private var mCurrentActivationParams: ArrayMap<String, Any?>? = null
    private var mActivationSelectedReceipt: Any? = null
    private var mDialogReceipt: AlertDialog? = null
    private var mDialogReceiptView: DialogComprovanteBinding? = null
    private var mShouldScrollDown: Boolean = false
    private var refreshCount: Int = 0
    private var appVersionStatus = "suportada"
    private var shouldShowGpsAlert = true
    private var isRenewing: Boolean = false
    private var lastTouchCoords = MotionEvent.PointerCoords()
    private var returnedFromMapScreen: Boolean = false
    private var activationIdToRenew: Long = 0


    private var prefeituras_com_migracao_saldo = arrayOf<String?>("SGI", "SLA")

    internal var nextActivationsUpdate: Date? = null

    lateinit var mActivity: MainActivity

    private var mUpdateInterfaceTimer: Timer? = null

    private lateinit var mGoogleApiClient: GoogleApiClient
    var mGoogleMapManager: GoogleMapManager? = null
    lateinit var mLocationHelper: LocationHelper
    private var mLocationListener: ALocationListener? = null
    private var alertSemGPS: AlertDialog? = null

    private inner class ALocationListener : LocationListener {
        /**
         * Null fixes are ignored, so the listener keeps running until it gets a real location.
         */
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

    override fun onDestroy() {
        // Dialogs still showing are dismissed before super.onDestroy so their windows don't
        // outlive this screen.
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
        Executors.newSingleThreadExecutor().execute {
            // Runs on its own single-thread executor, off the main thread. The error is only
            // logged so a cleanup failure can't take down that thread or the screen.
            try {
                mQuizRepository.cleanupExpiredQuizzes()
            } catch (e: Exception) {
                Log.e("HomeFragment", "Error cleaning up expired quizzes", e)
            }
        }

        requestAllCities()

        requestVeiculos()

        val prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()

        if (prefeituraSelecionada != null) {
            requestPdvs(prefeituraSelecionada.id)
            requestAreas(prefeituraSelecionada.id)

            verificaAtualizarSaldo(prefeituraSelecionada.nome, prefeituraSelecionada.nome)

            if (prefeituraSelecionada.sigla == "SSA") {
                mActivity.updateBannerVisibility(true)
            } else {
                mActivity.updateBannerVisibility(false)
            }

            val saldoHelper = SaldoHelper()
            saldoHelper.requestSaldo(mUsuarioDAO.usuarioLogado.id, prefeituraSelecionada.id) { this.updateDataOnInterface() }

            // The cards and tickets menu is hidden for SAO, SSA and BVA and shown for every other
            // city.
            mActivity.setMenuItemVisibility(R.id.nav_item_meus_cartoes_bilhetes,
                    !(prefeituraSelecionada.sigla == "SAO" ||
                            prefeituraSelecionada.sigla == "SSA" ||
                            prefeituraSelecionada.sigla == "BVA"))

            // Shown only outside SAO and SSA, and only when at least one Pdv for this city is
            // already stored in Realm at this moment.
            mActivity.setMenuItemVisibility(R.id.nav_metodos_estacionamento,
                    prefeituraSelecionada.sigla != "SAO" &&
                            prefeituraSelecionada.sigla != "SSA" &&
                            mRealm.where(Pdv::class.java).equalTo("prefeituraId", prefeituraSelecionada.id).count() > 0)
        } else {
            mActivity.setMenuItemVisibility(R.id.nav_item_meus_cartoes_bilhetes, false)
            mActivity.setMenuItemVisibility(R.id.nav_metodos_estacionamento, false)
        }

        updateDataOnInterface()
        verifyAppVersion(appVersionStatus)

        // Setup map center location
        val centroCidade = prefeituraSelecionada?.centroCidade
        // centroCidade must hold exactly two entries, latitude first and longitude second. Any
        // other size leaves the map where it is. A null entry makes the !! throw.
        if (centroCidade != null && centroCidade.size == 2) {
            mCityCenterToShow = LatLng(centroCidade[0]!!.toDouble(), centroCidade[1]!!.toDouble())
            moveMapToArea(centroCidade[0]!!.toDouble(), centroCidade[1]!!.toDouble())
        }

        // Trata permissões
        if (!mActivity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The rationale is shown before the system prompt. Request code 1000 must match the
            // permission result handling.
            requestPermissionRationale(R.string.alert_location_permission,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1000)
        } else {
            initUserLocation()
        }
    }

    private fun requestPermissionRationale(resourceMessage: Int, permissions: Array<String>, requestCode: Int) {
        val dialog = Dialog
                .alert(mActivity, resourceMessage, R.drawable.ic_info_white)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { di, _ ->
                    di.dismiss()
                    // The Fragment's requestPermissions is used, so the result comes back to this
                    // fragment and not only to the activity.
                    requestPermissions(permissions, requestCode)
                }
                .setNegativeButton(R.string.not_now) { di, _ ->
                    di.dismiss()
                    // -1 means no city was chosen during registration. In that case the map is not
                    // moved.
                    val prefectureId = mSharedPrefs.getSharedLong("selected_prefecture_id_on_register", -1)
                    if (prefectureId.toInt() != -1) {
                        requestAddressFromPrefeituraId(prefectureId)
                    }
                }
                .create()
        dialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Throws if the host is not a MainActivity.
        mActivity = getActivity() as MainActivity

        _binding = FragmentMainHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Habilita verificação do saldo no shared prefs.
        mSharedPrefs.setSharedBoolean("atualizar_saldo", true)
        // Persists the flag at once so other readers of the shared prefs see it.
        mSharedPrefs.saveSharedValues()

        mController = HomeFragmentController(this)
        presenter = HomeFragmentPresenter(this)

        // Realm instances are tied to the thread that opened them. Every DAO shares this one, so
        // they must be used on the main thread. This is why the event callbacks switch to
        // runOnUiThread before querying.
        mRealm = Realm.getDefaultInstance()

        mPrefeituraDAO = PrefeituraDAO(mRealm)
        mUsuarioDAO = UsuarioDAO(mRealm)
        mVeiculoDAO = VeiculoDAO(mRealm)
        mAtivacaoCartaoDAO = AtivacaoCartaoDAO(mRealm)
        mAtivacaoTempoDAO = AtivacaoTempoDAO(mRealm)
        mQuizRepository = QuizRepository()

        setupSwipeToRefresh()

        setupMap(savedInstanceState)
        setupBalanceBuyCard()
        setupVehicles()

        // Configura localização do gps
        val locationRequest = LocationRequest()
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

        // mGoogleApiClient is lateinit. It must be assigned before this line, or it throws
        // UninitializedPropertyAccessException.
        mLocationHelper = LocationHelper(context, mGoogleApiClient, locationRequest)
        mLocationListener = ALocationListener()

        mUpdateInterfaceTimer = Timer()

        // When offline, initScreen is deferred until a connected event arrives. The callback may
        // run off the main thread, so initScreen is posted to it.
        NetworkUtil.isConnected(mActivity) { isConnected ->
            if (!isConnected) {
                NetworkStateEvent.subscribe(networkConnectedCallback)
                return@isConnected
            }

            mActivity.runOnUiThread { initScreen() }
        }
    }

    private val updateBalanceCallback = fun(e: BalanceUpdateEvent) {
        mActivity.runOnUiThread {
            // Fetch user info from the database
            val usuario = mRealm.where(Usuario::class.java).findFirst()

            if (usuario != null) {
                val saldoHelper = SaldoHelper()
                saldoHelper.requestSaldo(usuario.id, prefeituraSelecionadaId) {
                    this@HomeFragment.updateDataOnInterface()
                }
            }
        }
    }

    /**
     * Kept as a val so that unsubscribe receives the same reference that subscribe got. It
     * unsubscribes on the first connected event, so initScreen runs at most once from this path.
     */
    private val networkConnectedCallback = fun(e: NetworkStateEvent) {
        if (e.isConnected) {
            NetworkStateEvent.unsubscribe(networkConnectedCallback)
            mActivity.runOnUiThread { initScreen() }
        }
    }

    companion object {
        /**
         * These request codes must stay distinct from each other and from the permission code
         * 1000.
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
         * Lives in the companion object, so it is shared by every HomeFragment and survives when
         * the fragment is recreated.
         */
        val requestPdvsPrefectureIds = ArrayList<Long>()

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
