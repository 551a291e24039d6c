package br.com.ralretec.android.screens.mainscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Toast

import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.ComprovanteItemBinding
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.model.RespostaPrefeituraEncontrada
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.usuario.UserMigrationStatusResponse
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.GeocoderThread
import br.com.ralretec.android.util.GeocoderUtil
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.NetworkUtil
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.model.LatLng

import io.realm.Realm

import java.io.IOException
import java.util.Date
import java.util.Locale

import org.threeten.bp.temporal.ChronoUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("MissingPermission")
class HomeFragment : Fragment(), HomeFragmentContract.View {

    lateinit var mActivity: MainActivity

    private lateinit var mController: HomeFragmentController

    var mGoogleMapManager: GoogleMapManager? = null

    private var mLastAddressRequested: Address? = null
    internal lateinit var mRealm: Realm

    private lateinit var mUsuarioDAO: UsuarioDAO

    private var prefeituraSelecionadaId: Long = 0
    private var prefeituraSelecionadaNome: String? = null
    private val mSharedPrefs = Helper.getInstance()
    private var endereco = EnderecoLocalizacao()
    private val prefeiturasComMigracaoSaldo = arrayOf("SGI", "SLA")

    private fun remindUpdateLater() {
        // Stored as a "yyyy-MM-dd" date, so the reminder falls on the next calendar day and the
        // time of day is lost.
        val instant = PADate.instant().plus(1, ChronoUnit.DAYS)
        Helper.getInstance().setSharedDate("mensagem_atualizacao", Date(instant.toEpochMilli()), "yyyy-MM-dd").saveSharedValues()
    }

