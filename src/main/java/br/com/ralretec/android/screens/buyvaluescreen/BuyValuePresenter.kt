/*
 * Drives the credit-purchase screen. It checks whether the logged-in user may buy in the selected
 * city, loads and filters the amounts offered, and sends either a credit purchase or a two-step
 * notification payment, reporting every outcome to the view. Reads go through the three DAOs,
 * which share one Realm. Each request is enqueued on a ServiceGenerator service and answered by
 * one of the inner Callback classes, which update the view and sometimes write the user's balance
 * or email in a Realm transaction. A stored comma-separated list of notifications to pay, keyed by
 * user id, changes both the amounts offered and what follows a successful purchase.
 */
package br.com.ralretec.android.screens.buyvaluescreen

import android.os.Bundle

import br.com.ralretec.android.model.ResponseValoresCompra
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.TransacaoService
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.Helper

import io.realm.Realm

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.UUID

import kotlin.math.max

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter bound to one view and one Realm. The same realm backs the DAOs and the writes made
 * later inside the callbacks.
 */
class BuyValuePresenter(
        private val view: BuyValueContract.View,
        private val realm: Realm) : BuyValueContract.Presenter {

    /**
     * All three DAOs wrap the realm passed in, so reads here and writes in the callbacks see the
     * same data.
     */
    private val mPrefeituraDao: PrefeituraDAO = PrefeituraDAO(realm)
    private val mUsuarioDao: UsuarioDAO = UsuarioDAO(realm)
    private val mVeiculoDao: VeiculoDAO = VeiculoDAO(realm)

    /**
     * Decides whether the buy flow may start. If no selected summary or configuration is found, it
     * returns without calling the view at all, so the screen gets no answer.
     */
    override fun initBuyProcess() {
        val prefeituraResumo = mPrefeituraDao.findPrefeituraResumoSelecionada() ?: return
        val prefeituraConfiguracao = mPrefeituraDao.findPrefeituraConfiguracaoSelecionada() ?: return

        // When this matches, the view is asked to switch presenter, but execution still continues
        // into the next block, which tests the same condition.
        if(prefeituraResumo.sigla == "") {
            view.changePresenter()
        }
        if(prefeituraResumo.sigla == "") {
            // A user without an ssaEmail must first be registered with the external API. With no
            // vehicles this is reported as an inconsistency. Otherwise RegistroSsaCallback
            // finishes the registration and calls userCanBuy itself.
            val usuario = mUsuarioDao.usuarioLogado
            if (usuario.ssaEmail.isNullOrEmpty()) {
                if (mVeiculoDao.count() == 0L) {
                    view.processError(BuyValueContract.Error.SSA_REGISTER_ERROR_INCONSISTENCY)
                } else {
                    val service = ServiceGenerator.service(UsuarioService::class.java)
                    service.cadastrarApiExterna(usuario.id, "")
                            .enqueue(RegistroSsaCallback())
                }
                // Returning here stops userCanBuy below from running before the registration
                // outcome is known.
                return
            }
        }

        // Lets the user buy, passing whether the selected city's configuration has a recharge
        // card.
        view.userCanBuy(prefeituraConfiguracao.isTemCartaoRecarga)
    }

    override fun loadValues(preSelectedValue: Double) {
        // The amount still missing after the current balance, floored at zero. For example,
        // preselected 30.0 with a balance of 12.5 gives 17.5. Preselected 10.0 with a balance of
        // 12.5 gives 0.0.
        val diffValue = max(preSelectedValue - mUsuarioDao.usuarioLogado.saldo, 0.0)
        // Without a preselected value the key keeps what the caller passed, such as the fines'
        // total, which the screen reads again when it is rebuilt.
        if (preSelectedValue > 0) view.setDiffValue(diffValue)

        // With no selected city, no request is made and the view receives no list.
        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()

        if (prefeitura != null) {
            val service = ServiceGenerator.service(PrefeituraService::class.java)
            // ValuesCallback carries diffValue so it can slip that exact amount into the list it
            // builds.
            service.valores(prefeitura.id, "USUARIO")
                    .enqueue(ValuesCallback(diffValue))
        }
    }

    /**
     * Wraps the chosen amount under "valor", the key that buy and the payment callbacks later read
     * the amount from.
     */
    override fun selectValue(value: Double) {
        val data = Bundle()
        data.putDouble("valor", value)

        view.valueSelected(data)
    }

    /**
     * Builds the purchase request from the Bundle the view filled. It is a nested map: cobranca
     * holds the amount, the capture flag, the payment method and any card data. dispositivo holds
     * the device uuid and, when available, the IMEI. A transaction uuid and the city id are added
     * alongside them.
     */
    override fun buy(data: Bundle) {
        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()

        // The city can change between screens. Without one, the purchase is refused with a message
        // asking the user to start again.
        if (prefeitura == null) {
            view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR, "A cidade selecionada foi alterada, por for, inicie o processo de compra novamente")
            return
        }

        val deviceImei = Helper.getDeviceImei()
        val metodoPagamento = data.getString("metodo_pagamento", "")
        val params: MutableMap<String, Any> = HashMap()
        val dispositivo: MutableMap<String, Any?> = HashMap()
        val cobranca: MutableMap<String, Any?> = HashMap()
        val cartao: MutableMap<String, Any?> = HashMap()
        val billing: MutableMap<String, Any?> = HashMap()
        val possuiBilling = data.getBoolean("possui_billing", false)
        val updateCard = data.getBoolean("update_card", false)


        cobranca["valor"] = data.getDouble("valor", 0.0)
        cobranca["capturar"] = true
        cobranca["forma_pagamento"] = metodoPagamento

        // Card data is attached only for card methods. Three cases apply. A saved card with
        // billing already present sends just its id and CVV. A saved card without billing but with
        // update_card set also sends the billing address. Any other case sends a full new card
        // with its billing address.
        if (metodoPagamento.contains("CARTAO")) {
            if (data.containsKey("cartao_id") && possuiBilling) {
                cobranca["cartao_id"] = data.getLong("cartao_id", 0)
                cobranca["cartao_cvv"] = data.getString("cartao_cvv", "")
            } else if (data.containsKey("cartao_id") && !possuiBilling && updateCard) {
                cobranca["cartao_id"] = data.getLong("cartao_id", 0)
                cobranca["cartao_cvv"] = data.getString("cartao_cvv", "")
                // The first address line joins number, street and district with ", ". For example,
                // number 120, street X and district Y give "120, X, Y". Missing keys become empty
                // parts.
                val linha1 = data.getString("endereco_numero", "") + ", " +
                        data.getString("endereco", "")+ ", " +
                        data.getString("endereco_bairro", "")
                billing.put("linha_1", linha1)
                billing.put("", data.getString("", ""))
                billing.put("cidade", data.getString("cidade", ""))
                billing.put("", data.getString("estado", ""))
                billing.put("pais", data.getString("pais", ""))
                cartao["billing"] = billing
                cobranca["cartao"] = cartao
            } else {
                cartao["salvar_cartao"] = data.getBoolean("salvar_cartao", false)
                cartao["bandeira"] = data.getString("cartao_bandeira", "")
                cartao["numero"] = data.getString("cartao_numero", "")
                cartao["titular"] = data.getString("cartao_titular", "")
                cartao["data_expiracao"] = data.getString("cartao_data_expiracao", "")
                cartao[""] = data.getString("cartao_cvv", "")
                val linha1 = data.getString("endereco_numero", "") + ", " +
                        data.getString("endereco", "")+ ", " +
                        data.getString("endereco_bairro", "")
                billing.put("linha_1", linha1)
                billing.put("", data.getString("", ""))
                billing.put("cidade", data.getString("cidade", ""))
                billing.put("", data.getString("estado", ""))
                billing.put("pais", data.getString("pais", ""))
                cartao["billing"] = billing
                cobranca["cartao"] = cartao
            }
        }

        val device = Helper.getInstance()
        dispositivo["uuid"] = device.deviceUUID

        if (deviceImei != null) {
            dispositivo["imei"] = deviceImei
        }

        params["cobranca"] = cobranca
        params["dispositivo"] = dispositivo

        // A fresh random UUID is made on every call, so repeating buy sends a different
        // transaction id each time.
        params["uuid_transacao"] = UUID.randomUUID().toString()
        params["prefeitura_id"] = prefeitura.id

        val tipo = if (possuiBilling || metodoPagamento.contains("") || metodoPagamento.contains("BOLETO") ) "" else ""
        val service = ServiceGenerator.service(TransacaoService::class.java)
        // CompraCallback keeps the requested amount, because the success path reports that value
        // rather than one from the response.
        service.comprarCreditos("APP",
                tipo, mUsuarioDao.usuarioLogado.id, params)
                .enqueue(CompraCallback(data.getDouble("valor", 0.0)))
    }

    /**
     * First step of paying notifications. It creates a payment intent with the method, the
     * notification ids, the caller's transaction uuid and the gateway id. Its callback then starts
     * the second step.
     */
    override fun createIntentPayNotifications(data: Bundle, notificationsIds: List<Long>, uuidTransactionNotification: String) {
        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()

        if (prefeitura == null) {
            view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR, "A cidade selecionada foi alterada, por for, inicie o processo de compra novamente")
            return
        }

        val metodoPagamento = data.getString("metodo_pagamento", "")
        val params: MutableMap<String, Any> = HashMap()
        params["forma_pagamento"] = metodoPagamento
        params["notificacoes_ids"] = notificationsIds
        params["uuid_transacao"] = uuidTransactionNotification
        // Bundle.getLong without a default gives 0 when the key is absent.
        params["gateway_id"] = data.getLong("gateway_id")

        val service = ServiceGenerator.service(TransacaoService::class.java)
        // The callback holds the same Bundle and uuid, so payIntentNotifications pays the intent
        // that was just created.
        service.criarIntencaoPagamentoNotificacoes("APP",
                prefeitura.id, params)
                .enqueue(CriarIntencaoPagamentoCallback(data, uuidTransactionNotification))

    }

    /**
     * Second step, normally called from CriarIntencaoPagamentoCallback once the intent exists. It
     * sends the same transaction uuid, card data for card methods, and device data.
     */
    override fun payIntentNotifications(data: Bundle, uuidTransactionNotification: String) {
        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()
        if (prefeitura == null) {
            view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR, "A cidade selecionada foi alterada, por for, inicie o processo de compra novamente")
            return
        }

        val params: MutableMap<String, Any> = HashMap()
        val cartao: MutableMap<String, Any?> = HashMap()
        val dispositivo: MutableMap<String, Any?> = HashMap()

        val deviceImei = Helper.getDeviceImei()
        val possuiBilling = data.getBoolean("possui_billing", false)
        val updateCard = data.getBoolean("update_card", false)

        params["uuid_transacao"] = uuidTransactionNotification
        val metodoPagamento = data.getString("metodo_pagamento", "")


        // Without cartao_id, a new card is sent with its expiration reformatted by
        // cardExpirationFormat, plus billing. With cartao_id, the saved card's stored fields are
        // sent as they are, and billing only when update_card is set.
        if (metodoPagamento.contains("CARTAO")) {
            if (!data.containsKey("cartao_id")) {
                cartao["titular"] = data.getString("cartao_titular", "")
                cartao["numero"] = data.getString("cartao_numero", "")
                cartao["data_expiracao"] = cardExpirationFormat(data.getString("cartao_data_expiracao", ""))
                cartao[""] = data.getString("cartao_cvv", "")
                cartao["salvar_cartao"] = data.getBoolean("salvar_cartao", false)
                cartao["bandeira"] = data.getString("cartao_bandeira", "")
                val linha1 = data.getString("endereco_numero", "") + ", " +
                        data.getString("endereco", "")+ ", " +
                        data.getString("endereco_bairro", "")
                val billing: MutableMap<String, Any?> = HashMap()
                billing["linha_1"] = linha1
                billing[""] = data.getString("", "")
                billing["cidade"] = data.getString("cidade", "")
                billing[""] = data.getString("estado", "")
                billing["pais"] = data.getString("pais", "")
                cartao["billing"] = billing
            } else {
                cartao[""] = data.getLong("cartao_id", 0)
                cartao["data_expiracao"] = data.getString("cartao_data_expiracao", "")
                cartao["bandeira"] = data.getString("cartao_bandeira", "")
                cartao[""] = data.getString("cartao_cvv", "")
                if (updateCard) {
                    val linha1 = data.getString("endereco_numero", "") + ", " +
                            data.getString("endereco", "") + ", " +
                            data.getString("endereco_bairro", "")
                    val billing: MutableMap<String, Any?> = HashMap()
                    billing["linha_1"] = linha1
                    billing[""] = data.getString("", "")
                    billing["cidade"] = data.getString("cidade", "")
                    billing[""] = data.getString("estado", "")
                    billing["pais"] = data.getString("pais", "")
                    cartao["billing"] = billing
                }
            }
            params["cartao"] = cartao
        }
        val device = Helper.getInstance()
        dispositivo["uuid"] = device.deviceUUID

        if (deviceImei != null) {
            dispositivo["imei"] = deviceImei
        }

        params["dispositivo"] = dispositivo


        val service = ServiceGenerator.service(TransacaoService::class.java)
        val tipo = if (possuiBilling || metodoPagamento.contains("") || metodoPagamento.contains("BOLETO") ) "" else ""
        // PagarNotificacoesCallback receives the method the app sent, because it branches on that
        // method and not on one read from the response.
        service.pagarIntencaoPagamentoNotificacoes("APP", tipo,
                prefeitura.id, params)
                .enqueue(PagarNotificacoesCallback(metodoPagamento, data.getDouble("valor", 0.0)))

    }

    /**
     * Turns a "MM/YY" expiration into "MM/20YY". For example, "08/27" becomes "08/2027". The input
     * must contain a "/", or reading index 1 throws IndexOutOfBoundsException.
     */
    private fun cardExpirationFormat(cardExpiration: String): String {
        val splitCardExpiration = cardExpiration.split("/")
        val YY = splitCardExpiration[1]
        return cardExpiration.split("/")[0] + "/20" + YY
    }

    /**
     * This presenter always answers false.
     */
    override fun isBuyingCad(): Boolean {
        return false
    }

    /**
     * Handles the credit purchase response. Success either chains into paying stored notifications
     * from the balance or is reported according to the payment method. Failures are mapped from
     * the HTTP code to a BuyError.
     */
    private inner class CompraCallback internal constructor(private val value: Double) : Callback<TransacaoService.RespostaComprarCreditos?> {

        override fun onResponse(call: Call<TransacaoService.RespostaComprarCreditos?>, response: Response<TransacaoService.RespostaComprarCreditos?>) {
            if (response.isSuccessful) {
                // The body is asserted non-null, so a successful response without a body throws
                // NullPointerException here.
                val resposta = response.body()!!
                // If the city was deselected meanwhile, the callback ends without telling the
                // view.
                val prefeitura = mPrefeituraDao.findPrefeituraSelecionada() ?: return
                // Same per-user key that ValuesCallback reads, so both see the same pending list.
                val key = mUsuarioDao.usuarioLogado.id.toString() + "_notifications_to_pay_RSL"

                val notificationsToPay = Helper.getInstance().getSharedString(key, "")
                if (prefeitura.sigla == "" && notificationsToPay != "") {
                    val notificationsToPayIds = ArrayList<String>()
                    var valuePaymentNotification = 0.0
                    val notificationsToPaySplit = notificationsToPay.split(",")

                    for(notification in notificationsToPaySplit){
                        // each entry holds the notification id followed by its cost
                        val notificationSplit = notification.split(*charArrayOf())
                        val notificationId = notificationSplit[0]
                        val notificationCost = notificationSplit[1].toDouble()
                        // Greedy pick in stored order. A notification is kept while the running
                        // total stays within the bought value plus the current balance. For
                        // example, with value 20 and balance 5 the limit is 25. Costs 10, 12 and 4
                        // give: 10 kept (total 10), 12 kept (22), 4 skipped (26). A later, cheaper
                        // entry can still fit after a skip.
                        if(valuePaymentNotification + notificationCost <= this.value + mUsuarioDao.usuarioLogado.saldo){
                            notificationsToPayIds.add(notificationId)
                            valuePaymentNotification += notificationCost
                        }
                    }

                    val params = mutableMapOf<String, Any>()
                    params["notificacoes"] = notificationsToPayIds
                    // The selected notifications are paid with the fixed method string "DINHEIRO",
                    // not with the method used for the purchase.
                    params["forma_pagamento"] = "DINHEIRO"
                    val service = ServiceGenerator.service(PrefeituraService::class.java)
                    // PaymentNotificationBalance gets the view, the purchase response and the
                    // total picked above.
                    service.pagarNotificacao("APP", prefeitura.id, params)
                            .enqueue(PaymentNotificationBalance(view,resposta, valuePaymentNotification))
                } else {
                    // Without pending notifications, the outcome depends on the method in the
                    // response. Debit needs a resource URL, or the bank is reported as
                    // unsupported. Boleto passes its additional information. The next branch
                    // passes a pix QR code and its expiration date.
                    if (resposta.formaPagamento == "CARTAO_DEBITO") {
                        if (resposta.urlRecurso != null) {
                            view.buySucceeded(resposta.formaPagamento, value, resposta.urlRecurso)
                        } else
                            view.processBuyError(BuyValueContract.BuyError.BANK_NOT_SUPPORTED)
                    } else if (resposta.formaPagamento == "BOLETO") {
                        view.buySucceeded(resposta.formaPagamento, value, resposta.informacaoAdicional)
                    } else if (resposta.formaPagamento == "") {
                        view.buySucceeded(resposta.formaPagamento, value, resposta.pixQrCode, resposta.pixExpirationDate)
                    } else {
                        // For the remaining methods the transaction state decides. Only an
                        // approved state stores the returned balance on the logged-in user, inside
                        // a Realm transaction.
                        if (resposta.estado == "APROVADO") {
                            view.buySucceeded(resposta.formaPagamento, value, "")
                            realm.executeTransaction { mUsuarioDao.usuarioLogado.saldo = resposta.saldo }
                        } else if (resposta.estado == "REJEITADO")
                            view.processBuyError(BuyValueContract.BuyError.REJECTED)
                        else
                            view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    }
                }
            } else {
                // Non-2xx codes map to BuyError values. For 412, the error body is scanned for
                // specific codes to choose a more specific error, and a missing body counts as
                // rejected.
                when(response.code()){
                    400 -> view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    500, 513 -> view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    406 -> view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    412 -> {
                        var errorBody : String? = ""
                        // errorBody().string() consumes the stream, so the body can be read only
                        // once, which is why it is kept in a variable.
                        errorBody = response.errorBody()?.string()
                        errorBody?.let{
                            if (it.contains("4224"))
                                view.processBuyError(BuyValueContract.BuyError.MAX_BALANCE_EXCEEDED)
                            else if(it.contains("3219"))
                                view.processBuyError(BuyValueContract.BuyError.HAS_PENDENT_NOTIFICATION)
                            else
                                view.processBuyError(BuyValueContract.BuyError.REJECTED)
                        } ?: view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    }
                    407 -> view.processBuyError(BuyValueContract.BuyError.ERROR_PROCESSING)
                    else -> {
                        // Unexpected codes are recorded to Crashlytics before a generic error is
                        // shown.
                        Crashlytics.recordException(Exception("CompraCallback - Response code: " + response.code()))
                        view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    }
                }
            }
        }

        override fun onFailure(call: Call<TransacaoService.RespostaComprarCreditos?>, t: Throwable) {
            // SocketTimeoutException is an IOException subclass, so it must be tested first or
            // timeouts would be reported as plain connection errors.
            if (t is SocketTimeoutException)
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_TIMEOUT)
            else if (t is IOException)
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_ERROR)
            else
                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
        }

    }

    /**
     * Answers the intent creation. Success ignores the body and goes straight to
     * payIntentNotifications with the saved Bundle and uuid.
     */
    private inner class CriarIntencaoPagamentoCallback internal constructor(private val data: Bundle, private val uuidTransactionNotification: String) : Callback<TransacaoService.RespostaIntencaoPagamentoNotificacoes?> {

        override fun onResponse(call: Call<TransacaoService.RespostaIntencaoPagamentoNotificacoes?>, response: Response<TransacaoService.RespostaIntencaoPagamentoNotificacoes?>) {
            if (response.isSuccessful) {
                payIntentNotifications(data, uuidTransactionNotification)
            } else {
                when(response.code()){
                    400 -> view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    500, 513 -> view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    406 -> view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    412 -> {
                        var errorBody : String? = ""
                        errorBody = response.errorBody()?.string()
                        // In this callback, a 412 body without the matched code gives a generic
                        // error, while a missing body gives rejected.
                        errorBody?.let{
                            if (it.contains("3242"))
                                view.processBuyError(BuyValueContract.BuyError.MORE_NOTIFICATIONS_THAN_WERE_PASSED)
                            else
                                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                        } ?: view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    }
                    407 -> view.processBuyError(BuyValueContract.BuyError.ERROR_PROCESSING)
                    else -> {
                        Crashlytics.recordException(Exception("createIntentPayNotifications - Response code: " + response.code()))
                        view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    }
                }
            }
        }

        override fun onFailure(call: Call<TransacaoService.RespostaIntencaoPagamentoNotificacoes?>, t: Throwable) {
            if (t is SocketTimeoutException)
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_TIMEOUT)
            else if (t is IOException)
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_ERROR)
            else
                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
        }

    }

    /**
     * Answers the intent payment and reports success according to the method the app sent.
     */
    private inner class PagarNotificacoesCallback internal constructor(private val formaPagamento: String, private val value: Double) : Callback<TransacaoService.RespostaPagarIntencaoPagamentoNotificacoes?> {

        override fun onResponse(call: Call<TransacaoService.RespostaPagarIntencaoPagamentoNotificacoes?>, response: Response<TransacaoService.RespostaPagarIntencaoPagamentoNotificacoes?>) {
            if (response.isSuccessful) {
                val resposta = response.body()!!
                when (formaPagamento) {
                    "CARTAO_CREDITO" -> {
                        // Only credit card checks the transaction state. Debit passes the resource
                        // URL, the next branch passes the pix QR code and expiration, and every
                        // other method is reported as succeeded without any check.
                        if (resposta.transacao.estado == "APROVADO")
                            view.buySucceeded(formaPagamento, value, "", null)
                        else
                            view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    }
                    "CARTAO_DEBITO" -> {
                        view.buySucceeded(formaPagamento, value, resposta.transacao.urlRecurso)
                    }
                    "" -> {
                        view.buySucceeded(formaPagamento, value, resposta.transacao.pixQrCode, resposta.transacao.pixExpirationDate)
                    }
                    else -> {
                        view.buySucceeded(formaPagamento, value, "", null)
                    }
                }
            } else {
                when(response.code()){
                    400 -> view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    500, 513 -> view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    406 -> view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    412 -> {
                        var errorBody : String? = ""
                        errorBody = response.errorBody()?.string()
                        // As in the other callbacks, a matched code picks a specific error, an
                        // unmatched body gives a generic one, and no body gives rejected.
                        errorBody?.let{
                            if (it.contains("4215"))
                                view.processBuyError(BuyValueContract.BuyError.FAILED_TO_PROCESS_TRANSACTION)
                            else
                                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                        } ?: view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    }
                    407 -> view.processBuyError(BuyValueContract.BuyError.ERROR_PROCESSING)
                    else -> {
                        Crashlytics.recordException(Exception("createIntentPayNotifications - Response code: " + response.code()))
                        view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
                    }
                }
            }
        }

        /**
         * Timeouts are checked before the broader IOException for the same reason as in
         * CompraCallback.
         */
        override fun onFailure(call: Call<TransacaoService.RespostaPagarIntencaoPagamentoNotificacoes?>, t: Throwable) {
            if (t is SocketTimeoutException)
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_TIMEOUT)
            else if (t is IOException)
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_ERROR)
            else
                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
        }

    }

    /**
     * Completes the external registration started by initBuyProcess. Success, or one specific
     * error code, marks the user as registered by copying the user's email into ssaEmail. Any
     * other error stops the flow.
     */
    private inner class RegistroSsaCallback : Callback<Void?> {

        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            if (response.isSuccessful) {
                realm.executeTransaction { mUsuarioDao.usuarioLogado.ssaEmail = mUsuarioDao.usuarioLogado.email }
            } else {
                val respostaErro = RespostaErro.parse(response)
                if (respostaErro.codigo == 3005) {
                    realm.executeTransaction { mUsuarioDao.usuarioLogado.ssaEmail = mUsuarioDao.usuarioLogado.email }
                } else {
                    view.processError(BuyValueContract.Error.SSA_REGISTER_ERROR)
                    return
                }
            }

            // After registration, the user may buy, but the recharge-card flag is always false
            // here, whatever the city's configuration says.
            view.userCanBuy(false)
        }

        /**
         * Any network failure is reported as a registration error, with no retry.
         */
        override fun onFailure(call: Call<Void?>, t: Throwable) {
            view.processError(BuyValueContract.Error.SSA_REGISTER_ERROR)
        }

    }

    /**
     * Builds the list of amounts offered. It uses the server's values, the missing amount from
     * loadValues, and, when the pending-notification list applies, the costs stored in it.
     */
    private inner class ValuesCallback internal constructor(private val diffValue: Double) : Callback<ResponseValoresCompra> {

        override fun onResponse(call: Call<ResponseValoresCompra>, response: Response<ResponseValoresCompra>) {
            if (response.isSuccessful) {
                val values = ArrayList<Double>()
                // A successful response without a body shows an empty list.
                val responseValoresCompra = response.body()
                        ?: run {
                            view.updateValues(values, null)
                            return
                        }

                // The server can disable purchases, and its message is passed to the view.
                if (!responseValoresCompra.metadata.enablePurchase) {
                    view.processError(BuyValueContract.Error.PURCHASE_DISABLED, responseValoresCompra.metadata.disabledPurchaseMessage)
                    return
                }

                // Amounts are sorted ascending, so first() is the smallest one, which the
                // diffValue check below relies on.
                val sortedValues = responseValoresCompra.valores.map { it.valor }.sorted()

                // Without a selected city, the view gets no list.
                val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()
                        ?: return

                val key = mUsuarioDao.usuarioLogado.id.toString() + "_notifications_to_pay_RSL"

                val notificationsToPay = Helper.getInstance().getSharedString(key, "")
                val notificationsCost = mutableListOf<Double>()
                // Costs come from the same stored list that CompraCallback reads.
                if (prefeitura.sigla == "" && notificationsToPay != "") {
                    val notificationsToPaySplit = notificationsToPay.split(",")

                    for(notification in notificationsToPaySplit){
                        // each entry holds the notification id followed by its cost
                        val notificationSplit = notification.split(*charArrayOf())
                        val notificationCost = notificationSplit[1].toDouble()
                        notificationCost.let {notificationsCost.add(it) }
                    }
                }

                for (value in sortedValues) {
                    // diffValue is added at most once. It needs to be above the smallest amount
                    // and below the current one. For example, with amounts 10, 20 and 50, a
                    // diffValue of 17.5 is added while visiting 20. A diffValue of 5 is never
                    // added, since it is not above 10. A diffValue of 60 is never added, since no
                    // amount exceeds it.
                    if (diffValue > 0 && !values.contains(diffValue)) {
                        if (value > diffValue && diffValue > sortedValues.first())
                            values.add(diffValue)
                    }

                    // With pending notifications, an amount stays only if at least one
                    // notification cost is at most that amount. For example, a single cost of 15
                    // with amounts 10, 20 and 50 keeps 20 and 50. If no costs were parsed, no
                    // server amount is kept.
                    if (prefeitura.sigla == "" && notificationsToPay != "") {
                        var containHigherValue = false
                        for(notCost in notificationsCost){
                            if(notCost <= value)
                                containHigherValue = true
                        }
                        if(containHigherValue)
                            values.add(value)
                    }else{
                        values.add(value)
                    }
                }

                // Sorting places an inserted diffValue among the kept amounts.
                values.sort()

                view.updateValues(values, null)
            } else
                view.processError(BuyValueContract.Error.LIST_VALUES_FAILED)
        }

        override fun onFailure(call: Call<ResponseValoresCompra>, t: Throwable) {
            view.processError(BuyValueContract.Error.LIST_VALUES_FAILED)
        }

    }

}
