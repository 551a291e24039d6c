package br.com.ralretec.android.screens.mainscreen

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.InfoActivity
import br.com.ralretec.android.databinding.DialogAtivacaoAntecipadaBinding
import br.com.ralretec.android.databinding.DialogAtivacaoBinding
import br.com.ralretec.android.databinding.PaRadioButtonBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.prefeitura.TipoRegra
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity
import br.com.ralretec.android.screens.cardaddscreen.CardAddActivity
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.ResourceUtil
import br.com.ralretec.android.widget.Dialog
import com.ncorti.slidetoact.SlideToActView

/**
 * Home screen view: it walks a parking activation through optional early start time, insufficient
 * balance handling and a slide-to-confirm dialog, with all request data carried in a shared params
 * map.
 */
class HomeFragment : Fragment(), HomeFragmentContract.View {

    private lateinit var presenter: HomeFragmentPresenter

    private lateinit var mQuizRepository: QuizRepository
    private lateinit var mPrefeituraDAO: PrefeituraDAO

    var mVeiculoSelecionado: Veiculo? = null
    var mLocalizacaoRua: LocalizacaoRua? = null
    private val mSharedPrefs = Helper.getInstance()
    private var endereco = EnderecoLocalizacao()

    /**
     * Holds the pending activation while the card registration screen is open.
     */
    private var mCurrentActivationParams: ArrayMap<String, Any?>? = null

    private fun mostraDialogAtivacaoAntesDoHorario(params: ArrayMap<String, Any?>) {
        val startTimes = presenter.getEarlyActivationOptions(params)
        // Clears any earlier choice. With no options the method shows nothing and "hora_inicio"
        // stays null.
        params["hora_inicio"] = null

        if (startTimes.isNotEmpty()) {
            val bindingDialog =
                DialogAtivacaoAntecipadaBinding.inflate(layoutInflater, getBinding().rootScroll, false)
            bindingDialog.tvSaibaMais.setOnClickListener {
                startActivity(
                    Intent(
                        getMActivity(),
                        InfoActivity::class.java
                    )
                )
            }

            startTimes.forEach {
                val bind =
                    PaRadioButtonBinding.inflate(layoutInflater, bindingDialog.rgEarlyActivation, false)

                // "09:30" gives hour "09" and minute "30". A missing part defaults to "00". The
                // empty entry is never parsed as numbers.
                val hour = it.split(":").getOrNull(0) ?: "00"
                val minute = it.split(":").getOrNull(1) ?: "00"

                // An empty entry stands for "already active" and is sent as an empty "hora_inicio"
                // rather than a time.
                if (it == "") {
                    bind.root.text = getString(R.string.already_active)
                } else {

                    bind.root.text = if (minute == "00") {
                        getString(
                            R.string.early_activation_start_at,
                            "${String.format("%02dh", hour.toInt())}"
                        )
                    } else {
                        getString(
                            R.string.early_activation_start_at,
                            "${String.format("%02d:%02d", hour.toInt(), minute.toInt())}"
                        )
                    }
                }

                bind.root.textSize = 16f
                bind.root.gravity = Gravity.CENTER

                // This listener captures the activation map. The `params` declared below is a
                // local layout-params value that shadows it only from that line on.
                bind.root.setOnCheckedChangeListener { _, onChecked ->
                    if (onChecked) {
                        if (it == "") {
                            params["hora_inicio"] = ""
                        } else {
                            val horaMinSelected =
                                "${String.format("%02d:%02d:00", hour.toInt(), minute.toInt())}"

                            // Adiciona novo parametro na chamada do estacionamento mudando o hora_inicio
                            params["hora_inicio"] = horaMinSelected
                        }
                    }
                }

                bind.root.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )

                // From here `params` means layout params, not the activation map.
                val params =
                    RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    )
                params.bottomMargin = ResourceUtil.getDensityPixelSize(8)

                bindingDialog.rgEarlyActivation.addView(bind.root, params)
            }

            // Checking the first button fires its listener, so "hora_inicio" starts as the first
            // option. startTimes is non-empty, so child 0 exists.
            bindingDialog.rgEarlyActivation.check(0)
            (bindingDialog.rgEarlyActivation.getChildAt(0) as RadioButton).isChecked = true
            // A single option gets the rule notice and the one-option description.
            if (bindingDialog.rgEarlyActivation.childCount == 1) {
                bindingDialog.tvCheckRule.visibility = View.VISIBLE
                bindingDialog.tvDescricao.setText(R.string.warning_early_activation_one_options)
            }

            // Cancelling with back or an outside tap undoes the pending activation, the same as
            // the close button.
            val dialog = AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setOnCancelListener {
                    presenter.resetParams(params)
                    params["hora_inicio"] = null
                }
                .setView(bindingDialog.root)
                .show()

