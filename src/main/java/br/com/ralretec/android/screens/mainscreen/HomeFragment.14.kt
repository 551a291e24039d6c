package br.com.ralretec.android.screens.mainscreen

import android.app.Activity
import android.content.Context
import android.location.Address
import android.view.View
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.model.RespostaPrefeituraEncontrada
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.NetworkUtil
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import java.io.IOException
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(), HomeFragmentContract.View {

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()

        /**
         * Kept in the companion object, so every HomeFragment instance shares it and it outlives
         * any one of them.
         */
        val requestPdvsPrefectureIds = ArrayList<Long>()
    }

    lateinit var mActivity: MainActivity

    private lateinit var mController: HomeFragmentController
    var mGoogleMapManager: GoogleMapManager? = null
    private var mLastAddressRequested: Address? = null
    internal lateinit var mRealm: Realm
    private lateinit var mUsuarioDAO: UsuarioDAO
    private val mSharedPrefs = Helper.getInstance()
    private var endereco = EnderecoLocalizacao()



    private var prefeituras_com_migracao_saldo = arrayOf(
            "SGI",
            "SLA"
    )

    private inner class PrefeituraIdCallback(prefeituraId: Long,
        val mPutMarker: Boolean) : Callback<RespostaPrefeituraEncontrada> {
        override fun onResponse(call: Call<RespostaPrefeituraEncontrada>,
            response: Response<RespostaPrefeituraEncontrada>) {
            // Both 200 and 412 count as a found city; any other code skips this block but still
            // refreshes the interface below.
            if (response.code() == 200 || response.code() == 412) { // encontrou a prefeitura
                val usuario = mRealm.where(Usuario::class.java).findFirst()
                val encontrada = response.body()
                val prefeitura = encontrada?.prefeitura
                val centroCidade = prefeitura?.centroCidade
                if (prefeitura != null && centroCidade != null && !centroCidade.isEmpty()) {
                    // Assumes at least two entries, latitude first and longitude second.
                    val lat = centroCidade[0]!!
                    val lng = centroCidade[1]!!
                    mController.saveLocation(lat, lng)
                    // copy realm object to local realm
                    mRealm.executeTransaction { realm -> realm.copyToRealmOrUpdate(prefeitura) }

                    // set prefeitura selecionada
                    mController.setPrefeituraSelecionada(prefeitura)
                    // send user city to server
                    addUserCity(prefeitura.id)

                    if (prefeituras_com_migracao_saldo.contains(prefeitura.sigla)) {
                        val userId = mUsuarioDAO.getUsuarioLogado().id
                        // The flag is kept per city and per user, e.g. city 12 and user 5 give
                        // "migracao_saldo_12_5"; the migration status is requested only while it
                        // is false.
                        val key = "migracao_saldo_${prefeitura.id}_${userId}"
                        val has_migrated = mSharedPrefs.getSharedBoolean(key, false)
                        if (!has_migrated)
                            requestUserMigrationStatus(prefeitura.id)
                    }
                    binding.tvMapWarning?.visibility = View.GONE

                    // show or hide top banner
                    val isSaoPaulo: Boolean = prefeitura.sigla == "SSA"
                    mActivity.updateBannerVisibility(isSaoPaulo)

                    // hide buy plan for SAO, SSA and BVA
                    mActivity.setMenuItemVisibility(R.id.menu_overflow_planos,
                        !arrayOf("SAO", "SSA", "BVA").contains(prefeitura.sigla))

                    // show nearby pdv only outside SAO and SSA, when the city has pdvs
                    mActivity.setMenuItemVisibility(
                            R.id.menu_overflow_nearby,
                        (!arrayOf("SAO", "SSA").contains(prefeitura.sigla))
                                && mRealm.where(Pdv::class.java)
                                .equalTo("prefeituraId", prefeitura.id).count() > 0)

                    checkCityChange()
                    buildAtivacoesValidasCounter()
                    requestPdvs(prefeitura.id)
                    requestAreas(prefeitura.id)
                    val latLng = LatLng(lat, lng)
                    // When mPutMarker is false, the marker and camera stay where they are.
                    if (mPutMarker) {
                        mGoogleMapManager?.setMarkerPosition(latLng)
                        mGoogleMapManager?.moveCamera(latLng, 16f, true)
                    }
                    // set address to smart cards
                    endereco = EnderecoLocalizacao()
                    endereco.latitude = lat
                    endereco.longitude = lng
                    // Only the coordinates are set; every other Address field stays empty.
                    mLastAddressRequested = Address(Locale.getDefault())
                    mLastAddressRequested?.latitude = lat
                    mLastAddressRequested?.longitude = lng
                } else { // cannot find city, disable smart card
                    mActivity.updateBannerVisibility(false)
                    mActivity.setMenuItemVisibility(R.id.menu_overflow_nearby, false)
                    mActivity.setMenuItemVisibility(R.id.menu_overflow_planos, false)
                    mController.removePrefeituraSelecionada()
                    binding.tvMapWarning?.visibility = View.VISIBLE
                    Dialog.alertOk(activity, "O Pare Azul não atua na localização selecionada.",
                        R.drawable.ic_dialog_warn)
                    // The saldo is zeroed only for a logged-in user with a stored record; the
                    // change needs a Realm write transaction.
                    if (LoginHelper.isLoggedIn() && usuario != null) // zero the user's saldo
                        mRealm.executeTransaction { usuario.setSaldo(0.0) }
                }
            }
            // Runs for every response code, not only when a city was found.
            updateDataOnInterface()
            updateMapVagas()
        }

        override fun onFailure(call: Call<RespostaPrefeituraEncontrada>, t: Throwable) {
            if (t is IOException) {
                // Skips the network alert while another dialog is already showing, so alerts do
                // not stack.
                if (NetworkUtil.currentDialog === null) { // show only if there is no dialog visible
                    // The fragment may be detached when the callback arrives, so this falls back
                    // from the fragment context to the host activity and then to mActivity.
                    val context = (if (context != null) context else if (activity != null) activity else mActivity) as Context
                    // No dialog is shown on an activity that is finishing.
                    if (context is Activity && context.isFinishing) return
                    Dialog.alertOk(context, "Não possível encontrar o endereço, verifique sua conexão com a Internet.",
                        R.drawable.ic_error_outline).show()
                }
            } else {
                Crashlytics.recordException(t)
                val context: Context =
                    (if (context != null) context else if (activity != null) activity else mActivity) as Context
                Dialog.alertOk(context, "Oops, tivemos um problema. Tente novamente.",
                    R.drawable.ic_error_outline).show()
            }
            // On failure only the interface data is refreshed, not the map spots.
            updateDataOnInterface()
        }
    }

    private inner class SaveUserCityCallback : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {}
        override fun onFailure(call: Call<Void>, t: Throwable) {}
    }
}
