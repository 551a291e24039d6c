/*
 * Works out which payment methods a purchase value may use, and reports each outcome to the view
 * instead of returning it. loadPaymentMethodList fetches the list for the selected prefeitura
 * asynchronously, and PaymentMethodListCallback later either hands the filtered list or an error
 * to the view. isMethodEnabled answers with a Boolean and selectMethod answers with a view
 * callback. Both apply the boleto floor, the recognised-id list and the PIX block for sigla "RSL".
 * They differ on the per-method minimum: isMethodEnabled checks valorMinimo only for PIX, while
 * selectMethod checks it for every method.
 */
package br.com.ralretec.android.screens.paymentmethodscreen

import br.com.ralretec.android.exception.RequestException
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.WebServiceResponse
import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
import br.com.ralretec.android.model.compra.FormaPagamento
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.FormaPagamentoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.Helper

import io.realm.Realm

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentMethodPresenter
(
    private val view: PaymentMethodContract.View,
    private val realm: Realm
) : PaymentMethodContract.Presenter {

    // Both DAOs share the Realm passed in, so they must be used on that Realm's thread.
    private val mPrefeituraDao = PrefeituraDAO(realm)
    private val mUsuarioDao = UsuarioDAO(realm)

    override fun loadPaymentMethodList() {
        // With no selected prefeitura the method returns without calling the view, so no list or
        // error ever arrives.
        val prefeituraSelecionada = mPrefeituraDao.findPrefeituraSelecionada() ?: return

        val formaPagamentoService = ServiceGenerator.service(FormaPagamentoService::class.java)
        // The call runs asynchronously, and the view is updated later from
        // PaymentMethodListCallback.
        formaPagamentoService.listar(prefeituraSelecionada.id).enqueue(
            PaymentMethodListCallback()
        )
    }

    override fun isMethodEnabled(formaPagamento: FormaPagamento, value: Double): Boolean {
        // Não disponibiliza BOLETO se o valor for menor que o mínimo
        if (formaPagamento.id == "BOLETO" && value < VALOR_MINIMO_BOLETO)
            return false

        // Desabilita PIX se o valor for inferior ao valor mínimo de PIX
        if (formaPagamento.id == "PIX" && value < formaPagamento.valorMinimo!!)
            return false

        // PIX fica indisponível em RSL quando há notificações a pagar salvas para o usuário
        if (formaPagamento.id == "PIX") {
            // With no selected prefeitura, PIX is reported as disabled.
            val prefeitura = mPrefeituraDao.findPrefeituraSelecionada() ?: return false
            val idUsuario = mUsuarioDao.usuarioLogado.id
            // The flag is kept per logged-in user, so each user has their own stored value.
            val tag = "${idUsuario}_notifications_to_pay_RSL"
            val notificacoesAPagar = Helper.getInstance().getSharedString(
                tag,
                ""
            )

            // For example, sigla "RSL" with a stored non-empty string gives false, while any other
            // sigla gives true whatever is stored.
            return prefeitura.sigla != "RSL" || notificacoesAPagar == ""
        }

        // Ids outside the list, such as an unknown "DINHEIRO", are disabled here.
        return METODOS_RECONHECIDOS.contains(formaPagamento.id)
    }

    override fun selectMethod(formaPagamento: FormaPagamento, value: Double) {
        if (formaPagamento.id == "BOLETO" && value < VALOR_MINIMO_BOLETO)
            // This runs before the generic minimum check. A boleto of 30.0 therefore reports 50.0
            // as the minimum even when its valorMinimo is lower.
            return view.processPaymentMethodError(PaymentMethodContract.PaymentMethodError.AVAILABLE_WHEN_GREATER_THAN_OR_EQUAL, formaPagamento, VALOR_MINIMO_BOLETO)

        // checamos se o valor é inferior ao mínimo da forma de pagamento
        if (value < formaPagamento.valorMinimo!!) {
            return view.processPaymentMethodError(PaymentMethodContract.PaymentMethodError.AVAILABLE_WHEN_GREATER_THAN_OR_EQUAL, formaPagamento, formaPagamento.valorMinimo!!.toDouble())

        }

        // The minimum checks come first, so an unknown id below its minimum gets
        // AVAILABLE_WHEN_GREATER_THAN_OR_EQUAL rather than UNAVAIBLE_PAYMENT_METHOD.
        if (!METODOS_RECONHECIDOS.contains(formaPagamento.id)) {
            return view.processPaymentMethodError(PaymentMethodContract.PaymentMethodError.UNAVAIBLE_PAYMENT_METHOD, formaPagamento, value)

        }

        // PIX fica indisponível em RSL quando há notificações a pagar salvas para o usuário
        if (formaPagamento.id == "PIX") {
            // Here a missing prefeitura ends the call silently, with neither a selection nor an
            // error sent to the view.
            val prefeitura = mPrefeituraDao.findPrefeituraSelecionada() ?: return
            val idUsuario = mUsuarioDao.usuarioLogado.id
            val tag = "${idUsuario}_notifications_to_pay_RSL"
            val notificacoesAPagar = Helper.getInstance().getSharedString(
                tag,
                ""
            )

            if (prefeitura.sigla == "RSL" && notificacoesAPagar != "") {
                return view.processPaymentMethodError(PaymentMethodContract.PaymentMethodError.UNAVAIBLE_PAYMENT_METHOD_TO_PAY_NOTIFICATIONS, formaPagamento, value)

            }
        }

        // This is reached only when every check above has passed.
        view.paymentMethodSelected(formaPagamento)
    }

    override fun loadFavoriteCard() {
        // When no favourite card is stored, the view receives null.
        val cartaoCreditoFavorito = realm.where(CartaoCreditoFavorito::class.java).findFirst()
        view.favoritedCardLoaded(cartaoCreditoFavorito)
    }

    private inner class PaymentMethodListCallback : Callback<WebServiceResponse<FormaPagamento>> {
        override fun onResponse(call: Call<WebServiceResponse<FormaPagamento>>, response: Response<WebServiceResponse<FormaPagamento>>) {
            val erro: RespostaErro?
            if (response.code() == 200) {
                // Only status 200 counts as success, so any other code goes to the error branch.
                val formaPagamentos = response.body()!!.resultado
                // Methods with a null origemMovimento are dropped. Any value that contains "APP"
                // as a substring is kept.
                val formaPagamentosFiltradas = formaPagamentos!!.filter { formaPagamento ->
                    if (formaPagamento.origemMovimento != null) {
                        formaPagamento.origemMovimento!!.contains("APP")
                    } else false
                }

                view.updatePaymentMethodList(formaPagamentosFiltradas)
            } else {
                try {
                    // Failures while parsing the error body are caught below and reported as a
                    // generic error.
                    erro = RespostaErro.parse(response)

                    if (erro?.erro != null) {
                        Crashlytics.recordException(RequestException(erro.erro!!.codigo, erro.erro!!.mensagem))
                        return view.processError(PaymentMethodContract.Error.GENERIC_ERROR, erro.erro!!.codigo, erro.erro!!.mensagem)

                    }
                    // This is for an error body that has no erro object, so the view gets code 0
                    // and no message.
                    view.processError(PaymentMethodContract.Error.GENERIC_ERROR, 0, null)
                } catch (e: Throwable) {
                    Crashlytics.recordException(RequestException("Falha ao obter a lista de formas de pagamento"))
                    view.processError(PaymentMethodContract.Error.GENERIC_ERROR, 0, e.localizedMessage)
                }

            }
        }

        override fun onFailure(call: Call<WebServiceResponse<FormaPagamento>>, t: Throwable) {
            // Connection failures are only shown to the user and not recorded to Crashlytics.
            if (t is IOException)
                return view.processError(PaymentMethodContract.Error.CONNECTION_ERROR, 0, null)

            Crashlytics.recordException(t)
            view.processError(PaymentMethodContract.Error.GENERIC_ERROR, 0, t.localizedMessage)
        }
    }

    companion object {
        /**
         * The check uses "<", so exactly 50.0 is accepted and 49.99 is rejected.
         */
        private const val VALOR_MINIMO_BOLETO = 50.0

        private val METODOS_RECONHECIDOS = arrayListOf(
            "BOLETO",
            "CARTAO_CREDITO",
            "CARTAO_DEBITO",
            "PIX"
        )
    }
}