            // Validation uses whatever "hora_inicio" the checked button last wrote. The casts
            // throw if "veiculo" or "regraId" is missing or has another type.
            bindingDialog.btnContinueEarlyActivation.setOnClickListener {
                dialog.dismiss()
                presenter.validateActivation(
                    vehicle = params["veiculo"] as Veiculo,
                    rule = params["regraId"] as Long,
                    params = params
                )
            }
            // dismiss() does not fire the cancel listener, so the reset is repeated here.
            bindingDialog.btnDialogCloseAtivacao.setOnClickListener {
                presenter.resetParams(params)
                params["hora_inicio"] = null
                dialog.dismiss()
            }
        }
    }

    private fun trataCreditosInsuficientes(params: ArrayMap<String, Any?>) {
        // With no selected prefeitura, no dialog is shown.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        // "PARE_AZUL" rules offer buying credits. Every other rule type offers registering cards
        // instead.
        if (prefeitura.tipoRegra == "PARE_AZUL") {
            Dialog.alert(
                activity,
                "O seu saldo é insuficiente para estacionar.\n\nDeseja comprar créditos?",
                0
            )
                .setPositiveButton("Comprar") { _, _ ->
                    val intent = Intent(context, BuyValueActivity::class.java)
                    // Preselects the chosen rule's value. "regra" must hold an ActivationRule.
                    intent.putExtra("preSelectedValue", (params["regra"] as HomeFragmentContract.ActivationRule).value)
                    // Only an explicit true is forwarded. A missing or non-Boolean value is
                    // ignored.
                    if ((params["estender"] as? Boolean) == true) {
                        intent.putExtra("estender", true)
                    }
                    if ((params["cancelar"] as? Boolean) == true) {
                        intent.putExtra("cancelar", true)
                    }

                    startActivityForResult(intent, 1021)
                }
                .setNegativeButton("Cancelar") { dialog, _ ->
                    presenter.resetParams(params)
                    dialog.dismiss()
                }.show()

        } else {
            // "quantidadeCad" must be an Int or the cast throws.
            val cadastrados = params["quantidadeCad"] as Int
            Dialog.alert(
                getMActivity(),
                getString(R.string.buy_activate_cad, cadastrados),
                0
            ).setTitle(getString(R.string.buy_activate))
                .setPositiveButton("Sim") { _, _ ->
                    mCurrentActivationParams = params
                    startActivityForResult(
                        Intent(
                            getMActivity(),
                            CardAddActivity::class.java
                        ), 20
                    )
                }
                .setNegativeButton("Não") { dialog, _ ->
                    presenter.resetParams(params)
                    dialog.dismiss()
                }.show()
        }
    }

    override fun onActivationIsValid(params: ArrayMap<String, Any?>) {
        LayoutInflater.from(getMActivity())
        val binding = DialogAtivacaoBinding.inflate(layoutInflater, getBinding().rootScroll, false)
        binding.tvDialogPlaca.text = mVeiculoSelecionado?.placaFormatada
        binding.tvDialogVehicleDesc.text = mVeiculoSelecionado?.descricaoVeiculo
        binding.tvDialogAddress.text = mLocalizacaoRua?.logradouroNome
        binding.tvDialogAddressDesc.text = mLocalizacaoRua?.logradouroDescricao
        binding.tvDialogAddress.text =
                "${endereco.cidade} - ${endereco.logradouro}"
        // With no selected prefeitura, the confirmation dialog is never shown.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return
        val rule = params["regra"] as HomeFragmentContract.ActivationRule

        // The address line is forced visible only for "SSA".
        if (prefeitura.sigla == "SSA") {
            binding.tvDialogAddress.visibility = View.VISIBLE
        }

        // If either part of the address is missing, a prompt to enable GPS or pick on the map
        // replaces it.
        if (endereco.logradouro == null || endereco.cidade == null) {
            binding.tvDialogAddress.text =
                getText(R.string.turn_on_gps_or_place_on_map)
        }

        // The space number rows appear only for a non-empty String. Absent or non-String values
        // leave them hidden.
        val numeroRua = params["numero_vaga"] as? String
        if (!numeroRua.isNullOrEmpty()) {
            binding.tvDialogSpaceNumberTitle.visibility = View.VISIBLE
            binding.tvDialogSpaceNumber.visibility = View.VISIBLE
            binding.tvDialogSpaceNumber.text = numeroRua
        }
        // CARTAO rules show the value truncated to an integer before the time. Other rules pass
        // the time first and the raw value second, matching their own string.
        if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO)
            binding.tvDialogTimeValue.text =
                getString(
                    R.string.desc_time_value_rule_cad,
                    rule.value.toInt(),
                    Formatter.formatMinutesAsString(rule.time),
                    rule.name
                )
        else {
            binding.tvDialogTimeValue.text =
                getString(
                    R.string.desc_time_value_rule_ssa,
                    Formatter.formatMinutesAsString(rule.time),
                    rule.value,
                    rule.name
                )
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setView(binding.root)
            .show()

        binding.sliderActivate.onSlideToActAnimationEventListener = object :
            SlideToActView.OnSlideToActAnimationEventListener {
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                Dialog.showProgressDialog(context, "Ativando...")

                // MARCA QUE O USUÁRIO ESTACIONOU
                if (mQuizRepository.hasValidQuizCampaign(prefeitura.id)) {
                    val limitResult = mQuizRepository.incrementActivationsAndCheckLimits(prefeitura.id)
                    if (limitResult.success) {
                        if (mQuizRepository.hasReachedBothLimits(prefeitura.id)) {
                            mSharedPrefs.setSharedBoolean("quiz_should_show_${prefeitura.id}", true)
                            mSharedPrefs.saveSharedValues()
                        }
                    }
                }

                // Must be set before activate() so the request carries the street.
                params["localizacaoRua"] = mLocalizacaoRua // salva a rua nos parâmetros antes de ativar a regra

                presenter.activate(
                    vehicle = params["veiculo"] as Veiculo,
                    rule = params["regraId"] as Long,
                    params = params
                )

                dialog.dismiss()
            }


            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
            }

            override fun onSlideResetAnimationEnded(view: SlideToActView) {
                //NOOP Not required
            }

            override fun onSlideResetAnimationStarted(view: SlideToActView) {
                //NOOP Not required
            }
        }
        // The dialog is dismissed before the pending params are reset.
        binding.btnDialogClose.setOnClickListener {
            dialog.dismiss()
            presenter.resetParams(params)
        }
    }

}
