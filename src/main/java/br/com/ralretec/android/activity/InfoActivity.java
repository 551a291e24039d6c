/*
 * Shows a web page for the selected city at INFO_URL plus "/" plus the city's lowercased
 * abbreviation, with a progress layout covering the WebView until each page finishes loading.
 */
package br.com.ralretec.android.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.ActivityInfoBinding;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.widget.ProgressLayout;

import java.util.Locale;

public class InfoActivity extends BaseActivity {

    private ActivityInfoBinding binding = null;
    public static final String INFO_URL = "https://www.parking-app.example/info";

    private ProgressLayout mProgressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressLayout = binding.progressLayout;
        buildSupportActionBar(R.string.title_activity_info, true);

        mProgressLayout.showProgress();

        PrefeituraDAO prefeituraDAO = new PrefeituraDAO(mRealm);
        Prefeitura prefeituraSelecionada = prefeituraDAO.findPrefeituraSelecionada();
        // With no selected city the abbreviation is empty and the URL ends in a slash. Locale.ROOT
        // keeps lowercasing independent of the device language, so "ABC" becomes "abc" and the URL
        // ends in "/info/abc".
        String sigla = prefeituraSelecionada != null ? prefeituraSelecionada.getSigla().toLowerCase(Locale.ROOT) : "";

        String url = new StringBuilder(INFO_URL)
                .append("/").append(sigla)
                .toString();

        WebView webView = binding.webview;

        // Every navigation inside the WebView shows the progress again, and it is hidden when that
        // page finishes.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressLayout.showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressLayout.showContent();
            }
        });

        WebSettings settings = webView.getSettings();
        // JavaScript is turned on for the loaded page and zoom is turned off.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        webView.loadUrl(url);

    }
}
