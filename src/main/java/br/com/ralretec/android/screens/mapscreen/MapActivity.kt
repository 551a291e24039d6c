/*
 * Map screen where the user picks a street location inside a city's parking areas and returns it
 * to the calling screen as an activity result. A location reaches the map from search text, a map
 * tap, a marker drag or the device location. Each path ends in a PrefeituraCallback, which runs a
 * geocode of the location alongside the backend lookup of the city holding it. When the city
 * accepts the location, the map is centred, the address bar is filled, and areas, points of sale,
 * space counts and nearby streets are requested. The Google API client is built only after the map
 * is ready, and the location helper only after that client connects, so location features do
 * nothing until both callbacks have run. Area outlines arrive through AreaUpdateEvent while the
 * screen is resumed, and a full-screen address search fragment hides the map while it is open.
 */
package br.com.ralretec.android.screens.mapscreen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.BuscarEnderecoFragment
import br.com.ralretec.android.controller.Controller
import br.com.ralretec.android.databinding.ActivityMapBinding
import br.com.ralretec.android.databinding.CardSugestaoEnderecoBinding
import br.com.ralretec.android.event.AreaUpdateEvent
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.LocationHelper
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.Area
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.model.RespostaPrefeituraEncontrada
import br.com.ralretec.android.model.RespostaVagasSolicitadas
import br.com.ralretec.android.model.VagaSensorizada
import br.com.ralretec.android.model.WebServiceResponse
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.vaga.Vaga
import br.com.ralretec.android.realm.PdvDao
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.VagaService
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.GeocoderThread
import br.com.ralretec.android.util.GeocoderUtil
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.util.NetworkUtil
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.util.SettingsUtil
import br.com.ralretec.android.widget.Dialog
import br.com.ralretec.android.widget.RalreTecMarker

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.PolyUtil

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.schedule
import kotlin.math.max

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements AddressClickListener so the search fragment hands the picked suggestion back through
 * onAddressClick.
 */
class MapActivity : BaseActivity(), BuscarEnderecoFragment.AddressClickListener {
    /**
     * Set in onPause when the search fragment was open, saved under
     * OPEN_BUSCAR_ENDERECO_FRAGMENT_TAG, and read back in onCreate to reopen the search after
     * recreation.
     */
    private var restaurarFragmentEndereco: Boolean = false
    /**
     * True between openBuscarEnderecoFragment and closeBuscarEnderecoFragment; onBackPressed uses
     * it to close the search instead of leaving the screen.
     */
    private var isBuscarEnderecoFragmentOpened = false
    /**
     * Pending long-press task that starts a marker drag; null when no press on the marker is in
     * progress.
     */
    private var timerMarkerTouchDown: TimerTask? = null
    internal lateinit var binding: ActivityMapBinding
    /**
     * Geocoded address of the last accepted location; clearCity centres the map on its
     * coordinates.
     */
    internal var endereco = EnderecoLocalizacao()
    private lateinit var mGoogleApiClient: GoogleApiClient
    /**
     * Marker position captured on a map tap, so it can be put back if the user declines a city
     * change.
     */
    internal var mLocationToRestore: LatLng? = null
    /**
     * Last accepted address: it is saved across recreation, sets the search bounds and is returned
     * to the caller in the result intent.
     */
    internal var mLastAddressRequested: Address? = null
    internal lateinit var mPrefeituraDAO: PrefeituraDAO
    private var mBuscarEnderecoFragment: BuscarEnderecoFragment? = null
    lateinit var mLocationHelper: LocationHelper

    private lateinit var mMap: GoogleMap
    internal lateinit var mGoogleMapManager: GoogleMapManager
    internal lateinit var mController: Controller<MapActivity>

    private lateinit var mLocationListener: ALocationListener
    private lateinit var mAvailableAddressAdapter: AvailableAddressAdapter

    /**
     * Total spaces and active sessions from the last successful count, shown by the parking spaces
     * button dialog.
     */
    private var parkingSpaces: Pair<Int, Int>? = null
    /**
     * Time and area id of the last per-area count request, used to skip repeats for the same area
     * within 30 seconds.
     */
    private var lastSpacesRequest: Pair<Date, Long>? = null

