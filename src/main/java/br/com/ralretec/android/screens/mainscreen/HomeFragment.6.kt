package br.com.ralretec.android.screens.mainscreen

import android.content.DialogInterface
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.DialogSpaceNumberBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo
import br.com.ralretec.android.model.prefeitura.TipoRegra
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.widget.Dialog

/**
 * Every activation error ends in one of two ways: the flow is dropped with resetParams, or a
 * dialog retries validateActivation with the same params map plus a flag.
 */
class HomeFragment : Fragment(), HomeFragmentContract.View {
    private var mShouldShowParkCard = false
    private var mSelectedRegraTempoIndex = -1

    private lateinit var mPrefeituraDAO: PrefeituraDAO

    private lateinit var presenter: HomeFragmentPresenter

    /**
     * View
     */

    override fun updateActivationRules(rules: List<HomeFragmentContract.ActivationRule>, params: ArrayMap<String, Any>) {
        // With no selected prefeitura, the radio group is left exactly as it was.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return

        var i = 0
        if (prefeitura.tipoRegraEnum == TipoRegra.CARTAO) {
            // Clearing first keeps child positions equal to the shared counter i and stops
            // repeated updates from duplicating options.
            binding.cardPark.rgVertical.removeAllViews()
            for (regra in rules) {
                addRegraToUiCad(regra, i++)
            }
            // check() takes a view id, while getChildAt takes a position, so the button is also
            // checked directly. With the initial index -1, check(-1) clears the group and
            // getChildAt(-1) yields null, so nothing is selected.
            binding.cardPark.rgVertical.check(mSelectedRegraTempoIndex)
            val radioButton = binding.cardPark.rgVertical.getChildAt(mSelectedRegraTempoIndex) as RadioButton?
            radioButton?.isChecked = true
        } else {
            binding.cardPark.rgVertical.removeAllViews()
            for (regra in rules) {
                addValorToUiTempo(regra, i++)
            }
            // Non-CARTAO rules always preselect the first option. With an empty rules list,
            // getChildAt(0) is null and nothing is checked.
            binding.cardPark.rgVertical.check(0)
            val radioButton = binding.cardPark.rgVertical.getChildAt(0) as RadioButton?
            radioButton?.isChecked = true
        }
    }

