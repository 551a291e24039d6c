/*
 * Runs the card (CAD) purchase screen for the prefeitura currently selected in Realm. loadValues
 * prices a fixed set of card quantities after discount and sends them to the view. selectValue
 * packs the chosen quantity's totals and a new transaction UUID into a Bundle for the view. buy
 * turns that bundle, plus payment fields, into a request map and enqueues a Retrofit call. One of
 * two inner callbacks then reports back to the view, and the non-debit one also writes the new
 * card total to Realm.
 */
package br.com.ralretec.android.screens.buyvaluescreen

import android.os.Bundle
import android.util.Log

import br.com.ralretec.android.helper.BuyCadHelper
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.TransacaoService
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.Helper

import io.realm.Realm

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuyValuePresenterCad(private val view: BuyValueContract.View, private val realm: Realm) : BuyValueContract.Presenter {

    private val mPrefeituraDao: PrefeituraDAO = PrefeituraDAO(realm)

    /**
     * These are card quantities, held as Double to fit the view's List<Double>. Each one is
     * converted with toInt() for the discount helper and for total_cartoes.
     */
    private val quantidadesCartoesDisponiveis = arrayListOf(1.0, 2.0, 5.0, 10.0)

    override fun initBuyProcess() {
        // false is passed as hasGiftCard.
        view.userCanBuy(false)
    }

    override fun isBuyingCad(): Boolean {
        return true
    }

    override fun loadValues(preSelectedValue: Double) {
        val valoresFinais = arrayListOf<Double>()

        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()
        // Only the first card value is used. The null check covers a missing prefeitura or list,
        // and an empty list.
        val valorCartao = prefeitura?.valorCartaoList?.firstOrNull()
        if (valorCartao == null) {
            view.processError(BuyValueContract.Error.LIST_VALUES_FAILED)
            return
        }

        // For example, with valorUnitario 4.0 and quantity 5 the entry is 20.0 minus the helper's
        // discount for 5 cards. valoresFinais keeps the same order as the quantities.
        quantidadesCartoesDisponiveis.forEach { quantidadeCartoes ->
            val descontoCalculado = BuyCadHelper.calculeDiscountValue(realm, valorCartao, quantidadeCartoes.toInt())
            valoresFinais.add((valorCartao.valorUnitario * quantidadeCartoes) - descontoCalculado)
        }

        view.updateValues(quantidadesCartoesDisponiveis, valoresFinais)
    }

    /**
     * value is a card quantity taken from the list sent to updateValues, not an amount of money.
     */
    override fun selectValue(value: Double) {
        val bundle = Bundle()
        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()
        val valorCartao = prefeitura?.valorCartaoList?.first()!!
        val desconto = BuyCadHelper.calculeDiscountValue(realm, valorCartao, value.toInt())
        val total = valorCartao.valorUnitario * value
        // A fresh UUID is made on each selection, and buy forwards it unchanged as uuid_transacao.
        bundle.putString("uuid_transacao", UUID.randomUUID().toString())
        bundle.putDouble("valor_subtotal", total)
        bundle.putDouble("valor_desconto", desconto)
        bundle.putInt("total_cartoes", value.toInt())
        // For example, 3.5 per card and 2 cards with a discount of 0.5 give a subtotal of 7.0 and
        // a final value of 6.5.
        bundle.putDouble("valor_final", total - desconto)
        bundle.putLong("valor_cartao_id", valorCartao.id)
        view.valueSelected(bundle)
    }

    /**
     * data is expected to hold the keys written by selectValue plus payment keys such as
     * metodo_pagamento, valor_total and the card fields. Missing keys fall back to empty strings,
     * 0 or false.
     */
    override fun buy(data: Bundle) {
        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada()
        // The prefeitura is looked up again at purchase time, so a city change since selection
        // aborts the purchase with a restart message.
        if (prefeitura == null) {
            view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR, "Sua cidade foi alterada, por favor inicie novamente o processo de compra.")
            return
        }

        val maps = HashMap<String, Any>()
        maps["uuid_dispositivo"] = Helper.getInstance().getDeviceUUID()!!
        maps["uuid_transacao"] = data.getString("uuid_transacao", "")
        // The IMEI is sent only when one is available.
        if (Helper.getDeviceImei() != null) {
            maps["imei_dispositivo"] = Helper.getDeviceImei()!!
        }
        maps["total_cartoes"] = data.getInt("total_cartoes", 0)
        maps["valor_cartao_id"] = data.getLong("valor_cartao_id", 0)
        // A saved card is referenced only when both cartao_id and gateway_id are present.
        // Otherwise the full card details are sent, and salvar_cartao defaults to false.
        if (data.containsKey("cartao_id") && data.containsKey("gateway_id")) {
            maps["cartao_id"] = data.getLong("cartao_id", 0L)
            maps["gateway_id"] = data.getLong("gateway_id", 0L)
        } else {
            maps["cartao_bandeira"] = data.getString("cartao_bandeira", "")!!
            maps["cartao_numero"] = data.getString("cartao_numero", "")!!
            maps["cartao_data_expiracao"] = data.getString("cartao_data_expiracao", "")!!
            maps["cartao_titular"] = data.getString("cartao_titular", "")!!
            maps["salvar_cartao"] = data.getBoolean("salvar_cartao", false)
        }
        // The CVV is sent in both branches.
        maps["cartao_cvv"] = data.getString("cartao_cvv", "")!!

        // Only the exact string CARTAO_DEBITO selects the debit endpoint. Any other method,
        // including a missing one, goes to comprarCartoes. valor_total, not valor_final, is what
        // later reaches buySucceeded, and it defaults to 0.0.
        if (data.getString("metodo_pagamento", "") == "CARTAO_DEBITO") {
            ServiceGenerator
                .service(TransacaoService::class.java)
                .comprarCadComCartaoDebito(prefeitura.id, maps)
                .enqueue(CompraCadCartaoDebitoCallback(data.getDouble("valor_total", 0.0)))
        } else {
            ServiceGenerator
                .service(TransacaoService::class.java)
                .comprarCartoes(prefeitura.id, maps)
                .enqueue(CompraCadCallback(data.getString("metodo_pagamento", "")!!, data.getDouble("valor_total", 0.0)))
        }
    }

    override fun createIntentPayNotifications(data: Bundle, notificationsIds: List<Long>, uuidTransactionNotification: String) {
    }

    override fun payIntentNotifications(data: Bundle, uuidTransactionNotification: String) {
    }

    /**
     * Success requires both HTTP 200 and a non-empty url_pagamento. A 200 without a URL is
     * reported as BANK_NOT_SUPPORTED.
     */
    private inner class CompraCadCartaoDebitoCallback(private val value: Double) : Callback<Map<String, String>> {
        override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
            if (response.code() == 200) {
                val formaPagamento = "CARTAO_DEBITO"
                val resposta = response.body()!!
                val urlRepiquesFinal = resposta["url_pagamento"]
                if (urlRepiquesFinal.isNullOrEmpty()) {
                    view.processBuyError(BuyValueContract.BuyError.BANK_NOT_SUPPORTED)
                } else {
                    view.buySucceeded(formaPagamento, value, urlRepiquesFinal)
                }
            } else {
                // On a non-200 response, error code 2000 in the parsed body maps to REJECTED. Any
                // other code shows the server's message with GENERIC_ERROR.
                val erro = RespostaErro.parse(response)
                Log.e("CompraCadDebito", erro.mensagem)
                when (erro.codigo) {
                    2000 -> {
                        view.processBuyError(BuyValueContract.BuyError.REJECTED)
                    }
                    else -> {
                        view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR, erro.mensagem)
                    }
                }
            }
        }

        override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
            // Refused connections and timeouts are both reported as CONNECTION_ERROR. Any other
            // throwable is recorded to Crashlytics before a generic message is shown.
            if (t is ConnectException || t is SocketTimeoutException) {
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_ERROR)
            } else {
                Crashlytics.recordException(t)
                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR, "Falha ao processar a sua compra")
            }
        }
    }

    private inner class CompraCadCallback(private val formaPagamento: String, private val value: Double) : Callback<TransacaoService.RespostaComprarCartoes> {
        override fun onResponse(call: Call<TransacaoService.RespostaComprarCartoes>, response: Response<TransacaoService.RespostaComprarCartoes>) {

            if (response.code() == 200) {
                val comprarCartoes = response.body()!!
                val totalCartoes = comprarCartoes.totalCartoes
                // The server's new card total is stored on the selected prefeitura summary inside
                // a Realm write transaction before success is reported. If no summary exists, the
                // write is skipped but success is still reported.
                realm.executeTransaction {
                    val resumo = mPrefeituraDao.findPrefeituraResumoSelecionada()
                    if (resumo != null) {
                        resumo.totalCartoes = totalCartoes
                    }
                }
                view.buySucceeded(formaPagamento, value, "")

            } else if (response.code() == 422) {
                view.processBuyError(BuyValueContract.BuyError.REJECTED)
            } else if (response.code() == 412) {
                view.processBuyError(BuyValueContract.BuyError.REJECTED)
            } else {
                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR)
            }
        }

        override fun onFailure(call: Call<TransacaoService.RespostaComprarCartoes>, t: Throwable) {
            if (t is ConnectException || t is SocketTimeoutException) {
                view.processBuyError(BuyValueContract.BuyError.CONNECTION_ERROR)
            } else {
                Crashlytics.recordException(t)
                view.processBuyError(BuyValueContract.BuyError.GENERIC_ERROR, "Falha ao processar a sua compra")
            }
        }

    }
}
