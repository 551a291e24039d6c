/*
 * Shows points of sale, ordered by the user's location when one can be obtained. onCreate asks for
 * the fine-location permission. A grant leads through an optional location-settings detour to
 * googleApiClient.connect(), and GoogleConnectionCallbacks.onConnected then starts location
 * updates that end in locationListener. Every path ends by calling presenter.initialize, with or
 * without coordinates, and the presenter answers through the PosListContractView methods.
 * initializationStep and lastLocation survive recreation, so a screen that has finished its
 * location work skips the whole setup.
 */
package br.com.ralretec.android.screens.poslistscreen

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityPosListBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.helper.LocationHelper
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import java.text.SimpleDateFormat
import java.util.Date

class PosListActivity : BaseActivity(), PosListContractView {

    companion object {
        const val RC_LOCATION_PERMISSION = 5564
        const val RC_LOCATION_SETTINGS = 9865
    }

    private val adapter: PosAdapter = PosAdapter(this)
    private val googleConnectionCallbacks = GoogleConnectionCallbacks(this)

    internal lateinit var locationHelper: LocationHelper

    /**
     * 0 means setup not started, 1 means waiting for a fix, and 2 means location work is over. On
     * restore, only 2 skips the permission and client setup.
     */
    internal var initializationStep: Int = 0

    internal val presenter: PosListContractPresenter = PosListContractPresenter.createPresenter(this)
    private lateinit var googleApiClient: GoogleApiClient
    private var lastLocation: Location? = null

