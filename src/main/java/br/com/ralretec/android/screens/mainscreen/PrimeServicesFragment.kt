/*
 * Shows a services web page in a WebView and hands the page the logged-in user's data, vehicles,
 * login token and the selected city's acronym through JavaScriptInterface objects. onCreateView
 * inflates the layout, shows the progress state and calls loadPage, and onHiddenChanged calls
 * loadPage again whenever the tab becomes visible. loadPage reads everything from one Realm opened
 * and closed within the call. It only rebuilds the WebView when a city is selected and its acronym
 * differs from mLoadedAcronym. The WebViewClient switches mProgressLayout between progress and
 * content as each page starts and finishes.
 */
package br.com.ralretec.android.screens.mainscreen

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.widget.ProgressLayout
import br.com.ralretec.android.widget.SiteWebViewClient
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.realm.Realm

class PrimeServicesFragment : Fragment() {

    /**
     * Set in onCreateView before loadPage runs, because the WebViewClient callbacks below use it.
     */
    lateinit var mProgressLayout: ProgressLayout
    /**
     * Acronym of the city whose page was last loaded; it starts null, so the first call with a
     * selected city always loads.
     */
    private var mLoadedAcronym: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.activity_prime_services, container, false)
        mProgressLayout = rootView.findViewById<View>(R.id.progress_layout) as ProgressLayout
        // If loadPage finds no selected city, no client is set and nothing loads, so the progress
        // state stays on screen until a later visible call loads a page.
        mProgressLayout.showProgress()
        loadPage(rootView)
        return rootView
    }

    /**
     * The page is built for the city selected when the tab is opened: MainActivity creates this
     * fragment before the home has chosen the city, and the user may change city later.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // view is null before onCreateView or after the view is destroyed, and then nothing is
        // reloaded.
        if (!hidden) view?.let { loadPage(it) }
    }

    private fun loadPage(rootView: View) {
        // Everything read from this Realm is turned into plain strings before realm.close() at the
        // end of the method.
        val realm = Realm.getDefaultInstance()
        val usuarioDAO = UsuarioDAO(realm)
        val veiculoDAO = VeiculoDAO(realm)
        val user = usuarioDAO.usuarioLogado
        val vehicles = veiculoDAO.findAll()
        val vehiclesDTO = vehicleDTO(vehicles)

        val token = LoginHelper.getToken()

        val prefeituraDAO = PrefeituraDAO(realm)
        val prefeitura = prefeituraDAO.findPrefeituraSelecionada()
        val url = "https://services.portal.example/"
        // Stays null when no city is selected, which skips the whole load below.
        var prefeituraAcronym: String? = null
        if (prefeitura != null) {
            prefeituraAcronym = prefeitura.sigla
        }
        val mWebView = rootView.findViewById<WebView>(R.id.prime_webview)



        // For example, showing the tab again with city "A" still selected skips this block;
        // switching to city "B" loads the page again with freshly read user and vehicle data.
        if (mWebView != null && prefeituraAcronym != null && prefeituraAcronym != mLoadedAcronym) {
            // Recorded before loading, so repeated visible calls for the same city do nothing.
            mLoadedAcronym = prefeituraAcronym
            mWebView.webViewClient = object : SiteWebViewClient(url) {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mProgressLayout.showProgress()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mProgressLayout.showContent()
                }
            }
            val webSettings = mWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.setSupportZoom(false)
            mWebView.settings.javaScriptEnabled = true
            // Each value is passed in when the page is set up and exposed to page scripts under
            // the given name; later profile changes reach the page only when the city changes.
            mWebView.addJavascriptInterface(JavaScriptInterface(user.nome), "UserName")
            mWebView.addJavascriptInterface(JavaScriptInterface(user.cpf), "UserCpf")
            mWebView.addJavascriptInterface(JavaScriptInterface(user.telefoneCelular), "UserTel")
            mWebView.addJavascriptInterface(JavaScriptInterface(user.email), "UserEmail")
            mWebView.addJavascriptInterface(JavaScriptInterface(vehiclesDTO), "UserVehicles")
            mWebView.addJavascriptInterface(JavaScriptInterface(prefeituraAcronym), "PrefectureAcronym")
            // The UserToken object is exposed only when a non-empty token exists.
            if (token != null && token.isNotEmpty()) {
                mWebView.addJavascriptInterface(JavaScriptInterface(token), "UserToken")
            }
            mWebView.loadUrl(url)
        }
        realm.close()
    }

    // Each vehicle becomes "placa&&tipo&&anoModelo&&ano&&modelo&&marca"; entries are comma-joined.
    private fun vehicleDTO(userVehicles: List<Veiculo>): String {
        // The type id is 0 when the vehicle object is no longer valid or has no type id. For
        // example, plate ABC1234, type 2 and JSON {"modelo":"Uno","ano":"2010"} give "ABC1234&&2&&
        // &&2010&&Uno&& ".
        val vehiclesDTO = userVehicles.map {
            // A single space stands in for any field that is missing, null or not parsed.
            var nomeModelo = " "
            var nomeMarca = " "
            var anoModelo = " "
            var anoFabricacao = " "
            if (it.dadosVeiculo != null) {
                // Parse or conversion errors are printed and swallowed, so fields set before the
                // failure keep their values and the rest stay " ".
                try {
                    val parser = JsonParser()
                    val json: JsonElement = parser.parse(it.dadosVeiculo)
                    if (json.isJsonObject) {
                        val jsonObject = json.asJsonObject
                        // Lowercase "modelo" is preferred, with "MODELO" as a fallback; the other
                        // keys are read in one spelling only.
                        nomeModelo = if (jsonObject.get("modelo") != null && !jsonObject.get("modelo").isJsonNull) {
                            jsonObject.get("modelo").asString
                        } else if (jsonObject.get("MODELO") != null && !jsonObject.get("MODELO").isJsonNull) {
                            jsonObject.get("MODELO").asString
                        } else " "
                        nomeMarca = if (jsonObject.get("marca") != null && !jsonObject.get("marca").isJsonNull) jsonObject.get(
                            "marca"
                        ).asString else " "
                        anoModelo =
                            if (jsonObject.get("anoModelo") != null && !jsonObject.get("anoModelo").isJsonNull) jsonObject.get(
                                "anoModelo"
                            ).asString else " "
                        anoFabricacao =
                            if (jsonObject.get("ano") != null && !jsonObject.get("ano").isJsonNull) jsonObject.get("ano").asString else " "
                    }
                } catch (e: Exception) {
                    print(e)
                }
            }
            "${it.placa}&&${if (it.isValid()) if (it.tipoVeiculo?.id != null) it.tipoVeiculo.id else 0 else 0}&&$anoModelo&&$anoFabricacao&&$nomeModelo&&$nomeMarca"
        }
        // joinToString separates entries with ", ", and an empty vehicle list gives an empty
        // string.
        return vehiclesDTO.joinToString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setToolbarTitle(R.string.title_services)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun newInstance() = PrimeServicesFragment()
    }
}
