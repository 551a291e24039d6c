/*
 * Fetches card brands, payment methods and postal-code data from remote services, saves and
 * deletes cards, and matches a typed card number against brands cached in Realm. Each request
 * method builds a Retrofit call through ServiceGenerator and enqueues it with a private inner
 * callback. That callback turns the HTTP outcome into a CardAddContract status value and hands it
 * to the caller's lambda. The Realm instance ties the code together: requestCardBrands refills the
 * stored BandeiraCartao table, and checkCardBrand reads it afterwards. So brand matching only sees
 * brands saved by an earlier successful brand request.
 */
package br.com.ralretec.android.screens.cardaddscreen

import br.com.ralretec.android.exception.RequestException
import br.com.ralretec.android.model.BillingAddress
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.WebServiceResponse
import br.com.ralretec.android.model.compra.BandeiraCartao
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo
import br.com.ralretec.android.model.compra.FormaPagamento
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.BandeiraCartaoService
import br.com.ralretec.android.retrofit.CartaoCreditoService
import br.com.ralretec.android.retrofit.CepService
import br.com.ralretec.android.retrofit.FormaPagamentoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Crashlytics
import io.realm.Realm
import io.realm.Sort
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * One Realm instance serves the DAOs, the brand queries and the brand writes in
 * RequestCardBrandsCallback; the inner callback classes reach it through the enclosing instance.
 */
