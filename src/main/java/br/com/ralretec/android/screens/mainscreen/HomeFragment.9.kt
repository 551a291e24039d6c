package br.com.ralretec.android.screens.mainscreen

import android.location.Address
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.components.RateAppDialog
import br.com.ralretec.android.databinding.DialogComprovanteBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.prefeitura.SsaLogradouro
import br.com.ralretec.android.model.transacao.ValorCartao
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.LocationUtils
import br.com.ralretec.android.util.PATimeZone
import br.com.ralretec.android.widget.Dialog
import io.realm.Realm
import java.util.Locale
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(), HomeFragmentContract.View {
    private lateinit var mPrefeituraDAO: PrefeituraDAO
    internal lateinit var mRealm: Realm

    internal lateinit var mVeiculoSelecionado :Veiculo

    private val endereco = EnderecoLocalizacao()

    /**
     * Stays at -1 until a renewal picks a rule.
     */
    internal var mSelectedRuleForRenewal = -1L

    private var mLastAddressRequested: Address? = null

    private lateinit var presenter: HomeFragmentPresenter
    private var mDialogReceipt: AlertDialog? = null
    private var mDialogReceiptView: DialogComprovanteBinding? = null
    private var mActivationSelectedReceipt: Any? = null

    private var activationIdToRenew: Long = 0

    /**
     * Only records the id. Nothing is started here.
     */
    fun renewActivation(activationId: Long) {
        activationIdToRenew = activationId
    }

    private fun showReceiptSsa(
        ativacao: AtivacaoTempo,
        regra: HomeFragmentContract.ActivationRule,
        veiculo: Veiculo
    ) {
        val resumo = mPrefeituraDAO.findPrefeituraResumoById(ativacao.prefeituraId)
        // When the city summary is missing, the empty zone id is used for every time below, and
        // the city row is left out.
        val tz = resumo?.timeZone ?: ""

        val items = ArrayList<Pair<String, String>>()
        items.add(Pair("* Placa:", Formatter.plate(ativacao.veiculoUsuarioPlaca)))
        items.add(Pair("* Regra:", regra.name))
        items.add(Pair("* Tempo:", Formatter.formatMinutesAsString(regra.time)))
        items.add(Pair("Valor:", Formatter.formatAmount(regra.value)))
        items.add(
            Pair(
                "Data da ativação:",
                Formatter.formatDateToString(ativacao.dataCriacao, "dd/MM/yyyy HH:mm", PATimeZone.getTimeZone(tz))
            )
        )
        items.add(
            Pair(
                "* Hora de início:",
                Formatter.formatDateToString(ativacao.dataInicioAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))
            )
        )
        items.add(
            Pair(
                "* Hora de término:",
                Formatter.formatDateToString(ativacao.dataFinalAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))
            )
        )

        // The city row is added only when the summary was found.
        resumo?.let { items.add(Pair("Cidade:", it.cidade)) }

        showReceipt(ativacao, items, veiculo)
    }

    private fun showReceipt(ativacao: AtivacaoCartao, valorCartao: ValorCartao, veiculo: Veiculo) {

        val resumo = mPrefeituraDAO.findPrefeituraResumoById(ativacao.prefeituraId)
        val tz = resumo?.timeZone ?: ""

        val items = ArrayList<Pair<String, String>>()
        items.add(Pair("* Placa:", Formatter.plate(ativacao.veiculoUsuarioPlaca)))
        items.add(Pair("Quantidade de CAD:", ativacao.totalCartoes.toString()))
        // Total is cards times unit price. Example: 3 cards at 2.00 give 6.00.
        items.add(Pair("Valor:", Formatter.formatAmount(ativacao.totalCartoes * valorCartao.valorUnitario)))
        items.add(Pair("* Data da ativação:", Formatter.formatDateToString(ativacao.dataAtivacao, "dd/MM/yyyy", PATimeZone.getTimeZone(tz))))
        items.add(Pair("* Hora da ativação:", Formatter.formatDateToString(ativacao.dataAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))))
        items.add(Pair("Hora de término:", Formatter.formatDateToString(ativacao.dataFinalAtivacao, "HH:mm", PATimeZone.getTimeZone(tz))))
        items.add(Pair("Autenticação CET:", ativacao.autenticacaoCET))

        // Extensions get an extra row marking them as such.
        if (ativacao.hasAtivacaoAnterior()){
            items.add(Pair("*", "Esta ativação é uma extensão"))
        }

        showReceipt(ativacao, items, veiculo)
    }

    /**
     * Shared receipt for both activation kinds. The callers shown pass an AtivacaoTempo or an
     * AtivacaoCartao.
     */
    private fun showReceipt(
        ativacao: Any,
        items: List<Pair<String, String>>,
        veiculo: Veiculo) {
        val layout: View
        val dialogView = DialogComprovanteBinding.inflate(
            layoutInflater,
            binding.rootScroll, false
        ).also { layout = it.root }

        val adapter = ComprovanteAdapter(requireContext(), items)
        dialogView.listItems.adapter = adapter

        if (ativacao is AtivacaoTempo) {
            dialogView.imgCet.visibility = View.GONE
            val prefeitura = mPrefeituraDAO.findById(ativacao.prefeituraId)
            if (prefeitura.sigla != "SSA") {
                // Returns from the whole method when the vehicle or its type is missing, so this
                // receipt is never shown.
                val v = ativacao.veiculo(mRealm) ?: return
                val tipoVeiculo = v.tipoVeiculo ?: return
                // Outside SSA, "park again" is hidden when the vehicle type has at most one time
                // rule in this city.
                if (prefeitura.getPrefeituraRegraTempoList(tipoVeiculo.id).size <= 1)
                    dialogView.btnParkAgainReceipt.visibility = View.GONE
            }
        }

        val totalItems = adapter.count

        var totalHeight = 0
        for (i in 0 until totalItems) {
            val mView = adapter.getView(i, null, dialogView.listItems)
            // Passing 0 for both specs means UNSPECIFIED, so each row reports its natural height.
            mView.measure(0, 0)
            totalHeight += mView.measuredHeight
        }
        val par = dialogView.listItems.layoutParams
        // Sizes the list to fit every row, so the dialog scrolls as a whole rather than the list
        // scrolling inside it. Example: 3 rows of 40 px with a 2 px divider give 3*40 + 2*2 = 124
        // px.
        par.height = totalHeight + dialogView.listItems.dividerHeight * (totalItems - 1)
        dialogView.listItems.layoutParams = par
        // Uses the car icon when the Realm object is no longer valid or has no vehicle type.
        val icVeiculo =
            if (veiculo.isValid) veiculo.tipoVeiculo?.id?.let { getVehicleDrawableResource(it.toInt()) }
                ?: R.drawable.ic_car else R.drawable.ic_car

        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            dialogView.btnParkAgainReceipt,
            icVeiculo,
            0,
            0,
            0
        )

        // Not cancelable, so the dialog only closes through its buttons, which clear the stored
        // references.
        val mDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(layout).show()

        dialogView.btnDialogCloseReceipt.setOnClickListener {
            // Clears the stored receipt state so it no longer points at a closed dialog.
            mDialogReceipt = null
            mDialogReceiptView = null
            mActivationSelectedReceipt = null

            mDialog.dismiss()
           RateAppDialog(requireContext()).showIfNotShownYet()
        }

        // These are only the values at open time. Each button checks again on click, because the
        // activation can expire while the dialog is open.
        val canActivationBeCanceled = presenter.canActivationBeCanceled(ativacao)
        val canActivationBeRenewed = presenter.canActivationBeRenewed(ativacao)
        val configuracao = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
        var podeCancelarAtivacao = false

        dialogView.btnCancelReceipt.visibility = View.GONE

        // The setting is a JSON string. If the key is missing, cancelling stays off.
        if (configuracao?.prefeituraConfiguracoesAppUsuario != null) {
            podeCancelarAtivacao = JSONObject(configuracao.prefeituraConfiguracoesAppUsuario).optBoolean(
                    "pode_cancelar_ativacao",
                    false
            )
        }

        // Shows the cancel and renew buttons only while those actions are allowed
        val updateLayoutRenewVisibility = {
            dialogView.btnCancelReceipt.visibility =
                if (podeCancelarAtivacao && canActivationBeCanceled) View.VISIBLE else View.GONE
            dialogView.btnRenewReceipt.visibility =
                if (canActivationBeRenewed) View.VISIBLE else View.GONE
        }

        updateLayoutRenewVisibility()

        dialogView.btnCancelReceipt.setOnClickListener {
            if (presenter.canActivationBeCanceled(ativacao)) {

                val text = if (ativacao is AtivacaoTempo) {
                    R.string.cancel_dialog_text_alert
                } else {
                    R.string.cancel_dialog_text
                }

                Dialog.alert(context, text, 0)
                    .setPositiveButton("Sair da vaga") { dialog, _ ->
                        dialog.dismiss()
                        Dialog.showProgressDialog(context)
                        presenter.cancelActivation(ativacao)
                    }
                    .setNegativeButton("Continuar estacionado") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

            } else {
                // Refreshes the buttons so the stale option disappears along with the toast.
                updateLayoutRenewVisibility()
                Dialog.toast(context, "Você não pode mais fazer isso")
            }
        }

        dialogView.btnRenewReceipt.setOnClickListener {
            if (presenter.canActivationBeRenewed(ativacao)) {

                mDialogReceipt = null
                mDialogReceiptView = null
                mDialog.dismiss()
                mVeiculoSelecionado = veiculo

                // Reads the stored activation before clearing it. If it is already null, neither
                // branch runs and the previous mSelectedRuleForRenewal is kept.
                val ativacaoSelecionada = mActivationSelectedReceipt
                mActivationSelectedReceipt = null

                if (ativacaoSelecionada is AtivacaoTempo) {
                    val prefeitura = ativacaoSelecionada.prefeitura(mRealm)
                    // SSA renewals validate the street remotely before activating, and they return
                    // early so the parking flow below never runs for them.
                    if (prefeitura.sigla == "SSA") {

                        Dialog.showProgressDialog(context)
                        ServiceGenerator.service(PrefeituraService::class.java)
                            .logradouro(prefeitura.id, ativacaoSelecionada.ssaLogradouroId)
                            .enqueue(object : Callback<SsaLogradouro> {
                                override fun onResponse(
                                    call: retrofit2.Call<SsaLogradouro>,
                                    response: Response<SsaLogradouro>
                                ) {
                                    Dialog.dismissProgressDialog()
                                    response.body()?.let {
                                        // The progress dialog is already dismissed. An invalid
                                        // street, or an empty body, simply ends the renewal.
                                        if (!it.validate()) return

                                        // Hidden only while startActivation runs, then shown
                                        // again.
                                        binding.orientationLayout.visibility = View.GONE

                                        startActivation(
                                            LocationUtils.getLatitude(mLastAddressRequested),
                                            LocationUtils.getLongitude(mLastAddressRequested),
                                            ativacaoSelecionada,
                                            veiculo
                                        )

                                        binding.orientationLayout.visibility = View.VISIBLE
                                    }
                                }

                                override fun onFailure(
                                    call: retrofit2.Call<SsaLogradouro>,
                                    t: Throwable
                                ) {

                                    Dialog.alert(
                                        context,
                                        "Este logradouro não pode ser validado. Por favor entre em contato pelo chat de atendimento para avaliarmos o motivo.",
                                        0
                                    )
                                        .setPositiveButton("Chat de Atendimento") { _, _ ->
                                            (activity as? HomeActivity)?.onChatClick()
                                        }
                                        .setNegativeButton("Fechar") { dialog, _ ->
                                            dialog.dismiss()
                                        }.show()

                                    // The progress dialog is dismissed only after the alert has
                                    // been shown.
                                    Dialog.dismissProgressDialog()
                                }
                            })
                        return@setOnClickListener
                    } else {
                        val params = ArrayMap<String, Any?>()
                        params["veiculo"] = veiculo
                        params["latitude"] = mLastAddressRequested?.latitude
                        params["longitude"] = mLastAddressRequested?.longitude
                        // The renewal needs the activation's rule to be among the rules available
                        // at the current location.
                        val rule = presenter.getActivationRules(params).firstOrNull {
                            it.id == ativacaoSelecionada.regraValorTempo?.prefeituraRegraId
                        }

                        // When no rule matches, the user can reuse the activation's stored
                        // address. Both mLastAddressRequested and endereco are overwritten so the
                        // parking flow uses that place.
                        if (rule == null) {
                            Dialog.alert(
                                context,
                                "A área selecionada não corresponde a ativação do veículo.\n\nPara ativar em um nova área selecione \"Estacionar em um novo local\" no comprovante.\n\nCaso queira renovar na mesma regra, você pode utilizar a localização desta ativação.",
                                0
                            )
                                .setPositiveButton(
                                    "Usar mesmo local"
                                ) { _, _ ->
                                    val mAddress = Address(Locale.getDefault())
                                    mAddress.thoroughfare = ativacaoSelecionada.enderecoLogradouro
                                    mAddress.subThoroughfare = ativacaoSelecionada.enderecoNumero
                                    mAddress.subLocality = ativacaoSelecionada.enderecoBairro
                                    mAddress.latitude = ativacaoSelecionada.latitude
                                    mAddress.longitude = ativacaoSelecionada.longitude
                                    mLastAddressRequested = mAddress

                                    endereco.bairro = ativacaoSelecionada.enderecoBairro
                                    endereco.numero = ativacaoSelecionada.enderecoNumero
                                    endereco.logradouro = ativacaoSelecionada.enderecoLogradouro

                                    // Falls back to 0 when the activation carries no rule id.
                                    mSelectedRuleForRenewal =
                                        ativacaoSelecionada.regraValorTempo?.prefeituraRegraId ?: 0

                                    startVehicleParking(veiculo.placa)
                                }
                                .setNegativeButton("Fechar") { _, _ ->

                                }.show()
                            return@setOnClickListener
                        } else {
                            mSelectedRuleForRenewal =
                                ativacaoSelecionada.regraValorTempo?.prefeituraRegraId ?: 0L
                        }
                    }
                } else if (ativacaoSelecionada is AtivacaoCartao) {
                    // Card activations renew on their card rule, with no location check.
                    mSelectedRuleForRenewal = ativacaoSelecionada.regraCartao.id
                }

                startVehicleParking(veiculo.placa)
            } else {
                updateLayoutRenewVisibility()
                Dialog.toast(context, "Sua ativação não pode mais ser renovada")
            }
        }

        dialogView.btnParkAgainReceipt.setOnClickListener {
            mDialogReceipt = null
            mDialogReceiptView = null
            mActivationSelectedReceipt = null
            mDialog.dismiss()

            // The dialog is already closed here, so without a selected city nothing else happens.
            val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return@setOnClickListener

            // The flag is passed through as the refresh option for the rules request. Parking
            // starts only if at least one rule comes back.
            val fn: (Boolean) -> Unit = { refresh: Boolean ->
                val rules = presenter.getActivationRules(
                    presenter.getVehicleActivationRulesParams(
                        veiculo,
                        null,
                        refresh
                    )
                )
                if (rules.isNotEmpty()) {
                    mVeiculoSelecionado = veiculo
                    startVehicleParking(veiculo.placa)
                }
            }

            // In SSA, parking again cancels the current activation without refunding credits, so
            // the user must confirm. Other cities go straight on without a refresh.
            if (prefeitura.sigla == "SSA") {
                Dialog.alert(
                    context,
                    "Ao estacionar novamente, a ativação atual será cancelada e os seus créditos NÃO serão retornados.\nUtilize esta função caso esteja mudando de regra de estacionamento.\n\nTem certeza que deseja continuar?",
                    R.drawable.ic_dialog_warn
                ).setPositiveButton(
                    "Tenho certeza"
                ) { _, _ ->
                    fn(true)
                }.setNegativeButton(
                    "Deixar na regra atual"
                ) { _, _ -> }.show()
            } else {
                // Non-SSA cities skip the warning and request rules without a refresh.
                fn(false)
            }

        }

        // These fields are set last, so updateTimeOnReceipt and the button handlers see this
        // dialog. Each closing path sets them back to null.
        mDialogReceipt = mDialog
        mDialogReceiptView = dialogView
        mActivationSelectedReceipt = ativacao

        updateTimeOnReceipt()
    }
}
