package br.com.ralretec.android.screens.mainscreen

import android.content.Intent
import android.location.Address
import android.location.Location
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.PaRadioButtonBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.prefeitura.TipoRegra
import br.com.ralretec.android.model.transacao.ValorCartao
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.screens.mapscreen.MapActivity
import br.com.ralretec.android.service.NotificacaoAlertaReceiver
import br.com.ralretec.android.util.GoogleMapManager
import br.com.ralretec.android.util.PATimeZone
import br.com.ralretec.android.util.ResourceUtil
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.location.LocationListener
import io.realm.Realm
import java.util.ArrayList
import java.util.Date

class HomeFragment : Fragment(), HomeFragmentContract.View {

    private lateinit var presenter: HomeFragmentPresenter

    lateinit var mRealm: Realm

    private var mGoogleMapManager: GoogleMapManager? = null

    private var mLastAddressRequested: Address? = null
    var mVeiculoSelecionado: Veiculo? = null
    var mLocalizacaoRua: LocalizacaoRua? = null

    var nextActivationsUpdate: Date? = null

    private var mSelectedRegra: HomeFragmentContract.ActivationRule? = null

    private var mSelectedRegraTempoIndex: Int = -1

    private var mSelectedValueId = -1
    private var isRenewing = false
    private lateinit var mLocationListener: ALocationListener

    private lateinit var mUsuarioDAO: UsuarioDAO
    private lateinit var mPrefeituraDAO: PrefeituraDAO

    override fun activationSuccess(activation: Any, params: ArrayMap<String, Any>) {
        Dialog.hideProgressDialog()

        // With no selected prefeitura this returns right after hiding the progress dialog. The
        // card, the vehicle list, the balance and the notifications are then left as they were.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        val veiculo = params["veiculo"] as Veiculo

        // The SSA check must stay first: that city gets its own receipt layout whatever its
        // tipoRegraEnum is. A rule type that is neither PARE_AZUL nor CARTAO shows no receipt, but
        // the refresh steps below still run.
        if (prefeitura.sigla == "SSA") {
            // These casts and the params lookups throw if the activation type or the "veiculo",
            // "regra" or "valorCartao" entries do not match the branch taken.
            activation as AtivacaoTempo
            val regra = params["regra"] as HomeFragmentContract.ActivationRule
            showReceiptSsa(activation, regra, veiculo)
        } else if (prefeitura.tipoRegraEnum == TipoRegra.PARE_AZUL) {
            activation as AtivacaoTempo
            val regra = params["regra"] as HomeFragmentContract.ActivationRule
            showReceipt(activation, regra, veiculo)
        } else if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
            activation as AtivacaoCartao
            val valorCartao = params["valorCartao"] as ValorCartao
            showReceipt(activation, valorCartao, veiculo)
        }

        updateDataOnInterface()
        hideParkCard()

        requestVeiculos()

        // updateDataOnInterface runs once above with the current balance and again when the new
        // balance arrives.
        val saldoHelper = SaldoHelper()
        saldoHelper.requestSaldo(mUsuarioDAO.usuarioLogado.id, prefeitura.id,
                Runnable { updateDataOnInterface() })

        nextActivationsUpdate = null
        refreshVehiclesList()