class CardAddDataSource(private val realm: Realm = Realm.getDefaultInstance())
    : CardAddContract.DataSource {

    private val mPrefeituraDao = PrefeituraDAO(realm)

    /**
     * The callback receives only a status; on success the brand list is not returned but written
     * to Realm for checkCardBrand to read.
     */
    override fun requestCardBrands(paymentMethod: String,
                                   callback: ((CardAddContract.RequestCardBrandsResponse) -> Unit)) {

        ServiceGenerator.service(BandeiraCartaoService::class.java).listar(paymentMethod)
                .enqueue(RequestCardBrandsCallback(callback))
    }

    override fun requestPaymentMethod(callback: (CardAddContract.RequestPaymentMethodResponse, List<FormaPagamento>) -> Unit) {
        // When no prefeitura is selected, the method returns at once without enqueuing a request
        // or invoking the callback.
        val prefeitura = mPrefeituraDao.findPrefeituraSelecionada() ?: return

        ServiceGenerator.service(FormaPagamentoService::class.java)
                .listar(prefeitura.id)
                .enqueue(PaymentMethodListCallBack(callback))
    }


    /**
     * Answers synchronously from the local Realm cache, without a network call.
     */
    override fun checkCardBrand(value: String, callback: (BandeiraCartao?) -> Unit) {
        // Sorting by ordem ascending makes the match order deterministic, so a number accepted by
        // two brands resolves to the one with the lower ordem.
        val results = realm.where(BandeiraCartao::class.java)
                .sort("ordem", Sort.ASCENDING)
                .findAll()

        val cartao = results.firstOrNull { it.validaCartao(value) }

        if (cartao != null) {
            // copyFromRealm hands the caller a detached copy, so the object does not depend on
            // this Realm instance staying open.
            callback.invoke(realm.copyFromRealm(cartao))
        } else {
            callback.invoke(null)
        }
    }

    /**
     * Rewrites the expiration from two-digit to four-digit year before sending, e.g. "05/27" is
     * parsed with MM/yy and formatted with MM/yyyy as "05/2027".
     */
    override fun requestSaveCard(number: String, code: String, name: String, expiration: String, billingAddress: BillingAddress, callback: (CardAddContract.RequestSaveCardResponse, CartaoCreditoSalvo?) -> Unit) {
        val id = UsuarioDAO(realm).usuarioLogado.id
        val locale = Locale.getDefault()
        val single = SimpleDateFormat("MM/yy", locale)
        val double = SimpleDateFormat("MM/yyyy", locale)
        // SimpleDateFormat is lenient by default, so a month out of range rolls over, e.g. "13/27"
        // becomes "01/2028".
        val date = single.parse(expiration)
        if (date != null) {
            val expirationDate = double.format(date)

            val data = HashMap<String, String>()
            val address = HashMap<String, String>()

            data["numero"] = number
            data["cvv"] = code
            data["titular"] = name
            // The keys numero, cvv, titular and data_expiracao are the field names sent to
            // adicionarCartao; renaming them changes the request body.
            data["data_expiracao"] = expirationDate

            ServiceGenerator.service(CartaoCreditoService::class.java)
                    .adicionarCartao("APP", id, data)
                    .enqueue(RequestSaveCardCallback(callback))
        } else {
            // A null parse result is reported as UNEXPECTED with no card, and no request is made.
            callback.invoke(CardAddContract.RequestSaveCardResponse.UNEXPECTED, null)
        }
    }

    /**
     * The callback receives true only when the server answers 204; see RequestCardDeleteCallback.
     */
    override fun requestDeleteCard(cardId: Long, callback: (Boolean) -> Unit) {
        val id = UsuarioDAO(realm).usuarioLogado.id
        ServiceGenerator.service(CartaoCreditoService::class.java)
                .excluirCartao(id, cardId)
                .enqueue(RequestCardDeleteCallback(callback))
    }

    override fun requestCep(cep: String, callback: (CardAddContract.RequestCepResponse, CepService.CepResponse?) -> Unit) {
        ServiceGenerator.service(CepService::class.java).getCep(cep).enqueue(RequestCepCallback(callback))
    }


    /**
     * Distinguishes CONNECTION_ERROR (an IOException in onFailure) from SERVER_ERROR, which covers
     * non-200 codes, a missing result list and any other throwable.
     */
    private inner class RequestCardBrandsCallback(private val callback: (CardAddContract.RequestCardBrandsResponse) -> Unit) : Callback<WebServiceResponse<BandeiraCartao>> {

        override fun onResponse(call: Call<WebServiceResponse<BandeiraCartao>>, response: Response<WebServiceResponse<BandeiraCartao>>) {
            if (response.code() == 200) {
                val brands = response.body()?.resultado

                if (brands != null) {
                    // All existing brands are loaded before the transaction so that the whole
                    // cached table can be replaced.
                    val results = realm.where(BandeiraCartao::class.java).findAll()

                    // Deleting before copying inside one transaction replaces the cache
                    // completely: brands the server no longer returns disappear instead of
                    // lingering beside the new ones.
                    realm.beginTransaction()
                    results.deleteAllFromRealm()
                    realm.copyToRealmOrUpdate(brands)
                    realm.commitTransaction()

                    callback(CardAddContract.RequestCardBrandsResponse.RESPONSE_OK)
                } else {
                    Crashlytics.recordException(Exception("RequestCardBrandsCallback brands null" + response.body()))
                    callback(CardAddContract.RequestCardBrandsResponse.SERVER_ERROR)
                }
            } else {
                Crashlytics.recordException(Exception("RequestCardBrandsCallback " + response.code()))
                callback(CardAddContract.RequestCardBrandsResponse.SERVER_ERROR)
            }
        }

        override fun onFailure(call: Call<WebServiceResponse<BandeiraCartao>>, t: Throwable) {
            if (t is IOException) {
                callback(CardAddContract.RequestCardBrandsResponse.CONNECTION_ERROR)
            } else {
                Crashlytics.recordException(t)
                callback(CardAddContract.RequestCardBrandsResponse.SERVER_ERROR)
            }
        }
    }

    /**
     * On success, delivers only the methods usable from the app. Every failure path passes an
     * empty list, so callers can always iterate the second argument.
     */
    private inner class PaymentMethodListCallBack(private val callback: (CardAddContract.RequestPaymentMethodResponse, List<FormaPagamento>) -> Unit) : Callback<WebServiceResponse<FormaPagamento>> {

        override fun onResponse(call: Call<WebServiceResponse<FormaPagamento>>, response: Response<WebServiceResponse<FormaPagamento>>) {
            if (response.code() == 200) {
                val paymentMethodList = response.body()!!.resultado

                val appPaymentMethodList = paymentMethodList
                        .filter { it.origemMovimento?.contains("APP") ?: false }

                callback(CardAddContract.RequestPaymentMethodResponse.RESPONSE_OK, appPaymentMethodList)
            } else {
                try {
                    val respostaErro = RespostaErro.parse(response)
                    val erro = respostaErro?.erro
                    // An error body carrying an erro object is reported as CONNECTION_ERROR. An
                    // error body without one, or a parse that throws, is reported as SERVER_ERROR;
                    // each case is recorded in Crashlytics first.
                    if (erro != null) {
                        val code = erro.codigo
                        Crashlytics.recordException(RequestException(erro.codigo, erro.mensagem))
                        callback(CardAddContract.RequestPaymentMethodResponse.CONNECTION_ERROR, emptyList())
                    } else {
                        Crashlytics.recordException(RequestException("Falha ao obter a lista de formas de pagamento"))
                        callback(CardAddContract.RequestPaymentMethodResponse.SERVER_ERROR, emptyList())
                    }
                } catch (e: Throwable) {
                    Crashlytics.recordException(RequestException("Falha ao obter a lista de formas de pagamento"))
                    callback(CardAddContract.RequestPaymentMethodResponse.SERVER_ERROR, emptyList())
                }

            }
        }

        override fun onFailure(call: Call<WebServiceResponse<FormaPagamento>>, t: Throwable) {
            if (t is IOException) {
                callback(CardAddContract.RequestPaymentMethodResponse.CONNECTION_ERROR, emptyList())
            } else {
                Crashlytics.recordException(t)
                callback(CardAddContract.RequestPaymentMethodResponse.SERVER_ERROR, emptyList())
            }
        }
    }

    /**
     * Maps the save outcome to a RequestSaveCardResponse, passing the returned card only when the
     * server sent one back.
     */
    private inner class RequestSaveCardCallback(private val callback: (CardAddContract.RequestSaveCardResponse, CartaoCreditoSalvo?) -> Unit) : Callback<CartaoCreditoSalvo> {

        override fun onResponse(call: Call<CartaoCreditoSalvo>, response: Response<CartaoCreditoSalvo>) {
            // Both 200 and 201 count as a successful save.
            if (response.code() == 200 || response.code() == 201) {
                val card = response.body()

                val cartao = response.body()


                if (card != null) {
                    // A saved card whose valido flag is false is still passed along, with
                    // INVALID_CARD, so the caller receives the server's record.
                    if (card.valido) {

                        callback(CardAddContract.RequestSaveCardResponse.RESPONSE_OK, cartao)
                    } else {
                        callback(CardAddContract.RequestSaveCardResponse.INVALID_CARD, cartao)
                    }
                } else {
                    Crashlytics.recordException(Exception("RequestSaveCardCallback card null" + response.errorBody()))
                    callback(CardAddContract.RequestSaveCardResponse.UNEXPECTED, null)
                }
            } else if (response.code() >= 400) {
                Crashlytics.recordException(Exception("RequestSaveCardCallback " + response.code() + " " + response.body()?.toString()))

                val respostaErro = RespostaErro.parse(response)

                // Only server codes 1001, 1004, 2550 and 4651 get specific statuses; any other
                // code becomes UNEXPECTED. Code 2550 shares INVALID_CARD with the valido check
                // above but passes no card.
                when (respostaErro.codigo) {
                    1001 -> callback(CardAddContract.RequestSaveCardResponse.INVALID_PARAMETERS, null)
                    1004 -> callback(CardAddContract.RequestSaveCardResponse.CANNOT_VALIDATE, null)
                    2550 -> callback(CardAddContract.RequestSaveCardResponse.INVALID_CARD, null)
                    4651 -> callback(CardAddContract.RequestSaveCardResponse.REGISTRATION_BLOCKED, null)
                    else -> callback(CardAddContract.RequestSaveCardResponse.UNEXPECTED, null)
                }
            }
        }

        override fun onFailure(call: Call<CartaoCreditoSalvo>, t: Throwable) {
            // Connection failures and other throwables both map to UNEXPECTED; they differ only in
            // that non-IO errors are recorded in Crashlytics.
            if (t is IOException) {
                callback(CardAddContract.RequestSaveCardResponse.UNEXPECTED, null)
            } else {
                Crashlytics.recordException(t)
                callback(CardAddContract.RequestSaveCardResponse.UNEXPECTED, null)
            }
        }
    }

    private inner class RequestCardDeleteCallback(private val callback: (Boolean) -> Unit) : Callback<Void> {

        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            // Success requires exactly 204; any other code, including 200, yields false.
            if (response.code() == 204) {
                callback(true)
            } else {
                Crashlytics.recordException(Exception("RequestCardDeleteCallback " + response.code()))
                callback(false)
            }
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            if (t is IOException) {
                callback(false)
            } else {
                Crashlytics.recordException(t)
                callback(false)
            }
        }
    }

    /**
     * Maps postal-code lookups to RequestCepResponse, separating a 404 (CEP_NOT_FOUND) from every
     * other failure.
     */
    private inner class RequestCepCallback(private val callback: (CardAddContract.RequestCepResponse, CepService.CepResponse?) -> Unit) : Callback<CepService.CepResponse> {

        override fun onResponse(call: Call<CepService.CepResponse>, response: Response<CepService.CepResponse>) {
            if (response.code() == 200) {
                val cep = response.body()
                if (cep != null) {

                    callback(CardAddContract.RequestCepResponse.RESPONSE_OK, cep)
                } else {
                    Crashlytics.recordException(Exception("RequestCepCallback cep null" + response.body()))
                    callback(CardAddContract.RequestCepResponse.SERVER_ERROR, null)
                }

            } else if (response.code() == 404) {
                callback(CardAddContract.RequestCepResponse.CEP_NOT_FOUND, null)
            } else {
                Crashlytics.recordException(Exception("RequestCepCallback " + response.code() + " " + response.body()?.toString()))

                callback(CardAddContract.RequestCepResponse.SERVER_ERROR, null)
            }
        }

        override fun onFailure(call: Call<CepService.CepResponse>, t: Throwable) {
            // There is no connection-error status for this request, so network failures are
            // reported as SERVER_ERROR like every other failure.
            if (t is IOException) {
                callback(CardAddContract.RequestCepResponse.SERVER_ERROR, null)
            } else {
                Crashlytics.recordException(t)
                callback(CardAddContract.RequestCepResponse.SERVER_ERROR, null)
            }
        }
    }

}