    private fun startPlayStoreActivity() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=br.com.ralretec.android")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)))
        }
    }

    private inner class ALocationListener : LocationListener {

        override fun onLocationChanged(location: Location?) {
            if (location == null) return
            Log.d("HomeFragment", "Location changed to " + location.latitude + ", " + location.longitude)
            closeNoGpsAlert()
            moveMapToPosition(location.latitude, location.longitude)
            // Updates stop after the first non-null fix, so the map moves once per request.
            mLocationHelper.stopLocationRequest(this)
        }
    }

    private class ComprovanteAdapter(val mContext: Context, val data: List<Pair<String, String>>) : ArrayAdapter<Pair<String, String>>(mContext, R.layout.comprovante_item, data) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]

            val binding: ComprovanteItemBinding = ComprovanteItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.tvLabelReceiptItem.text = item.first
            binding.tvValueReceiptItem.text = item.second

            // View.setOnClickListener also marks the view clickable, so the row takes the tap with
            // no action.
            binding.root.setOnClickListener(null)

            return binding.root
        }
    }

    private inner class GetUserMigrationStatusCallback : Callback<UserMigrationStatusResponse<Any>> {

        private fun userBalanceMigrationDialog() {
            @SuppressLint("InflateParams") val dialog: View = View.inflate(context, R.layout.checkbox, null)
            val checkBox: CheckBox = dialog.findViewById(R.id.checkbox)

            // Without a city name the dialog is skipped entirely.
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
                // 412 is handled like 200. Any other code shows nothing.
                200, 412 -> {
                    val body: UserMigrationStatusResponse<Any>? = response.body()
                    // A null or empty resultado means no answer is on record, so the user is
                    // asked.
                    if (body?.resultado == null || (body.resultado as Collection<*>?)?.isEmpty() == true) {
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
            // Built from prefeituraSelecionadaId as it is when the reply arrives, so it should
            // match the key read before the request.
            val s = "migracao_saldo_" + prefeituraSelecionadaId + "_" + id

            // The flag is stored only on 200; any other code leaves the question to be asked
            // again.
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

    private inner class PrefeituraCallback(latitude: Double, longitude: Double, val mPutMarker: Boolean) : Callback<RespostaPrefeituraEncontrada> {

        private val geocoderCall: GeocoderThread

        init {
            // Geocoding starts when the callback is built, so it runs alongside the network
            // request. The context falls back to the activity and then to mActivity when the
            // fragment is detached.
            val context: Context = (this@HomeFragment.context ?: this@HomeFragment.activity ?: this@HomeFragment.mActivity)
            geocoderCall = GeocoderUtil.geocodeBackground(context, latitude, longitude)
        }

        override fun onResponse(call: Call<RespostaPrefeituraEncontrada>, response: Response<RespostaPrefeituraEncontrada>) {
            if (response.code() == 200 || response.code() == 412) {
                val usuario = mRealm.where(Usuario::class.java).findFirst()

                val prefeitura = response.body()?.prefeitura
                mController.saveLocation(geocoderCall.latitude, geocoderCall.longitude)
                if (prefeitura != null) {
                    var lastPrefeituraId = mSharedPrefs.getSharedLong("selected_prefecture_id_on_register", -1)
                    val lastPrefeituraName = mSharedPrefs.getSharedString("selected_prefecture_name_on_register", "")
                    // -1 is the default and means no city was chosen at registration. The question
                    // is asked only when that city differs from the one found at this position.
                    if (lastPrefeituraId.toInt() != -1 &&
                            lastPrefeituraId != prefeitura.id
                    ) {
                        val msg2 = "Deseja utilizar o estacionamento rotativo em $lastPrefeituraName?"
                        Dialog.alert(context, msg2, "Se não, iremos utilizar sua localização atual.", 0)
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
                            // The key is per city and per user, e.g. city 7 and user 42 give
                            // "migracao_saldo_7_42". It is set only after a 200 reply, so the
                            // status is requested until one answer is accepted.
                            val s = "migracao_saldo_" + prefeitura.id + "_" + id
                            if (!mSharedPrefs.getSharedBoolean(s, false)) requestUserMigrationStatus(prefeitura.id)
                        }

                        if (binding.tvMapWarning != null) binding.tvMapWarning.visibility = View.GONE

                        mActivity.updateBannerVisibility(prefeitura.sigla == "SSA")
                        // 802 is hidden in SAO, SSA and BVA. 812 also needs at least one Pdv
                        // stored locally for this city.
                        mActivity.setMenuItemVisibility(802, prefeitura.sigla !in arrayOf("SAO", "SSA", "BVA"))
                        mActivity.setMenuItemVisibility(812, prefeitura.sigla !in arrayOf("SAO","SSA")  && (mRealm.where(Pdv::class.java).equalTo("prefeituraId",prefeitura.id).count()>0))
                        checkCityChange()
                        buildAtivacoesValidasCounter()
                        requestPdvs(prefeitura.id)
                        requestAreas(prefeitura.id)
                    }
                } else {
                    // Outside any served city, the banner, both menu items and the selected city
                    // are all cleared.
                    mActivity.updateBannerVisibility(false)
                    mActivity.setMenuItemVisibility(812, false)
                    mActivity.setMenuItemVisibility(802, false)
                    mController.removePrefeituraSelecionada()
                    if (binding.tvMapWarning != null) binding.tvMapWarning.visibility = View.VISIBLE

                    Dialog.alertOk(activity, "O Pare Azul não atua na localização selecionada.", R.drawable.ic_dialog_warn)


                    // The locally stored balance is set to zero inside a Realm transaction, as
                    // Realm requires for writes.
                    if (LoginHelper.isLoggedIn() && usuario != null) {
                        mRealm.executeTransaction {
                            usuario.saldo = 0.0
                        }
                    }
                }

                val pos = LatLng(geocoderCall.latitude, geocoderCall.longitude)
                if (mPutMarker) {
                    mGoogleMapManager?.markerPosition = pos
                    mGoogleMapManager?.moveCamera(pos, 16f, true)
                }

                // Blocks the calling thread until the background geocode started in init has
                // finished. It comes after the dialogs and camera move so those are not held up,
                // and the results below must not be read before it.
                geocoderCall.join()

                val endereco = geocoderCall.enderecoResult
                val address = geocoderCall.addressResult
                if (endereco != null && address != null) {
                    this@HomeFragment.endereco = endereco
                    mLastAddressRequested = address
                } else {
                    // With no geocode result, both fields get objects holding only the
                    // coordinates, so later code still has a position.
                    this@HomeFragment.endereco = EnderecoLocalizacao()
                    this@HomeFragment.endereco.latitude = geocoderCall.latitude
                    this@HomeFragment.endereco.longitude = geocoderCall.longitude
                    mLastAddressRequested = Address(Locale.getDefault())
                    mLastAddressRequested?.latitude = geocoderCall.latitude
                    mLastAddressRequested?.longitude = geocoderCall.longitude
                }

            }

            // Runs for every response code, including those skipped above.
            updateDataOnInterface()
            updateMapVagas()
        }

        override fun onFailure(call: Call<RespostaPrefeituraEncontrada>, t: Throwable) {
            if (t is IOException) {
                // An existing network dialog is not stacked with a second one, and nothing is
                // shown while the activity is finishing.
                if (NetworkUtil.getCurrentDialog() == null) {
                    val context: Context = (this@HomeFragment.context ?: this@HomeFragment.activity ?: this@HomeFragment.mActivity)
                    if (context is Activity && context.isFinishing) return
                    Dialog.alertOk(context, "Não possível encontrar o endereço, verifique sua conexão com a Internet.", R.drawable.ic_error_outline).show()
                }
            } else {
                // Errors that are not IOException are recorded before the generic message.
                Crashlytics.recordException(t)
                val context: Context = (this@HomeFragment.context ?: this@HomeFragment.activity ?: this@HomeFragment.mActivity)
                Dialog.alertOk(context, "Oops, tivemos um problema. Tente novamente.", R.drawable.ic_error_outline).show()
            }

            updateDataOnInterface()
        }
    }

    companion object {

        /**
         * Held in the companion object, so it lives for the process rather than one fragment
         * instance.
         */
        val requestPdvsPrefectureIds = ArrayList<Long>()

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
