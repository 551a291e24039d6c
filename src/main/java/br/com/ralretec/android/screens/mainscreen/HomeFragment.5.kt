package br.com.ralretec.android.screens.mainscreen

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.event.AreaUpdateEvent
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.prefeitura.TipoRegra
import br.com.ralretec.android.model.veiculo.TipoVeiculoTexto
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.widget.Dialog
import com.google.maps.android.PolyUtil

class HomeFragment : Fragment(), HomeFragmentContract.View {

    private lateinit var presenter: HomeFragmentPresenter

    private lateinit var mPrefeituraDAO: PrefeituraDAO

    private var mShouldScrollDown: Boolean = false

    private var mShouldShowParkCard: Boolean = false

    /**
     * Stays -1 until a value is chosen.
     */
    private var mSelectedValueId: Int = -1

    private var mSelectedRegra: HomeFragmentContract.ActivationRule? = null

    internal var mLocalizacaoRua: LocalizacaoRua? = null

    internal var mVeiculoSelecionado: Veiculo? = null

    /**
     * -1 means no renewal is pending. Only values above zero start one.
     */
    internal var mSelectedRuleForRenewal: Long = -1

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()

        /**
         * Kept in the companion, so the list is shared by every instance of the fragment.
         */
        val requestPdvsPrefectureIds: ArrayList<Long> = ArrayList()
    }

    /*
     * Callback
     */

    override fun onVehicleCanPark(veiculo: Veiculo, params: ArrayMap<String, Any?>) {
        // Nothing is shown when no city is selected.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        val lastEvent = AreaUpdateEvent.lastEvent

        // Atualiza a UI de ativacao
        binding.cardPark.tvPlaca.text = veiculo.getPlacaFormatada()

        // params must hold "regras". The cast throws if the key is missing or holds another type.
        val regras = params["regras"] as ArrayList<HomeFragmentContract.ActivationRule>

        val latitudeParam = params["latitude"] as Double?
        val longitudeParam = params["longitude"] as Double?

        // Com perímetro definido, exibe apenas as regras das áreas que contêm a localização (se houver alguma)
        var regrasFiltradas: List<HomeFragmentContract.ActivationRule> = regras
        // Filtering applies only when the last area event has a "PERIMETRO" area and both
        // coordinates are present. Otherwise every rule is shown.
        if (lastEvent != null && lastEvent.areas?.any { it.tipoArea == "PERIMETRO" } == true && latitudeParam != null && longitudeParam != null) {
            val regrasNaArea = regras.filter { rule ->
                lastEvent.areas?.any { areaData ->
                    rule.id == areaData.rule.id && PolyUtil.containsLocation(latitudeParam, longitudeParam, areaData.polygon, true)
                } ?: true
            }

            // If no rule matches the location, the full list stays, so the card never shows an
            // empty rule list.
            if (regrasNaArea.isNotEmpty()) {
                regrasFiltradas = regrasNaArea
            }
        }

        if (prefeitura.sigla == "SSA") {
            val localizacaoRua = params["localizacaoRua"] as? LocalizacaoRua
            binding.cardPark.layoutEndereco.visibility = View.VISIBLE
            binding.cardPark.tvEndereco.visibility = View.VISIBLE
            binding.cardPark.btnChangeAddress.visibility = View.VISIBLE
            binding.cardPark.tvHorizontalSelection.visibility = View.GONE
            binding.cardPark.rgHorizontal.visibility = View.GONE

            // Limpa o RadioGroup horizontal para garantir que não haja itens residuais
            binding.cardPark.rgHorizontal.clearCheck()
            // SSA chooses by address, so the horizontal group is hidden and emptied.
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

            // The horizontal selector is hidden only when there is one rule, the vehicle is valid,
            // and the presenter reports at most one rule for its vehicle type. Every other case
            // shows it.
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
            // For CARTAO, params must also hold "valores".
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
            // The last value option gets weight 1, so it takes the leftover width of the row.
            binding.cardPark.rgHorizontal.getChildAt(binding.cardPark.rgHorizontal.childCount - 1).layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1f)

            // Reset vertical para recarregar regras
            binding.cardPark.rgVertical.clearCheck()
            binding.cardPark.rgVertical.removeAllViews()
            regrasFiltradas.forEachIndexed { i, regra -> addRegraToUiCad(regra, i) }
        }

        // Seleciona a primeira opção vertical por padrão
        binding.cardPark.rgVertical.clearCheck()
        if (binding.cardPark.rgVertical.childCount > 0) {
            // The first child is also checked directly below, so the first option ends up selected
            // whatever id check() receives.
            binding.cardPark.rgVertical.check(0)
            val firstRule = binding.cardPark.rgVertical.getChildAt(0) as RadioButton
            firstRule.isChecked = true
        }

        // Seleciona a primeira opção horizontal por padrão
        binding.cardPark.rgHorizontal.clearCheck()
        if (binding.cardPark.rgHorizontal.childCount > 0) {
            binding.cardPark.rgHorizontal.check(0)
            val firstOption = binding.cardPark.rgHorizontal.getChildAt(0) as RadioButton
            firstOption.isChecked = true
        }

        // Assiste ao clique no botão
        binding.cardPark.btnAtivar.setOnClickListener {
            // The same selected id goes under both keys, as Int and as Long, for the two rule
            // types.
            params["quantidadeCad"] = mSelectedValueId
            params["valorRegraTempoId"] = mSelectedValueId.toLong()
            // -1 is sent when no rule has been selected.
            presenter.validateActivation(mVeiculoSelecionado!!, mSelectedRegra?.id
                ?: -1, params)
        }

        // Muda o ícone do botão baseado no veículo
        val vehicleType = veiculo.tipoVeiculo?.id?.toInt() ?: 0
        val resId = getVehicleDrawableResource(vehicleType)
        if (resId != 0) {
            val drawable = ContextCompat.getDrawable(mActivity as Context, resId)
            // The icon is drawn at 80% of its intrinsic size. A 24×24 drawable becomes 19×19,
            // since 24 × 0.8 = 19.2 is truncated.
            drawable?.setBounds(
                    0, 0,
                    (drawable.intrinsicWidth * 0.8).toInt(),
                    (drawable.intrinsicHeight * 0.8).toInt()
            )

            TextViewCompat.setCompoundDrawablesRelative(binding.cardPark.btnAtivar, drawable, null, null, null)
        } else {
            // The icon is cleared so one left from a previous vehicle is not kept.
            TextViewCompat.setCompoundDrawablesRelative(binding.cardPark.btnAtivar, null, null, null, null)
        }

        // Sobe o cartão
        showParkCard()

        // Marca para descer o scroll
        mShouldScrollDown = true

        // Reset on every call. Only a pending rule id above zero marks this display as a renewal.
        isRenewing = false
        if (mSelectedRuleForRenewal > 0) {
            isRenewing = true
            if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
                params["quantidadeCad"] = mSelectedValueId
                // CARTAO renewals validate at once with the stored rule instead of waiting for a
                // tap.
                presenter.validateActivation(veiculo, mSelectedRuleForRenewal, params)
                // Cleared so the next display of the card does not trigger another renewal.
                mSelectedRuleForRenewal = -1
            } else if (prefeitura.tipoRegraEnum == TipoRegra.PARE_AZUL) {
                if (prefeitura.sigla == "SSA") {
                    binding.cardPark.btnChangeAddress.visibility = View.GONE
                    // Activation starts by itself only when the street offers exactly one value.
                    // Otherwise the user picks one.
                    if (mLocalizacaoRua?.valores?.size == 1) {
                        // Apenas um valor. Auto seleciona e ativa.
                        presenter.validateActivation(veiculo, mSelectedRegra?.id ?: -1, params)
                    }
                    mSelectedRuleForRenewal = -1
                } else {
                    // Auto seleciona a regra para renovação (outras prefeituras)
                    binding.cardPark.rgHorizontal.clearCheck()
                    // Buttons are matched by tag equality, so the tag must be a Long equal to the
                    // rule id. If no button matches, the group stays with nothing checked.
                    val targetRadio = binding.cardPark.rgHorizontal.findViewWithTag<RadioButton>(mSelectedRuleForRenewal)
                    if (targetRadio != null) {
                        targetRadio.isChecked = true
                    }
                    mSelectedRuleForRenewal = -1
                }
            }
        }
    }

    /**
     * Returns 0 for vehicle types without an icon. The caller treats 0 as "no drawable".
     */
    @DrawableRes
    private fun getVehicleDrawableResource(vehicleTypeId: Int): Int {
        return when {
            vehicleTypeId == TipoVeiculoTexto.CARROS.id -> R.drawable.ic_car
            vehicleTypeId == TipoVeiculoTexto.MOTOS.id -> R.drawable.ic_motorcycle
            vehicleTypeId == TipoVeiculoTexto.CAMINHOES.id -> R.drawable.ic_truck
            vehicleTypeId == TipoVeiculoTexto.REBOQUE.id || vehicleTypeId == TipoVeiculoTexto.SEMIREBOQUE.id -> R.drawable.ic_reboque
            else -> 0
        }
    }

    /**
     * Every error except LOCATION_NOT_SELECTED ends by hiding the card, including errors not
     * listed here.
     */
    override fun processParkError(error: HomeFragmentContract.ParkError, params: ArrayMap<String, Any?>) {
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
                // An empty acronym is passed when no city is selected.
                if (AreaUpdateEvent.shouldConsiderAreas(mPrefeituraDAO.findPrefeituraSelecionada()?.sigla ?: "")) {
                    // The message depends on whether a location was already given.
                    val msg = if (params["latitude"] is Double)
                        "Seu veículo não precisa de ativação para esta localização no momento.\n\nSe quiser mudar de localização selecione uma das opções abaixo."
                    else
                        ("Precisamos que informe uma localização para ativar o seu veículo.")

                    Dialog.alert(activity, msg, 0)
                            .setNegativeButton("Selecionar no mapa") { _, _ -> startMapActivity(params["cancelar"] as? Boolean ?: false) }
                            .setPositiveButton("Obter minha localização") { _, _ ->
                                if (!mActivity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    requestPermissionRationale(R.string.alert_location_permission, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1000)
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
            // The map is opened and the card is flagged to be shown. Returning early skips the
            // hideParkCard() call that every other error reaches.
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

    /*
     * Outros
     */

    private var isRenewing: Boolean = false

}
