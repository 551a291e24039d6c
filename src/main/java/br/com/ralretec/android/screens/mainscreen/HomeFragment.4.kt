package br.com.ralretec.android.screens.mainscreen

import android.content.Intent
import android.location.Address
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.screens.vehiclesscreen.VehiclesListActivity
import br.com.ralretec.android.util.PADate
import io.realm.Realm
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

class HomeFragment : Fragment(), HomeFragmentContract.View {

  private var mShouldScrollDown: Boolean = false

  private lateinit var presenter: HomeFragmentPresenter
  lateinit var mRealm: Realm
  private lateinit var mVehiclesAdapter: VehiclesAdapter<Any>
  private lateinit var mPrefeituraDAO: PrefeituraDAO

  // coordenadas da ultima localizacao pega pelo mapa, repassadas ao registrar um veiculo
  private var mLastAddressRequested: Address? = null

  var mVeiculoSelecionado: Veiculo? = null

  var nextActivationsUpdate: Date? = null

  private fun setupVehicles() {
    mVehiclesAdapter = VehiclesAdapter(requireContext(), mRealm)
    binding.listVehicles.adapter = mVehiclesAdapter
    binding.listVehicles.isNestedScrollingEnabled = false
    binding.cardPark.btnClose.setOnClickListener { hideParkCard() }
    binding.checkNotificationsHome.setBackgroundResource(R.drawable.home_alert_button)

    binding.checkNotificationsHome.setOnClickListener {
      // Without a selected prefeitura the tap does nothing.
      if (mPrefeituraDAO.findPrefeituraSelecionada() != null) {
        startActivity(Intent(mActivity, NotificacaoActivity::class.java))
      }
    }

    binding.cardPark.btnChangeAddress.setOnClickListener { startMapActivity() }

    // A null activation means the vehicle is not parked, so the tap starts parking for that plate.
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
      // With no map location yet, both extras are null.
      i.putExtra("last_lat", mLastAddressRequested?.latitude?.toFloat())
      i.putExtra("last_lng", mLastAddressRequested?.longitude?.toFloat())
      startActivityForResult(i, 1070)
    }

    // The scroll request flag is one-shot; an open park card keeps the view pinned to the bottom
    // on every layout pass.
    binding.rootScroll.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      if (isParkBoxOpen() || mShouldScrollDown) {
        binding.rootScroll.smoothScrollTo(0, binding.rootScroll.bottom)
        mShouldScrollDown = false
      }
    }
  }

  /** @see HomeFragmentContract.View.vehiclesLoaded */
  override fun vehiclesLoaded(vehicles: List<Veiculo>) {
    mVehiclesAdapter.setItemList(vehicles)
    vehicles.forEach { presenter.loadActivationsForVehicle(it.placa) }
    mVehiclesAdapter.notifyDataSetChanged()
    decrementRefreshCount()
  }

  override fun vehicleActivationLoaded(plate: String, activations: List<Any>) {
    // Deadline is recomputed only when unset or already passed, so an unexpired refresh time is
    // kept across calls.
    if (nextActivationsUpdate?.time == null || nextActivationsUpdate!!.time <= PADate.now().time) {
      if (activations.isNotEmpty()) {
        // set max time of refresh of activations
        val actZero = activations[0]
        if (actZero is AtivacaoTempo) {
          if (nextActivationsUpdate == null || actZero.dataFinalAtivacao.time <= nextActivationsUpdate!!.time) {
            nextActivationsUpdate = actZero.dataFinalAtivacao
          }
        } else if (actZero is AtivacaoCartao) {
          if (nextActivationsUpdate == null || actZero.dataFinalAtivacao.time <= nextActivationsUpdate!!.time) {
            nextActivationsUpdate = actZero.dataFinalAtivacao
          }
        }
      }
    }

    mVehiclesAdapter.setActivations(plate, activations)
  }

  internal fun refreshVehiclesList() {
    // Once the deadline passes it is cleared, so the activation callbacks can set a fresh one from
    // the reloaded data.
    if (nextActivationsUpdate?.time == null || nextActivationsUpdate!!.time <= PADate.now().time) {
      nextActivationsUpdate = null
      presenter.loadVehicles()
    }
    // If nothing set a deadline, retry one minute from now rather than reloading on every call.
    if (nextActivationsUpdate == null) {
      // Value is epoch milliseconds, as Date expects.
      val secondsForNextTry = PADate.instant().plus(1L, ChronoUnit.MINUTES).toEpochMilli()
      nextActivationsUpdate = Date(secondsForNextTry)
    }
    if (!isParkBoxOpen()) {
      // não ficar atualizando a todo momento a lista quando o form de ativação está aberto
      mVehiclesAdapter.notifyDataSetChanged()
    }
    decrementRefreshCount()
  }
}
