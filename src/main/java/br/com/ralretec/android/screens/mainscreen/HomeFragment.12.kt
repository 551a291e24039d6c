package br.com.ralretec.android.screens.mainscreen

import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.event.AreaUpdateEvent
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.ResponseAvisosPrefeitura
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.screens.vehiclesscreen.VehiclesListActivity
import br.com.ralretec.android.service.NotificacaoAlertaReceiver
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import java.io.IOException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(), HomeFragmentContract.View {
    private var mGoogleMapManager: GoogleMapManager? = null
    private var mLastAddressRequested: Address? = null

    internal lateinit var mRealm: Realm
    private lateinit var mUsuarioDAO: UsuarioDAO
    private lateinit var mPrefeituraDAO: PrefeituraDAO
    private var prefeituraSelecionadaId: Long = 0
    private var appVersionStatus = "suportada"


    /**
     * Both results are ignored, so a failed save goes unnoticed.
     */
    private inner class SaveUserCityCallback : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void?>) {}
        override fun onFailure(call: Call<Void>, t: Throwable) {}
    }

    private fun requestAllCities() {
        if (context != null) {
            Dialog.showProgressDialog(context)
        }
        ServiceGenerator.service(PrefeituraService::class.java).todas(Helper.getAndroidInfo(), Helper.getAppInfo(), Helper.getPhoneInfo())
                .enqueue(object : Callback<List<PrefeituraResumo>> {
                    override fun onResponse(call: Call<List<PrefeituraResumo>>, response: Response<List<PrefeituraResumo>>) {
                        Dialog.hideProgressDialog()
                        if (response.code() == 200) {
                            // The delete and the reinsert share one transaction, so cities the
                            // server no longer returns are dropped. Readers never see an empty
                            // table between the two steps.
                            mRealm.beginTransaction()
                            mRealm.delete(PrefeituraResumo::class.java)
                            mRealm.copyToRealmOrUpdate(response.body()!!)
                            mRealm.commitTransaction()
                            // The version status comes from a response header, and it is checked
                            // only after a 200 reply.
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
        ServiceGenerator.service(AtivacaoService::class.java).encontrarAtivacoesValidas()
                .enqueue(object : Callback<AtivacaoService.AtivacaoValidaResponse> {
                    override fun onResponse(call: Call<AtivacaoService.AtivacaoValidaResponse>, response: Response<AtivacaoService.AtivacaoValidaResponse>) {
                        if (response.code() == 200) {
                            mRealm.beginTransaction()
                            mRealm.copyToRealmOrUpdate(response.body()!!.ativacoesCartao)
                            mRealm.copyToRealmOrUpdate(response.body()!!.ativacoesTempo)
                            mRealm.commitTransaction()
                        }
                        // Notifications and the counter are rebuilt even when the reply is not
                        // 200. On a network failure neither they nor the callback run.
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
        // The list lives in the companion object, so it is shared by every instance for the life
        // of the process. An id already in it is not requested again.
        if (requestPdvsPrefectureIds.contains(prefeituraId)) {
            return
        }
        ServiceGenerator.service(PrefeituraService::class.java).pdvs(prefeituraId)
                .enqueue(RequestPdvsCallback(prefeituraId, this))
    }

    private fun requestAreas(prefectureId: Long) {
        val lastEvent = AreaUpdateEvent.getLastEvent()
        val areas = lastEvent?.areas
        // The last area event already holds this prefecture's areas
        if (areas != null && areas.isNotEmpty() && areas[0].prefectureId == prefectureId) {
            return
        }
        // This serializes to {"tipo_area":{"in":["ROTATIVO","PERIMETRO"]}}, which limits the
        // request to those two area types.
        val rootJson = JSONObject(mapOf(
                "tipo_area" to mapOf("in" to arrayOf("ROTATIVO", "PERIMETRO"))))
        ServiceGenerator.service(PrefeituraService::class.java).areas(prefectureId, rootJson.toString())
                .enqueue(RequestAreasCallback())
    }

    fun startVeiculoListActivity() {
        val it = Intent(context, VehiclesListActivity::class.java)
        // These extras are Float? values and are null when no address has been resolved yet.
        it.putExtra("last_lat", mLastAddressRequested?.latitude?.toFloat())
        it.putExtra("last_lng", mLastAddressRequested?.longitude?.toFloat())
        // The chosen vehicle comes back in onActivityResult under request code 1070.
        startActivityForResult(it, 1070)
    }

    private fun requestVeiculos() {
        // The vehicle request starts only from this callback, so valid activations are stored
        // first. It is never sent if the activation request fails.
        requestAtivacoesValidas {
            ServiceGenerator.service(UsuarioService::class.java)
                    .veiculos(prefeituraSelecionadaId, true)
                    .enqueue(RequestVeiculosCallback(this))
        }
    }

    private fun requestUserMigrationStatus(prefeituraId: Long) {
        // The logged-in user must exist, because its id is read without a null check.
        val contaUsuarioId = mUsuarioDAO.usuarioLogado.id
        ServiceGenerator.service(PrefeituraService::class.java).userMigrationStatus(prefeituraId, contaUsuarioId, "SALDO")
                .enqueue(GetUserMigrationStatusCallback())
    }

    private fun postUserMigrationStatus(prefeituraId: Long, solicitado: Boolean) {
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
        ServiceGenerator.service(PrefeituraService::class.java).getAvisosPrefeitura(prefectureId).enqueue(object : Callback<ResponseAvisosPrefeitura?> {
            override fun onFailure(call: Call<ResponseAvisosPrefeitura?>, t: Throwable) {
                // IOExceptions are network failures and are not reported. Every other error is
                // recorded.
                if (t !is IOException) {
                    Crashlytics.recordException(t)
                }
            }

            override fun onResponse(call: Call<ResponseAvisosPrefeitura?>, response: Response<ResponseAvisosPrefeitura?>) {
                val avisosPrefeitura = response.body()
                if (response.isSuccessful && avisosPrefeitura != null && avisosPrefeitura.avisos.isNotEmpty()) {
                    // Only the first notice is shown. Its body is a JSON string that must contain
                    // "title" and "message", or getString throws.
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
                    // A failed reply, a missing body or an empty notice list all hide the banner.
                    binding.avisosHome.visibility = View.GONE
                }
            }
        })
    }

    private fun updateDataOnInterface() {
        mActivity.setToolbarTitle(R.string.title_activity_main)
        mActivity.setDrawerLogoVisibility(false)
        val viewBalanceBuy = binding.viewBalanceBuy
        if (mActivity.isFinishing()) { return }
        // Placeholders are written before any check, so an early return below leaves the default
        // texts rather than a stale balance.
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
        // Under the "CARTAO" rule the balance is a card count. The money value uses the first unit
        // price: 3 cards at 2.5 each show 7.5.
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
        val latLng: LatLng? = mGoogleMapManager?.markerPosition
        // Parking spots are requested only once the map manager has a marker position.
        if (latLng != null) requestVagas(ConfiguracaoHelper.getPrefeituraSelecionadaId(), latLng.latitude, latLng.longitude)
    }

    private fun verifyAppVersion(situation: String) {
        // Development builds skip the version check
        if (Helper.getAppInfo().contains("-dev")) { return }
        // "suportada", the default status, and any unknown value show nothing.
        if (situation == "removida") {
            showRemovedVersionMessage()
        } else if (situation == "depreciada" && shouldShowUpdateMessage()) {
            showDeprecatedVersionMessage()
        }
    }

    // Shows the message when no reminder date is stored or that date has passed
    private fun shouldShowUpdateMessage(): Boolean {
        val helper = Helper.getInstance()
        if (!helper.existsKey("mensagem_atualizacao")) { return true }
        val remindToUpdateDate = helper.getSharedDate("mensagem_atualizacao", "yyyy-MM-dd")
        return PADate.now().after(remindToUpdateDate)
    }

    private fun showRemovedVersionMessage() {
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
        Dialog.alert(activity, R.string.mensagem_versao_depreciada, R.drawable.ic_dialog_warn)
                .setPositiveButton(getString(R.string.update)) { dialog, which ->
                    remindUpdateLater()
                    startPlayStoreActivity()
                }
                .setNeutralButton(getString(R.string.remind_me_later)) { dialog, which -> remindUpdateLater() }
                .setCancelable(false)
                .show()
    }

    companion object {
        val requestPdvsPrefectureIds = ArrayList<Long>()

        fun newInstance(): HomeFragment = HomeFragment()
    }
}