        NotificacaoAlertaReceiver.recreateNotifications(mActivity.applicationContext)
    }

    private inner class ALocationListener : LocationListener {
        override fun onLocationChanged(location: Location?) {
            if (location != null) {
                Log.d(
                    "HomeFragment",
                    "Location changed to " + location.latitude + ", " + location.longitude,
                )

                closeNoGpsAlert()

                moveMapToPosition(location.latitude, location.longitude)

                // Stops updates after the first non-null fix, so the map is centred once. Null
                // fixes are ignored and keep the listener registered.
                mLocationHelper.stopLocationRequest(this)
            }
        }
    }

    /**
     * Resets every selection to its "none" value (null or -1), so a later showParkCard starts with
     * nothing chosen.
     */
    fun hideParkCard() {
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

    /**
     * Only swaps visibility. Any selection state left from before is kept.
     */
    private fun showParkCard() {
        binding.btnRegisterVehicle.visibility = View.GONE
        binding.viewBalanceBuy.rootMainSaldoCompra.visibility = View.GONE
        binding.listVehicles.visibility = View.GONE
        binding.cardPark.rootParkBox.visibility = View.VISIBLE
    }

    private fun addRegraToUiSsa(
        regra: HomeFragmentContract.ActivationRule,
        index: Int
    ) {
        val rb = PaRadioButtonBinding.inflate(layoutInflater,
                binding.cardPark.rgVertical,
                false).root

        rb.text = getString(R.string.desc_time_value_rule_ssa,
                Formatter.formatMinutesAsString(regra.time),
                regra.value,
                regra.name)
        rb.textSize = 16f
        rb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                mSelectedRegra = regra
                mSelectedRegraTempoIndex = index
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // A height of 0 with weight 1 makes the SSA rows share the group's height equally. The CAD
        // rows wrap their content instead.
        val rp = RadioGroup.LayoutParams(MATCH_PARENT, 0, 1f)
        rp.bottomMargin = ResourceUtil.getDensityPixelSize(10)
        // index must not exceed the group's current child count, or addView throws.
        binding.cardPark.rgVertical.addView(rb, index, rp)
    }

    private fun addRegraToUiCad(
        regra: HomeFragmentContract.ActivationRule,
        index: Int
    ) {
        val rb = PaRadioButtonBinding.inflate(layoutInflater,
                binding.cardPark.rgVertical,
                false).root

        // Any fractional part of value is dropped by toInt() before formatting.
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
        params: ArrayMap<String, Any>
    ) {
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
                // Expects rule ids within Int range, because toInt() keeps only the low 32 bits of
                // the id.
                presenter.selectActivationValue(regra.id.toInt(), params)
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // A width of 0 with weight 1 gives every horizontal option the same width.
        val rp = RadioGroup.LayoutParams(0, MATCH_PARENT, 1f)
        // Both the relative and the absolute end margin are set, so the gap is the same whichever
        // one the layout resolves.
        rp.marginEnd = ResourceUtil.getDensityPixelSize(10)
        rp.rightMargin = ResourceUtil.getDensityPixelSize(10)
        rb.tag = regra.id
        binding.cardPark.rgHorizontal.addView(rb, index, rp)
    }

    private fun addValorToUi(value: Int,
                             params: ArrayMap<String, Any>) {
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
                // In value mode mSelectedValueId holds the amount itself. addValorToUiTempo stores
                // a rule id in the same field instead.
                mSelectedValueId = value
                presenter.selectActivationValue(value, params)
            }
        }
        rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val rp = RadioGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1f)
        rp.marginEnd = ResourceUtil.getDensityPixelSize(10)
        rp.rightMargin = ResourceUtil.getDensityPixelSize(10)
        // Appended at the end with no index, so values appear in the order this is called.
        binding.cardPark.rgHorizontal.addView(rb, rp)
    }

    private fun addValorToUiTempo(regra: HomeFragmentContract.ActivationRule,
                                  index: Int) {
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
        // Does nothing while a renewal is in progress.
        if (isRenewing) {
            return
        }

        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val centroCidade = prefeitura?.centroCidade

        // Location updates are stopped before leaving the screen, so no fix arrives while the map
        // activity is open.
        mLocationHelper.stopLocationRequest(mLocationListener)

        val intent = Intent(context, MapActivity::class.java)
        intent.putExtra("hasSelectedUserLocation", mGoogleMapManager?.markerPosition != null)

        // The city centre is sent only when it has exactly two entries, latitude first and then
        // longitude. The !! calls throw if either entry is null.
        if (centroCidade != null && centroCidade.size == 2) {
            intent.putExtra("lat", centroCidade[0]!!)
            intent.putExtra("lng", centroCidade[1]!!)
        }

        intent.putExtra("lastAddressRequested", mLastAddressRequested)

        intent.putExtra("cancelar", cancelar)

        // The result comes back to onActivityResult under request code 1050.
        startActivityForResult(intent, 1050)
    }

    fun triggerRenew(activationId: Long) {
        // Only time-based activations can be renewed. Any other type, or an unknown id, is
        // ignored.
        val ativacao = presenter.getActivation(activationId) as? AtivacaoTempo
                ?: return

        val veiculo = ativacao.veiculo(mRealm)

        mVeiculoSelecionado = veiculo

        val extraParams = ArrayMap<String, Any>()
        // Cleared so that the renewal does not reuse the street location from an earlier parking.
        mLocalizacaoRua = null

        extraParams["cancelar"] = false

        startVehicleParking(veiculo.placa, extraParams)
    }

    fun showReceipt(activationId: Long) {
        val ativacao = presenter.getActivation(activationId) as? AtivacaoTempo
                ?: return

        // The label falls back from the prefeitura's rule name to the rule's descricao, and then
        // to an empty string.
        val regra = presenter.getPrefeituraRegraTempo(
                ativacao.prefeituraId, ativacao.regraValorTempo.prefeituraRegraId)?.nome
                ?: ativacao.regraValorTempo.descricao
                ?: ""

        val rule = HomeFragmentContract.ActivationRule(
                ativacao.regraValorTempoId,
                regra,
                ativacao.regraValorTempo.tempo,
                ativacao.regraValorTempo.valor)

        val veiculo = ativacao.veiculo(mRealm)
        showReceipt(ativacao, rule, veiculo)
    }

    private fun showReceipt(ativacao: AtivacaoTempo, regra: HomeFragmentContract.ActivationRule, veiculo: Veiculo) {
        val prefeituraResumo = mPrefeituraDAO.findPrefeituraResumoById(ativacao.prefeituraId)
        // A missing prefeitura summary still produces a receipt, only without the city row.
        val timezone = prefeituraResumo?.timeZone ?: ""

        val stringStringArrayList = ArrayList<Pair<String, String>>()        
        stringStringArrayList.add(Pair("* Placa:", Formatter.plate(ativacao.veiculoUsuarioPlaca)))
        stringStringArrayList.add(Pair("* Regra:", regra.name))
        stringStringArrayList.add(Pair("* Tempo:", Formatter.formatMinutesAsString(regra.time)))
        stringStringArrayList.add(Pair("Valor:", Formatter.formatAmount(regra.value)))
        stringStringArrayList.add(Pair("* Data da ativação:",
                Formatter.formatDateToString(ativacao.dataInicioAtivacao, "dd/MM/yyyy", PATimeZone.getTimeZone(timezone))))
        // A non-empty horaInicio from the activation wins over the start time formatted from
        // dataInicioAtivacao.
        stringStringArrayList.add(Pair("* Hora de início:", if (ativacao.horaInicio != null && ativacao.horaInicio.isNotEmpty())
            ativacao.horaInicio
        else
            Formatter.formatDateToString(ativacao.dataInicioAtivacao, "HH:mm", PATimeZone.getTimeZone(timezone))))
        stringStringArrayList.add(Pair("* Hora de término:",
                Formatter.formatDateToString(ativacao.dataFinalAtivacao, "HH:mm", PATimeZone.getTimeZone(timezone))))

        if (prefeituraResumo != null) {
            stringStringArrayList.add(Pair("Cidade:", prefeituraResumo.cidade))
        }

        if (ativacao.hasAtivacaoAnterior()) {
            stringStringArrayList.add(Pair("*", "Esta ativação é uma extensão"))
        }

        showReceipt(ativacao, stringStringArrayList, veiculo)
    }

}