    override fun processActivationError(error: HomeFragmentContract.ActivationError, params: ArrayMap<String, Any>) {
        // The progress dialog is hidden for every error before any follow-up dialog or navigation.
        Dialog.hideProgressDialog()

        when (error) {
            HomeFragmentContract.ActivationError.CONNECTION_ERROR -> {
                presenter.resetParams(params)

                Dialog.hideProgressDialog()
                Dialog.alertOk(activity, getString(R.string.mensagem_falha_conexao), R.drawable.ic_dialog_error).show()
            }
            HomeFragmentContract.ActivationError.GENERIC_ERROR -> {
                // The error is read before resetParams gets the same map.
                val erro = params["erro"] as? RespostaErro
                presenter.resetParams(params)

                Dialog.alertOk(activity, erro?.mensagem ?: "", 0).show()
            }
            HomeFragmentContract.ActivationError.NO_RULE_SELECTED -> Dialog.alertOk(activity, "É necessário selecionar o tempo desejado.", 0).show()
            HomeFragmentContract.ActivationError.NO_LOCATION_SELECTED -> {
                val cancelar = params["cancelar"] as? Boolean
                // A missing or non-Boolean "cancelar" is treated as false.
                startMapActivity(cancelar ?: false)

                mShouldShowParkCard = true
            }
            HomeFragmentContract.ActivationError.INSUFICIENT_FUNDS -> trataCreditosInsuficientes(params)
            HomeFragmentContract.ActivationError.MAXIMUM_ACTIVATIONS_REACHED -> Dialog.alertOk(activity, getString(R.string.error_max_active_plates), 0).show()
            HomeFragmentContract.ActivationError.SPACE_NUMBER_NOT_FOUND -> {
                presenter.resetParams(params)
                Dialog.alertOk(context, "Erro", "O número da vaga informada não existe.\n\nPor favor, informe um número válido ou pule essa etapa.", 0).show()
            }
            else -> {
                // Cases that take a title and message from a Context-based alert are grouped here.
                when (error) {
                    HomeFragmentContract.ActivationError.PAYMENT_FAILED -> Dialog.alertOk(context, R.string.rejected_payment, R.string.rejected_payment_desc, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_STATUS_UNKNOWN -> Dialog.alertOk(context, R.string.payment_inconsistent, R.string.could_not_buy_cad, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_STATUS_ERROR -> Dialog.alertOk(context, R.string.communication_failure, R.string.buy_unexpected_failure, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_ACTIVATION_ERROR -> Dialog.alertOk(context, R.string.communication_failure, R.string.buy_activation_error, 0).show()
                    HomeFragmentContract.ActivationError.PAYMENT_BUY_CAD_ERROR -> Dialog.alertOk(context, R.string.rejected_purchase, R.string.rejected_cad_purchase, 0).show()
                    HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_CANCELLED -> mostraDialogCancelarAtivacaoAnterior(R.string.activation_cancel, R.string.different_rule_desc, params)
                    HomeFragmentContract.ActivationError.TWO_ACTIVE_CAD -> mostraDialogCancelarAtivacaoAnterior(R.string.activation_limit, R.string.limit_two_cad_activations_desc, params)
                    HomeFragmentContract.ActivationError.ONE_ACTIVE_CAD -> mostraDialogCancelarAtivacaoAnterior(R.string.activation_limit, R.string.limit_one_cad_activations_desc, params)
                    HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_EXTENDED -> {
                        // Hard cast: this throws if "veiculo" is missing or not a Veiculo.
                        val veiculo = params["veiculo"] as Veiculo
                        Dialog.alert(context, getString(R.string.activate_extension), getString(R.string.activate_extension_desc, veiculo.placaFormatada), 0).setNegativeButton("Cancelar") { dialogInterface, i ->
                            presenter.resetParams(params)
                            dialogInterface.dismiss()
                        }.setPositiveButton("Estender") { dialogInterface, i ->
                            params.put("cancelar", false)
                            params.put("estender", true)
                            presenter.validateActivation(veiculo, params["regraId"] as Long, params)
                        }.show()
                    }
                    HomeFragmentContract.ActivationError.ACTIVATION_BEFORE_HOUR -> mostraDialogAtivacaoAntesDoHorario(params)
                    HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR -> mostraDialogAtivacaoDepoisDoHorario(R.string.activation_after_schedule, R.string.activation_after_schedule_util_day, params)
                    HomeFragmentContract.ActivationError.ACTIVATION_END_AFTER_HOUR -> mostraDialogFimAtivacaoDepoisDoHorario(R.string.activation_end_after_schedule, R.string.activation_end_after_schedule_desc, params)
                    HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR_SATURDAY -> mostraDialogAtivacaoDepoisDoHorario(R.string.activation_after_schedule, R.string.activation_after_schedule_saturday, params)
                    HomeFragmentContract.ActivationError.ACTIVATION_SUNDAY -> mostraDialogAtivacaoDepoisDoHorario(R.string.activation_sunday, R.string.activation_sunday_desc, params)
                    HomeFragmentContract.ActivationError.VEHICLE_ALREADY_PARKED -> Dialog.alertOk(context, "Erro", "Este veículo já está estacionado", 0).show()
                    HomeFragmentContract.ActivationError.IRREGULAR_VEHICLE -> Dialog.alertOk(context, "Erro", "Veículo irregular, impossibilitado de ativar no momento.", 0).show()
                    HomeFragmentContract.ActivationError.NOTIFIED_VEHICLE -> Dialog.alertPendingNotification(context, " ", "Este veículo possui uma notificação.\n  Regularize sua placa antes de realizar a ativação.", R.drawable.ic_ativacao_com_notificacao).show()
                    // Hard cast: "prefeituraRegraTempo" must be present; its tempoMaximo is passed
                    // to formatMinutesAsString for the message.
                    HomeFragmentContract.ActivationError.ACTIVATION_TIME_LIMIT_REACHED -> Dialog.alertOk(context, getString(R.string.activation_limit), getString(R.string.activation_time_limit, Formatter.formatMinutesAsString((params["prefeituraRegraTempo"] as PrefeituraRegraTempo).tempoMaximo)), 0).setPositiveButton("OK") { dialogInterface, i ->
                        presenter.resetParams(params)
                        dialogInterface.dismiss()
                    }.show()
                    HomeFragmentContract.ActivationError.NO_CITY_SELECTED -> Dialog.alertOk(context, "Erro", "Sua cidade foi alterada.\nPor favor, tente novamente.", 0).show()
                    HomeFragmentContract.ActivationError.NO_SPACE_NUMBER -> {
                        val dialogSpaceNumberBinding = DialogSpaceNumberBinding.inflate(layoutInflater)
                        val dialogLayout = dialogSpaceNumberBinding.root
                        // The field is prefilled with the last space used, or left blank if none
                        // was given.
                        dialogSpaceNumberBinding.etSpaceNumber.setText((params["ultima_vaga"] as? String) ?: "")
                        val builder = AlertDialog.Builder(requireContext())
                                .setView(dialogLayout)
                                .setPositiveButton("Avançar", DialogInterface.OnClickListener { dialog, which ->
                                    params.put("numero_vaga", dialogSpaceNumberBinding.etSpaceNumber.text.toString())
                                    presenter.validateActivation(params["veiculo"] as Veiculo, params["regraId"] as Long, params)
                                    dialog.dismiss()
                                })
                        // "Pular" is offered only when "vaga_numerada_opcional" is exactly true.
                        // Skipping retries with an empty "numero_vaga".
                        if (params["vaga_numerada_opcional"] == true) {
                            builder.setNegativeButton("Pular") { dialog, which ->
                                params.put("numero_vaga", "")
                                presenter.validateActivation(params["veiculo"] as Veiculo, params["regraId"] as Long, params)
                                dialog.dismiss()
                            }
                        }
                        // AlertDialog.getButton returns null until the dialog is shown, so the
                        // positive button can only be disabled after show(). It starts disabled
                        // and grey, and SpaceNumberTextWatcher receives the dialog.
                        val dialog = builder.show()
                        val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        btnPositive.isEnabled = false
                        btnPositive.setTextColor(ContextCompat.getColor(btnPositive.context, R.color.grey_disabled))
                        dialogSpaceNumberBinding.etSpaceNumber.addTextChangedListener(SpaceNumberTextWatcher(dialog))
                        dialogSpaceNumberBinding.etSpaceNumber.requestFocus()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Used for rule conflicts and CAD limits. "Continuar" retries with "cancelar" set to true, and
     * "Cancelar" drops the flow.
     */
    private fun mostraDialogCancelarAtivacaoAnterior(title: Int, message: Int, params: ArrayMap<String, Any>) {
        Dialog.alert(context, title, message, 0).setNegativeButton("Cancelar") { dialogInterface, i ->
            presenter.resetParams(params)
            dialogInterface.dismiss()
        }.setPositiveButton("Continuar") { dl, i ->
            params.put("cancelar", true)
            val veiculo = params["veiculo"] as Veiculo
            val regraId = params["regraId"] as Long
            presenter.validateActivation(veiculo, regraId, params)
        }.show()
    }

    /**
     * Shared by the after-hours, Saturday and Sunday cases. "Sim" retries with "depoisDoHorario"
     * set to true.
     */
    private fun mostraDialogAtivacaoDepoisDoHorario(title: Int, message: Int, params: ArrayMap<String, Any>) {
        Dialog.alert(context, title, message, 0).setNegativeButton("Não") { dialogInterface, i ->
            presenter.resetParams(params)
            dialogInterface.dismiss()
        }.setPositiveButton("Sim") { dl, i ->
            params.put("depoisDoHorario", true)
            val veiculo = params["veiculo"] as Veiculo
            val regraId = params["regraId"] as Long
            presenter.validateActivation(veiculo, regraId, params)
        }.show()
    }


    private fun mostraDialogFimAtivacaoDepoisDoHorario(title: Int, message: Int, params: ArrayMap<String, Any>) {
        // The format argument is whatever "minutos_sobrando_fim_ativacao" holds, or null if the
        // key is absent.
        val msg = getString(message, params["minutos_sobrando_fim_ativacao"])
        Dialog.alert(context, getString(title), msg, 0).setNegativeButton("Não") { dialogInterface, i ->
            presenter.resetParams(params)
            dialogInterface.dismiss()
        }.setPositiveButton("Sim") { dl, i ->
            params.put("bypass_fim_ativacao", true)
            val veiculo = params["veiculo"] as Veiculo
            val regraId = params["regraId"] as Long
            presenter.validateActivation(veiculo, regraId, params)
        }.show()
    }

}