    /**
     * Takes only one fix: it stops updates, closes the waiting dialog and marks step 2 so the
     * 6-second timer does nothing. It then reloads with the coordinates, which also become
     * lastLocation for onSaveInstanceState.
     */
    val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location?) {
            if (location != null) {
                locationHelper.stopLocationRequest(this)
                googleConnectionCallbacks.dialog?.dismiss()
                lastLocation = location
                initializationStep = 2
                presenter.initialize(location.latitude, location.longitude)
            } else {
                presenter.initialize()
            }
        }
    }
    private lateinit var binding: ActivityPosListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPosListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.points_of_sale, true)
        setDisplayOfflineDialog(false)

        buildPosList()

        // A restore at step 2 returns before googleApiClient and locationHelper are built, which
        // is why onDestroy and onActivityResult check isInitialized.
        if (savedInstanceState != null) {
            initializationStep = savedInstanceState.getInt("initializationStep", 0)
            lastLocation = savedInstanceState.getParcelable("lastLocation")
            when (initializationStep) {
                2 -> {
                    lastLocation?.let {
                        presenter.initialize(it.latitude, it.longitude)
                    } ?: presenter.initialize()
                    return
                }
            }
        }

        googleApiClient = GoogleApiClient.Builder(this)
                .addOnConnectionFailedListener {
                    // Connection failure falls back to a list without location.
                    initializationStep = 2
                    presenter.initialize()
                }
                .addConnectionCallbacks(googleConnectionCallbacks)
                .addApi(LocationServices.API)
                .build()

        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        locationHelper = LocationHelper(this, googleApiClient, locationRequest)

        // Request permission
        requestPermissionRationale(
                ACCESS_FINE_LOCATION,
                R.string.pos_location_permission,
                RC_LOCATION_PERMISSION
        )
    }

    override fun onDestroy() {
        // Skipped when onCreate returned early on restore, because the client was never built
        // then.
        if (::googleApiClient.isInitialized && googleApiClient.isConnected) {
            locationHelper.stopLocationRequest(locationListener)
            googleApiClient.disconnect()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save current location and initialization step
        outState.putParcelable("lastLocation", lastLocation)
        outState.putInt("initializationStep", initializationStep)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first permission in the result is checked; other request codes fall through
        // untouched.
        if (grantResults.isNotEmpty() && permissions.isNotEmpty() && permissions[0] == ACCESS_FINE_LOCATION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With permission but location services off, the user can open system settings or
                // continue without location.
                if (!locationHelper.isLocationEnable()) {
                    Dialog.alert(this, "Sua localização parece estar desativada. Para mostrar os pontos de vendas mais próximos habilite sua localização.", 0)
                            .setPositiveButton("Ativar GPS") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                // Step 2 is set before leaving, so if the activity is recreated
                                // meanwhile it just loads the list; the return is handled in
                                // onActivityResult.
                                initializationStep = 2
                                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), RC_LOCATION_SETTINGS)
                            }
                            .setNegativeButton("Agora não") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                initializationStep = 2
                                presenter.initialize()
                            }
                            .setCancelable(false)
                            .show()
                } else {
                    // Connecting triggers GoogleConnectionCallbacks.onConnected, which starts the
                    // location request.
                    googleApiClient.connect()
                }
            } else {
                // Denied permission loads the list without coordinates.
                initializationStep = 2
                presenter.initialize()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_LOCATION_SETTINGS && ::locationHelper.isInitialized) {
            // After settings, it connects only if location is now on, and otherwise loads without
            // coordinates.
            if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (locationHelper.isLocationEnable()) {
                    googleApiClient.connect()
                } else {
                    presenter.initialize()
                }
            }
        }
    }

    private fun buildPosList() {
        binding.listPos.isNestedScrollingEnabled = false
        binding.listPos.adapter = adapter
        // Tapping a row opens the same details dialog as the info button.
        adapter.itemClickListener = {
            adapter.itemInfoClickListener?.invoke(it)
        }
        // The message lists name, a blank line, phone, "street, number" and neighbourhood. Missing
        // fields become empty strings, so those lines stay blank rather than showing "null".
        adapter.itemInfoClickListener = {
            var address: String = ""
            address = address.plus(it.enderecoLogradouro ?: "")
            if (it.enderecoNumero != null) {
                address = address.plus(", ").plus(it.enderecoNumero)
            }
            val phone = if (it.telefone != null) "Telefone: ${Formatter.formatPhoneNumber(it.telefone, false)}" else ""
            val alertMessage = "${it.nome ?: ""}" +
                    "\n" +
                    "\n$phone" +
                    "\n$address" +
                    "\n${it.enderecoBairro ?: ""}"

            Dialog.alert(this, alertMessage, R.drawable.ic_pdv)
                    .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
                    .setNeutralButton("Ver no mapa") { dialog, _ ->
                        dialog.dismiss()
                        // Missing coordinates fall back to 0.0.
                        startMapsActivity(
                                it.latitude ?: 0.0,
                                it.longitude ?: 0.0,
                                it.nome ?: ""
                        )
                    }
                    .show()
        }
    }

    private fun startMapsActivity(latitude: Double, longitude: Double, name: String) {
        try {
            // For latitude -23.5, longitude -46.6 and name Loja, this gives
            // "geo:0,0?q=-23.5,-46.6(Loja)", which Maps shows as a labelled pin.
            val gmmIntentUri = Uri.parse("geo:0,0?q=$latitude,$longitude($name)")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Pinning the package makes startActivity throw when that app is absent; the catch
            // then shows the error dialog.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: Exception) {
            Dialog.alertOk(this, "Não foi possível abrir o Google Maps.", R.drawable.ic_error_outline).show()
        }
    }

    override fun showPos(pos: List<Pdv>) {
        adapter.setListItems(pos)
    }

    override fun errorLoadPos(response: LoadPosResponse) {
        // Only NO_PREFECTURE is handled; it closes the screen once acknowledged.
        if (response == LoadPosResponse.NO_PREFECTURE) {
            Dialog.alert(this, "Selecione uma prefeitura para ver os pontos de venda", R.drawable.ic_error_outline)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .show()
        }
    }

    override fun showLastUpdateTimestamp(timestamp: Long) {
        val date = SimpleDateFormat.getDateTimeInstance().format(Date(timestamp))
        // 0 means no update was recorded, so a fixed placeholder replaces the formatted date.
        if (timestamp == 0L) {
            binding.tvLastUpdate.visibility = View.VISIBLE
            binding.tvLastUpdate.text = getString(R.string.date_last_update, "Sem informações")
        } else {
            binding.tvLastUpdate.visibility = View.VISIBLE
            binding.tvLastUpdate.text = getString(R.string.date_last_update, date)
        }
    }
}