    companion object {
        /**
         * Prefecture ids that requestPdvs checks before fetching points of sale. It lives in the
         * companion, so every instance shares it for the life of the process, and this class only
         * reads it.
         */
        val requestPdvsPrefectureIds = ArrayList<Long>()
        private const val OPEN_BUSCAR_ENDERECO_FRAGMENT_TAG = "OPEN_BUSCAR_ENDERECO_FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(R.string.title_activity_map, true)
        mPrefeituraDAO = PrefeituraDAO(mRealm)

        // Saved coordinates and address are copied into the intent extras, so the later startup
        // code reads one source whether the screen is fresh or recreated.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("lat") && savedInstanceState.containsKey("lng")) {
                intent.putExtra("lat", savedInstanceState.getDouble("lat"))
                intent.putExtra("lng", savedInstanceState.getDouble("lng"))
                val lastAddressRequested = savedInstanceState.getParcelable<Address>("lastAddressRequested")

                if (lastAddressRequested != null) {
                    intent.putExtra("lastAddressRequested", lastAddressRequested)
                }

                intent.putExtra("hasSelectedUserLocation", savedInstanceState.getBoolean("hasSelectedUserLocation"))
            }
        }

        mController = Controller(this)
        mLastAddressRequested = intent.getParcelableExtra("lastAddressRequested")

        val cidadeName =
            PrefeituraDAO(mRealm).findPrefeituraResumoSelecionada()?.cidade ?: getString(R.string.title_activity_map)

        setToolbarTitle(cidadeName)

        binding.listaEnderecos.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Tapping a street suggestion resolves to finish(LocalizacaoRua?), which returns that
            // street to the caller.
            mAvailableAddressAdapter = AvailableAddressAdapter(context, arrayListOf()) { finish(it) }
            adapter = mAvailableAddressAdapter
        }

        // MapView needs its lifecycle forwarded by hand; onResume, onPause, onDestroy and
        // onLowMemory below do the same.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { googleMap ->
            mMap = googleMap
            mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.gmap_style))

            mGoogleMapManager = GoogleMapManager(googleMap, this)
            // The first subscription happens here rather than in onResume because the handler
            // draws through mGoogleMapManager, which only exists once the map is ready.
            AreaUpdateEvent.subscribe(onAreasUpdated)

            // initMap builds and connects the API client, so everything location-related waits for
            // the map.
            initMap()

            // The search opens by itself when it was open before recreation, or when no lat/lng
            // extra was passed, in which case both read as 0.0.
            val fromSavedInstance = savedInstanceState?.getBoolean(OPEN_BUSCAR_ENDERECO_FRAGMENT_TAG) == true
            val noSpecialLocation = intent.getDoubleExtra("lat", 0.0) == 0.0 && intent.getDoubleExtra("lng", 0.0) == 0.0

            when {
                fromSavedInstance || noSpecialLocation -> openBuscarEnderecoFragment("")
            }
        }

        initMyLocationButton()
        buildParkingSpacesButton()

        binding.searchBar.setOnClickListener {
            // The search opens seeded with the text currently in the bar.
            openBuscarEnderecoFragment(binding.searchBar.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // On the first resume the map is not ready yet, and onCreate's map callback does the
        // subscription; this branch covers later resumes after onPause unsubscribed.
        if (this::mGoogleMapManager.isInitialized) {
            AreaUpdateEvent.subscribe(onAreasUpdated)
        }
    }

    override fun onPause() {
        // An open search is closed here, and the flag remembers to reopen it if the activity is
        // recreated.
        if (mBuscarEnderecoFragment != null) {
            restaurarFragmentEndereco = true
            closeBuscarEnderecoFragment()
        } else {
            restaurarFragmentEndereco = false
        }

        // Unsubscribed while paused; onResume subscribes again once the map manager exists.
        AreaUpdateEvent.unsubscribe(onAreasUpdated)
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(OPEN_BUSCAR_ENDERECO_FRAGMENT_TAG, restaurarFragmentEndereco)
        // A position is saved only once an address has been accepted. hasSelectedUserLocation is
        // then always true, so recreation takes the branch that recentres on that address.
        if (mLastAddressRequested != null) {
            outState.putDouble("lat", mLastAddressRequested!!.latitude)
            outState.putDouble("lng", mLastAddressRequested!!.longitude)
            outState.putParcelable("lastAddressRequested", mLastAddressRequested)
            outState.putBoolean("hasSelectedUserLocation", true)
        }
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        // Dismisses any offline dialog NetworkUtil is showing, so it does not outlive the screen.
        NetworkUtil.dismissOfflineDialog()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onBackPressed() {
        if (isBuscarEnderecoFragmentOpened) {
            closeBuscarEnderecoFragment()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every plain finish goes through finish(Address?) with the current address.
     */
    override fun finish() {
        finish(mLastAddressRequested)
    }

    fun finish(lastAddressRequested: Address?) {
        // A result is set only once an address has been accepted; otherwise the caller gets the
        // default cancelled result. The condition reads the field, while the extra carries the
        // argument passed in.
        if (mLastAddressRequested != null) {
            val data = Intent()
            data.putExtra("lastAddressRequested", lastAddressRequested)
            data.putExtra("cancelar", intent.getBooleanExtra("cancelar", false))
            setResult(Activity.RESULT_OK, data)
        }
        super.finish()
    }

    /**
     * Always returns RESULT_OK, with the chosen street when one is given, plus the current address
     * and the caller's cancelar flag passed through unchanged.
     */
    fun finish(localizacaoRua: LocalizacaoRua?) {
        val data = Intent()
        if (localizacaoRua != null) {
            data.putExtra("localizacaoRua", localizacaoRua)
        }
        data.putExtra("lastAddressRequested", mLastAddressRequested)
        data.putExtra("cancelar", intent.getBooleanExtra("cancelar", false))
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }

    private fun initMyLocationButton() {
        binding.myLocationButton.setOnClickListener {
            searchMyLocation()
        }
    }

    private fun buildParkingSpacesButton() {
        binding.parkingSpacesButton.setOnClickListener {
            // Does nothing until a count has arrived. Example: 40 total and 45 used gives free
            // max(0, -5) = 0 rather than a negative number.
            parkingSpaces?.let {
                val total = it.first
                val used = it.second
                val free = max(0, total - used)
                val message = "Total de vagas: $total\nVagas ocupadas: $used\nVagas livres: $free"
                Dialog.alert(this, "Total de vagas na sua área", message, 0).setPositiveButton("Fechar") { _, _ ->}.show()
            }
        }
    }

    /**
     * The checks run in order: permission, API client connected, location hardware, location
     * services on, GPS provider on. Each failing one stops the search, all but the connection
     * check with their own prompt.
     */
    private fun searchMyLocation() {
        if (!isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Request code 1000 is matched in onRequestPermissionsResult, which runs this search
            // again once the permission is granted.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1000
            )
        } else if (!this::mLocationHelper.isInitialized) {
            // mLocationHelper only exists after the API client's onConnected has run.
            return
        } else if (!mLocationHelper.hasLocationDevice()) {
            Dialog.alertOk(
                this,
                "Desculpe, seu dispositivo não possui localizador GPS.",
                0
            ).show()
        } else if (!mLocationHelper.isLocationEnable()) {
            SettingsUtil.openGpsSettings(
                this,
                "Ative o Serviço de Localização para permitir que o Pare Azul determine sua posição atual."
            )
        } else if (!mLocationHelper.isGpsProviderEnable()) {
            SettingsUtil.openGpsSettings(
                this,
                "Configure o Serviço de Localização para o modo Alta Precisão para permitir que o Pare Azul determine sua posição atual."
            )
        } else {
            val lastLocation: Location? = mLocationHelper.lastLocation

            // Without a cached fix, location updates are requested; ALocationListener stops them
            // after the first location.
            if (lastLocation == null) {
                Dialog.toast(this, "Buscando localização...")
                mLocationHelper.startLocationRequest(mLocationListener)
            } else {
                // This only starts the address lookup; the camera moves once PrefeituraCallback
                // accepts the position.
                moveMapToPosition(lastLocation.latitude, lastLocation.longitude)
            }
        }
    }

    private fun onLocationSuccess(location: Location) {
        val loc = LatLng(location.latitude, location.longitude)
        mGoogleMapManager.setMarkerPosition(loc)
        mGoogleMapManager.moveCamera(loc, 16f, false)
        mController.saveLocation(loc.latitude, loc.longitude)

        mGoogleMapManager.getMarkerPosition().let {
            requestVagas(
                ConfiguracaoHelper.getPrefeituraSelecionadaId(),
                it.latitude,
                it.longitude
            )
        }

        requestAddressFromLocation(location.latitude, location.longitude)
    }

    /**
     * No camera move happens here: the map follows only after the city lookup for these
     * coordinates succeeds and calls setMapToPosition.
     */
    private fun moveMapToPosition(p: LatLng) {
        requestAddressFromLocation(p.latitude, p.longitude)
    }

    /**
     * Zoom 16 here against 12 in moveMapToArea gives a closer view for a chosen point than for an
     * area. The position is also saved through the controller.
     */
    private fun setMapToPosition(p: LatLng) {
        mGoogleMapManager.setMarkerPosition(p)
        mGoogleMapManager.moveCamera(p, 16f, false)
        Log.i("GoogleMapManager", "Moved camera to position found")
        mController.saveLocation(p.latitude, p.longitude)
    }

    private fun moveMapToPosition(lat: Double, lng: Double) {
        val p = LatLng(lat, lng)
        moveMapToPosition(p)
    }

    private fun moveMapToArea(p: LatLng) {
        // (0, 0) means no coordinates were passed, so the camera stays where it is.
        if (p.latitude != 0.0 || p.longitude != 0.0) {
            mGoogleMapManager.moveCamera(p, 12f, false)
        }
    }

    private fun moveMapToArea(lat: Double, lng: Double) {
        val p = LatLng(lat, lng)
        moveMapToArea(p)
    }

    private inner class ALocationListener : LocationListener {
        /**
         * Null locations are ignored and the request keeps running; the first real fix goes
         * through the address lookup and ends the updates.
         */
        override fun onLocationChanged(location: Location?) {
            if (location != null) {
                Log.d("HomeFragment", "Location changed to ${location.latitude}, ${location.longitude}")
                moveMapToPosition(location.latitude, location.longitude)
                mLocationHelper.stopLocationRequest(this)
            }
        }
    }

    private fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(object: GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    Log.i("GoogleApiClient", "Connected")
                    // Balanced power accuracy is requested for the location updates used to centre
                    // the map on the user.
                    val request = LocationRequest()
                    request.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    mLocationHelper = LocationHelper(this@MapActivity, mGoogleApiClient, request)
                    mLocationListener = ALocationListener()

                    // Startup has three branches: with no accepted address the intent extras are
                    // used; a restored user-chosen address is recentred on; otherwise only the
                    // area around the address is shown.
                    if (mLastAddressRequested == null) {
                        val lat = intent.getDoubleExtra("latitude", 0.0)
                        val lng = intent.getDoubleExtra("longitude", 0.0)

                        // Precise latitude/longitude extras lead to a full lookup. These keys
                        // differ from lat/lng, which only frame the area, and a zero in either
                        // coordinate counts as absent.
                        if (lat != 0.0 && lng != 0.0) {
                            moveMapToPosition(lat, lng)
                        } else {
                            // Without a position, the city-wide street list and the selected
                            // prefecture's points of sale are loaded instead of running a lookup.
                            moveMapToArea(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0))
                            requestAvailableAddressesNoPosition()

                            mPrefeituraDAO.findPrefeituraSelecionada()?.let {
                                requestPdvs(it.id)
                            }
                        }
                    } else if (intent.getBooleanExtra("hasSelectedUserLocation", false)) {
                        // Marker and camera go straight to the saved address, and the lookup then
                        // refreshes the city data for it.
                        setMapToPosition(LatLng(mLastAddressRequested!!.latitude, mLastAddressRequested!!.longitude))
                        moveMapToPosition(mLastAddressRequested!!.latitude, mLastAddressRequested!!.longitude)
                    } else {
                        moveMapToArea(mLastAddressRequested!!.latitude, mLastAddressRequested!!.longitude)
                        requestAvailableAddressesNoPosition()

                        mPrefeituraDAO.findPrefeituraSelecionada()?.let {
                            requestPdvs(it.id)
                        }
                    }
                }

                override fun onConnectionSuspended(code: Int) {
                    Log.e("GoogleApiClient", "Connection suspended")
                }
            })
            .addOnConnectionFailedListener { result ->
                Log.e(
                    "GoogleApiClient", "Connection failed: ${result.errorCode} - ${result.errorMessage}"
                            + " - ${result.resolution}"
                )

                // SUCCESS maps to null, and the check below keeps the dialog from showing for it,
                // since SUCCESS is code 0.
                val message = when (result.errorCode) {
                    ConnectionResult.SERVICE_MISSING -> "Não foi possível encontrar o Google Play Services em seu dispositivo."
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> "O Google Play Services do seu dispositivo está desatualizado."
                    ConnectionResult.SERVICE_DISABLED -> "O Google Play Services do seu dispositivo está desabilitado."
                    ConnectionResult.SIGN_IN_REQUIRED -> "Para utilizar os recursos deste aplicativo é preciso efetuar login no Google Play Services."
                    ConnectionResult.SUCCESS -> null
                    else -> "Não foi possível obter acesso ao Google Play Services."
                }

                if (result.errorCode != 0) {
                    AlertDialog.Builder(this)
                        .setMessage(message)
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog?.dismiss()
                        }
                        .setPositiveButton(R.string.resolver) { dialog, _ ->
                            dialog?.dismiss()
                            try {
                                if (result.hasResolution()) {
                                    // The result's own resolution flow is tried first; otherwise
                                    // the settings page for the services is opened.
                                    result.startResolutionForResult(
                                        this@MapActivity,
                                        30
                                    )
                                } else {
                                    SettingsUtil.openGooglePlayServices(
                                        this@MapActivity,
                                        40
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }.create()
                        .show()
                }
            }
            .addApi(LocationServices.API)
            .build()

        // Connecting triggers onConnected, which creates mLocationHelper and drives the initial
        // positioning.
        mGoogleApiClient.connect()
    }

    private fun initMap() {
        // A tap remembers the current marker position for restoreToLastSavedPosition, removes the
        // marker and looks up the tapped point.
        mMap.setOnMapClickListener {
            mLocationToRestore = mGoogleMapManager.getMarkerPosition()
            mGoogleMapManager.removeMarker()
            moveMapToPosition(it)
        }

        buildGoogleApiClient()

        // Touch handling for the marker overlay view. A press held 500 ms on the marker, or a move
        // before that time, turns on dragging. While dragging, the overlay follows the finger and
        // the event is consumed so the map does not pan. Lifting the finger ends the drag and
        // looks up the new point.
        binding.mapView.setOnMapViewTouchListener { event, _ ->
            val x = event!!.x
            val y = event.y
            // Offsets handed to moveWithOffset: half the overlay's width and a quarter of its
            // height.
            val centerX = (binding.markerRalreTec.width / 2).toFloat()
            val centerY = (binding.markerRalreTec.height / 4).toFloat()

            // With no map marker there is nothing to drag, so the map gets every event.
            if (mGoogleMapManager.getMarker() == null) {
                return@setOnMapViewTouchListener false
            } else {
                val projection = mGoogleMapManager.map.projection

                if (!binding.markerRalreTec.isDragged() && event.action == MotionEvent.ACTION_DOWN) {
                    val markerPosition =
                        projection.toScreenLocation(mGoogleMapManager.getMarkerPosition())
                    // The hit box is centred half the overlay height above the marker's projected
                    // point. Example: an 80x100 overlay at projected (300, 500) gives x 260..340
                    // and y 400..500.
                    markerPosition.y -= binding.markerRalreTec.height / 2

                    val xIsValid =
                        x > markerPosition.x - binding.markerRalreTec.width / 2 && x < markerPosition.x + binding.markerRalreTec.width / 2
                    val yIsValid =
                        y > markerPosition.y - binding.markerRalreTec.height / 2 && y < markerPosition.y + binding.markerRalreTec.height / 2

                    if (xIsValid && yIsValid) {
                        // The timer task fires on a background thread, hence runOnUiThread for the
                        // view changes.
                        val timer = Timer()
                        // A long press on the marker starts dragging it
                        timerMarkerTouchDown = timer.schedule(500) {
                            runOnUiThread {
                                binding.markerRalreTec.setDragged(true)
                                mGoogleMapManager.setDragged(true)
                                binding.markerRalreTec.moveWithOffset(x, centerX, y, centerY)
                            }
                        }
                    }
                    // ACTION_DOWN is never consumed, so the map still sees the start of the
                    // gesture.
                    return@setOnMapViewTouchListener false
                }

                // Releasing before 500 ms cancels the pending drag, leaving a normal tap.
                if (!binding.markerRalreTec.isDragged() && event.action == MotionEvent.ACTION_UP
                    && timerMarkerTouchDown != null
                ) {
                    timerMarkerTouchDown?.cancel()
                    timerMarkerTouchDown = null
                }

                if (event.action == MotionEvent.ACTION_MOVE) {

                    if (!binding.markerRalreTec.isDragged() && timerMarkerTouchDown != null) {
                        timerMarkerTouchDown?.cancel()
                        // cancel stops the scheduled firing and run then executes the same body at
                        // once, so a move before the timeout starts the drag immediately.
                        timerMarkerTouchDown?.run()
                        timerMarkerTouchDown = null
                    }

                    if (binding.markerRalreTec.isDragged()) {
                        binding.markerRalreTec.moveWithOffset(x, centerX, y, centerY)
                    }
                }

                // onMarkerDragEnd reads the overlay's final screen position, so it runs after the
                // last move has been applied.
                if (binding.markerRalreTec.isDragged() && event.action == MotionEvent.ACTION_UP) {
                    binding.markerRalreTec.setDragged(false)
                    mGoogleMapManager.setDragged(false)
                    onMarkerDragEnd(binding.markerRalreTec)
                }
                // Returns true only while dragging, which keeps those moves from reaching the map.
                return@setOnMapViewTouchListener binding.markerRalreTec.isDragged
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1000 -> {
                // getOrNull guards against an empty result array.
                grantResults.getOrNull(0)?.let {
                    if (it == PackageManager.PERMISSION_GRANTED) {
                        searchMyLocation()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the location settings (RC_GPS_SETTINGS) runs the location search again.
        if (requestCode == SettingsUtil.RC_GPS_SETTINGS) {
            searchMyLocation()
        }
    }

    /**
     * Street suggestions list. Each card's icon and tap action depend on the current time in the
     * selected prefecture's time zone, compared against the street's periods.
     */
    private inner class AvailableAddressAdapter
        (private val mContext: Context,
         private val mDataset: ArrayList<LocalizacaoRua>,
         private val mOnClickListener: (LocalizacaoRua) -> Unit) :
        RecyclerView.Adapter<AvailableAddressAdapter.ViewHolder>() {
        // Holds only the most recently inflated card; onBindViewHolder binds through each holder's
        // own view instead.
        private lateinit var binding: CardSugestaoEnderecoBinding

        inner class ViewHolder(val cardView: CardView) :
            RecyclerView.ViewHolder(cardView)

        // clear and add do not notify the adapter; callers call notifyDataSetChanged afterwards.
        internal fun clear() {
            mDataset.clear()
        }

        internal fun add(item: LocalizacaoRua) {
            mDataset.add(item)
        }

        internal fun add(items: List<LocalizacaoRua>) {
            mDataset.addAll(items)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            binding = CardSugestaoEnderecoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val localizacaoRua: LocalizacaoRua = mDataset[position]
            val binding = CardSugestaoEnderecoBinding.bind(holder.cardView)
            binding.textEndereco.text = localizacaoRua.logradouroNome
            binding.textDetalhe.text = localizacaoRua.logradouroDescricao

            // With no selected prefecture the card gets its text only, and the icon and click
            // action are left as they were.
            val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
            // Times are compared as HH:mm:ss text, which orders correctly because each field is
            // zero-padded to two digits.
            val dateFormat = SimpleDateFormat("HH:mm:ss").apply {
                timeZone = TimeZone.getTimeZone(prefeitura.timeZone)
            }

            val currentTimeString = dateFormat.format(PADate.now())

            // There are three cases, assuming period bounds use the same format. Example with
            // periods 08:00:00-12:00:00 and 15:00:00-18:00:00: at 14:05:00 no period contains now
            // but one ends later, so the schedule branch applies. At 19:00:00 no period ends
            // later, so the disabled branch applies.
            if (localizacaoRua.valores.isEmpty() || localizacaoRua.valores.none { currentTimeString < it.horarioFinal }) {
                // No period left today
                binding.ivIconMarker.setImageResource(R.drawable.ic_pin_slash)
                ImageViewCompat.setImageTintList(binding.ivIconMarker, ContextCompat.getColorStateList(mContext, R.color.grey_disabled))

                holder.cardView.setOnClickListener {
                    Dialog.alertOk(mContext, "Já acabou a Zona Azul deste logradouro hoje.", R.drawable.ic_info_white)
                        .show()
                }
            } else if (localizacaoRua.valores.any { currentTimeString >= it.horarioInicio && currentTimeString < it.horarioFinal }) {
                // Time OK
                ImageViewCompat.setImageTintList(binding.ivIconMarker, ContextCompat.getColorStateList(mContext, android.R.color.black))
                binding.ivIconMarker.setImageResource(R.drawable.ic_pin)

                holder.cardView.setOnClickListener {
                    mOnClickListener(localizacaoRua)
                }
            } else {
                // Let user schedule
                ImageViewCompat.setImageTintList(binding.ivIconMarker, ContextCompat.getColorStateList(mContext, android.R.color.black))
                binding.ivIconMarker.setImageResource(R.drawable.ic_pin_clock)

                holder.cardView.setOnClickListener {
                    val message = "Este logradouro irá começar a funcionar mais tarde.\n\nVocê pode agendar a sua ativação para o início da zona azul."
                    Dialog.alert(mContext, message, R.drawable.ic_info_white)
                        .setPositiveButton("Agendar") { dialog, _ ->
                            mOnClickListener(localizacaoRua)
                            dialog.dismiss()
                        }
                        .setNegativeButton("Cancelar") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

        override fun getItemCount(): Int = mDataset.size
    }

	/**
	 * Redraws all area overlays from scratch on each event; removing first keeps areas from a
	 * previous event from stacking up. ROTATIVO areas are drawn as filled polygons, PERIMETRO
	 * areas as outlines, and any other type is not drawn.
	 */
	private val onAreasUpdated: (AreaUpdateEvent) -> Unit  = {
		mGoogleMapManager.removePolygons()

		it.areas.forEach { area ->
			if (area.tipoArea == "ROTATIVO") {

				// The area's own colour is used, and the rule colour only when that is null.
				val color = area.cor ?: area.rule.color

				mGoogleMapManager.addPolygon(area.polygon, color)

			} else if (area.tipoArea == "PERIMETRO") {

				mGoogleMapManager.addPolylineLatLng(area.polygon)

			}
		}
	}

    /**
     * An empty list is treated as no data: the warning text and icon replace the list.
     */
    private fun setAvailableAddressList(items: List<LocalizacaoRua>) {
        if (items.isNotEmpty()) {
            mAvailableAddressAdapter.clear()
            mAvailableAddressAdapter.add(items)
            mAvailableAddressAdapter.notifyDataSetChanged()
            binding.tvWarningLocationOff.visibility = View.GONE
            binding.ivLocationOff.visibility = View.GONE
            binding.listaEnderecos.visibility = View.VISIBLE
        } else {
            clearAvailableAddressList()
        }
    }

    private fun clearAvailableAddressList() {
        mAvailableAddressAdapter.clear()
        binding.tvWarningLocationOff.visibility = View.VISIBLE
        binding.ivLocationOff.visibility = View.VISIBLE
        binding.listaEnderecos.visibility = View.GONE
        mAvailableAddressAdapter.notifyDataSetChanged()
    }

    private fun onMarkerDragEnd(marker: RalreTecMarker) {
        // Converts the overlay's screen position back to map coordinates through the current
        // projection.
        val lat = marker.getPosition(mGoogleMapManager.map.projection).latitude
        val lng =
            marker.getPosition(mGoogleMapManager.map.projection).longitude
        requestAddressFromLocation(lat, lng)
    }

    /**
     * Zero-size bounds on a single point, handed to the search fragment as its location bounds.
     */
    private fun getBoundsFromCoordinate(lat: Double, lng: Double): LatLngBounds {
        val pos = LatLng(lat, lng)
        return LatLngBounds(pos, pos)
    }

    private fun openBuscarEnderecoFragment(text: String) {
        if (mBuscarEnderecoFragment == null) {
            // The fragment is kept while open, so a repeated open reuses it, and closing drops it.
            // mGoogleApiClient must already be built by initMap, which holds for the calls made
            // after initMap runs.
            mBuscarEnderecoFragment = BuscarEnderecoFragment(mGoogleApiClient)
        }
        val fragment = mBuscarEnderecoFragment!!
        fragment.setText(text)

        // Bounds come from the last accepted address, or else from the lat/lng extras.
        if (mLastAddressRequested != null) {
            fragment.setLocationBounds(
                getBoundsFromCoordinate(
                    mLastAddressRequested!!.latitude,
                    mLastAddressRequested!!.longitude
                )
            )
        } else {
            fragment.setLocationBounds(
                getBoundsFromCoordinate(
                    intent.getDoubleExtra("lat", 0.0),
                    intent.getDoubleExtra("lng", 0.0)
                )
            )
        }

        // The fragment takes the root view, so the toolbar, map and location button stay hidden
        // until it closes.
        binding.appToolBar.appToolbar.isVisible = false
		binding.mapViewHolder.isVisible = false
        binding.myLocationButton.hide()
        isBuscarEnderecoFragmentOpened = true
        supportFragmentManager.beginTransaction().replace(R.id.rootView, fragment).commit()
    }

    private fun closeBuscarEnderecoFragment() {
        mBuscarEnderecoFragment?.let {
            // Reverses openBuscarEnderecoFragment and drops the instance, so the next open builds
            // a new one.
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.appToolBar.appToolbar.isVisible = true
		binding.mapViewHolder.isVisible = true
        binding.myLocationButton.show()
        mBuscarEnderecoFragment = null
        isBuscarEnderecoFragmentOpened = false
    }

    override fun onAddressClick(text: String, isCity: Boolean, latitude: Double, longitude: Double) {
        binding.searchBar.setText(text)
        closeBuscarEnderecoFragment()

        // A suggestion without coordinates, signalled by a zero in either one, is looked up by its
        // text. Otherwise it is looked up by its coordinates, with the text passed along for the
        // geocode.
        if (latitude == 0.0 || longitude == 0.0) {
            requestAddressFromLocation(text, isCity)
        } else {
            requestAddressFromLocation(latitude, longitude, isCity, text)
        }

        KeyboardUtil.hideSoftInputWindow(binding.searchBar)
    }

    /**
     * Only a 200 response with a body draws spaces; other responses and failures add nothing.
     */
    internal fun requestVagas(prefeituraId: Long, latitude: Double, longitude: Double) {
        ServiceGenerator.service(VagaService::class.java)
            .vagas(prefeituraId, latitude, longitude)
            .enqueue(object: Callback<List<Vaga>> {
                override fun onResponse(call: Call<List<Vaga>>, response: Response<List<Vaga>>) {
                    val result = response.body()

                    if (response.code() == 200 && result != null) {
                        mGoogleMapManager.addVagas(result)
                    }
                }

                override fun onFailure(call: Call<List<Vaga>>, throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })
    }

    internal fun requestVagasSensorizadas(prefeituraId: Long, latitude: Double, longitude: Double) {
        ServiceGenerator.service(PrefeituraService::class.java)
            .vagasSensorizadas(prefeituraId, latitude, longitude, 200)
            .enqueue(object: Callback<WebServiceResponse<VagaSensorizada>> {
                override fun onResponse(
                    call: Call<WebServiceResponse<VagaSensorizada>>,
                    response: Response<WebServiceResponse<VagaSensorizada>>
                ) {
                    if (response.code() == 200) {
                        response.body()?.let {
                            // Spaces with sensorStatus 0 count as free, and only those are drawn.
                            val livres = it.resultado.filter { vaga ->
                                vaga.sensorStatus == 0
                            }
                            mGoogleMapManager.addVagasSensorizadasLivres(livres)
                        }

                    } else {
                        Dialog.alert(
                            this@MapActivity,
                            "Erro",
                            "Ocorreu um erro ao obter as vagas sensorizadas. Por favor, tente novamente.",
                            0
                        ).show()

						Crashlytics.recordException(Exception("${response.code()}-${response.message()}\n${response.errorBody()}"))
                    }
                }

                override fun onFailure(call: Call<WebServiceResponse<VagaSensorizada>>, throwable: Throwable) {
                    // IOExceptions, such as a missing network, are not recorded; other failures
                    // are.
                    if (throwable !is IOException) {
                        Crashlytics.recordException(throwable)
                    }
                }
            })
    }

    internal fun requestAreas(prefectureId: Long) {
        val event = AreaUpdateEvent.lastEvent

        // Skips the request when the last event already holds areas of this prefecture, judged by
        // its first area.
        if (!event?.areas.isNullOrEmpty() && event?.areas?.get(0)?.prefectureId == prefectureId) {
            return
        }

        // Asks only for the two area types that onAreasUpdated draws, sent as a JSON string.
        val query = JSONObject(mapOf(
                "tipo_area" to mapOf(
                        "in" to arrayOf("ROTATIVO", "PERIMETRO")
                ))
            )

        ServiceGenerator.service(PrefeituraService::class.java)
                .areas(prefectureId, query.toString())
                .enqueue(AreasCallback())
    }

    /**
     * Chooses how to count spaces. With sensors, the count covers a radius around the accepted
     * address; for the UMR prefecture, it covers the area containing the point; otherwise the
     * button is hidden.
     */
    internal fun requestSpacesInArea(prefectureId: Long, latitude: Double, longitude: Double) {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        val configuracao = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()

        if (configuracao?.temVagasSensorizadas() == true) {
            // The sensor count is centred on the accepted address, not on the latitude/longitude
            // arguments.
            val endereco = mLastAddressRequested ?: return

            ServiceGenerator.service(PrefeituraService::class.java)
                    .vagas(
                            prefectureId,
                            endereco.latitude,
                            endereco.longitude,
                            true,
                            200
                    ).enqueue(CallbackQuantidadeVagas())
            return
        } else if (prefeitura.sigla == "UMR") {
            val areas  = AreaUpdateEvent.lastEvent?.areas

            if (!areas.isNullOrEmpty()) {
                // Picks the first area whose polygon contains the point; outside every area, the
                // button is hidden and the throttle is reset.
                val area = areas.firstOrNull {
                    PolyUtil.containsLocation(latitude, longitude, it.polygon, false)
                }

                if (area == null) {
                    lastSpacesRequest = null
                    binding.parkingSpacesButton.isVisible = false
                    return
                }

                // Throttle example: the last request was for area 7 at t = 0 s. A look at area 7
                // at t = 20 s is skipped, at t = 31 s it is sent again, and any other area is sent
                // at once.
                if (lastSpacesRequest != null) {
                    val (date, id) = lastSpacesRequest!!
                    val minDiff = 30 * 1000 // 30s in Milliseconds

                    // Se o ponto que estou olhando for na mesma área e faz menos de 30s que fiz a consulta
                    if (area.id == id && PADate.now().time < (date.time ?: 0) + minDiff) {
                        return
                    }
                }

                // Stamped before the call, so a quick second request is throttled even while the
                // first is in flight; failures clear the stamp.
                lastSpacesRequest = Pair(PADate.now(), area.id)

                ServiceGenerator.service(PrefeituraService::class.java).vagas(
                        prefectureId,
                        area.id
                ).enqueue(CallbackQuantidadeVagas())
                return
            }

            // Se eu chegar aqui é porque eu não recebi as áreas ainda.
            return
        }

        // Prefectures without sensors and other than UMR never show the button.
        binding.parkingSpacesButton?.isVisible = false
    }

    /**
     * Shows the street name, falling back to the locality when the street name is null or empty;
     * nothing changes without an accepted address.
     */
    internal fun updateAddressBar() {
        if (mLastAddressRequested != null) {
            val thoroughfare = mLastAddressRequested?.thoroughfare
            if (thoroughfare != null && thoroughfare.isNotEmpty()) {
                binding.searchBar.setText(mLastAddressRequested?.thoroughfare)
            } else {
                binding.searchBar.setText(mLastAddressRequested?.locality)
            }
        }
    }

    private fun requestAvailableAddressesNoPosition() {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return

        // Only the SSA prefecture fetches a city-wide street list; for any other prefecture this
        // does nothing.
        when (prefeitura.sigla) {
            "SSA" -> {
                ServiceGenerator.service(PrefeituraService::class.java)
                    .localizacoesRuas(prefeitura.id)
                    .enqueue(object : Callback<List<LocalizacaoRua>> {
                        override fun onResponse(
                            call: Call<List<LocalizacaoRua>>,
                            response: Response<List<LocalizacaoRua>>
                        ) {
                            if (response.code() == 200) {
                                setAvailableAddressList(response.body()!!)
                            }

                            // The progress dialog is hidden on any response; onFailure is empty.
                            Dialog.hideProgressDialog()
                        }

                        override fun onFailure(call: Call<List<LocalizacaoRua>>, t: Throwable) {
                        }
                    })
            }

            else -> return
        }
    }

    internal fun requestAvailableAddresses() {
        // Uses the map marker's position; a missing selected prefecture stops the request here.
        val position = mGoogleMapManager.getMarkerPosition() ?: return
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return

        ServiceGenerator.service(PrefeituraService::class.java)
            .localizacoesRuas(prefeitura.id, position.latitude, position.longitude)
            .enqueue(object : Callback<List<LocalizacaoRua>> {
                override fun onResponse(
                    call: Call<List<LocalizacaoRua>>,
                    response: Response<List<LocalizacaoRua>>
                ) {
                    if (response.code() == 200) {
                        val localizacoesRuas = response.body()!!
                        // An empty nearby result falls back to the city-wide list, whose own
                        // callback hides the progress dialog.
                        if (localizacoesRuas.isEmpty()) {
                            requestAvailableAddressesNoPosition()
                            return
                        }

                        setAvailableAddressList(localizacoesRuas)
                    }

                    Dialog.hideProgressDialog()
                }

                override fun onFailure(call: Call<List<LocalizacaoRua>>, t: Throwable) {
               		Dialog.hideProgressDialog()
                }
            })
    }

    /**
     * Forward search: the text is geocoded first, and then the backend is asked which city holds
     * the result. While NetworkUtil.currentDialog is set, nothing starts.
     */
    private fun requestAddressFromLocation(query: String, isCity: Boolean) {
        if (NetworkUtil.currentDialog != null)
            return

        Dialog.showProgressDialog(this)

        PrefeituraCallback(query, isCity) { prefeituraCalback, geocoderThread ->
            if (!geocoderThread.latitude.isNaN() && !geocoderThread.longitude.isNaN()) {
                ServiceGenerator.service(PrefeituraService::class.java)
                    .encontrar(geocoderThread.latitude, geocoderThread.longitude)
                    .enqueue(prefeituraCalback)
            } else {
                // The toast and dialog go through runOnUiThread, whichever thread delivers the
                // geocode result.
                runOnUiThread {
                    Dialog.toast(this, "Tivemos um problema para encontrar a localização informada. Tente novamente")
                    Dialog.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Reverse path: the geocode for these coordinates starts in the PrefeituraCallback constructor
     * and runs while the city lookup is in flight; onResponse waits for it.
     */
    private fun requestAddressFromLocation(
        latitude: Double, longitude: Double, isCity: Boolean = false, text: String = ""
    ) {
        if (NetworkUtil.currentDialog != null)
            return

        Dialog.showProgressDialog(this)

        ServiceGenerator.service(PrefeituraService::class.java)
            .encontrar(latitude, longitude)
            .enqueue(PrefeituraCallback(latitude, longitude, isCity, text))
    }

    internal fun requestPdvs(prefeituraId: Long) {
        // Cached points of sale are shown at once from Realm; the network fetch follows unless
        // this prefecture id is already in the shared list.
        val pdvList = PdvDao(mRealm).findPdvs(prefeituraId)
        mGoogleMapManager.setPdvList(pdvList)

        if (requestPdvsPrefectureIds.contains(prefeituraId)) {
            return
        }

        ServiceGenerator.service(PrefeituraService::class.java)
            .pdvs(prefeituraId)
            .enqueue(PdvsCallback(prefeituraId, this))
    }

    /**
     * Updates the parking spaces button with the count. Any failure hides the button and clears
     * the throttle, so the next look asks again.
     */
    private inner class CallbackQuantidadeVagas : Callback<RespostaVagasSolicitadas> {
        override fun onFailure(call: Call<RespostaVagasSolicitadas>, t: Throwable) {
            if (t !is IOException) {
                Crashlytics.recordException(t)
            }
            binding.parkingSpacesButton?.isVisible = false
            lastSpacesRequest = null
        }

        override fun onResponse(call: Call<RespostaVagasSolicitadas>, response: Response<RespostaVagasSolicitadas>) {
            val resposta = response.body()

            if (response.isSuccessful && resposta != null) {
                // The button's third child holds the count text.
                val textView = binding.parkingSpacesButton.getChildAt(2) as TextView
                parkingSpaces = Pair(resposta.quantidadeVagas, resposta.quantidadeAtivacoes)
                binding.parkingSpacesButton?.isVisible = true

                // The string gets the free count and then the total; free is clamped at zero when
                // activations exceed spaces.
                val text = getString(
                    R.string.parking_spaces_count,
                    max(0, resposta.quantidadeVagas - resposta.quantidadeAtivacoes),
                    resposta.quantidadeVagas
                )
                val spannable = SpannableString(text)
                // Highlights the free spaces count, before the '/'
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#8BC34A")),
                    0,
                    spannable.toString().indexOf('/'),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannable.toString().indexOf('/'),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                textView.text = spannable
            } else {
                lastSpacesRequest = null
                binding.parkingSpacesButton?.isVisible = false
                Crashlytics.recordException(Exception("${response.code()}-${response.message()}\n${response.errorBody()}"))
            }
        }
    }

    /**
     * Handles the city lookup for one location together with the geocode of that same location.
     * The two constructors differ in whether the coordinates are known up front.
     */
    inner class PrefeituraCallback : Callback<RespostaPrefeituraEncontrada> {
        internal var isCity = false
        /**
         * Background geocode whose coordinates and results feed every step in onResponse.
         */
        internal lateinit var geocoderCall: GeocoderThread
        /**
         * The coordinates are known, so the geocode starts now and the caller enqueues the city
         * lookup at once.
         */
        constructor(lat: Double, lng: Double, isCity: Boolean = false, query: String = "") {
            this.isCity = isCity
            this.geocoderCall = GeocoderUtil.geocodeBackground(this@MapActivity, lat, lng, query)
        }

        /**
         * Only text is known, so the geocode runs first. onGeocodeFinish then receives this
         * callback with the finished thread and enqueues the lookup on the coordinates it found.
         */
        constructor(query: String, isCity: Boolean = false, onGeocodeFinish: (PrefeituraCallback, GeocoderThread) -> Unit) {
            this.isCity = isCity
            this.geocoderCall = GeocoderUtil.geocodeBackground(this@MapActivity, query) { geocoderThread ->
                onGeocodeFinish(this, geocoderThread)
            }
        }

        override fun onResponse(call: Call<RespostaPrefeituraEncontrada>,
                                response: Response<RespostaPrefeituraEncontrada>) {
            // The reverse geocode runs on its own thread alongside the encontrar request, and a
            // helper thread waits for it, then the rest runs on the main thread. Everything below
            // reads geocoderCall's coordinates and results, so they must be final first.
            Thread {
            geocoderCall.join()
            runOnUiThread {
            // The progress dialog is hidden for every response code.
            Dialog.hideProgressDialog()

            // 200 means the location is inside a served city and 412 means it is not; any other
            // code only closes the progress dialog.
            if (response.code() == 200) {
                val targetPre = response.body()!!.prefeitura
                val selectedPre = mPrefeituraDAO.findPrefeituraResumoSelecionada()

                // Accepting a location stores the geocode results, or bare coordinates, then
                // centres the map and updates the address bar. It then loads areas, points of
                // sale, space counts and nearby streets for the target city.
                val processNewLocation = {
                    endereco = safeEndereco()
                    mLastAddressRequested = safeAddress()
                    val position = LatLng(geocoderCall.latitude, geocoderCall.longitude)
                    setMapToPosition(position)
                    updateAddressBar()
                    requestAreas(targetPre.id)
                    requestPdvs(targetPre.id)
                    requestSpacesInArea(targetPre.id, position.latitude, position.longitude)
                    requestAvailableAddresses()
                }

                // Se o usuário já possui uma cidade selecionada ao analisar a solicitação
                // e essa cidade não for igual a cidade selecionada.
                if (selectedPre != null && targetPre.id != selectedPre.id && !isCity) {
                    // Strips the prefix from the name for the prompt: "Prefeitura de Exemplo"
                    // becomes "Exemplo", because substring(14) drops the 13-character prefix and
                    // the space after it.
                    val askMessage = if (targetPre.nome.startsWith("Prefeitura de", true)) {
                        targetPre.nome.substring(14)
                    } else {
                        targetPre.nome
                    }

                    Dialog.alert(
                        this@MapActivity,
                        "Mudar de cidade",
                        "Você deseja alterar sua localização para $askMessage?",
                        0
                    ).setPositiveButton("Sim") { dialog, _ ->
                        val helper = Helper.getInstance()
                        // The atualizar_saldo flag is stored in shared values before switching
                        // city.
                        helper.setSharedBoolean("atualizar_saldo", true)
                        helper.saveSharedValues()
                        setMapToPosition(LatLng(geocoderCall.latitude, geocoderCall.longitude))
                        processNewLocation()
                    }.setNegativeButton("Não") { _, _ ->
                        restoreToLastSavedPosition()
                    }.show()
                } else {
                    processNewLocation()
                }
            } else if (response.code() == 412) {
                // Outside served cities: with no city selected, the location is accepted without
                // asking. Otherwise the user confirms, and declining puts back the previous
                // marker.
                if (mPrefeituraDAO.findPrefeituraResumoSelecionada() == null) {
                    endereco = safeEndereco()
                    mLastAddressRequested = safeAddress()
                    clearCity()
                } else {
                    Dialog.alert(
                        this@MapActivity,
                        R.string.city_not_found,
                        R.string.message_change_location_not_in_operation,
                        0
                    ).setPositiveButton("Sim") { _, _ ->
                        endereco = safeEndereco()
                        mLastAddressRequested = safeAddress()
                        clearCity()
                    }.setNegativeButton("Não") { _, _ ->
                        restoreToLastSavedPosition()
                    }.show()
                }
            }
            }
            }.start()
        }

        /**
         * Falls back to an object holding only the geocode coordinates when the geocode found no
         * result.
         */
        fun safeEndereco(): EnderecoLocalizacao {
            return geocoderCall.enderecoResult ?: EnderecoLocalizacao().apply {
                latitude = geocoderCall.latitude
                longitude = geocoderCall.longitude
            }
        }

        fun safeAddress(): Address {
            return geocoderCall.addressResult ?: Address(Locale.getDefault()).apply {
                latitude = geocoderCall.latitude
                longitude = geocoderCall.longitude
            }
        }

        /**
         * No geocode join happens here; the progress dialog is hidden and an error is shown.
         */
        override fun onFailure(call: Call<RespostaPrefeituraEncontrada>, t: Throwable) {
			Dialog.hideProgressDialog()

            // Connection problems get a plain message and are not recorded.
            if (t is IOException) {
                Dialog.alertOk(
                    this@MapActivity,
                    R.string.error,
                    R.string.mensagem_falha_conexao,
                    0
                ).show()
                return
            }

            Crashlytics.recordException(t)
            Dialog.alertOk(
                this@MapActivity,
                "Não possível encontrar o endereço, tente novamente.",
                R.drawable.ic_dialog_warn
            ).show()
        }

    }

    /**
     * Leaves the screen with no selected city: the map is centred on endereco and the marker
     * overlay is swapped for a map marker. Points of sale and the street list are cleared, the
     * selection is removed and the title is reset.
     */
    fun clearCity() {
        setMapToPosition(LatLng(endereco.latitude, endereco.longitude))
        binding.markerRalreTec.hide()

        // A map marker is created from the overlay's current screen position only when none
        // exists.
        if (mGoogleMapManager.getMarker() == null) {
            binding.markerRalreTec.getPosition(mGoogleMapManager.map.projection)
                .let { mGoogleMapManager.createMarker(it) }
        }

        mGoogleMapManager.setPdvList(listOf())
        binding.llListaEnderecos.visibility = View.GONE
        updateBannerVisibility(false)
        mController.removePrefeituraSelecionada()
        setToolbarTitle(R.string.app_name)
        // For a logged-in user, the saldo of the stored Usuario is set to 0.0 inside a Realm
        // transaction; without a login or a stored user, nothing changes.
        mRealm.executeTransaction { realm ->
            if (!LoginHelper.isLoggedIn()) return@executeTransaction

            val usuario = realm.where(Usuario::class.java).findFirst() ?: return@executeTransaction
            usuario.saldo = 0.0
        }

        updateAddressBar()
    }

    /**
     * Undoes a map tap whose city change the user declined: the saved marker position is put back
     * and then forgotten. Without a saved position, only the overlay is hidden.
     */
    private fun restoreToLastSavedPosition() {
        binding.markerRalreTec.hide()
        val location = mLocationToRestore ?: return

        if (mGoogleMapManager.marker != null) {
            mGoogleMapManager.createMarker(location)
			mLocationToRestore = null
        } else {
            mGoogleMapManager.setMarkerPosition(location)
			mLocationToRestore = null
        }
    }
}
