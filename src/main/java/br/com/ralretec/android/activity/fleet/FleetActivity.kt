/*
 * Opens the fleet portal page in a WebView with JavaScript on. While each page loads, the
 * SiteWebViewClient overrides show the progress view, and the page is shown when it has finished.
 * The interface is added before loadUrl, so the page can reach it on its first load.
 */
package br.com.ralretec.android.activity.fleet

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityInfoBinding
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.frota.Frota
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.widget.SiteWebViewClient
import com.google.gson.Gson

/**
 * The drivers' fleet portal. The page gets the user, the fleets of the selected city (the "fleets"
 * extra) and the device id as one JSON text through the FleetData interface.
 */
class FleetActivity : BaseActivity() {

    private lateinit var binding: ActivityInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(R.string.fleets_menu, false)
        binding.progressLayout.showProgress()

        binding.webview.webViewClient = object : SiteWebViewClient(ServiceGenerator.FLEETS_URL) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressLayout.showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressLayout.showContent()
            }
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.setSupportZoom(false)

        @Suppress("UNCHECKED_CAST")
        val fleets = intent.getSerializableExtra("fleets") as? List<Frota> ?: emptyList()
        val usuario = mUsuarioDao.usuarioLogado
        val token = LoginHelper.getToken()
        // Without a user or a token no interface is added, but the page is still loaded.
        if (usuario != null && token != null) {
            val gson = Gson()
            // The fleets are turned into JSON text first and then the whole message is serialized,
            // so they arrive as a JSON string inside the JSON. A null device id is sent as "".
            val message = MessageData(
                UserDataWrapper(usuario.id, token),
                gson.toJson(fleets),
                FleetData(Helper.getDeviceImei() ?: "")
            )
            binding.webview.addJavascriptInterface(FleetData(gson.toJson(message)), "FleetData")
        }

        binding.webview.loadUrl(ServiceGenerator.FLEETS_URL)
    }
}
