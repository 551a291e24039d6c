package br.com.ralretec.android.screens.mainscreen

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.DialogComprovanteBinding
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.helper.LocationHelper
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.service.NotificacaoAlertaReceiver
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import io.realm.RealmList

class HomeFragment : Fragment(), HomeFragmentContract.View {

     lateinit var mLocationHelper: LocationHelper

    private lateinit var mPrefeituraDAO: PrefeituraDAO
    private lateinit var mUsuarioDAO: UsuarioDAO

    private lateinit var presenter: HomeFragmentPresenter


    private var shouldShowGpsAlert = true
    private var alertSemGPS: AlertDialog? = null

    internal lateinit var mRealm: Realm

    private var mDialogReceipt: AlertDialog? = null
    private var mDialogReceiptView: DialogComprovanteBinding? = null

    /**
     * Only AtivacaoTempo and AtivacaoCartao are handled by updateTimeOnReceipt; any other value
     * leaves the receipt untouched.
     */
    private var mActivationSelectedReceipt: Any? = null

    private lateinit var mLocationListener: ALocationListener

    private var mCityCenterToShow: LatLng? = null


    override fun activationCanceled() {
        Dialog.hideProgressDialog()
        mDialogReceipt?.dismiss()
        // Clearing these stops further timer updates from touching the dismissed dialog.
        mDialogReceipt = null
        mDialogReceiptView = null
        Dialog.alertOk(context, "Sua ativação foi cancelada com sucesso!", R.drawable.ic_check).show()
        presenter.loadVehicles()

        // The balance is fetched again after cancelling so the screen shows the current amount.
        SaldoHelper().requestSaldo(mUsuarioDAO.getUsuarioLogado().getId(),
                ConfiguracaoHelper.getPrefeituraSelecionadaId()) { updateDataOnInterface() }
        // Scheduled alerts are rebuilt so none fire for the cancelled activation.
        NotificacaoAlertaReceiver.recreateNotifications(mActivity.getApplicationContext())
    }

    override fun activationCanceledWBalanceReversal(valor: Double, tempo: Int) {
        Dialog.hideProgressDialog()
        mDialogReceipt?.dismiss()
        mDialogReceipt = null
        mDialogReceiptView = null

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
        when (error) {
            HomeFragmentContract.CancelActivationError.SERVER_ERROR -> Dialog.alertOk(context, "Ocorreu um erro na comunicação com o servidor.\n\n" + message, 0).show()
            HomeFragmentContract.CancelActivationError.CANNOT_CANCEL -> {
                val message = Dialog.alertOk(context, "Sua ativação não pode mais ser cancelada.", 0)
                message.show()

                val binding = DialogComprovanteBinding.inflate(layoutInflater, binding.rootScroll as ViewGroup, false)
                binding.layoutRenew.visibility = View.GONE
            }
            HomeFragmentContract.CancelActivationError.CANNOT_CANCEL_WITH_BALANCE_REVERSAL -> {
                val message = Dialog.alertOk(context, "A ativação não pode ser cancelada.\n\nVeículo ativado por outro usuário.", 0)
                message.show()

                val binding = DialogComprovanteBinding.inflate(layoutInflater, binding.rootScroll as ViewGroup, false)
                binding.layoutRenew.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing while no receipt dialog is showing, because both references are cleared
     * together when it closes.
     */
    private fun updateTimeOnReceipt() {
        val receipt = mActivationSelectedReceipt
        val receiptView = mDialogReceiptView

        if (receipt == null || receiptView == null) {
            return
        }

        val timeRemaining: Long
        val totalTime: Long

        if (receipt is AtivacaoTempo) {
            // For "SSA" the countdown starts at the later of now and the city-specific start time,
            // so time before that start is not counted as used. Example: start 09:00, end 10:00,
            // now 08:30 gives 60 minutes left, not 90.
            timeRemaining = if (receipt.prefeitura(mRealm).getSigla() == "SSA") {
                receipt.getDataFinalAtivacao().getTime() - Math.max(PADate.now().getTime(), receipt.getTempoInicioAtivacaoSsa(mRealm).getTime())
            } else {
                receipt.getDataFinalAtivacao().getTime() - Math.max(PADate.now().getTime(), receipt.getDataInicioAtivacao().getTime())
            }
            totalTime = receipt.getDataFinalAtivacao().getTime() - receipt.getDataInicioAtivacao().getTime()
        } else if (receipt is AtivacaoCartao) {
            val previousActivation = receipt.getAtivacaoAnterior(mRealm)

            // A card activation chained to a previous one counts from the later of now and the
            // previous activation's date. Without a previous activation it uses its own date.
            timeRemaining = receipt.getDataFinalAtivacao().getTime() -
                    Math.max(PADate.now().getTime(), previousActivation?.getDataAtivacao()?.getTime() ?: receipt.getDataAtivacao().getTime())
            totalTime = receipt.getDataFinalAtivacao().getTime() - receipt.getDataAtivacao().getTime()
        } else {
            return
        }

        // Once expired, the receipt stops offering renew or park-again and the vehicle list is
        // reloaded so the expired activation is refreshed.
        if (timeRemaining <= 0) {
            receiptView.tvTime.setText(R.string.time_default)
            receiptView.progressBarTime.setProgress(0f)
            receiptView.layoutRenew.visibility = View.GONE
            receiptView.btnParkAgainReceipt.visibility = View.GONE
            presenter.loadVehicles()
            return
        }

        receiptView.tvTime.text = Formatter.formatMillisAsTime(timeRemaining)
        // Progress is the percentage of time left. Example: 15 of 60 minutes remaining gives 25.
        receiptView.progressBarTime.setProgress(timeRemaining.toFloat() / totalTime * 100)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 1000 must match the request code used when asking for the permission. An empty result
        // means the request was interrupted and is ignored, and only the first permission is
        // checked.
        if (requestCode == 1000 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initUserLocation()
            }
        }
    }

    /**
     * One-shot listener: it unregisters after the first non-null fix, so the map is centred once.
     */
    private inner class ALocationListener : LocationListener {
        override fun onLocationChanged(location: Location?) {
            if (location != null) {
                Log.d("HomeFragment", "Location changed to ${location.latitude}, ${location.longitude}")
                closeNoGpsAlert()
                moveMapToPosition(location.latitude, location.longitude)
                mLocationHelper.stopLocationRequest(this)
            }
        }
    }

    /**
     * Without GPS, or while the helper is not connected, the map falls back to the selected city's
     * centre. This needs exactly two values, latitude then longitude.
     */
    private fun initUserLocation() {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        var latLngCentroCidade: RealmList<Double>? = null
        if (!checkGpsEnabled()) {
            if (prefeitura != null) {
                latLngCentroCidade = prefeitura.getCentroCidade()
            }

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

    /**
     * Besides answering, this shows a prompt when location is off, unless the activity is
     * finishing. It returns false either way.
     */
    private fun checkGpsEnabled(): Boolean {
        if (!mLocationHelper.isLocationEnable()) {
            activity?.let { activity ->
                if (activity.isFinishing) return@let

                alertSemGPS = Dialog.alert(activity, R.string.warning_activate_gps, R.drawable.ic_dialog_warn)
                        .setPositiveButton(R.string.ativar_gps) { di, _ ->
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1080)
                            di.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                        .setCancelable(false)
                        .create()

                // This re-allows dismissal by tapping outside after setCancelable(false).
                alertSemGPS?.setCanceledOnTouchOutside(true)
                alertSemGPS?.show()
            }
            shouldShowGpsAlert = false
            return false
        }
        return true
    }

}
